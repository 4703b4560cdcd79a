/*
 * Runs the app under Robolectric as a scripted session that prints what happens instead of
 * checking it. inicia opens the package's launch intent and feeds each action from the "acoes"
 * property to executa. After each action, acompanha plays the system's part by moving screens on
 * and off the activity stack, and mostra prints the top screen's sprites, any sounds played since
 * the last print, outside intents and the background music. Once the stack empties, the remaining
 * actions are skipped.
 */
package com.belbeRix.abc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.HashMap;

import org.anddev.andengine.audio.BaseAudioEntity;
import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as Android would, on a 480x320 landscape screen, and plays the user's actions
 * from the system property "acoes", separated by ';': "toque X,Y" (down and up), "baixo X,Y",
 * "cima X,Y", "tecla NOME" (MENU, BACK, HOME...), "espera MS", "sai" (the app goes to the
 * background, as with the home button), "volta" (it comes back). After each it prints the screen on
 * top and what it shows. Not a test: the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Lancador {

	/**
	 * Live activity controllers, with the top screen last. Only abre, acompanha and the
	 * "sai"/"volta" actions move them through their lifecycle.
	 */
	private final ArrayList<ActivityController<? extends Activity>> mPilha = new ArrayList<ActivityController<? extends Activity>>();
	/**
	 * Every screen ever opened, finished ones included. Nothing is removed, so mostra still
	 * reports sounds from screens below the top.
	 */
	private final ArrayList<BaseGameActivity> mTelas = new ArrayList<BaseGameActivity>();
	/**
	 * The last play count printed for each sound. A higher count means the sound played since
	 * then.
	 */
	private final HashMap<BaseAudioEntity, Integer> mTocados = new HashMap<BaseAudioEntity, Integer>();
	/**
	 * Intents with no component, such as a view of an address. They wait here until mostra prints
	 * them and clears the list.
	 */
	private final ArrayList<Intent> mEnviados = new ArrayList<Intent>();

	@Test
	public void inicia() throws Exception {
		final Intent inicio = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.belbeRix.abc");
		this.abre(inicio);
		this.mostra("início");
		// With no property the session just waits 3.5 s. Blank actions are skipped, and once the
		// app has closed every later action is ignored.
		for(final String acao : System.getProperty("acoes", "espera 3500").split(";")) {
			if(acao.isBlank() || this.mPilha.isEmpty()) {
				continue;
			}
			this.executa(acao.trim());
			this.mostra(acao.trim());
		}
	}

	private void executa(final String pAcao) throws Exception {
		// The limit of 2 keeps the arguments whole: "toque 240, 160" splits into "toque" and "240,
		// 160".
		final String[] partes = pAcao.split("\\s+", 2);
		final Activity topo = this.topo().get();
		switch(partes[0]) {
		case "espera":
			// The wait runs in slices of at most 100 ms, with acompanha after each, so a screen
			// started mid-wait opens at its own time. For example, 250 ms becomes 100, 100 and 50.
			// The loop stops early if the app closes, and return skips the acompanha at the end
			// because it has already run.
			for(long ms = Long.parseLong(partes[1]); ms > 0 && !this.mPilha.isEmpty(); ms -= 100) {
				Tela.espera(Math.min(ms, 100));
				this.acompanha();
			}
			return;
		case "sai":
			// Leaving stops the top screen without destroying it, so "volta" can restart it.
			this.topo().pause().stop();
			break;
		case "volta":
			this.topo().restart().start().resume();
			break;
		case "tecla":
			// "BACK" becomes KEYCODE_BACK, for example.
			Tela.tecla(topo, KeyEvent.keyCodeFromString("KEYCODE_" + partes[1].trim()));
			break;
		default:
			// Any verb other than those above must carry "X,Y". "cima" sends only the up event,
			// "baixo" only the down event, and every other verb sends both.
			final String[] xy = partes[1].split(",");
			final float x = Float.parseFloat(xy[0].trim());
			final float y = Float.parseFloat(xy[1].trim());
			if(!partes[0].equals("cima")) {
				Tela.toque(topo, MotionEvent.ACTION_DOWN, x, y);
			}
			if(!partes[0].equals("baixo")) {
				Tela.toque(topo, MotionEvent.ACTION_UP, x, y);
			}
		}
		this.acompanha();
	}

	/** Does Android's part: opens what the app started, closes what it finished. */
	private void acompanha() throws Exception {
		// Each pass handles one started intent or one finished screen, and the loop ends when a
		// pass finds neither.
		while(!this.mPilha.isEmpty()) {
			final ActivityController<? extends Activity> atual = this.topo();
			// getNextStartedActivity consumes the intent, so each start is handled once.
			final Intent intent = shadowOf(atual.get()).getNextStartedActivity();
			// An explicit start pauses the current screen and opens the new one on top. The
			// current screen is then destroyed if it finished itself, as a letter screen does when
			// navigating, or only stopped otherwise.
			if(intent != null && intent.getComponent() != null) {
				atual.pause();
				this.abre(intent);
				if(atual.get().isFinishing()) {
					atual.stop().destroy();
					this.mPilha.remove(atual);
				} else {
					atual.stop();
				}
			} else if(intent != null) {
				this.mEnviados.add(intent);
			} else if(atual.get().isFinishing()) {
				this.mPilha.remove(atual);
				atual.pause();
				if(!this.mPilha.isEmpty()) {
					this.topo().restart().start().resume();
				}
				atual.stop().destroy();
			} else {
				return;
			}
		}
	}

	private void abre(final Intent pIntent) throws Exception {
		// The intent is passed on so its extras reach the screen. setup() takes the new activity
		// through create, start and resume.
		final Class<? extends Activity> classe = Class.forName(pIntent.getComponent().getClassName()).asSubclass(Activity.class);
		final ActivityController<? extends Activity> controller = Robolectric.buildActivity(classe, pIntent).setup();
		this.mPilha.add(controller);
		// Every opened screen must be a BaseGameActivity, or this cast throws.
		this.mTelas.add((BaseGameActivity) controller.get());
	}

	private ActivityController<? extends Activity> topo() {
		// Requires a non-empty stack; every caller checks first.
		return this.mPilha.get(this.mPilha.size() - 1);
	}

	private void mostra(final String pAcao) {
		System.out.println("== " + pAcao);
		if(this.mPilha.isEmpty()) {
			System.out.println("  o app fechou");
			return;
		}
		final BaseGameActivity tela = (BaseGameActivity) this.topo().get();
		System.out.println("  tela: " + tela.getClass().getSimpleName());
		final Scene cena = tela.getEngine().getScene();
		// Only direct children of the scene that are sprites are printed.
		for(int i = 0; i < cena.getChildCount(); i++) {
			final Entity filho = cena.getChild(i);
			if(filho instanceof Sprite) {
				final String tile = filho instanceof AnimatedSprite ? " tile " + ((AnimatedSprite) filho).getCurrentTileIndex() : "";
				System.out.println(String.format("  %s em (%.0f, %.0f) escala %.2f%s", Tela.imagem((Sprite) filho), filho.getX(), filho.getY(), filho.getScale(), tile));
			}
		}
		for(final BaseGameActivity outra : this.mTelas) {
			for(final BaseAudioEntity som : Tela.sons(outra)) {
				// put returns the previous count. A sound seen for the first time is compared with
				// 0, so it is reported if it has already played once.
				final Integer antes = this.mTocados.put(som, som.getPlayCount());
				if(som.getPlayCount() > (antes == null ? 0 : antes)) {
					System.out.println(String.format("  tocou: %s, volume %.2f", som.getAssetPath(), som.getVolume()));
				}
			}
		}
		for(final Intent enviado : this.mEnviados) {
			System.out.println("  abriu: " + enviado.getAction() + " " + enviado.getData());
		}
		this.mEnviados.clear();
		// Checked for null, since the shared music may not exist yet.
		final Music musica = GameController.sharedGameController().getmMusic();
		if(musica != null) {
			System.out.println(String.format("  música de fundo: %s, volume %.2f", musica.isPlaying() ? "tocando" : "parada", musica.getVolume()));
		}
	}
}
