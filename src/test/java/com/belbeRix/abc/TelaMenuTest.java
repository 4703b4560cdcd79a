/*
 * Checks the letter menu. Setup resets the GameController, opens the main screen so the background
 * music exists, and then opens TelaMenu with its controller kept for lifecycle calls. Letter
 * buttons light on the down event and open their screen on the up event. The bottom tab slides up
 * with its music, narration and other buttons, and a later touch lowers it. The music and
 * narration buttons flip GameController flags, two buttons start view intents, and the tests also
 * cover keys and music volume when leaving.
 */
package com.belbeRix.abc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TelaMenuTest {

	private ActivityController<TelaMenu> mController;
	private TelaMenu mMenu;
	private Music mMusica;

	@Before
	public void abreOMenu() throws Exception {
		Tela.novoJogo();
		Tela.abre(TelaPrincipal.class);
		this.mMusica = GameController.sharedGameController().getmMusic();
		this.mController = Tela.abre(TelaMenu.class);
		this.mMenu = this.mController.get();
	}

	private Sprite aba() {
		return Tela.sprite(this.mMenu, "gfx/abaMenu.png");
	}

	/** Touches the tab's top edge, the part that no button covers. */
	private void tocaAAba() {
		// The 600 ms wait lets the tab finish its slide.
		Tela.toca(this.mMenu, this.aba().getX() + this.aba().getWidth() / 2, this.aba().getY() + 5);
		Tela.espera(600);
	}

	private static float centroY(final Sprite pSprite) {
		return pSprite.getY() + pSprite.getHeight() / 2;
	}

	@Test
	public void cadaLetraAcendeAoTocarEAbreSuaTelaAoSoltar() {
		for(final String letra : new String[] { "A", "B", "C", "D", "E", "F", "G" }) {
			final Sprite sprite = Tela.sprite(this.mMenu, "gfx/letra" + letra + "-off.png");
			final float x = sprite.getX() + sprite.getWidth() / 2;
			final float y = centroY(sprite);

			// Down lights the letter without starting anything. Up turns it off and starts that
			// letter's screen.
			Tela.toque(this.mMenu, MotionEvent.ACTION_DOWN, x, y);
			assertEquals("gfx/letra" + letra + "-on.png", Tela.imagem(sprite));
			assertNull(Tela.proxima(this.mMenu));

			Tela.toque(this.mMenu, MotionEvent.ACTION_UP, x, y);
			assertEquals("gfx/letra" + letra + "-off.png", Tela.imagem(sprite));
			assertEquals(".Letra" + letra, Tela.proxima(this.mMenu));
		}
	}

	@Test
	public void aAbaSobeComSeusBotoesEDesceNoToqueSeguinte() {
		final Sprite musica = Tela.sprite(this.mMenu, "gfx/musica-on.png");
		final Sprite narracao = Tela.sprite(this.mMenu, "gfx/narracao-on.png");
		final Sprite mrPlot = Tela.sprite(this.mMenu, "gfx/mrplot.png");
		// The closed tab's centre starts at y 360.
		assertEquals(360, centroY(this.aba()), 0.5f);

		Tela.toca(this.mMenu, this.aba().getX() + this.aba().getWidth() / 2, this.aba().getY() + 5);
		// At 250 ms the tab is still between 360 and 227. At 600 ms it rests at 227, with the
		// music and narration buttons at 230 and the other button at 292.
		Tela.espera(250);
		assertTrue(centroY(this.aba()) < 360 && centroY(this.aba()) > 227);
		Tela.espera(350);
		assertEquals(227, centroY(this.aba()), 0.5f);
		assertEquals(230, centroY(musica), 0.5f);
		assertEquals(230, centroY(narracao), 0.5f);
		assertEquals(292, centroY(mrPlot), 0.5f);

		this.tocaAAba();
		assertEquals(356, centroY(this.aba()), 0.5f);
		assertEquals(363, centroY(musica), 0.5f);
		assertEquals(363, centroY(narracao), 0.5f);
		assertEquals(425, centroY(mrPlot), 0.5f);
	}

	@Test
	public void aLetraFechaAAbaAberta() {
		this.tocaAAba();
		// A letter touch while the tab is open lowers it to 360, and touching the tab again raises
		// it back to 227.
		Tela.toca(this.mMenu, "gfx/letraC-off.png");
		assertEquals(360, centroY(this.aba()), 0.5f);
		assertEquals(363, centroY(Tela.sprite(this.mMenu, "gfx/musica-on.png")), 0.5f);

		this.tocaAAba();
		assertEquals(227, centroY(this.aba()), 0.5f);
	}

	@Test
	public void oBotaoDeMusicaPausaERetomaAMusicaDeFundo() {
		this.tocaAAba();
		final Sprite botao = Tela.sprite(this.mMenu, "gfx/musica-on.png");
		// The button keeps its sprite and swaps texture, so the next touch finds it under its off
		// asset.
		Tela.toca(this.mMenu, "gfx/musica-on.png");
		assertFalse(this.mMusica.isPlaying());
		assertFalse(GameController.sharedGameController().isBgMusicOn());
		assertEquals("gfx/musica-off.png", Tela.imagem(botao));

		Tela.toca(this.mMenu, "gfx/musica-off.png");
		assertTrue(this.mMusica.isPlaying());
		assertTrue(GameController.sharedGameController().isBgMusicOn());
		assertEquals("gfx/musica-on.png", Tela.imagem(botao));
	}

	@Test
	public void oBotaoDeNarracaoLigaEDesligaANarracao() {
		this.tocaAAba();
		final Sprite botao = Tela.sprite(this.mMenu, "gfx/narracao-on.png");
		Tela.toca(this.mMenu, "gfx/narracao-on.png");
		assertFalse(GameController.sharedGameController().isNarracaoOn());
		assertEquals("gfx/narracao-off.png", Tela.imagem(botao));

		Tela.toca(this.mMenu, "gfx/narracao-off.png");
		assertTrue(GameController.sharedGameController().isNarracaoOn());
		assertEquals("gfx/narracao-on.png", Tela.imagem(botao));
	}

	@Test
	public void mrPlotEBaixeCompletoAbremSeusEnderecosAoTocar() {
		this.tocaAAba();
		final Sprite mrPlot = Tela.sprite(this.mMenu, "gfx/mrplot.png");
		// Only the down event is sent, and that alone starts the intent. getNextStartedActivity
		// consumes it, so the second read sees only the next intent.
		Tela.toque(this.mMenu, MotionEvent.ACTION_DOWN, mrPlot.getX() + mrPlot.getWidth() / 2, centroY(mrPlot));
		Intent intent = shadowOf(this.mMenu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://www.estudio-exemplo.example", intent.getDataString());

		final Sprite baixe = Tela.sprite(this.mMenu, "gfx/tag_baixe_completo.png");
		// The touch lands 10 px inside the tag's left edge.
		Tela.toque(this.mMenu, MotionEvent.ACTION_DOWN, baixe.getX() + 10, centroY(baixe));
		intent = shadowOf(this.mMenu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.belbeRix.abc_completo", intent.getDataString());
	}

	@Test
	public void tocarForaDasLetrasNaoAbreNada() {
		// The down event at (49, 32) lights letter A. Lifting at (100, 120), away from it, opens
		// nothing and leaves it lit.
		Tela.toca(this.mMenu, 100, 120);
		final Sprite letraA = Tela.sprite(this.mMenu, "gfx/letraA-off.png");
		Tela.toque(this.mMenu, MotionEvent.ACTION_DOWN, 49, 32);
		Tela.toque(this.mMenu, MotionEvent.ACTION_UP, 100, 120);
		assertNull(Tela.proxima(this.mMenu));
		assertEquals("gfx/letraA-on.png", Tela.imagem(letraA));
		assertFalse(this.mMenu.isFinishing());
	}

	@Test
	public void aTeclaMenuParaOMotorEFecha() {
		Tela.tecla(this.mMenu, KeyEvent.KEYCODE_MENU);
		assertTrue(this.mMenu.isFinishing());
		assertFalse(this.mMenu.getEngine().isRunning());
	}

	@Test
	public void asTeclasDeVolumeFicamComOSistema() {
		// A volume key is not consumed and does not close the menu.
		assertFalse(this.mMenu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertFalse(this.mMenu.isFinishing());
	}

	@Test
	public void aTeclaVoltarFechaESilenciaAMusica() {
		// Back finishes the menu and stops the engine, and after pause and stop the music volume
		// is 0.
		Tela.tecla(this.mMenu, KeyEvent.KEYCODE_BACK);
		assertTrue(this.mMenu.isFinishing());
		assertFalse(this.mMenu.getEngine().isRunning());
		this.mController.pause().stop();
		assertEquals(0f, this.mMusica.getVolume(), 0);
	}

	@Test
	public void irAUmaLetraMantemAMusicaESairDoAppSilencia() {
		// Stopping after going to a letter keeps the music at 0.2. Stopping with no navigation
		// mutes it to 0, and returning restores 0.2.
		Tela.toca(this.mMenu, "gfx/letraA-off.png");
		this.mController.pause().stop();
		assertEquals(0.2f, this.mMusica.getVolume(), 0);
		this.mController.restart().start().resume();

		this.mController.pause().stop();
		assertEquals(0f, this.mMusica.getVolume(), 0);
		this.mController.restart().start().resume();
		assertEquals(0.2f, this.mMusica.getVolume(), 0);
	}
}
