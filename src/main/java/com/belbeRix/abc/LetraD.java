/*
 * Builds one landscape screen for the letter D with the activity's game-engine callbacks: the
 * engine setup, then loading of textures, sounds and music, then a 480x320 scene whose touchable
 * sprites each handle their own touches. When loading finishes, mLaunchTask runs after one second
 * and plays the intro music if GameController.isNarracaoOn() is true. Six seconds after that,
 * mLaunchTask2 sets isIntroDone, which lets the three letter sprites play their sounds. The
 * navigation sprites and the back key close this screen, and two of the sprites first open LetraE
 * or LetraC. onStop and onRestart mute and restore every sound and pass isSomLigado through
 * GameController.setEstadoSom.
 */
package com.belbeRix.abc;

import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.IOException;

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

public class LetraD  extends BaseGameActivity implements  IOnSceneTouchListener, IOnAreaTouchListener{
	
	
	
	/**
	 * The camera shows a fixed 480x320 area, and the engine options scale it to the screen while
	 * keeping that ratio.
	 */
	private Camera mCamera;
	private Scene mScene;
	
	/**
	 * mHandler delays mLaunchTask and mHandler1 delays mLaunchTask2; onDestroy removes both
	 * pending tasks.
	 */
	private Handler mHandler;
	private Handler mHandler1;
	
	/**
	 * Each image has its own atlas and is placed at its origin; atlas 4 is 1024 square to hold the
	 * tiled dinosaur sheet.
	 */
	private BitmapTextureAtlas mBackgroundTexture;
	private BitmapTextureAtlas mFormatoTextureAtlas1;
	private BitmapTextureAtlas mFormatoTextureAtlas2;
	private BitmapTextureAtlas mFormatoTextureAtlas3;
	private BitmapTextureAtlas mFormatoTextureAtlas4;
	private BitmapTextureAtlas mFormatoTextureAtlas5;
	private BitmapTextureAtlas mFormatoTextureAtlas6;
	private BitmapTextureAtlas mFormatoTextureAtlas8;
	
	
	private TextureRegion mBackgroundTextureRegion;
	private TextureRegion mTextureRegion1;
	private TextureRegion mTextureRegion2;
	private TextureRegion mTextureRegion3;
	/**
	 * A tiled region cut into 3 columns by 3 rows, giving frames 0 to 8, of which sprite4 animates
	 * 0 to 6.
	 */
	private TiledTextureRegion mTextureRegion4;
	private TextureRegion mTextureRegion5;
	private TextureRegion mTextureRegion6;
	private TextureRegion mTextureRegion8;
	
	
	private Sprite sprite1;
	private Sprite sprite2;
	private Sprite sprite3;
	private AnimatedSprite sprite4;
	private Sprite sprite5;
	private Sprite sprite6;
	private Sprite sprite8;
  
	/**
	 * The intro track, played once by mLaunchTask.
	 */
	private Music mSomTotal;
	
	/**
	 * sprite1 plays mAletraSound, sprite3 plays mAComplementoLetraSound, sprite2 plays
	 * mATodoLetraSound and sprite4 plays mDinossauro.
	 */
	private Sound mAletraSound;
	private Sound mAComplementoLetraSound;
	private Sound mATodoLetraSound;
	private Sound mDinossauro;
	
	
	
	
	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 320;
	
	/**
	 * Seven durations of 200 ms, one for each frame from 0 to 6 in sprite4's animate call; the
	 * array length has to change if that frame range changes.
	 */
	private final long[] DURACAO_ANIMACAO = new long[] { 200, 200, 200, 200, 200, 200, 200};
	
	/**
	 * Stays false until mLaunchTask2 runs, about 7 s after loading ends (1 s plus 6 s); until then
	 * the letter sprites only pulse, and onStop does not save the sound state.
	 */
	boolean isIntroDone = false;
	/**
	 * Every exit path sets this to true: both navigation sprites, sprite5, the back key and
	 * onRestart. Only onStop and onRestart read it.
	 */
	private boolean isSomLigado  = false;
	
	
	@Override
	public Engine onLoadEngine() {
		mHandler = new Handler();
		mHandler1 = new Handler();
		
		//configuração inicial da camera 
		this.mCamera = new Camera(0, 0, CAMERA_WIDTH,CAMERA_HEIGHT);
		
		// tamanho da camera e modo landscape.
		final EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(
						CAMERA_WIDTH, CAMERA_HEIGHT), this.mCamera).setNeedsSound(true); // AUDIO
		
