/*
 * Drives TelaPrincipal through Robolectric's activity lifecycle and checks three things: the music
 * left on GameController.sharedGameController(), whether the screen's engine is running, and which
 * screen a touch or key leads to. Every test opens its own screen after Tela.novoJogo() has run.
 */
package com.belbeRix.abc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;

import org.anddev.andengine.audio.music.Music;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TelaPrincipalTest {

	@Before
	public void novoJogo() throws Exception {
		Tela.novoJogo();
	}

	@Test
	public void tocaAMusicaDeFundoEmLoopEAbreOMenuAoToque() {
		final TelaPrincipal tela = Tela.abre(TelaPrincipal.class).get();
		final Music musica = GameController.sharedGameController().getmMusic();
		assertSame(Tela.som(tela, "musica_bg.mp3"), musica);
		assertTrue(musica.isPlaying());
		assertTrue(musica.isLooping());
		// Right after opening, the volume is 0.15, but the restart test below expects 0.2 once the
		// screen comes back, so each value has its own assertion.
		assertEquals(0.15f, musica.getVolume(), 0);

		Tela.toque(tela, MotionEvent.ACTION_DOWN, 470, 310);
		assertEquals(".TelaMenu", Tela.proxima(tela));
	}

	@Test
	public void sairDoAppSilenciaAMusicaEVoltarARestaura() {
		final ActivityController<TelaPrincipal> controller = Tela.abre(TelaPrincipal.class);
		final Music musica = GameController.sharedGameController().getmMusic();

		// pause() then stop() plays the app going to the background, and the test expects the same
		// Music object muted to 0 and the engine stopped.
		controller.pause().stop();
		assertEquals(0f, musica.getVolume(), 0);
		assertFalse(controller.get().getEngine().isRunning());

		controller.restart().start().resume();
		assertEquals(0.2f, musica.getVolume(), 0);
		assertTrue(controller.get().getEngine().isRunning());
	}

	@Test
	public void irAoMenuMantemAMusica() {
		final ActivityController<TelaPrincipal> controller = Tela.abre(TelaPrincipal.class);
		// A touch comes before leaving, so this stop counts as going on to the menu and the volume
		// must stay at 0.2 instead of dropping to 0.
		Tela.toque(controller.get(), MotionEvent.ACTION_DOWN, 10, 10);
		controller.pause().stop();
		assertEquals(0.2f, GameController.sharedGameController().getmMusic().getVolume(), 0);
	}

	@Test
	public void asTeclasMenuEDesconhecidaFecham() {
		final TelaPrincipal tela = Tela.abre(TelaPrincipal.class).get();
		Tela.tecla(tela, KeyEvent.KEYCODE_UNKNOWN);
		assertTrue(tela.isFinishing());
		assertFalse(tela.getEngine().isRunning());

		final TelaPrincipal outra = Tela.abre(TelaPrincipal.class).get();
		Tela.tecla(outra, KeyEvent.KEYCODE_MENU);
		assertTrue(outra.isFinishing());
		// KEYCODE_MENU closes the screen without naming a next one, unlike the touch in the first
		// test that leads to .TelaMenu.
		assertNull(Tela.proxima(outra));
	}
}
