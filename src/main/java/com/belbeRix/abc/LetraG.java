/*
 * Shows the screen for the letter G: a centred background, the letter, its complement, a word
 * picture, an animated rooster and two navigation buttons, each one a registered touch area.
 * BaseGameActivity calls onLoadEngine, onLoadResources, onLoadScene and onLoadComplete in that
 * order, so the textures and sounds exist before the sprites that use them. One second after
 * loading, mLaunchTask plays the full narration if GameController reports narration on, and it
 * schedules mLaunchTask2, which sets isIntroDone six seconds later. Until then, touching the
 * letter, complement or word animates it without a sound. isSomLigado is set when the screen is
 * left through its own controls, and onStop passes it to GameController once the intro is done.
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
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;

/**
 * The activity is registered as both the scene and the area touch listener, but both class-level
 * handlers return false, and the work is done by each sprite's own onAreaTouched override.
 */
public class LetraG extends BaseGameActivity implements Scene.IOnSceneTouchListener,
Scene.IOnAreaTouchListener {
	// ===========================================================
	// Constants
	// ===========================================================

	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 320;

	// ===========================================================
	// Fields
	// ===========================================================

	private Camera mCamera;

	// Inicio de Textura

	private BitmapTextureAtlas mBackgroundTexture;
	/**
	 * Each atlas holds a single image placed at its origin, so each image shares its 512 by 512
	 * atlas with nothing else.
	 */
	private BitmapTextureAtlas mLetraTextureAtlas; // Manipulação da figura
													// principal
	private BitmapTextureAtlas mLetraComplementoTextureAtlas;
	private BitmapTextureAtlas mPalavraTextureAtlas; // Manipulação da figura de
														// palavra
	private BitmapTextureAtlas mGaloTextureAtlas; // Manipulação do galo
	private BitmapTextureAtlas mNavMenuPrincipalTextureAtlas;
	private BitmapTextureAtlas mNavMenuEsquerdoTextureAtlas;

	private TextureRegion mBackgroundTextureRegion;
	private TextureRegion mLetraTextureRegion; // Ativar a Figura principal
	private TextureRegion mComplementoTextureRegion;
	private TextureRegion mPalavraTextureRegion; // Ativar a palavra
	/**
	 * Split into a 2 by 2 grid, which gives four frames, indexed 0 to 3, for the rooster
	 * animation.
	 */
	private TiledTextureRegion mGaloTextureRegion;
	private TextureRegion mNavMenuPrincipalRegion;
	private TextureRegion mNavMenuEsquerdoRegion;
	// Fim de Textura

	// Inicio Sprites e animated.s

	private Scene mScene;
	private Sprite sLetra;
	private Sprite sComplemento;
	private Sprite sPalavra;
	/**
	 * When touched, plays frames 0 to 3 of the rooster sheet using the 200 ms durations in
	 * DURACAO_ANIMACAO.
	 */
	private AnimatedSprite sGalo;
	private Sprite sMenuPrincipal;
	private Sprite sNavEsquerdo;

	// Fim Sprites e animated.s

	// Configurações gerais
	private final long[] DURACAO_ANIMACAO = new long[] { 200, 200, 200, 200 };

	// Inicio dos sons/efeitos
	private Sound mAletraSound;
	private Sound mAComplementoLetraSound;
	private Sound mATodoLetraSound;
	private Sound mGalo;
	/**
	 * Music for the whole-letter narration, started only by mLaunchTask.
	 */
	private Music mSomTotal;

	// Fim dos efeitos/sons

	// Inicio Handlers

	private Handler mHandler;
	/**
	 * A separate handler carries mLaunchTask2, and onDestroy removes each task from its own
	 * handler.
	 */
	private Handler mHandler1;

	// Fim Handlers
	boolean isIntroDone = false;
	/**
	 * Set true by the back key, the main menu button, the left navigation button and onRestart.
	 * onStop hands it to GameController.setEstadoSom and keeps the value returned.
	 */
	private boolean isSomLigado = false;

	// ===========================================================
	// Methods for/from BaseGameActivity
	// ===========================================================

	@Override
	public Engine onLoadEngine() {
		// Criando os handlers
		mHandler = new Handler();
		// Both handlers are created in onLoadEngine, on the thread that runs it, and they must
		// exist before onLoadComplete posts to mHandler.
		mHandler1 = new Handler();

		this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		// A full-screen landscape engine. RatioResolutionPolicy keeps the 480 by 320 ratio of 3:2
		// when it scales to the display.
		final EngineOptions engineOptions = new EngineOptions(true,
				EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(
						CAMERA_WIDTH, CAMERA_HEIGHT), this.mCamera)
				.setNeedsSound(true);
		// Touch events are delivered on the engine's update thread, the same thread that runs the
		// entity modifiers the sprite handlers register.
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);

		// Sound and music are both enabled here because onLoadResources asks the engine for its
		// sound manager and its music manager.
		engineOptions.setNeedsMusic(true);

		return new Engine(engineOptions);
	}

	@Override
	public void onLoadResources() {

		// Inicio Carregar imagens fixas

		this.mBackgroundTexture = new BitmapTextureAtlas(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		this.mLetraTextureAtlas = new BitmapTextureAtlas(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		this.mLetraComplementoTextureAtlas = new BitmapTextureAtlas(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		this.mPalavraTextureAtlas = new BitmapTextureAtlas(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		this.mGaloTextureAtlas = new BitmapTextureAtlas(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		this.mNavMenuPrincipalTextureAtlas = new BitmapTextureAtlas(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		this.mNavMenuEsquerdoTextureAtlas = new BitmapTextureAtlas(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		this.mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBackgroundTexture, this,
						"gfx/BGG.png", 0, 0);

		this.mLetraTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mLetraTextureAtlas, this, "gfx/letraG.png", 0,
						0);
		this.mComplementoTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mLetraComplementoTextureAtlas, this,
						"gfx/letraGComplemento.png", 0, 0);

		this.mPalavraTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mPalavraTextureAtlas, this,
						"gfx/letraGPalavra.png", 0, 0);

		// Cuts galo4.png into 2 columns and 2 rows, so each frame is a quarter of the image.
		this.mGaloTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mGaloTextureAtlas, this,
						"gfx/galo4.png", 0, 0, 2, 2);

		this.mNavMenuPrincipalRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mNavMenuPrincipalTextureAtlas, this,
						"gfx/Nav_ABC.png", 0, 0);

		this.mNavMenuEsquerdoRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mNavMenuEsquerdoTextureAtlas, this,
						"gfx/Nav_F-L.png", 0, 0);

		// An atlas is drawn only after it is loaded into the texture manager, so every atlas
		// created above is loaded here.
		this.mEngine.getTextureManager().loadTexture(this.mBackgroundTexture);
		this.mEngine.getTextureManager().loadTexture(this.mLetraTextureAtlas);
		this.mEngine.getTextureManager().loadTexture(
				this.mLetraComplementoTextureAtlas);
		this.mEngine.getTextureManager().loadTexture(this.mPalavraTextureAtlas);
		this.mEngine.getTextureManager().loadTexture(this.mGaloTextureAtlas);
		this.mEngine.getTextureManager().loadTexture(
				this.mNavMenuPrincipalTextureAtlas);
		this.mEngine.getTextureManager().loadTexture(
				this.mNavMenuEsquerdoTextureAtlas);
		// Fim Carregar imagens fixas

		// Inicio Carregar sons fixos

		SoundFactory.setAssetBasePath("mfx/");
		// Each sound loads in its own try block, so a missing file is logged through Debug.e,
		// leaves only that field unset, and lets the other sounds still load.
		try {
			this.mAletraSound = SoundFactory.createSoundFromAsset(mEngine
					.getSoundManager(), this, "g-letra.mp3");
		} catch (final IOException e) {
			Debug.e(e);
		}

		SoundFactory.setAssetBasePath("mfx/");
		try {
			this.mAComplementoLetraSound = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "g-palavra.mp3");
		} catch (final IOException e) {
			Debug.e(e);
		}

		SoundFactory.setAssetBasePath("mfx/");
		try {
			this.mATodoLetraSound = SoundFactory.createSoundFromAsset(mEngine
					.getSoundManager(), this, "g-letra-palavra.mp3");
		} catch (final IOException e) {
			Debug.e(e);
		}

		SoundFactory.setAssetBasePath("mfx/");
		try {
			this.mGalo = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "galo.mp3");
		} catch (final IOException e) {
			Debug.e(e);
		}

		// MusicFactory keeps its own asset base path, separate from SoundFactory's, so it is set
		// here as well.
		MusicFactory.setAssetBasePath("mfx/");
		try {
			this.mSomTotal = MusicFactory.createMusicFromAsset(mEngine
					.getMusicManager(), this, "g.mp3");
		} catch (final IOException e) {
			Debug.e(e);
		}

		// Fim Carregar sons fixos

	}

	@Override
	public Scene onLoadScene() {
		this.mEngine.registerUpdateHandler(new FPSLogger());

		this.mScene = new Scene();
		this.mScene.setOnSceneTouchListener(this);
		this.mScene.setOnAreaTouchListener(this); // Definindo local de toque
													// dos sprites

		// Inicio de posicionamentos iniciais (espaçamento centralizado)

		final int centerX = (CAMERA_WIDTH - this.mBackgroundTextureRegion
				.getWidth()) / 2;
		// Each centre offset is (camera size − image size) / 2 in integer arithmetic. For example,
		// a 300-pixel-high image gives (320 − 300) / 2 = 10, and an image larger than the camera
		// gives a negative offset.
		final int centerY = (CAMERA_HEIGHT - this.mBackgroundTextureRegion
				.getHeight()) / 2;

		// The letter, complement and word are each placed at their centred position and then moved
		// by fixed offsets, such as −132 and −67 for the letter.
		final int centerAX = (CAMERA_WIDTH - this.mLetraTextureRegion
				.getWidth()) / 2;
		final int centerAY = (CAMERA_HEIGHT - this.mLetraTextureRegion
				.getHeight()) / 2;

		final int centerComplementoX = (CAMERA_WIDTH - this.mComplementoTextureRegion
				.getWidth()) / 2;
		final int centerComplementoY = (CAMERA_HEIGHT - this.mComplementoTextureRegion
				.getHeight()) / 2;

		final int centerPalavraX = (CAMERA_WIDTH - this.mPalavraTextureRegion
				.getWidth()) / 2;
		final int centerPalavraY = (CAMERA_HEIGHT - this.mPalavraTextureRegion
				.getHeight()) / 2;

		// Fim de posicionamentos iniciais

		final Sprite background = new Sprite(centerX, centerY,
				this.mBackgroundTextureRegion); // Inicialização do Sprite
		// background

		this.sLetra = new Sprite(centerAX - 132, centerAY - 67,
				this.mLetraTextureRegion) {

			// On ACTION_DOWN the letter grows from 0.8 to 1.25 and back over 0.5 s each, which is
			// a 1 s pulse that ends at its base scale. Returning true marks every action as
			// handled.
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:

					this
							.registerEntityModifier(new SequenceEntityModifier(
									new ScaleModifier(0.5f, 0.8f, 1.25f),
									new ScaleModifier(0.5f, 1.25f, 0.8f)));
					// isIntroDone becomes true only 7 s after loading (a 1 s delay plus 6 s), so
					// touches made before then animate without a sound.
					if (isIntroDone && GameController.sharedGameController().isNarracaoOn()) 
					{
					LetraG.this.mAletraSound.play();
					}
					break;
				case TouchEvent.ACTION_MOVE:
					break;
				case TouchEvent.ACTION_UP:
					break;
				}

				return true;

			}
		};
		// A base scale of 0.8, which every pulse starts from and returns to.
		this.sLetra.setScale(0.8f);

		// On ACTION_DOWN this sprite pulses the letter and the word together and plays the
		// combined sound. Its own modifiers scale from 0.8 to 0.8, so its size stays the same for
		// that second.
		this.sComplemento = new Sprite(centerComplementoX - 40.5f,
				centerComplementoY - 74.5f, this.mComplementoTextureRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:

					LetraG.this.sLetra
							.registerEntityModifier(new SequenceEntityModifier(
									new ScaleModifier(0.5f, 0.8f, 1.25f),
									new ScaleModifier(0.5f, 1.25f, 0.8f)));

					// sPalavra is only assigned further down, but touches reach this handler only
					// after onLoadScene has returned, and by then the field is set.
					LetraG.this.sPalavra
							.registerEntityModifier(new SequenceEntityModifier(
									new ScaleModifier(0.5f, 0.8f, 1.25f),
									new ScaleModifier(0.5f, 1.25f, 0.8f)));

					this
							.registerEntityModifier(new SequenceEntityModifier(
									new ScaleModifier(0.5f, 0.8f, 0.8f),
									new ScaleModifier(0.5f, 0.8f, 0.8f)));
					if (isIntroDone && GameController.sharedGameController().isNarracaoOn()) 
					{
					LetraG.this.mATodoLetraSound.play();
					}
					break;
				case TouchEvent.ACTION_UP:
					break;
				// Any action other than down or up, such as a move, registers the same
				// constant-scale pair.
				default:
					this
							.registerEntityModifier(new SequenceEntityModifier(
									new ScaleModifier(0.5f, 0.8f, 0.8f),
									new ScaleModifier(0.5f, 0.8f, 0.8f)));
					break;
				}

				return true;
			}
		};

		// When touched, the word pulses like the letter and plays the word's own sound, under the
		// same intro and narration check.
		this.sPalavra = new Sprite(centerPalavraX - 16.5f, centerPalavraY - 27.5f,
				this.mPalavraTextureRegion) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:

					this
							.registerEntityModifier(new SequenceEntityModifier(
									new ScaleModifier(0.5f, 0.8f, 1.25f),
									new ScaleModifier(0.5f, 1.25f, 0.8f)));
					if (isIntroDone && GameController.sharedGameController().isNarracaoOn()) 
					{
					LetraG.this.mAComplementoLetraSound.play();
					}
					break;
				case TouchEvent.ACTION_MOVE:
					break;
				case TouchEvent.ACTION_UP:
					break;
				}

				return true;

			}
		};

		// The same 0.8 base scale as the letter, and the pulses here return to it.
		this.sComplemento.setScale(0.8f);
		this.sPalavra.setScale(0.8f);
		// Inicialização do Sprite scene
		this.sGalo = new AnimatedSprite(226, 100, this.mGaloTextureRegion) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					// Frames 0 through 3 with loop count 1. The rooster sound plays without the
					// intro or narration check that the other sprites use.
					this.animate(DURACAO_ANIMACAO, 0, 3, 1);
					LetraG.this.mGalo.play();
					break;
				case TouchEvent.ACTION_UP:
					setScale(1);
					break;
				default:
					setScale(1);
					break;
				}

				return true;

			}
		};
		// The main menu button at the top edge. On ACTION_DOWN it finishes this screen and sets
		// isSomLigado before onStop reads it.
		this.sMenuPrincipal = new Sprite(180, 1, this.mNavMenuPrincipalRegion) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					LetraG.this.finish();
					LetraG.this.isSomLigado = true;
					break;
				case TouchEvent.ACTION_UP:
					break;
				default:
					setScale(1);
					break;
				}

				return true;
			}

		};

		// The left navigation button, placed at x = −8 so it sits partly past the left edge. On
		// ACTION_DOWN it opens LetraF with a fade and then finishes this screen, so LetraG does
		// not remain beneath it.
		this.sNavEsquerdo = new Sprite(-8, 150, this.mNavMenuEsquerdoRegion) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					Intent myIntent = new Intent(LetraG.this, LetraF.class);
					LetraG.this.startActivity(myIntent);
					LetraG.this.isSomLigado = true;
					// Android applies overridePendingTransition to the transition just requested,
					// so it comes after startActivity.
					overridePendingTransition(android.R.anim.fade_in, 
							android.R.anim.fade_out);
					LetraG.this.finish();
					break;
				case TouchEvent.ACTION_UP:
					break;
				default:
					setScale(1);
					break;
				}

				return true;
			}
		};

		// Inicio Adicionando Entity as Scenes
		this.mScene.attachChild(background);
		// Inicio letra principal
		this.mScene.attachChild(this.sLetra);
		// Children are drawn in the order they are attached, which puts the background beneath the
		// rest. A sprite's onAreaTouched is only called once it is registered as a touch area.
		this.mScene.registerTouchArea(this.sLetra);
		// Fim letra principal
		// Inicio complemento da letra
		this.mScene.attachChild(this.sComplemento);
		this.mScene.registerTouchArea(this.sComplemento);
		// Fim complemento da letra
		// Inicio palavra da letra
		this.mScene.attachChild(this.sPalavra);
		this.mScene.registerTouchArea(this.sPalavra);
		// Fim palavra da letra
		// Inicio galo
		this.mScene.attachChild(this.sGalo);
		this.mScene.registerTouchArea(this.sGalo);
		// Fim galo
		// Inicio Navegação
		this.mScene.attachChild(this.sMenuPrincipal);
		this.mScene.registerTouchArea(this.sMenuPrincipal);

		this.mScene.attachChild(this.sNavEsquerdo);
		this.mScene.registerTouchArea(this.sNavEsquerdo);
		// Fim Navegação
		// Fim Adicionando entity as Scenes

		return this.mScene;
	}

	@Override
	public void onLoadComplete() {
		// Starts the intro one second after loading is complete.
		mHandler.postDelayed(mLaunchTask, 1000);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A screen closed before its intro ends does not narrate it afterwards.
		mHandler.removeCallbacks(mLaunchTask);
		mHandler1.removeCallbacks(mLaunchTask2);
	}

	/**
	 * Schedules mLaunchTask2 before the try block, so isIntroDone is still set 6 s later whether
	 * narration is off or its playback throws.
	 */
	private Runnable mLaunchTask = new Runnable() {
		public void run() {
			mHandler1.postDelayed(mLaunchTask2, 6000);
			
			// An exception from the narration check or from playback is caught and printed here,
			// so it does not leave the runnable.
			try { 
				if (GameController.sharedGameController().isNarracaoOn()) 
				{
					mSomTotal.play();
				}
		}
		catch (Exception p_e)
		{
			System.out.println ("Tela b deu pau!!!!");
		}

		}
	};

	private Runnable mLaunchTask2 = new Runnable() {
		public void run() {

			// From now on, the letter, complement and word play narration when touched, and onStop
			// passes the sound state on.
			isIntroDone = true;
		}
	};

	@Override
	public boolean onKeyDown(int pKeyCode, KeyEvent pEvent) {

		// Menu, home and back are consumed. Other keys, the volume keys among them, go on to the
		// default handling. Only the back key marks the exit as in-app.
		switch (pKeyCode) {
		case KeyEvent.KEYCODE_MENU:
		case KeyEvent.KEYCODE_HOME:
			// If the engine is not running, these keys are still consumed, but the activity stays
			// open.
			if (this.mEngine.isRunning()) {
				this.mEngine.stop();
				finish ();
			}
			break;
		case KeyEvent.KEYCODE_BACK:
			if (this.mEngine.isRunning()) {
				this.mEngine.stop();
				isSomLigado = true;
				finish ();
			}
			break;
		default:
			return super.onKeyDown(pKeyCode, pEvent);
		}
		return true;
	}

	/**
	 * Pauses the engine. The sound state goes to GameController only after the intro has ended,
	 * and then every sound is muted by setting its volume to 0, with the letter sound also paused.
	 * onRestart restores the volume.
	 */
	@Override
	protected void onStop() {	
		super.onStop ();
		System.out.println("Estou no OnStop!!!!");
		this.mEngine.onPause();		
		if (isIntroDone)
		{
			isSomLigado = GameController.sharedGameController().setEstadoSom(isSomLigado); // atualização do controle do som no onStop
		}		
		this.mAletraSound.pause ();
		this.mAComplementoLetraSound.setVolume(0);
		this.mATodoLetraSound.setVolume(0);
		this.mAletraSound.setVolume (0);
		this.mSomTotal.setVolume (0);
		this.mGalo.setVolume (0);		
	}
	
	/**
	 * Resumes the engine and reports the sound as on whether or not the intro had finished. It
	 * then restores every sound to full volume.
	 */
	@Override	
	protected void onRestart()
	{
		super.onRestart();
		System.out.println ("Estou no OnRestart!!!!");
		this.mEngine.onResume();
		// Envia para o gerenciador do som o som corretamente
		isSomLigado = true;		
		isSomLigado = GameController.sharedGameController().setEstadoSom(isSomLigado);
		this.mAletraSound.setVolume(1);
		this.mAComplementoLetraSound.setVolume(1);
		this.mATodoLetraSound.setVolume(1);
		this.mAletraSound.setVolume(1);
		this.mSomTotal.setVolume(1);
		this.mGalo.setVolume(1);
	}

	/**
	 * Scene touches outside the sprites are not handled, so this returns false.
	 */
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {

		return false;	
	}

	/**
	 * Returns false, which leaves area touches to each sprite's own onAreaTouched override.
	 */
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			Scene.ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		return false;
	}

}