		// Touch events are queued to the engine's update thread, so the sprite handlers change
		// entities on the same thread that updates the scene.
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);
		engineOptions.setNeedsMusic(true);		
		
	    return new Engine(engineOptions);
	}
	 
	@Override
	public void onLoadResources() {
		// Every atlas uses premultiplied-alpha bilinear filtering.
		this.mBackgroundTexture = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        this.mFormatoTextureAtlas1  = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        this.mFormatoTextureAtlas2  = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        this.mFormatoTextureAtlas3  = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        this.mFormatoTextureAtlas4  = new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        this.mFormatoTextureAtlas5  = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        this.mFormatoTextureAtlas6  = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        this.mFormatoTextureAtlas8  = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        
        
        // Regions must be created on their atlas before the atlases are loaded into the texture
        // manager below.
        this.mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBackgroundTexture, this, "gfx/BGD.png", 0, 0);
        this.mTextureRegion1  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas1, this, "gfx/letraD.png", 0, 0);
        this.mTextureRegion2  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas2, this, "gfx/letraDComplemento.png", 0, 0);
        this.mTextureRegion3  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas3, this, "gfx/letraDPalavra.png", 0, 0);
        this.mTextureRegion4  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mFormatoTextureAtlas4, this, "gfx/dinoussauroo.png", 0, 0, 3, 3);
        this.mTextureRegion5  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas5, this, "gfx/Nav_ABC.png", 0, 0);
        this.mTextureRegion6  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas6, this, "gfx/Nav_E-R.png", 0, 0);
        this.mTextureRegion8  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas8, this, "gfx/Nav_C-L.png", 0, 0);
        
        this.mEngine.getTextureManager().loadTexture(this.mBackgroundTexture);
        this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas1);
        this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas2);
        this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas3);
        this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas4);
        this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas5);
        this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas6);
        this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas8);
        
        // If a load throws IOException, that field stays null and the error is only logged.
        SoundFactory.setAssetBasePath("mfx/");
		try {
			this.mAletraSound = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "d-letra.mp3");
		} catch (final IOException e) {
			Debug.e(e);
		}
		
		SoundFactory.setAssetBasePath("mfx/");
		try {
			this.mAComplementoLetraSound = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "d-palavra.mp3");
		} catch (final IOException e) {
			Debug.e(e); 
		}
		
		SoundFactory.setAssetBasePath("mfx/");
		try {
			this.mATodoLetraSound = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "d-letra-palavra.mp3");
		} catch (final IOException e) {
			Debug.e(e); 
		}
		
		SoundFactory.setAssetBasePath("mfx/");
		try {
			this.mDinossauro = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "dinossauro.mp3");
		} catch (final IOException e) {
			Debug.e(e); 
		}
		
		//Carrega áudio de sequência de intro
	    MusicFactory.setAssetBasePath("mfx/");
        try {
              this.mSomTotal  = MusicFactory.createMusicFromAsset(this.mEngine.getMusicManager(),  this, "d.mp3");

        } catch (final IOException e) {
              Debug.e(e);
        }
    
	}

	@Override
	public Scene onLoadScene() {
		this.mEngine.registerUpdateHandler(new FPSLogger());
		
		//Cria nova cena
		this.mScene = new Scene();
		this.mScene.setOnSceneTouchListener(this); 
		this.mScene.setOnAreaTouchListener(this);
		
		// Centring offset in integer pixels: a region 512 wide would give (480 - 512) / 2 = -16,
		// so it overhangs both edges equally.
		final int centerX = (CAMERA_WIDTH - this.mBackgroundTextureRegion.getWidth()) / 2;
		final int centerY = (CAMERA_HEIGHT - this.mBackgroundTextureRegion.getHeight()) / 2;
		
		final int centerAX = (CAMERA_WIDTH - this.mTextureRegion1.getWidth()) / 2;
		final int centerAY = (CAMERA_HEIGHT - this.mTextureRegion1.getHeight()) / 2;
		
		final int centerComplementoX = (CAMERA_WIDTH - this.mTextureRegion2.getWidth()) / 2;
		final int centerComplementoY = (CAMERA_HEIGHT - this.mTextureRegion2.getHeight()) / 2;
		 
		final int centerPalavraX = (CAMERA_WIDTH - this.mTextureRegion3.getWidth()) / 2;
		final int centerPalavraY = (CAMERA_HEIGHT - this.mTextureRegion3.getHeight()) / 2;
		
		final Sprite background = new Sprite(centerX, centerY, this.mBackgroundTextureRegion);
		
		// Positioned relative to its own centred spot. On touch down it scales from 0.8 to 1.25
		// and back over 1 s, and it plays its sound only after the intro.
		sprite1 = new Sprite(centerAX - 146, centerAY - 70, this.mTextureRegion1){
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
			switch (pSceneTouchEvent.getAction()) {
			case MotionEvent.ACTION_DOWN:
				this.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.5f, 0.8f, 1.25f), new ScaleModifier(0.5f, 1.25f, 0.8f)));
				if(isIntroDone){
					LetraD.this.mAletraSound.play();
				}
				break;

			default:
			}

			return true;
		}
	};
	// Rest scale 0.8 matches the start and end of the pulse, so the sprite settles where it began.
	sprite1.setScale(0.8f);
	
	// Touching this sprite pulses sprite1 and sprite3 and plays the combined sound. On itself it
	// registers two 0.8-to-0.8 steps, which hold its scale at 0.8 for 1 s.
	sprite2 = new Sprite(centerComplementoX - 63.5f, centerComplementoY - 88, this.mTextureRegion2){
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
			switch (pSceneTouchEvent.getAction()) {
			case MotionEvent.ACTION_DOWN:
				sprite1.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.5f, 0.8f, 1.25f), new ScaleModifier(0.5f, 1.25f, 0.8f)));
				sprite3.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.5f, 0.8f, 1.25f), new ScaleModifier(0.5f, 1.25f, 0.8f)));
				this.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.5f, 0.8f, 0.8f), new ScaleModifier(0.5f, 0.8f, 0.8f)));
				if(isIntroDone){
					LetraD.this.mATodoLetraSound.play();
				}
				break;

			case MotionEvent.ACTION_UP:
				break;
				
			default:
				// Actions other than down and up, such as a move, register the same hold again.
				this.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.5f, 0.8f, 0.8f), new ScaleModifier(0.5f, 0.8f, 0.8f)));
			}

			return true;
		}
	};
	
	// Plays mAComplementoLetraSound, so sprite2 and sprite3 each play the sound whose field name
	// does not match their image.
	sprite3 = new Sprite(centerPalavraX + 31.5f, centerPalavraY - 43, this.mTextureRegion3){
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
			switch (pSceneTouchEvent.getAction()) {
			case MotionEvent.ACTION_DOWN:
				this.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.5f, 0.8f, 1.25f), new ScaleModifier(0.5f, 1.25f, 0.8f)));
				if(isIntroDone){
					LetraD.this.mAComplementoLetraSound.play();
				}
				break;

			default:
			}

			return true;
		}
	};
	sprite2.setScale(0.8f);
	sprite3.setScale(0.8f);
	
	//Dinossauro animado
	sprite4 = new AnimatedSprite(126, 110, this.mTextureRegion4){
		// Each touch down restarts frames 0 to 6 with a loop count of 1 and plays the dinosaur
		// sound, whether or not the intro has finished.
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
			switch (pSceneTouchEvent.getAction()) {
			case MotionEvent.ACTION_DOWN:
				 this.animate(DURACAO_ANIMACAO, 0, 6, 1);
				LetraD.this.mDinossauro.play();
				break;

			// No break here, so up falls through to default, and both reset the scale to 1.
			case MotionEvent.ACTION_UP:
				this.setScale(1f);
	

			default:
				this.setScale(1f);
			}

			return true;
		}
	};
	
	// Closes this screen without starting another one.
	sprite5 = new Sprite(180, 1, this.mTextureRegion5){
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
			switch (pSceneTouchEvent.getAction()) {
			case MotionEvent.ACTION_DOWN:
				isSomLigado = true;
				finish();
				
				
				break;

			case MotionEvent.ACTION_UP:
				break;

			default:
				this.setScale(1f);
			}

			return true;
		}
	};
	
	// Opens LetraE. overridePendingTransition comes after startActivity so the fade applies to
	// that switch; finish then removes this screen from the back stack.
	sprite6 = new Sprite(426, 150, this.mTextureRegion6){
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
			switch (pSceneTouchEvent.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// ############## INICIA A PROXIMA ACTIVITY ##################	
				Intent myIntent = new Intent(LetraD.this, LetraE.class);
                startActivity(myIntent);

                //Set som
                isSomLigado = true;
               
                
                // Seta a animação FADE IN na nova tela
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                finish();
				break;

			case MotionEvent.ACTION_UP:

			default:
			
			}

			return true;
		}
	};
	// Opens LetraC in the same way as sprite6. The -8 x offset puts the button partly off the left
	// edge.
	sprite8 = new Sprite(-8, 150, this.mTextureRegion8){
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
			switch (pSceneTouchEvent.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// ############## INICIA A ACTIVITY ANTERIOR ##################	
				Intent myIntent = new Intent(LetraD.this, LetraC.class);
                startActivity(myIntent);

                //Set som
                isSomLigado = true;
               
                
                // Seta a animação FADE IN na nova tela
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                finish();
				break;

			case MotionEvent.ACTION_UP:
				this.setScale(1f);

			default:
				this.setScale(1f);
			}

			return true;
		}
	};

	
	//Registra os sprites na tela
	this.mScene.attachChild(background);
	
	// Children are drawn in the order they are attached, so the background goes first to stay
	// behind. A sprite's own onAreaTouched runs only if it is registered as a touch area.
	this.mScene.attachChild(sprite1);
	this.mScene.registerTouchArea(sprite1);
	
	this.mScene.attachChild(sprite2);
	this.mScene.registerTouchArea(sprite2);
	
	this.mScene.attachChild(sprite3);
	this.mScene.registerTouchArea(sprite3);
	
	this.mScene.attachChild(sprite4);
	this.mScene.registerTouchArea(sprite4);
	
	this.mScene.attachChild(sprite5);
	this.mScene.registerTouchArea(sprite5);
	
	this.mScene.attachChild(sprite6);
	this.mScene.registerTouchArea(sprite6);
	
	this.mScene.attachChild(sprite8);
	this.mScene.registerTouchArea(sprite8);
	
	
	return this.mScene;
	
}
	
	/**
	 * Called after the scene is set up. It starts the intro timer, so the music begins about one
	 * second later.
	 */
	@Override 
	public void onLoadComplete() { 
	this.mHandler.postDelayed(mLaunchTask, 1000);
}

