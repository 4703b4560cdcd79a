/*
 * Runs one landscape AndEngine screen with three tappable sprites that pulse and play narration
 * clips, a car sprite that steps through a three-tap cycle, and arrow buttons that replace this
 * activity with LetraB or LetraD. The engine calls the loading hooks in order: onLoadEngine builds
 * the handlers and options, onLoadResources fills the atlases and clips, onLoadScene builds and
 * wires the sprites, and onLoadComplete starts the intro timers. One second after loading, the
 * full music clip plays if GameController reports narration on, and six seconds later isIntroDone
 * is set. The tap narration waits for that flag, but the car horn does not. onStop and onRestart
 * zero and restore clip volumes and hand isSomLigado to GameController.
 */
package com.belbeRix.abc;

import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;

import java.io.IOException;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;

public class LetraC extends BaseGameActivity implements Scene.IOnSceneTouchListener, Scene.IOnAreaTouchListener {
	// ===========================================================
	// Constants
	// ===========================================================

	private static final int CAMERA_WIDTH = 480;
	/**
	 * Every position below is in this fixed 480x320 space, and the ratio policy scales it to the
	 * screen while keeping its 3:2 shape.
	 */
	private static final int CAMERA_HEIGHT = 320;

	// ===========================================================
	// Fields
	// ===========================================================

	private Camera mCamera;

	private BitmapTextureAtlas mBackgroundTexture;
	/**
	 * mHandler posts the intro task and mHandler1 posts the flag task, and onDestroy removes each
	 * runnable from the handler it was posted to.
	 */
	private Handler mHandler;
	private Handler mHandler1;
	private TextureRegion mBackgroundTextureRegion;
	private TextureRegion mTextureRegion1;
	private TextureRegion mTextureRegion2;
	private TextureRegion mTextureRegion3;
	private TextureRegion mTextureRegion4;
	/**
	 * Regions 5, 6 and 8 hold the three navigation button images and 9 holds the image shown by
	 * carroFade. Each region sits at 0,0 in its own atlas.
	 */
	private TextureRegion mTextureRegion5, mTextureRegion6, mTextureRegion8, mTextureRegion9;
	private Sprite letra;
	private Sprite complemento;
	private Sprite palavra;
	private Sprite carro;
	/**
	 * carroFade shares carro's position and is attached to the scene only between the first and
	 * second taps of each car cycle.
	 */
	private Sprite carroFade;

	private Sprite botaoMenu;
	private Sprite botaoMenuDireito;
	private Sprite botaoMenuEsquerdo;
	private Scene mScene;
	private BitmapTextureAtlas mFormatoTextureAtlas1;
	private BitmapTextureAtlas mFormatoTextureAtlas2;
	private BitmapTextureAtlas mFormatoTextureAtlas3;
	private BitmapTextureAtlas mFormatoTextureAtlas4;
	private BitmapTextureAtlas mFormatoTextureAtlas5, mFormatoTextureAtlas6, mFormatoTextureAtlas8, mFormatoTextureAtlas9;
	private Sound mAletraSound;
	private Sound mAComplementoLetraSound;
	private Sound mATodoLetraSound;
	private Sound mCarro;
	private Music mSomTotal;
	/**
	 * The running loop is kept so that case 1 of setImagem can unregister the same instance that
	 * case 0 registered.
	 */
	private LoopEntityModifier loopFade;
	/**
	 * isIntroDone stays false until mLaunchTask2 runs. It gates tap narration and the setEstadoSom
	 * call in onStop.
	 */
	boolean isIntroDone = false;
	/**
	 * contador is the car tap state. setImagem only ever sets it to 0, 1 or 2.
	 */
	int contador = 0;
	/**
	 * isSomLigado is set true before finish on every exit path except the menu key, then handed to
	 * GameController in onStop and onRestart.
	 */
	private boolean isSomLigado = false;

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public Engine onLoadEngine() {

		this.mHandler = new Handler();
		this.mHandler1 = new Handler();
		this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		// true asks for fullscreen, and landscape matches the camera being wider than it is tall.
		final EngineOptions engineOptions = new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(CAMERA_WIDTH,
				CAMERA_HEIGHT), this.mCamera);

