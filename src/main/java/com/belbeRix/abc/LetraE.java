/*
 * Runs one letter screen on AndEngine: a background, three tappable letter and word images that
 * pulse and speak, an elephant that switches between a spray sequence and a return sequence on
 * each tap, and three navigation images that close this screen or open the neighbouring letter
 * screens. The engine calls onLoadEngine, then onLoadResources, then onLoadScene, then
 * onLoadComplete, and the last of these starts a timed intro. Taps on letters stay silent until
 * isIntroDone is set. onStop mutes all five audio objects and, once the intro is done, passes
 * isSomLigado to GameController. onRestart restores full volume.
 */
package com.belbeRix.abc;

import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;

import java.io.IOException;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.EngineOptions.ScreenOrientation;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.Scene.IOnAreaTouchListener;
import org.anddev.andengine.entity.scene.Scene.IOnSceneTouchListener;
import org.anddev.andengine.entity.scene.Scene.ITouchArea;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.scene.menu.MenuScene.IOnMenuItemClickListener;
import org.anddev.andengine.entity.scene.menu.item.IMenuItem;
import org.anddev.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.AnimatedSprite.IAnimationListener;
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
 * The scene-level touch callbacks declared here both return false, so all touch behaviour lives in
 * the anonymous sprite subclasses built in onLoadScene.
 */
public class LetraE extends BaseGameActivity implements IOnMenuItemClickListener, IOnSceneTouchListener, IOnAreaTouchListener {

	/**
	 * Stays false until mLaunchTask2 runs, about 7800 ms after loading ends (1800 ms delay plus
	 * 6000 ms). It gates narration on letter taps and whether onStop reports the sound state.
	 */
	boolean isIntroDone;
	/**
	 * Set to true when the user leaves through a navigation image or the back key, and on every
	 * restart. It is handed to setEstadoSom and replaced by what that call returns.
	 */
	private boolean isSomLigado = false;
	private Sound mElefante,mATodoLetraSound,mAComplementoLetraSound, mAletraSound;
	private Music mSomTotal;


	/**
	 * Logical screen size in scene units. RatioResolutionPolicy scales it to the device while
	 * keeping the 3:2 ratio, so every sprite coordinate below is in this 480x320 space.
	 */
	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 320;


	private Camera mCamera;

	private BitmapTextureAtlas mBitmapTextureAtlas;
	private BitmapTextureAtlas mBackgroundTexture;
	private BitmapTextureAtlas mFormatoTextureAtlas1;
	private BitmapTextureAtlas mFormatoTextureAtlas2;
	private BitmapTextureAtlas mFormatoTextureAtlas3;
	private BitmapTextureAtlas mFormatoTextureAtlas4;
	private BitmapTextureAtlas mFormatoTextureAtlas5;
	private BitmapTextureAtlas mFormatoTextureAtlas6;
	private BitmapTextureAtlas mFormatoTextureAtlas7;
	private BitmapTextureAtlas mFormatoTextureAtlas8;

	private TextureRegion mBackgroundTextureRegion;
	private TextureRegion mTextureRegion1;
	private TextureRegion mTextureRegion2;
	private TiledTextureRegion mTextureRegion4;
	private TextureRegion mTextureRegion3;
	private TextureRegion mTextureRegion5;
	private TextureRegion mTextureRegion6;
	private TextureRegion mTextureRegion8;

	private Sprite sprite1;
	private Sprite sprite2;
	private Sprite sprite3;
	private AnimatedSprite sElefante;
	private Sprite sprite5;
	private Sprite sprite6;
	private Sprite sprite8;
	private AnimatedSprite sEsguicho;
	/**
	 * Per-frame durations in milliseconds. Each array's length matches the frame span it is used
	 * with: five for frames 7–11, seven for frames 0–6, and six for spray frames 0–5.
	 */
	private final long[] DURACAO_ANIMACAO0 = {200,200,200,200,200};
	private final long[] DURACAO_ANIMACAO = {200, 200, 200, 200, 200, 200, 200};
	private final long[] DURACAO_ANIMACAO1 = {200, 200, 200, 200, 200, 200};
	
	private MenuScene menuScene;
	private final int MENU_NOVOJOGO = 0;
	private Scene mScene;
	private Handler mHandler,mHandler1;
	/**
	 * Holds 0 or 1 and picks which branch setImagem runs next, so taps on the elephant alternate
	 * between spraying and returning.
	 */
	private int contador = 0;

	private TiledTextureRegion mTextureRegion7;