@Override
protected void onDestroy() {
	// mLaunchTask2 is posted only from mLaunchTask, so removing both cancels whichever stage is
	// still pending.
	super.onDestroy();
	// A screen closed before its intro ends does not narrate it afterwards.
	this.mHandler.removeCallbacks(mLaunchTask);
	this.mHandler1.removeCallbacks(mLaunchTask2);
}
	
@Override 
public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) { 

	// Menu and back both stop the engine and close the screen, but only while the engine is
	// running; only back sets isSomLigado first.
	if(pKeyCode == KeyEvent.KEYCODE_MENU) 
	{ 
		if (this.mEngine.isRunning()) { 

			this.mEngine.stop();
	        this.finish();
	    }      

	} else if(pKeyCode == KeyEvent.KEYCODE_BACK) 
	{ 
		if (this.mEngine.isRunning()) {
			isSomLigado = true;
			this.mEngine.stop(); 
			this.finish(); 
		}         
	} else {
		// Other keys, the volume keys among them, go on to the default handling.
		return super.onKeyDown(pKeyCode, pEvent);
	}
    // Menu and back are consumed even when the engine is not running, in which case nothing else
    // happens.
    return true; 
} 

//O som automaticamente iniciado depois de um segundo
private Runnable mLaunchTask = new Runnable() { 

	// mLaunchTask2 is scheduled before the music call, so isIntroDone still becomes true if the
	// narration check or play throws.
	public void run() 
	{ 
		mHandler1.postDelayed(mLaunchTask2, 6000);
	
		//narração:
		 try {
	          // Any exception from GameController or from playing mSomTotal, including a null
	          // track, is caught and only printed.
	          if(GameController.sharedGameController().isNarracaoOn())
	          mSomTotal.play();

	    }
	    catch (Exception e)
	    {
	          System.out.println("Tela b deu pau!!!!");
	    }

	} 
}; 