		engineOptions.setNeedsSound(true);
		// Touches are delivered on the update thread, so the sprite handlers that attach, detach
		// and register modifiers run on the thread that updates the scene.
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);

		engineOptions.setNeedsMusic(true);
		return new Engine(engineOptions);
	}

	@Override
	public void onLoadResources() {

		// Each 512x512 atlas holds a single image placed at its origin, so every image loaded here
		// must fit within 512x512.
		this.mBackgroundTexture = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFormatoTextureAtlas1 = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFormatoTextureAtlas2 = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFormatoTextureAtlas3 = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFormatoTextureAtlas4 = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFormatoTextureAtlas5 = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFormatoTextureAtlas6 = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFormatoTextureAtlas8 = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFormatoTextureAtlas9 = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBackgroundTexture, this, "gfx/BGC.png", 0, 0);
		this.mTextureRegion1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas1, this, "gfx/letraC.png", 0, 0);
		this.mTextureRegion2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas2, this, "gfx/letraCComplemento.png",
				0, 0);
		this.mTextureRegion3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas3, this, "gfx/letraCPalavra.png", 0, 0);
		this.mTextureRegion4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas4, this, "gfx/carro0.png", 0, 0);
		this.mTextureRegion5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas5, this, "gfx/Nav_ABC.png", 0, 0);
		this.mTextureRegion6 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas6, this, "gfx/Nav_D-R.png", 0, 0);
		this.mTextureRegion8 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas8, this, "gfx/Nav_B-L.png", 0, 0);
		this.mTextureRegion9 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas9, this, "gfx/carro1.png", 0, 0);

		// The atlases are handed to the texture manager here so they get uploaded for drawing. A
		// region whose atlas is never loaded has nothing to draw.
		this.mEngine.getTextureManager().loadTexture(this.mBackgroundTexture);
		this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas1);
		this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas2);
		this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas3);
		this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas4);
		this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas5);
		this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas6);
		this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas8);
		this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas9);

		// Names below resolve under mfx/, so "c-letra.mp3" reads mfx/c-letra.mp3.
		SoundFactory.setAssetBasePath("mfx/");
		// Each clip loads in its own try, so one unreadable file only logs its error and the
		// following clips still load. The failing field stays null.
		try {
			this.mAletraSound = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "c-letra.mp3");
		} catch (final IOException e) {
			Debug.e(e);
		}
		try {
			this.mAComplementoLetraSound = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "c-palavra.mp3");
		} catch (final IOException e) {
			Debug.e(e);
		}
		try {
			this.mATodoLetraSound = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "c-letra-palavra.mp3");
		} catch (final IOException e) {
			Debug.e(e);
		}
		try {
			this.mCarro = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "buzina.mp3");
		} catch (final IOException e) {
			Debug.e(e);
		}

		// MusicFactory keeps its own base path, so it is set to mfx/ separately from SoundFactory.
		MusicFactory.setAssetBasePath("mfx/");
		try {
			this.mSomTotal = MusicFactory.createMusicFromAsset(this.mEngine.getMusicManager(), this, "c.mp3");
		} catch (final IOException e) {
			Debug.e(e);
		}

	}

	/**
	 * Makes carroFade pulse between full and 90 percent opacity. Each AlphaModifier lasts one
	 * second, so one cycle takes two seconds, and the loop repeats until setImagem case 1
	 * unregisters it. carroFade must already exist, so this can only run after onLoadScene.
	 */
	public void fadeLamp() {
		// Cria o loop que contem uma sequência de alfas.
		this.loopFade = new LoopEntityModifier(new SequenceEntityModifier(new AlphaModifier(1, 1, 0.9f), new AlphaModifier(1, 0.9f, 1)));
		// Aplica o loop ao carroFade
		this.carroFade.registerEntityModifier(this.loopFade);
	}

	/**
	 * Advances the car cycle by one step per touch-down on carro. From 0, the first tap reloads
	 * carro2.png into atlas 4, attaches carroFade and starts its fade, setting contador to 1. The
	 * second tap reloads carro0.png, stops the fade and detaches carroFade, setting contador to 2.
	 * The third tap plays the horn and resets contador to 0.
	 */
	public void setImagem() {
		switch (this.contador) {
		case 0:
			this.mTextureRegion4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas4, this, "gfx/carro2.png", 0, 0);
			// carroFade is attached after onLoadScene's sortChildren with no new sort, so it is
			// added at the end of the scene's child list.
			this.mScene.attachChild(this.carroFade);
			fadeLamp();
			this.contador += 1;
			break;
		case 1:
			this.mTextureRegion4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas4, this, "gfx/carro0.png", 0, 0);
			this.carroFade.unregisterEntityModifier(this.loopFade);
			this.mScene.detachChild(this.carroFade);
			this.contador += 1;
			break;
		case 2:
			// The horn plays on every third tap whatever isIntroDone or the narration setting is.
			this.mCarro.play();
			this.contador = 0;
			break;
		}
	}

	@Override
	public Scene onLoadScene() {
		this.mEngine.registerUpdateHandler(new FPSLogger());

		this.mScene = new Scene();
		this.mScene.setOnSceneTouchListener(this);
		this.mScene.setOnAreaTouchListener(this);
		// This centers a region within the camera. For example, a region 400 pixels wide gives
		// (480 - 400) / 2 = 40, and heights work the same way against 320.
		final int centerX = (CAMERA_WIDTH - this.mBackgroundTextureRegion.getWidth()) / 2;
		final int centerY = (CAMERA_HEIGHT - this.mBackgroundTextureRegion.getHeight()) / 2;

		final int centerAX = (CAMERA_WIDTH - this.mTextureRegion1.getWidth()) / 2;
		final int centerAY = (CAMERA_HEIGHT - this.mTextureRegion1.getHeight()) / 2;

		final int centerComplementoX = (CAMERA_WIDTH - this.mTextureRegion2.getWidth()) / 2;
		final int centerComplementoY = (CAMERA_HEIGHT - this.mTextureRegion2.getHeight()) / 2;

		final int centerPalavraX = (CAMERA_WIDTH - this.mTextureRegion3.getWidth()) / 2;
		final int centerPalavraY = (CAMERA_HEIGHT - this.mTextureRegion3.getHeight()) / 2;

		final Sprite background = new Sprite(centerX, centerY, this.mBackgroundTextureRegion);
		// letra starts 132 pixels left of and 35 below its centered spot. For example, if centerAX
		// were 140, its x would be 8.
		this.letra = new Sprite(centerAX - 132, centerAY + 35, this.mTextureRegion1) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					// The pulse grows from 0.8 to 1.25 over half a second and shrinks back over
					// the next half. It ends at the 0.8 rest scale set below, so repeated taps
					// return to the same size.
					this.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.5f, 0.8f, 1.25f), new ScaleModifier(0.5f, 1.25f, 0.8f)));
					// Before the intro flag is set, or while narration is off, the tap still
					// animates but plays no sound.
					if (LetraC.this.isIntroDone && GameController.sharedGameController().isNarracaoOn()) {
						LetraC.this.mAletraSound.play();
					}
					break;
				default:

				}

				return true;
			}
		};
		this.letra.setScale(0.8f);

		this.complemento = new Sprite(centerComplementoX - 58, centerComplementoY + 64.5f, this.mTextureRegion2) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {

				case TouchEvent.ACTION_DOWN:
					// A touch on complemento also pulses letra and palavra, and it plays the
					// combined clip instead of a clip of its own.
					LetraC.this.letra.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.5f, 0.8f, 1.25f), new ScaleModifier(0.5f, 1.25f,
							0.8f)));
					LetraC.this.palavra.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.5f, 0.8f, 1.25f), new ScaleModifier(0.5f,
							1.25f, 0.8f)));
					// Both halves of this modifier go from 0.8 to 0.8, so complemento holds its
					// rest scale for one second while the other two pulse.
					this.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.5f, 0.8f, 0.8f), new ScaleModifier(0.5f, 0.8f, 0.8f)));
					if (LetraC.this.isIntroDone && GameController.sharedGameController().isNarracaoOn()) {
						LetraC.this.mATodoLetraSound.play();
					}
					break;
				case TouchEvent.ACTION_UP:
					break;
				default:
					this.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.5f, 0.8f, 0.8f), new ScaleModifier(0.5f, 0.8f, 0.8f)));
					break;
				}
				return true;
			}
		};
		// palavra is offset 98 pixels left of and 109 below its centered spot, and it shares
		// letra's pulse and narration rule.
		this.palavra = new Sprite(centerPalavraX - 98, centerPalavraY + 109, this.mTextureRegion3) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					this.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.5f, 0.8f, 1.25f), new ScaleModifier(0.5f, 1.25f, 0.8f)));
					if (LetraC.this.isIntroDone && GameController.sharedGameController().isNarracaoOn()) {
						LetraC.this.mAComplementoLetraSound.play();
					}
					break;
				default:

				}

				return true;
			}
		};
		this.complemento.setScale(0.8f);
		this.palavra.setScale(0.8f);

		// carro sits at a fixed 165,100 rather than a centered spot, the same position later given
		// to carroFade.
		this.carro = new Sprite(165, 100, this.mTextureRegion4) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					LetraC.this.setImagem();
					break;
				case TouchEvent.ACTION_UP:
					this.setScale(1f);
					break;
				default:
					this.setScale(1f);
					break;
				}

				return true;
			}
		};
		this.botaoMenu = new Sprite(180, 1, this.mTextureRegion5) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					// isSomLigado is set true before finish, so the onStop that follows passes
					// true to setEstadoSom once the intro is done.
					LetraC.this.isSomLigado = true;
					finish();
					break;
				case TouchEvent.ACTION_UP:
					break;
				default:
					this.setScale(1f);
					break;

				}
				return true;
			}
		};

		this.botaoMenuDireito = new Sprite(426, 150, this.mTextureRegion6) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {

				case TouchEvent.ACTION_DOWN:
					// overridePendingTransition has to follow startActivity directly to replace
					// the default animation with fades. finish then removes this screen, so going
					// back does not return to it.
					final Intent myIntent = new Intent(LetraC.this, LetraD.class);
					LetraC.this.startActivity(myIntent);
					LetraC.this.isSomLigado = true;
					LetraC.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
					finish();
					break;

				default:
					break;
				}
				return true;
			}
		};
		this.botaoMenuEsquerdo = new Sprite(-8, 150, this.mTextureRegion8) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {

				case TouchEvent.ACTION_DOWN:
					// This mirrors the right arrow but opens LetraB.
					final Intent myIntent = new Intent(LetraC.this, LetraB.class);
					LetraC.this.startActivity(myIntent);
					LetraC.this.isSomLigado = true;
					LetraC.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
					finish();
					break;
				case TouchEvent.ACTION_UP:
					this.setScale(1f);
					break;
				default:
					this.setScale(1f);
					break;
				}
				return true;
			}
		};
		// sortChildren below orders children by these values, so the background comes first, carro
		// follows, and the buttons at 4 to 6 come last. letra, complemento and palavra keep the
		// default z-index.
		this.carro.setZIndex(1);
		background.setZIndex(0);
		this.botaoMenu.setZIndex(4);
		this.botaoMenuDireito.setZIndex(5);
		this.botaoMenuEsquerdo.setZIndex(6);
		// carroFade is neither attached nor registered as a touch area here. setImagem attaches it
		// later, and touches on that spot still reach carro.
		this.carroFade = new Sprite(165, 100, this.mTextureRegion9);

		// Registra
		this.mScene.attachChild(background);

		this.mScene.attachChild(this.letra);
		// Only registered touch areas receive onAreaTouched. Attaching an entity alone only puts
		// it in the scene.
		this.mScene.registerTouchArea(this.letra);

		this.mScene.attachChild(this.complemento);
		this.mScene.registerTouchArea(this.complemento);

		this.mScene.attachChild(this.palavra);
		this.mScene.registerTouchArea(this.palavra);

		this.mScene.attachChild(this.botaoMenu);
		this.mScene.registerTouchArea(this.botaoMenu);
		this.mScene.attachChild(this.botaoMenuDireito);
		this.mScene.registerTouchArea(this.botaoMenuDireito);
		this.mScene.attachChild(this.botaoMenuEsquerdo);
		this.mScene.registerTouchArea(this.botaoMenuEsquerdo);
		this.mScene.attachChild(this.carro);
		this.mScene.registerTouchArea(this.carro);
		this.mScene.sortChildren();

		return this.mScene;
	}

	@Override
	public void onLoadComplete() {
		// The intro starts one second after loading. mLaunchTask then schedules mLaunchTask2
		// itself.
		this.mHandler.postDelayed(this.mLaunchTask, 1000);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A screen closed before its intro ends does not narrate it afterwards.
		this.mHandler.removeCallbacks(this.mLaunchTask);
		this.mHandler1.removeCallbacks(this.mLaunchTask2);
	}

	private final Runnable mLaunchTask = new Runnable() {

		@Override
		public void run() {

			// The flag task is posted before play is attempted, so isIntroDone becomes true even
			// if play throws. That happens about seven seconds after onLoadComplete.
			LetraC.this.mHandler1.postDelayed(LetraC.this.mLaunchTask2, 6000);
			try {
				if (GameController.sharedGameController().isNarracaoOn()) {
					LetraC.this.mSomTotal.play();
				}

			} catch (final Exception e) {
				// Any failure while checking narration or playing is printed and swallowed, and
				// the flag timer is already running.
				System.out.println("Tela b deu pau!!!!");
			}

		}
	};
	private final Runnable mLaunchTask2 = new Runnable() {

		@Override
		public void run() {

			LetraC.this.isIntroDone = true;

		}
	};

	/**
	 * The scene-level listener declines every touch. The handling lives in each sprite's own
	 * onAreaTouched override.
	 */
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final Scene.ITouchArea pTouchArea, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		return false;
	}

	@Override
	public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
		// Background touches are not handled.
		return false;
	}
	
	@Override
	public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {
		
		// Menu and back both stop the engine and finish only while it is running, and only back
		// sets isSomLigado. Both keys return true below, so they are consumed even when the engine
		// is stopped.
		if (pKeyCode == KeyEvent.KEYCODE_MENU) {
			if (this.mEngine.isRunning()) {
				this.mEngine.stop();
				finish();
			}
		} else if (pKeyCode == KeyEvent.KEYCODE_BACK) {
			if (this.mEngine.isRunning()) {
				this.mEngine.stop();
				this.isSomLigado = true;
				finish();
			}
		} else {
			// Other keys, the volume keys among them, go on to the default Activity handling.
			return super.onKeyDown(pKeyCode, pEvent);
		}
		return true;
	}

	@Override
	protected void onStop() {
		super.onStop();
		System.out.println("Estou no OnStop!!!!");
		// Pausing the engine stops updates and drawing while the activity is hidden, and onRestart
		// resumes it.
		this.mEngine.onPause();
		// setEstadoSom is called only after the intro, and its return value replaces isSomLigado.
		if (this.isIntroDone) {
			this.isSomLigado = GameController.sharedGameController().setEstadoSom(this.isSomLigado);
		}

		// The clips and music are set to volume 0 instead of being stopped, and onRestart sets
		// them back to 1.
		this.mAletraSound.pause();
		this.mAComplementoLetraSound.setVolume(0);
		this.mATodoLetraSound.setVolume(0);
		this.mAletraSound.setVolume(0);
		this.mSomTotal.setVolume(0);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		System.out.println("Estou no OnRestart!!!!");
		this.mEngine.onResume();
		// Unlike onStop, this reports true to GameController unconditionally, whether or not the
		// intro has finished.
		this.isSomLigado = true;
		this.isSomLigado = GameController.sharedGameController().setEstadoSom(this.isSomLigado);
		this.mAletraSound.setVolume(1);
		this.mAComplementoLetraSound.setVolume(1);
		this.mATodoLetraSound.setVolume(1);
		this.mAletraSound.setVolume(1);
		this.mSomTotal.setVolume(1);
	}
}