	@Override
	public Engine onLoadEngine() {
		// Both handlers bind to the thread that runs onLoadEngine. mHandler drives the intro delay
		// and mHandler1 the end-of-intro delay.
		mHandler = new Handler();
		mHandler1 = new Handler();
		this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), this.mCamera).setNeedsSound(true);
		// Touch handlers then run on the engine's update thread, the same thread that updates the
		// scene. The elephant handler attaches and detaches scene children from there.
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);
		engineOptions.setNeedsMusic(true);
		return new Engine(engineOptions);
	}




	@Override
	public void onLoadResources() {
		// Each image gets its own power-of-two atlas, placed at 0,0. The two tiled sheets use
		// 1024x1024, presumably because their full grids need more room than 512.
		this.mBackgroundTexture = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFormatoTextureAtlas1 = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFormatoTextureAtlas2 = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFormatoTextureAtlas3 = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFormatoTextureAtlas4 = new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFormatoTextureAtlas5 = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFormatoTextureAtlas6 = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFormatoTextureAtlas7 = new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFormatoTextureAtlas8 = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		this.mBitmapTextureAtlas = new BitmapTextureAtlas(128, 128, TextureOptions.DEFAULT);
		this.mEngine.getTextureManager().loadTexture(this.mBitmapTextureAtlas);

		this.mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBackgroundTexture, this, "gfx/BGE.png", 0, 0);
		this.mTextureRegion1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas1, this, "gfx/letraE.png", 0, 0);
		this.mTextureRegion2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas2, this, "gfx/letraEComplemento.png", 0, 0);
		this.mTextureRegion3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas3, this, "gfx/letraEPalavra.png", 0, 0);
		// Elephant sheet cut into 3 columns by 4 rows, giving 12 tiles. setImagem uses tiles 0–6
		// for spraying and 7–11 for returning.
		this.mTextureRegion4 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mFormatoTextureAtlas4, this,  "gfx/elefante-animate.png", 0, 0,3, 4);
		this.mTextureRegion5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas5, this, "gfx/Nav_ABC.png", 0, 0);
		this.mTextureRegion6 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas6, this, "gfx/Nav_F-R.png", 0, 0);
		// Spray sheet cut into 2 columns by 3 rows, giving six tiles, which setImagem plays as
		// frames 0–5.
		this.setmTextureRegion7(BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mFormatoTextureAtlas7, this,  "gfx/aguazinha.png", 0, 0,2, 3));
		this.mTextureRegion8 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas8, this, "gfx/Nav_D-L.png", 0, 0);
		// Atlases must be loaded into the texture manager before the sprites built on them are
		// drawn.
		this.mEngine.getTextureManager().loadTexture(this.mBackgroundTexture);
		this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas1);
		this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas2);
		this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas3);
		this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas4);
		this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas5);
		this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas6);
		this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas7);
		this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas8);

		this.mTextureRegion4 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mFormatoTextureAtlas4, this,  "gfx/elefante-animate.png", 0, 0,3, 4);

		// File names below are resolved under mfx/, so the base path must be set before the first
		// create call.
		SoundFactory.setAssetBasePath("mfx/");
		// Each audio file loads in its own try block, so one failing file is only logged, leaves
		// just its own field null, and does not stop the rest from loading.
		try {
			mAletraSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "e-letra.mp3");
		} catch (final IOException e) {
			Debug.e(e);
		}
		
		try {
			mAComplementoLetraSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "e-palavra.mp3");
		} catch (final IOException e) {
			Debug.e(e);
		}
		
		try {
			mATodoLetraSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "e-letra-palavra.mp3");
		} catch (final IOException e) {
			Debug.e(e);
		}
		
		MusicFactory.setAssetBasePath("mfx/");
		try {
			// The full narration is loaded as Music rather than Sound; mLaunchTask plays it once
			// as the intro.
			mSomTotal = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), this, "e.mp3");
		} catch (final IOException e) {
			Debug.e(e);

		}

		try {
			mElefante = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "elefante.mp3");
		} catch (final IOException e) {
			Debug.e(e);
		}

	}

	// Alternates between the elephant spraying water and the elephant returning to rest
	public void setImagem(){
		// Case 0 plays the trumpet sound and tiles 0–6 once. When that ends, it attaches a new
		// spray sprite at (-10,10) that plays its six tiles once, holds the elephant on tile 6,
		// and sets contador to 1. Case 1 stops the sound, removes any spray, plays tiles 7–11
		// once, then holds tile 0 and sets contador back to 0.
		switch(contador){		
		case 0:
			this.mElefante.play(); 
			this.sElefante.animate(DURACAO_ANIMACAO, 0, 6, 0, new IAnimationListener() {
				public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
					// A fresh spray sprite is created at the end of every spray sequence, and the
					// field keeps only the latest one.
					sEsguicho = new AnimatedSprite(-10, 10, getmTextureRegion7());
					mScene.attachChild(sEsguicho);
					sEsguicho.animate(DURACAO_ANIMACAO1, 0, 5, 0);
					sElefante.stopAnimation(6);
					sElefante.reset();
				}
			});
			System.out.println("Estou no case 0");
			contador++;
			break;
		case 1:
			this.mElefante.stop();
			// sEsguicho is only assigned once a spray sequence has ended, so a tap before the
			// first one finishes finds it still null.
			if (this.sEsguicho != null) {
				this.sEsguicho.stopAnimation(0);
				this.sEsguicho.reset();
				this.mScene.detachChild(sEsguicho);
			}
			// Holding tile 6 first makes the return sequence start from the spraying pose.
			this.sElefante.stopAnimation(6);
			this.sElefante.animate(DURACAO_ANIMACAO0, 7, 11, 0, new IAnimationListener() {
				public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
					sElefante.stopAnimation(0);
					sElefante.reset();
				}
			});
			contador = 0;
			System.out.println("Estou no case1");
			break;
		default:
			System.out.println("Estou no default");
			break;
		}
	}

	@Override
	public Scene onLoadScene() {
		mEngine.registerUpdateHandler(new FPSLogger());

		this.mScene = new Scene();
		this.menuScene = this.criarCenaMenu();

		this.mScene.setOnSceneTouchListener(this);
		this.mScene.setOnAreaTouchListener(this);


		// Centres each region on the camera with integer division. For example, a 400-pixel-wide
		// image gives (480-400)/2 = 40, and an odd remainder is truncated.
		final int centerX = (CAMERA_WIDTH - this.mBackgroundTextureRegion.getWidth()) / 2;
		final int centerY = (CAMERA_HEIGHT - this.mBackgroundTextureRegion.getHeight()) / 2;
		final int centerAX = (CAMERA_WIDTH - this.mTextureRegion1.getWidth()) / 2;
		final int centerAY = (CAMERA_HEIGHT - this.mTextureRegion1.getHeight()) / 2;
		final int centerComplementoX = (CAMERA_WIDTH - this.mTextureRegion2.getWidth()) / 2;
		final int centerComplementoY = (CAMERA_HEIGHT - this.mTextureRegion2.getHeight()) / 2;
		final int centerPalavraX = (CAMERA_WIDTH - this.mTextureRegion3.getWidth()) / 2;
		final int centerPalavraY = (CAMERA_HEIGHT - this.mTextureRegion3.getHeight()) / 2;


		final Sprite background = new Sprite(centerX, centerY, mBackgroundTextureRegion);
		// Offsets are applied to the centred position: the letter sits 112.5 units left of centre
		// and 75 below it.
		this.sprite1 = new Sprite(centerAX-112.5f, centerAY+75, this.mTextureRegion1) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch(pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					// Pulses the sprite from 0.8 to 1.25 over 0.5 s and back to 0.8 over 0.5 s,
					// ending on the scale set just after construction.
					this.registerEntityModifier(new SequenceEntityModifier(
							new ScaleModifier(0.5f, 0.8f, 1.25f),
							new ScaleModifier(0.5f, 1.25f, 0.8f)));
					// Narration only plays after the intro has finished and while GameController
					// reports narration as on.
					if(isIntroDone && GameController.sharedGameController().isNarracaoOn())
						mAletraSound.play();
					break;
				case TouchEvent.ACTION_UP:
				}
				return true;
			}
		};
		// Starting at 0.8 matches the first and last values of the pulse, so the first tap does
		// not jump in size.
		this.sprite1.setScale(0.8f);

		this.sprite2 = new Sprite(centerComplementoX-26, centerComplementoY+62, this.mTextureRegion2) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch(pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					// Tapping the combined image also pulses the letter and the word and plays the
					// letter-plus-word narration. sprite3 is read when the touch happens, by which
					// time onLoadScene has assigned it.
					sprite1.registerEntityModifier(new SequenceEntityModifier(
							new ScaleModifier(0.5f, 0.8f, 1.25f),
							new ScaleModifier(0.5f, 1.25f, 0.8f)));
					sprite3.registerEntityModifier(new SequenceEntityModifier(
							new ScaleModifier(0.5f, 0.8f, 1.25f),
							new ScaleModifier(0.5f, 1.25f, 0.8f)));
					this.registerEntityModifier(new SequenceEntityModifier(
							new ScaleModifier(0.5f, 0.8f, 0.8f),
							new ScaleModifier(0.5f, 0.8f, 0.8f)));
					if(isIntroDone && GameController.sharedGameController().isNarracaoOn())
						mATodoLetraSound.play();
					break;
				case TouchEvent.ACTION_UP:
					break;
				default:
					this.registerEntityModifier(new SequenceEntityModifier(
							new ScaleModifier(0.5f, 0.8f, 0.8f),
							new ScaleModifier(0.5f, 0.8f, 0.8f)));

					break;
				}
				return true;
			}
		};


		this.sprite3 = new Sprite(centerPalavraX+64.5f, centerPalavraY+109, this.mTextureRegion3) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch(pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:

					this.registerEntityModifier(new SequenceEntityModifier(
							new ScaleModifier(0.5f, 0.8f, 1.25f),
							new ScaleModifier(0.5f, 1.25f, 0.8f)));
					
					if(isIntroDone && GameController.sharedGameController().isNarracaoOn())
						mAComplementoLetraSound.play();
					break;
				case TouchEvent.ACTION_UP:
				}
				return true;
			}
		};
		this.sprite2.setScale(0.8f);
		this.sprite3.setScale(0.8f);
		// Elephant at a fixed position. A press advances the spray/return toggle; any other action
		// resets its scale to 1.
		this.sElefante = new AnimatedSprite(165, 65, this.mTextureRegion4) {
			@Override 
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch(pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:

					setImagem();
					break;
				case TouchEvent.ACTION_UP:

					this.setScale(1.0f);
					break;
				default:
					this.setScale(1.0f);
					break;
				}
				return true;
			}
		};	

		// Closes this activity and returns to whatever started it. It also sets isSomLigado so
		// onStop reports the sound state as on.
		this.sprite5 = new Sprite(180, 1, this.mTextureRegion5) {
			@Override 
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch(pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					LetraE.this.finish();
					isSomLigado = true;
					break;
				case TouchEvent.ACTION_UP:
					break;
				default:
					this.setScale(1.0f);
					break;
				}
				return true;
			}
		};
		this.sprite6 = new Sprite(426, 150, this.mTextureRegion6) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch(pSceneTouchEvent.getAction())
				{
				case TouchEvent.ACTION_DOWN:
					// Opens the next letter screen with a fade, then finishes this one so it is
					// not left on the back stack.
					final Intent myIntent = new Intent(LetraE.this,LetraF.class);
					startActivity(myIntent);
					isSomLigado = true;
					overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
					finish();
					break;
				}
				return true;
			}
		};

		this.sprite8 = new Sprite(-8, 150, this.mTextureRegion8) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch(pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:

					// Same pattern as the forward arrow, but it opens the previous letter screen.
					final Intent myIntent = new Intent(LetraE.this,LetraD.class);
					isSomLigado = true;
					startActivity(myIntent);
					overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
					finish();
					break;
				case TouchEvent.ACTION_UP:
					this.setScale(1.0f);
					break;
				default:
					this.setScale(1.0f);
				}
				return true;
			}
		};

		// Attach order sets draw order, so the background is drawn first and every sprite lands on
		// top. The background is never registered as a touch area, so it ignores taps.
		this.mScene.attachChild(background);

		this.mScene.attachChild(this.sprite1);
		this.mScene.registerTouchArea(this.sprite1);

		this.mScene.attachChild(this.sprite2);
		this.mScene.registerTouchArea(this.sprite2);


		this.mScene.attachChild(this.sprite3);
		this.mScene.registerTouchArea(this.sprite3);

		this.mScene.attachChild(this.sElefante);
		this.mScene.registerTouchArea(this.sElefante);

		this.mScene.attachChild(this.sprite5);
		this.mScene.registerTouchArea(this.sprite5);

		this.mScene.attachChild(this.sprite6);
		this.mScene.registerTouchArea(this.sprite6);

		this.mScene.attachChild(this.sprite8);
		this.mScene.registerTouchArea(this.sprite8);


		return mScene;		
	}

	@Override
	public void onLoadComplete() {	
		// Starts the intro 1800 ms after loading completes.
		mHandler.postDelayed(mLaunchTask,1800);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A screen closed before its intro ends does not narrate it afterwards.
		mHandler.removeCallbacks(mLaunchTask);
		mHandler1.removeCallbacks(mLaunchTask2);
	}

	@Override
	public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {
		// The menu key closes the screen without setting isSomLigado, while the back key sets it.
		// Both only act while the engine runs, but the key is still consumed when it is stopped.
		if(pKeyCode == KeyEvent.KEYCODE_MENU) {
			if(this.mEngine.isRunning()) {
				this.mEngine.stop();
				finish();
			} 
		}
		else if(pKeyCode == KeyEvent.KEYCODE_BACK) {
			if(this.mEngine.isRunning()) {
				this.mEngine.stop();
				isSomLigado = true;
				finish();
			} 
		} else {
			// Other keys, the volume keys among them, go on to the default handling.
			return super.onKeyDown(pKeyCode, pEvent);
		}
		return true;
	}

	@Override
	public boolean onMenuItemClicked(final MenuScene pMenuScene, final IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY) {
		// Reports the one menu item as handled without doing anything else, and any other id as
		// unhandled.
		switch(pMenuItem.getID()) {
		case MENU_NOVOJOGO:			
			return true;

		default:
			return false;
		}
	}

	/**
	 * Builds a menu with a single sprite item that reuses the next-letter image. It has a
	 * transparent background and this activity as its click listener.
	 */
	private MenuScene criarCenaMenu() {
		final MenuScene menuScene = new MenuScene(this.mCamera);

		final SpriteMenuItem novoJogoMenuItem = new SpriteMenuItem(MENU_NOVOJOGO, this.mTextureRegion6);
		// Standard alpha blending, so the item's transparent pixels show what lies beneath.
		novoJogoMenuItem.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		menuScene.addMenuItem(novoJogoMenuItem);


		menuScene.buildAnimations();

		menuScene.setBackgroundEnabled(false);

		menuScene.setOnMenuItemClickListener(this);

		return menuScene;
	}
	
	/**
	 * The end-of-intro task is scheduled before the music is touched, so isIntroDone is still set
	 * 6000 ms later even if playing the music throws. That exception is caught and printed.
	 */
	private Runnable mLaunchTask = new Runnable() {
		@Override
		public void run() {
						 mHandler1.postDelayed(mLaunchTask2, 6000);
			
			try{
					if (GameController.sharedGameController().isNarracaoOn()){
						mSomTotal.play();
					}
				}catch(Exception ex){ System.out.println("Tela b deu pau!!!!");}
			
		}

		
	};
	
	/**
	 * Marks the intro as over, which turns on letter narration and lets onStop report the sound
	 * state.
	 */
	private Runnable mLaunchTask2 = new Runnable() {
		@Override
			public void run() {
				isIntroDone = true;


		}
	};

	/**
	 * Scene-level area callback returns false and leaves every touch to the individual sprite
	 * handlers.
	 */
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}

	@Override
	protected void onStop() {
		super.onStop();
		System.out.println("Estou no OnStop!!!!");
		mEngine.onPause();
		if(isIntroDone){
		// The value passed in is replaced by the result of setEstadoSom. For example, leaving by
		// the back key passes true and stores whatever GameController returns.
		isSomLigado = GameController.sharedGameController().setEstadoSom(isSomLigado);
		}
		this.mAletraSound.pause();
		this.mAComplementoLetraSound.setVolume(0.0f);
		this.mATodoLetraSound.setVolume(0.0f);
		this.mAletraSound.setVolume(0.0f);
		this.mSomTotal.setVolume(0.0f);
		this.mElefante.setVolume(0.0f);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		System.out.println("Estou no OnRestart!!!!");
		mEngine.onResume();
		isSomLigado = true;
		isSomLigado = GameController.sharedGameController().setEstadoSom(isSomLigado);
		this.mAletraSound.setVolume(1.0f);
		this.mAComplementoLetraSound.setVolume(1.0f);
		this.mATodoLetraSound.setVolume(1.0f);
		this.mAletraSound.setVolume(1.0f);
		this.mSomTotal.setVolume(1.0f);
		this.mElefante.setVolume(1.0f);
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		return false;
	}




	/**
	 * Lets onLoadResources store the spray region, which setImagem later reads through the getter.
	 */
	private void setmTextureRegion7(TiledTextureRegion mTextureRegion7) {
		this.mTextureRegion7 = mTextureRegion7;
	}




	private TiledTextureRegion getmTextureRegion7() {
		return mTextureRegion7;
	}



}
