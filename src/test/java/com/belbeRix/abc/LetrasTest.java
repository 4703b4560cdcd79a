/*
 * Runs the same checks on each letter screen, A to G, each with the delay before its intro
 * narration (1800 ms for E, 1000 ms for the rest). Before each test the GameController is reset
 * and the main screen opened, so the background music exists and can be watched. The tests cover
 * when the intro plays, which touch plays which narration and pulses which sprite, the narration
 * flag, arrow navigation in LETRAS order, key handling, and volumes when leaving and returning.
 */
package com.belbeRix.abc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import java.util.Arrays;
import java.util.Collection;

import org.anddev.andengine.audio.BaseAudioEntity;
import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.android.controller.ActivityController;

/** What every letter screen, A to G, does: intro, pulses and narration, navigation, keys and sound state. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LetrasTest {

	/**
	 * Each run is named after its screen, for example LetraA.
	 */
	@Parameters(name = "Letra{0}")
	public static Collection<Object[]> letras() {
		return Arrays.asList(new Object[][] {
				{ "A", LetraA.class, 1000 },
				{ "B", LetraB.class, 1000 },
				{ "C", LetraC.class, 1000 },
				{ "D", LetraD.class, 1000 },
				{ "E", LetraE.class, 1800 },
				{ "F", LetraF.class, 1000 },
				{ "G", LetraG.class, 1000 } });
	}

	/**
	 * Neighbours come from this order, so A has no left arrow and G no right arrow.
	 */
	private static final String LETRAS = "ABCDEFG";

	private final String mLetra;
	private final String mMinuscula;
	private final Class<? extends BaseGameActivity> mClasse;
	private final long mIntro;
	/**
	 * Taken after the main screen opens; the letter screens change its volume.
	 */
	private Music mMusicaDeFundo;

	public LetrasTest(final String pLetra, final Class<? extends BaseGameActivity> pClasse, final int pIntro) {
		this.mLetra = pLetra;
		this.mMinuscula = pLetra.toLowerCase();
		this.mClasse = pClasse;
		this.mIntro = pIntro;
	}

	@Before
	public void abreOApp() throws Exception {
		Tela.novoJogo();
		Tela.abre(TelaPrincipal.class);
		this.mMusicaDeFundo = GameController.sharedGameController().getmMusic();
	}

	private ActivityController<? extends BaseGameActivity> abre() {
		return Tela.abre(this.mClasse);
	}

	private String complemento() {
		// B's asset spells "complemento" in lowercase; the others capitalize it.
		return this.mLetra.equals("B") ? "gfx/letraBcomplemento.png" : "gfx/letra" + this.mLetra + "Complemento.png";
	}

	private BaseAudioEntity som(final BaseGameActivity pTela, final String pSufixo) {
		// "b" with "-letra" gives mfx/b-letra.mp3, for example.
		return Tela.som(pTela, this.mMinuscula + pSufixo + ".mp3");
	}

	@Test
	public void narraAIntroEDepoisCadaToqueComSeuSomEPulso() {
		final BaseGameActivity tela = this.abre().get();
		final Sprite letra = Tela.sprite(tela, "gfx/letra" + this.mLetra + ".png");
		final Sprite palavra = Tela.sprite(tela, "gfx/letra" + this.mLetra + "Palavra.png");
		final Sprite complemento = Tela.sprite(tela, this.complemento());

		// These waits bracket the intro time. With the 20 ms wait already taken by Tela.abre,
		// letter A is checked at 940 ms (no narration) and 1040 ms (narration played).
		Tela.espera(this.mIntro - 80);
		assertEquals(0, this.som(tela, "").getPlayCount());
		Tela.espera(100);
		assertEquals(1, this.som(tela, "").getPlayCount());

		// This touch comes while the intro is still narrating, and it narrates nothing. After
		// waiting 6 s, touches narrate again.
		Tela.toca(tela, "gfx/letra" + this.mLetra + ".png");
		assertEquals(0, this.som(tela, "-letra").getPlayCount());
		Tela.espera(6000);

		Tela.toca(tela, "gfx/letra" + this.mLetra + ".png");
		assertEquals(1, this.som(tela, "-letra").getPlayCount());
		// The pulse lifts the scale above 1.1 by 400 ms and returns it to 0.8 by 1100 ms.
		Tela.espera(400);
		assertTrue(letra.getScale() > 1.1f);
		Tela.espera(700);
		assertEquals(0.8f, letra.getScale(), 0);

		// The complement plays the "-letra-palavra" narration and pulses the letter and the word,
		// while the complement itself stays at 0.8.
		Tela.toca(tela, this.complemento());
		assertEquals(1, this.som(tela, "-letra-palavra").getPlayCount());
		Tela.espera(400);
		assertTrue(letra.getScale() > 1.1f && palavra.getScale() > 1.1f);
		assertEquals(0.8f, complemento.getScale(), 0);
		Tela.espera(700);
		assertEquals(0.8f, palavra.getScale(), 0);

		// The word plays only its own narration; the letter count stays at 1.
		Tela.toca(tela, "gfx/letra" + this.mLetra + "Palavra.png");
		assertEquals(1, this.som(tela, "-palavra").getPlayCount());
		assertEquals(1, this.som(tela, "-letra").getPlayCount());
	}

	@Test
	public void comANarracaoDesligadaNaoHaIntroNemNarracaoAoToque() {
		// The flag is set before the screen opens.
		GameController.sharedGameController().setNarracaoOn(false);
		final BaseGameActivity tela = this.abre().get();
		Tela.espera(this.mIntro + 6100);
		assertEquals(0, this.som(tela, "").getPlayCount());

		Tela.toca(tela, "gfx/letra" + this.mLetra + ".png");
		Tela.toca(tela, this.complemento());
		Tela.toca(tela, "gfx/letra" + this.mLetra + "Palavra.png");
		// The sum covers all three touch narrations.
		final int tocados = this.som(tela, "-letra").getPlayCount() + this.som(tela, "-letra-palavra").getPlayCount() + this.som(tela, "-palavra").getPlayCount();
		// Letter D narrates touches whatever the setting.
		assertEquals(this.mLetra.equals("D") ? 3 : 0, tocados);
	}

	@Test
	public void oBotaoABCVoltaAoMenu() {
		final BaseGameActivity tela = this.abre().get();
		Tela.toca(tela, "gfx/Nav_ABC.png");
		assertTrue(tela.isFinishing());
		// The ABC button finishes the screen without starting another one, leaving the menu
		// underneath.
		assertNull(Tela.proxima(tela));
	}

	@Test
	public void asSetasAbremALetraAnteriorEAProxima() {
		final int indice = LETRAS.indexOf(this.mLetra);
		if(indice > 0) {
			final String anterior = LETRAS.substring(indice - 1, indice);
			final BaseGameActivity tela = this.abre().get();
			Tela.toca(tela, "gfx/Nav_" + anterior + "-L.png");
			// proxima returns the short class name, with its leading dot.
			assertEquals(".Letra" + anterior, Tela.proxima(tela));
			assertTrue(tela.isFinishing());
		}
		if(indice < LETRAS.length() - 1) {
			final String proxima = LETRAS.substring(indice + 1, indice + 2);
			final BaseGameActivity tela = this.abre().get();
			Tela.toca(tela, "gfx/Nav_" + proxima + "-R.png");
			assertEquals(".Letra" + proxima, Tela.proxima(tela));
			assertTrue(tela.isFinishing());
		}
	}

	@Test
	public void asTeclasVoltarEMenuParamEFecham() {
		// Each key gets a freshly opened screen.
		for(final int tecla : new int[] { KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_MENU }) {
			final BaseGameActivity tela = this.abre().get();
			Tela.tecla(tela, tecla);
			assertTrue(tela.isFinishing());
			assertFalse(tela.getEngine().isRunning());
			assertNull(Tela.proxima(tela));
		}
	}

	@Test
	public void asTeclasDeVolumeFicamComOSistema() {
		final BaseGameActivity tela = this.abre().get();
		for(final int tecla : new int[] { KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN }) {
			// A false return means the screen left the key unconsumed, so the system handles it.
			assertFalse(tela.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, tecla)));
		}
		assertFalse(tela.isFinishing());
		assertTrue(tela.getEngine().isRunning());
	}

	@Test
	public void umaTelaFechadaAntesDaIntroNaoANarraDepois() {
		final ActivityController<? extends BaseGameActivity> controller = this.abre();
		Tela.toca(controller.get(), "gfx/Nav_ABC.png");
		// The screen is closed and destroyed before its intro time, and waiting past that time
		// plays nothing.
		controller.pause().stop().destroy();
		Tela.espera(this.mIntro + 6100);
		assertEquals(0, this.som(controller.get(), "").getPlayCount());
	}

	@Test
	public void sairDoAppSilenciaOsSonsEVoltarOsRestaura() {
		final ActivityController<? extends BaseGameActivity> controller = this.abre();
		final BaseGameActivity tela = controller.get();
		Tela.espera(this.mIntro + 6100);

		// Leaving mutes all four narrations and the background music. Returning restores the
		// narrations to 1 and the music to 0.2.
		controller.pause().stop();
		assertFalse(tela.getEngine().isRunning());
		assertEquals(0f, this.som(tela, "").getVolume(), 0);
		assertEquals(0f, this.som(tela, "-letra").getVolume(), 0);
		assertEquals(0f, this.som(tela, "-letra-palavra").getVolume(), 0);
		assertEquals(0f, this.som(tela, "-palavra").getVolume(), 0);
		assertEquals(0f, this.mMusicaDeFundo.getVolume(), 0);

		controller.restart().start().resume();
		assertTrue(tela.getEngine().isRunning());
		assertEquals(1f, this.som(tela, "").getVolume(), 0);
		assertEquals(1f, this.som(tela, "-letra").getVolume(), 0);
		assertEquals(0.2f, this.mMusicaDeFundo.getVolume(), 0);
	}

	@Test
	public void antesDoFimDaIntroSairNaoMexeNaMusicaDeFundo() {
		final ActivityController<? extends BaseGameActivity> controller = this.abre();
		controller.pause().stop();
		// Leaving before the intro ends leaves the music at 0.15 but still mutes the narration.
		assertEquals(0.15f, this.mMusicaDeFundo.getVolume(), 0);
		assertEquals(0f, this.som(controller.get(), "-letra").getVolume(), 0);
	}

	@Test
	public void sairPeloBotaoABCMantemAMusicaDeFundo() {
		final ActivityController<? extends BaseGameActivity> controller = this.abre();
		Tela.espera(this.mIntro + 6100);
		Tela.toca(controller.get(), "gfx/Nav_ABC.png");
		// Leaving through the ABC button keeps the music at 0.2.
		controller.pause().stop();
		assertEquals(0.2f, this.mMusicaDeFundo.getVolume(), 0);
	}
}
