/*
 * Checks the animated toy on the letter screens A, C, D, E, F and G. Each test opens one screen
 * through Tela, touches the toy's sprite by its asset path, then advances the main looper's clock
 * and samples the toy's position, scale, frame, alpha and sound play counts at fixed moments. The
 * @Before reset of the shared GameController must run before any screen opens, so flags such as
 * narration or music set by another test never carry over.
 */
package com.belbeRix.abc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The toy of each letter screen but B. */
@RunWith(RobolectricTestRunner.class)
public class BrinquedosTest {

	@Before
	public void novoJogo() throws Exception {
		// Clears the GameController singleton by reflection so the screen opened next builds a
		// fresh one.
		Tela.novoJogo();
	}

	@Test
	public void oAviaoVoaParaAEsquerdaEVoltaPorUmDosTresCaminhos() {
		final LetraA tela = Tela.abre(LetraA.class).get();
		final Sprite aviao = Tela.sprite(tela, "gfx/aviao.png");
		Tela.toca(tela, "gfx/aviao.png");
		assertEquals(1, Tela.som(tela, "aviao2.mp3").getPlayCount());

		// One second after the touch the plane is on its way left at y 100, somewhere between x
		// -100 and 100.
		Tela.espera(1000);
		assertEquals(100, aviao.getY(), 0);
		assertTrue(aviao.getX() < 100 && aviao.getX() > -100);
		Tela.espera(1100);
		// The scale midway through the return flight, kept to compare with the final scale.
		final float meio = aviao.getScale();
		Tela.espera(1500);
		assertEquals(300, aviao.getX(), 0);
		// The final y names the path taken: 200, 100 and 50 give index 0, 1 and 2, and any other y
		// gives -1 and fails the next assertion.
		final int caminho = Arrays.asList(200f, 100f, 50f).indexOf(aviao.getY());
		assertTrue(caminho >= 0);
		// Each path has its own scale: for example, y 50 gives index 2 and scale 1.2.
		final float escala = new float[] { 0.6f, 0.8f, 1.2f }[caminho];
		assertEquals(escala, aviao.getScale(), 0);
		// A positive product means the midway scale already sits on the same side of 1 as the
		// final one: midway 1.1 with final 1.2 gives 0.1 × 0.2 > 0, while midway 1.1 with final
		// 0.6 fails.
		assertTrue((meio - 1) * (escala - 1) > 0);
	}

	@Test
	public void oCarroAcendeApagaEBuzinaEmTresToques() {
		final LetraC tela = Tela.abre(LetraC.class).get();
		final Sprite carro = Tela.sprite(tela, "gfx/carro0.png");

		// The first touch swaps the car to carro2 and adds the lamp sprite carro1 at the car's x.
		Tela.toca(tela, "gfx/carro0.png");
		assertEquals("gfx/carro2.png", Tela.imagem(carro));
		final Sprite lampada = Tela.sprite(tela, "gfx/carro1.png");
		assertEquals(carro.getX(), lampada.getX(), 0);
		// The lamp's alpha pulses: below 0.92 at about 1 s, above 0.98 about a second later, and
		// low again a second after that.
		Tela.espera(980);
		assertTrue(lampada.getAlpha() < 0.92f);
		Tela.espera(1000);
		assertTrue(lampada.getAlpha() > 0.98f);
		Tela.espera(1000);
		assertTrue(lampada.getAlpha() < 0.92f);

		// The second touch lands 10 px inside the bottom-right corner, still on the car. It turns
		// the car off and detaches the lamp, whose alpha then stays frozen.
		Tela.toca(tela, carro.getX() + carro.getWidth() - 10, carro.getY() + carro.getHeight() - 10);
		assertEquals("gfx/carro0.png", Tela.imagem(carro));
		assertNull(lampada.getParent());
		final float alfa = lampada.getAlpha();
		Tela.espera(500);
		assertEquals(alfa, lampada.getAlpha(), 0);
		assertEquals(0, Tela.som(tela, "buzina.mp3").getPlayCount());

		// The third touch only honks, without changing the image.
		Tela.toca(tela, "gfx/carro0.png");
		assertEquals(1, Tela.som(tela, "buzina.mp3").getPlayCount());
		assertEquals("gfx/carro0.png", Tela.imagem(carro));

		// The fourth touch starts the cycle again and reattaches the lamp to the scene.
		Tela.toca(tela, "gfx/carro0.png");
		assertEquals("gfx/carro2.png", Tela.imagem(carro));
		assertSame(tela.getEngine().getScene(), Tela.sprite(tela, "gfx/carro1.png").getParent());
	}