private Runnable mLaunchTask2 = new Runnable() { 

	public void run() 
	{ 
		// After this, letter touches play sound and onStop saves the sound state.
		isIntroDone  = true;
		
	} 
}; 

/**
 * Pauses the engine, then mutes every sound and the music. mAletraSound is also paused; the others
 * only get volume 0.
 */
@Override 
protected void onStop() { 

	 super.onStop();

	 System.out.println("Estou no OnStop!!!!");
            
	 mEngine.onPause();
	
	//Guarda o estado do Som
	 if (isIntroDone) isSomLigado = GameController.sharedGameController().setEstadoSom(isSomLigado);
        
	//Reseta o som        
	mAletraSound.pause();       
	      
	mAComplementoLetraSound.setVolume(0f);    
     
	mATodoLetraSound.setVolume(0f);
     
	mAletraSound.setVolume(0f);
     
	mSomTotal.setVolume( 0f );
     
	mDinossauro.setVolume( 0f );      
        
}

@Override 
protected void onRestart() { 
	 super.onRestart();     
	 
	 // Undoes onStop: resumes the engine, passes true to setEstadoSom and keeps its returned
	 // value, then sets every volume back to 1.
	 System.out.println("Estou no OnRestart!!!!");
	
	 mEngine.onResume();
    
	//Ativa o som      
	isSomLigado = true;
         
	isSomLigado = GameController.sharedGameController().setEstadoSom(isSomLigado);
	     
	mAletraSound.setVolume(1f);
         
	mAComplementoLetraSound.setVolume(1f);
    
    mATodoLetraSound.setVolume(1f);
         
    mAletraSound.setVolume(1f);
       
    mSomTotal.setVolume(1f);
 
    mDinossauro.setVolume(1f);
    
} 

/**
 * Every sprite's own onAreaTouched returns true for all actions; this scene-level listener reports
 * that it handled nothing.
 */
@Override
public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
		ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
	return false;
}

/**
 * Touches outside the registered sprites are not handled.
 */
@Override
public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
	return false;
}
}
