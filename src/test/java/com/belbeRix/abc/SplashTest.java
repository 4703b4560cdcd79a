/*
 * Checks the splash screen. Its background sits at the origin, and it starts the main screen
 * between 2.9 and 3.1 s after opening and then finishes. The back key before then cancels the
 * start, and the Menu key stops the engine and closes the screen.
 */
package com.belbeRix.abc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void mostraASplashEAbreATelaPrincipalDepoisDeTresSegundos() {
		final Splash splash = Tela.abre(Splash.class).get();
		final Sprite fundo = Tela.sprite(splash, "gfx/Splashscreen.png");
		assertEquals(0, fundo.getX(), 0);
		assertEquals(0, fundo.getY(), 0);

		// With the 20 ms from Tela.abre, nothing has started at 2920 ms, and TelaPrincipal has
		// started by 3120 ms.
		Tela.espera(2900);
		assertNull(Tela.proxima(splash));
		Tela.espera(200);
		assertEquals(".TelaPrincipal", Tela.proxima(splash));
		assertTrue(splash.isFinishing());
	}

	@Test
	public void fecharComVoltarAntesDosTresSegundosNaoAbreATelaPrincipal() {
		final ActivityController<Splash> controller = Tela.abre(Splash.class);
		Tela.tecla(controller.get(), KeyEvent.KEYCODE_BACK);
		assertTrue(controller.get().isFinishing());
		// The screen is destroyed before its timer runs out, and waiting past 3 s still starts
		// nothing.
		controller.pause().stop().destroy();
		Tela.espera(3100);
		assertNull(Tela.proxima(controller.get()));
	}

	@Test
	public void aTeclaMenuParaOMotorEFecha() {
		final Splash splash = Tela.abre(Splash.class).get();
		assertTrue(splash.getEngine().isRunning());
		Tela.tecla(splash, KeyEvent.KEYCODE_MENU);
		assertFalse(splash.getEngine().isRunning());
		assertTrue(splash.isFinishing());
	}
}