	@Test
	public void oDinossauroAndaPelosQuadros0a6ComSeuSom() {
		final LetraD tela = Tela.abre(LetraD.class).get();
		final AnimatedSprite dino = (AnimatedSprite) Tela.sprite(tela, "gfx/dinoussauroo.png");
		Tela.toca(tela, "gfx/dinoussauroo.png");
		assertEquals(1, Tela.som(tela, "dinossauro.mp3").getPlayCount());
		// The sampled times fit about 200 ms a frame. The frame is 0 at 90 ms, 1 at 290 ms and 6
		// at 1290 ms, then 0 again at 1490 ms as a second pass starts. By 2890 ms the animation
		// has stopped on frame 6.
		Tela.espera(90);
		assertEquals(0, dino.getCurrentTileIndex());
		Tela.espera(200);
		assertEquals(1, dino.getCurrentTileIndex());
		Tela.espera(1000);
		assertEquals(6, dino.getCurrentTileIndex());
		Tela.espera(200);
		assertEquals(0, dino.getCurrentTileIndex());
		Tela.espera(1400);
		assertFalse(dino.isAnimationRunning());
		assertEquals(6, dino.getCurrentTileIndex());
	}

	@Test
	public void oElefanteEsguichaNoPrimeiroToqueEAbaixaNoSegundo() {
		final LetraE tela = Tela.abre(LetraE.class).get();
		final AnimatedSprite elefante = (AnimatedSprite) Tela.sprite(tela, "gfx/elefante-animate.png");

		// The first touch starts the sound and the trunk frames. Water appears only once frame 6
		// is reached, and it animates on its own.
		Tela.toca(tela, "gfx/elefante-animate.png");
		assertTrue(Tela.som(tela, "elefante.mp3").isPlaying());
		Tela.espera(700);
		assertTrue(elefante.getCurrentTileIndex() > 0 && elefante.getCurrentTileIndex() < 6);
		assertTrue(Tela.sprites(tela, "gfx/aguazinha.png").isEmpty());
		Tela.espera(800);
		assertEquals(6, elefante.getCurrentTileIndex());
		final AnimatedSprite esguicho = (AnimatedSprite) Tela.sprite(tela, "gfx/aguazinha.png");
		assertTrue(esguicho.isAnimationRunning());
		Tela.espera(1300);
		assertEquals(5, esguicho.getCurrentTileIndex());

		// The second touch stops the sound, removes the water and plays frames 7 to 11 before
		// returning to frame 0.
		Tela.toca(tela, "gfx/elefante-animate.png");
		assertFalse(Tela.som(tela, "elefante.mp3").isPlaying());
		assertTrue(Tela.sprites(tela, "gfx/aguazinha.png").isEmpty());
		Tela.espera(100);
		assertEquals(7, elefante.getCurrentTileIndex());
		Tela.espera(800);
		assertEquals(11, elefante.getCurrentTileIndex());
		Tela.espera(300);
		assertEquals(0, elefante.getCurrentTileIndex());
	}

	@Test
	public void aFlorTrocaACadaToqueComSeuSom() {
		final LetraF tela = Tela.abre(LetraF.class).get();
		final Sprite flor = Tela.sprite(tela, "gfx/flor1.png");
		// The same Sprite changes texture on each touch rather than being replaced, so one
		// reference follows the cycle 1→2→3→1→2.
		for(final String imagem : new String[] { "gfx/flor2.png", "gfx/flor3.png", "gfx/flor1.png", "gfx/flor2.png" }) {
			Tela.toca(tela, flor.getX() + flor.getWidth() / 2, flor.getY() + flor.getHeight() / 2);
			assertEquals(imagem, Tela.imagem(flor));
		}
		assertEquals(4, Tela.som(tela, "flor.mp3").getPlayCount());
	}

	@Test
	public void oGaloCantaEAndaPelosQuadros0a3() {
		final LetraG tela = Tela.abre(LetraG.class).get();
		final AnimatedSprite galo = (AnimatedSprite) Tela.sprite(tela, "gfx/galo4.png");
		Tela.toca(tela, "gfx/galo4.png");
		assertEquals(1, Tela.som(tela, "galo.mp3").getPlayCount());
		// The rooster reaches frame 3 by 600 ms and has stopped on that frame by 1700 ms.
		Tela.espera(600);
		assertEquals(3, galo.getCurrentTileIndex());
		Tela.espera(1100);
		assertFalse(galo.isAnimationRunning());
		assertEquals(3, galo.getCurrentTileIndex());
	}
}
