package com.belbeRix.abc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.audio.BaseAudioEntity;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Drives the app's screens as a user would: touches, keys and time on the main looper. */
final class Tela {

	private Tela() {
	}

	/** A fresh GameController, as on a new start of the app. */
	static void novoJogo() throws Exception {
		final Field instance = GameController.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
	}

	static <T extends BaseGameActivity> ActivityController<T> abre(final Class<T> pClasse) {
		final ActivityController<T> controller = Robolectric.buildActivity(pClasse).setup();
		espera(20);
		return controller;
	}

	static void espera(final long pMilissegundos) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pMilissegundos));
	}

	static void toque(final Activity pTela, final int pAcao, final float pX, final float pY) {
		final long agora = SystemClock.uptimeMillis();
		final MotionEvent evento = MotionEvent.obtain(agora, agora, pAcao, pX, pY, 0);
		pTela.dispatchTouchEvent(evento);
		evento.recycle();
		espera(20);
	}

	static void toca(final Activity pTela, final float pX, final float pY) {
		toque(pTela, MotionEvent.ACTION_DOWN, pX, pY);
		toque(pTela, MotionEvent.ACTION_UP, pX, pY);
	}

	/** Touches the middle of the sprite that shows this asset. */
	static void toca(final BaseGameActivity pTela, final String pImagem) {
		final Sprite sprite = sprite(pTela, pImagem);
		toca(pTela, sprite.getX() + sprite.getWidth() / 2, sprite.getY() + sprite.getHeight() / 2);
	}

	static void tecla(final Activity pTela, final int pTecla) {
		pTela.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, pTecla));
		pTela.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, pTecla));
	}

	static Scene cena(final BaseGameActivity pTela) {
		return pTela.getEngine().getScene();
	}

	static String imagem(final Sprite pSprite) {
		return pSprite.getTextureRegion().getAssetPath();
	}

	/** The sprites of the scene that show this asset now. */
	static List<Sprite> sprites(final BaseGameActivity pTela, final String pImagem) {
		final Scene cena = cena(pTela);
		final ArrayList<Sprite> sprites = new ArrayList<Sprite>();
		for(int i = 0; i < cena.getChildCount(); i++) {
			final Entity filho = cena.getChild(i);
			if(filho instanceof Sprite && pImagem.equals(imagem((Sprite) filho))) {
				sprites.add((Sprite) filho);
			}
		}
		return sprites;
	}

	/** The first sprite of the scene that shows this asset now. */
	static Sprite sprite(final BaseGameActivity pTela, final String pImagem) {
		final List<Sprite> sprites = sprites(pTela, pImagem);
		if(sprites.isEmpty()) {
			throw new AssertionError("Nenhum sprite mostra " + pImagem);
		}
		return sprites.get(0);
	}

	/** The sounds and musics that the screen's engine made. */
	static List<BaseAudioEntity> sons(final BaseGameActivity pTela) {
		final ArrayList<BaseAudioEntity> sons = new ArrayList<BaseAudioEntity>();
		if(pTela.getEngine().getSoundManager() != null) {
			sons.addAll(pTela.getEngine().getSoundManager().getAudioEntities());
		}
		if(pTela.getEngine().getMusicManager() != null) {
			sons.addAll(pTela.getEngine().getMusicManager().getAudioEntities());
		}
		return sons;
	}

	/** The sound or music that the screen's engine made from this asset under mfx/. */
	static BaseAudioEntity som(final BaseGameActivity pTela, final String pAsset) {
		for(final BaseAudioEntity som : sons(pTela)) {
			if(som.getAssetPath().equals("mfx/" + pAsset)) {
				return som;
			}
		}
		throw new AssertionError("Nenhum som " + pAsset);
	}

	/** The class name of the activity the screen started last, or null. */
	static String proxima(final Activity pTela) {
		final Intent intent = shadowOf(pTela).getNextStartedActivity();
		return intent == null || intent.getComponent() == null ? null : intent.getComponent().getShortClassName();
	}
}
