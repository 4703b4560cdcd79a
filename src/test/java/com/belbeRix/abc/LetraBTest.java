/*
 * Checks letter B's ball toy. A touch on empty space drops a ball. After eight balls, touches
 * remove the newest one at a time until one is left, and then dropping starts again. Balls fall
 * and stay within the 480×320 walls, and each touch kicks them. Each test resets the shared state
 * and opens the screen fresh.
 */
package com.belbeRix.abc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Letter B's bouncing balls. */
@RunWith(RobolectricTestRunner.class)
public class LetraBTest {

	private LetraB mTela;

	@Before
	public void abre() throws Exception {
		Tela.novoJogo();
		this.mTela = Tela.abre(LetraB.class).get();
	}

	/**
	 * Looked up by asset on every call, so the list follows the current scene children in scene
	 * order.
	 */
	private List<Sprite> bolas() {
		return Tela.sprites(this.mTela, "gfx/bola.png");
	}

	@Test
	public void umToqueNoVazioSoltaUmaBolaQueCaiEFicaDentroDasParedes() {
		Tela.toca(this.mTela, 400, 40);
		final List<Sprite> bolas = this.bolas();
		assertEquals(1, bolas.size());
		final Sprite bola = bolas.get(0);
		assertEquals(1, Tela.som(this.mTela, "bola.mp3").getPlayCount());
		// The ball appears at the touch point (400, 40), then falls below y 60 within half a
		// second.
		assertTrue(bola.getX() > 395 && bola.getX() < 405 && bola.getY() < 50);

		Tela.espera(500);
		assertTrue(bola.getY() > 60);
		// Fifty checks over 10 s, all inside the walls.
		for(int i = 0; i < 50; i++) {
			Tela.espera(200);
			assertTrue(bola.getY() >= 0 && bola.getY() + bola.getHeight() <= 320);
			assertTrue(bola.getX() >= 0 && bola.getX() + bola.getWidth() <= 480);
		}
	}

	@Test
	public void oitoBolasDepoisTiraDaMaisNovaAteUmaEEntaoVoltaASoltar() {
		for(int i = 0; i < 8; i++) {
			// Eight distinct spots, x 60 to 375 in steps of 45, at y 100.
			Tela.toca(this.mTela, 60 + 45 * i, 100);
		}
		assertEquals(8, this.bolas().size());
		assertEquals(8, Tela.som(this.mTela, "bola.mp3").getPlayCount());
		// Scene order puts the last-dropped ball at index 7.
		final Sprite maisNova = this.bolas().get(7);

		Tela.toca(this.mTela, 400, 40);
		assertEquals(7, this.bolas().size());
		assertTrue(!this.bolas().contains(maisNova));
		assertEquals(1, Tela.som(this.mTela, "bola2.mp3").getPlayCount());

		// Six more removals leave one ball, for seven removal sounds in all.
		for(int i = 0; i < 6; i++) {
			Tela.toca(this.mTela, 400, 40);
		}
		assertEquals(1, this.bolas().size());
		assertEquals(7, Tela.som(this.mTela, "bola2.mp3").getPlayCount());

		// With one ball left, this touch neither removes nor drops a ball and plays no sound. Only
		// the next touch drops a new one.
		Tela.toca(this.mTela, 400, 40);
		assertEquals(1, this.bolas().size());
		assertEquals(8, Tela.som(this.mTela, "bola.mp3").getPlayCount());

		Tela.toca(this.mTela, 400, 40);
		assertEquals(2, this.bolas().size());
		assertEquals(9, Tela.som(this.mTela, "bola.mp3").getPlayCount());
	}

	@Test
	public void cadaToqueChutaAsBolas() {
		// A ball that is only falling keeps rotation 0; a later touch elsewhere sets it spinning.
		Tela.toca(this.mTela, 240, 40);
		final Sprite bola = this.bolas().get(0);
		Tela.espera(1000);
		assertEquals(0, bola.getRotation(), 0);

		Tela.toca(this.mTela, 400, 40);
		Tela.espera(100);
		assertNotEquals(0, bola.getRotation(), 0);
	}

	@Test
	public void tocarNaLetraNaoSoltaBola() {
		// Touches on the letter or on a navigation arrow never drop a ball.
		Tela.toca(this.mTela, "gfx/letraB.png");
		Tela.toca(this.mTela, "gfx/Nav_A-L.png");
		assertEquals(0, this.bolas().size());
	}
}
