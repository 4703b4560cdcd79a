/*
 * Shows the letter F screen of an alphabet game built on AndEngine, whose callbacks onLoadEngine,
 * onLoadResources, onLoadScene and onLoadComplete run in that order. They build a 480x320
 * landscape engine, load one texture atlas per image along with the sounds, and assemble a scene
 * of touchable sprites. After loading, a handler chain plays the screen's narration and, six
 * seconds later, sets isIntroDone, which together with the narration setting gates the sounds of
 * the three letter sprites. A flower sprite cycles through three images with a sound, and three
 * navigation sprites close the screen or open LetraE or LetraG. isSomLigado records that the
 * screen was left through its own controls or BACK, and onStop and onRestart pass it to
 * GameController while muting or restoring the sounds.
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
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;

/**
 * Classe da tela F.
 */
public class LetraF extends BaseGameActivity implements Scene.IOnSceneTouchListener, Scene.IOnAreaTouchListener {
	// ===========================================================
	// Constants
	// ===========================================================
	private Sprite sprite2;
    /**
     * Camera and design size in pixels; every sprite position and the centering math in
     * onLoadScene use this 480x320 space.
     */
    private static final int CAMERA_WIDTH = 480;
    private static final int CAMERA_HEIGHT = 320;
    /**
     * Which flower image setImagem shows next; it stays within 0 to 2 between calls.
     */
    private int contador=0;
    // ===========================================================
    // Fields
    // ===========================================================

    private Camera mCamera;

    private Scene mScene;

	/**
	 * Each region is cut at (0,0) from its own atlas; mTextureRegion4 is replaced by setImagem on
	 * every flower touch.
	 */
	private TextureRegion mTextureRegion1;
    private TextureRegion mTextureRegion2;
    private TextureRegion mTextureRegion3;
    private TextureRegion mTextureRegion4;
    private TextureRegion mTextureRegion5;
    private TextureRegion mTextureRegion6;
    private TextureRegion mTextureRegion8;
    private Sprite sprite1;
    private Sprite sprite3;
    private Sprite sprite4;
    private Sprite sprite5;
    private Sprite sprite6;
    private Sprite sprite8;
    
    /**
     * One atlas per image, so every image sits at the atlas origin; atlas 4 is 1024x1024 and
     * receives all three flower images in turn.
     */
    private BitmapTextureAtlas mFormatoTextureAtlas1;
    private BitmapTextureAtlas mFormatoTextureAtlas2;
    private BitmapTextureAtlas mFormatoTextureAtlas3;
    private BitmapTextureAtlas mFormatoTextureAtlas4;
    private BitmapTextureAtlas mFormatoTextureAtlas5;
    private BitmapTextureAtlas mFormatoTextureAtlas6;
    private BitmapTextureAtlas mFormatoTextureAtlas8;
    
    /**
     * Short clips for the letter sprites and the flower; each stays null if its asset fails to
     * load in onLoadResources.
     */
    private Sound mAletraSound;
    private Sound mAComplementoLetraSound;
    private Sound mATodoLetraSound;
    
    private Sound mSom1;
    
    /**
     * Intro narration, played at most once, by mLaunchTask.
     */
    private Music mSomTotal;

    
    // textura e regiao do fundo
    private BitmapTextureAtlas mBackgroundTexture;
    private TextureRegion mBackgroundTextureRegion;
    /**
     * Both handlers are created in onLoadEngine, so their tasks run on the thread that called it
     * rather than on the engine's update thread.
     */
    private Handler mHandler; //variveis para a intro
    private Handler mHandler1;
    /**
     * Stays false until mLaunchTask2 runs; the letter sprites stay silent until then.
     */
    boolean isIntroDone=false;
    /**
     * Set to true when the screen is left through a navigation sprite or BACK, and read in onStop.
     */
    private boolean isSomLigado=false;
  // narracao da intro; apos 6 s libera os toques com som
    private Runnable mLaunchTask = new Runnable()  {               
    	public void run() {
    		// The unlock is posted before the narration is tried, so isIntroDone still becomes
    		// true if play throws. Timeline: narration at 1 s after load, touch sounds from 7 s.
    		mHandler1.postDelayed(mLaunchTask2, 6000);
    		try{
    			if(GameController.sharedGameController().isNarracaoOn()==true)
    				mSomTotal.play();
    		}catch (Exception e) {
				// Any exception here is swallowed, including the one raised when mSomTotal stayed
				// null because its asset failed to load.
				System.out.println("Tela b deu pau!!!!");
			}
                }
            };
                        private Runnable mLaunchTask2 = new Runnable()  {               
                        	public void run()  {
                        		// Only write of isIntroDone; nothing sets it back to false while
                        		// this activity lives.
                        		isIntroDone = true;
                        	}    
                            };    

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public Engine onLoadEngine() {
			// The Handler constructor binds to the current thread's Looper, which is why the
			// handlers are made here and not in a field initializer run before it.
			mHandler = new Handler ();
			mHandler1 = new Handler ();
		    mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);      
        // Fullscreen, landscape, and a ratio policy that keeps the 3:2 aspect of 480x320 on any
        // screen size; sound and music must be enabled here so the engine's sound and music
        // managers used in onLoadResources exist.
        final EngineOptions engineOptions = new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), mCamera).setNeedsSound(true);
            // Touch callbacks run on the engine's update thread, so the sprite handlers below can
            // change modifiers and scales without extra synchronization.
            engineOptions.getTouchOptions().setRunOnUpdateThread(true);
            engineOptions.setNeedsMusic(true);

            return new Engine(engineOptions);

	}
	
	@Override
	public void onLoadResources() {
		this.mBackgroundTexture = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFormatoTextureAtlas1 = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        this.mFormatoTextureAtlas2 = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        this.mFormatoTextureAtlas3 = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Larger atlas for the flower images; the others are 512x512, a power of two like this
        // one.
        this.mFormatoTextureAtlas4 = new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        this.mFormatoTextureAtlas5 = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        this.mFormatoTextureAtlas6 = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        this.mFormatoTextureAtlas8 = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Each image is drawn into its atlas at (0,0); the returned region has the image's own
		// width and height, which onLoadScene uses for centering.
		this.mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBackgroundTexture, this, "gfx/BGF.png", 0, 0);
        this.mTextureRegion1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas1, this, "gfx/letraF.png", 0, 0);
        this.mTextureRegion2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas2, this, "gfx/letraFComplemento.png", 0, 0);
        this.mTextureRegion3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas3, this, "gfx/letraFPalavra.png", 0, 0);
        this.mTextureRegion4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas4, this, "gfx/flor1.png", 0, 0);
        this.mTextureRegion5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas5, this, "gfx/Nav_ABC.png", 0, 0);
        this.mTextureRegion6 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas6, this, "gfx/Nav_G-R.png", 0, 0);
        this.mTextureRegion8 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas8, this, "gfx/Nav_E-L.png", 0, 0);

       // Atlases must be handed to the texture manager before their regions can be drawn.
       this.mEngine.getTextureManager().loadTexture(this.mBackgroundTexture);
       this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas1);
       this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas2);
       this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas3);
       this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas4);
       this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas5);
       this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas6);
       this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas8);
       // All audio is read from the assets/mfx/ folder.
       SoundFactory.setAssetBasePath("mfx/");
       try {
   		// On IOException the error is only logged and the field stays null.
   		this.mAletraSound = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(),this, "f-letra.mp3");
   	} catch (final IOException e) {
   		Debug.e(e);
   	}
       SoundFactory.setAssetBasePath("mfx/");
       try {
   		this.mAComplementoLetraSound = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(),this, "f-palavra.mp3");
   	} catch (final IOException e) {
   		Debug.e(e);
   	}
       SoundFactory.setAssetBasePath("mfx/");
       try {
   		this.mATodoLetraSound = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(),this, "f-letra-palavra.mp3");
   	} catch (final IOException e) {
   		Debug.e(e);
   	}
       SoundFactory.setAssetBasePath("mfx/");
       try {
   		this.mSom1 = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(),this, "flor.mp3");
   	} catch (final IOException e) {
   		Debug.e(e);
   	}
       	MusicFactory.setAssetBasePath("mfx/");
           try {
       		// Music rather than Sound is used for the longer narration file.
       		this.mSomTotal = MusicFactory.createMusicFromAsset(this.mEngine.getMusicManager(),this, "f.mp3");
       	} catch (final IOException e) { 
       		Debug.e(e);
       	}
	 
	}
	// alterna a imagem da flor (flor1 -> flor2 -> flor3 -> flor1) no mesmo atlas
	public void setImagem(){
        // Trace: contador 0 shows flor2 and becomes 1; 1 shows flor3 and becomes 2; 2 shows flor1,
        // is set to -1, and the increment below brings it back to 0.
        switch (this.contador) {
        case 0:
        	// The flower sound plays on every touch, with no check of isIntroDone or of the
        	// narration setting.
        	this.mSom1.play();
            // The new image goes into the same atlas at the same origin, the area that sprite4's
            // region covers.
            this.mTextureRegion4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas4, this, "gfx/flor2.png", 0, 0);
            break;
        case 1:
        	this.mSom1.play();
            this.mTextureRegion4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas4, this, "gfx/flor3.png", 0, 0);
            break;
        case 2:
        	this.mSom1.play();
            this.mTextureRegion4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas4, this, "gfx/flor1.png", 0, 0);
            // Set to -1 so the shared increment below brings the cycle back to 0.
            this.contador = -1;
            break;
        }
        this.contador++;
    }

	@Override
	public Scene onLoadScene() {
		// Logs the frame rate to the debug output.
		this.mEngine.registerUpdateHandler(new FPSLogger());

        this.mScene = new Scene();
        this.mScene.setOnSceneTouchListener(this);
        this.mScene.setOnAreaTouchListener(this);
        

        
        // Integer centering inside the 480x320 camera; a 400-pixel-wide region would give (480 -
        // 400) / 2 = 40. The sprites below then apply fixed offsets from these centered positions.
        final int centerX = (CAMERA_WIDTH - this.mBackgroundTextureRegion.getWidth()) / 2;
		final int centerY = (CAMERA_HEIGHT - this.mBackgroundTextureRegion.getHeight()) / 2;
        final int centerAX = (CAMERA_WIDTH - this.mTextureRegion1.getWidth()) / 2;
		final int centerAY = (CAMERA_HEIGHT - this.mTextureRegion1.getHeight()) / 2;
		final int centerComplementoX = (CAMERA_WIDTH - this.mTextureRegion2.getWidth()) / 2;
		final int centerComplementoY = (CAMERA_HEIGHT - this.mTextureRegion2.getHeight()) / 2;
		final int centerPalavraX = (CAMERA_WIDTH - this.mTextureRegion3.getWidth()) / 2;
		final int centerPalavraY = (CAMERA_HEIGHT - this.mTextureRegion3.getHeight()) / 2;
		
        // Background has no touch handler and is not registered as a touch area.
        final Sprite background = new Sprite(centerX, centerY, this.mBackgroundTextureRegion);
        
        this.sprite1 = new Sprite(centerAX-142.5f, centerAY+77.5f, this.mTextureRegion1) {
            //--------------------------------------------------------------------------------------------------------------
            // CALLBACKS
            //--------------------------------------------------------------------------------------------------------------
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                    switch(pSceneTouchEvent.getAction()) {
                    case TouchEvent.ACTION_DOWN:
                    	// Pulses from 0.8 up to 1.25 and back in two half-second steps, ending at
                    	// the 0.8 scale set just after construction.
                    	this.registerEntityModifier( new SequenceEntityModifier(
    							new ScaleModifier(0.5f, 0.8f,1.25f),
    							new ScaleModifier(0.5f, 1.25f,0.8f)));
                    	// Sound only after the intro and only while narration is enabled in
                    	// GameController.
                    	if (isIntroDone == true){
                    		if (GameController.sharedGameController().isNarracaoOn()==true) {    	
                    			mAletraSound.play();
                    		}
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
    // Rest scale matching the start and end values of the pulse above.
    this.sprite1.setScale(0.8f);		//escala do F
              
    this.sprite2 = new Sprite(centerComplementoX-75.5f, centerComplementoY+115.5f, this.mTextureRegion2) {
            //--------------------------------------------------------------------------------------------------------------
            // CALLBACKS
            //--------------------------------------------------------------------------------------------------------------
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                    switch(pSceneTouchEvent.getAction()) {
                    case TouchEvent.ACTION_DOWN:
                    	// sprite3 is assigned after this sprite, but touches only arrive once
                    	// onLoadScene has returned, so both sprite1 and sprite3 exist by then.
                    	sprite1.registerEntityModifier( new SequenceEntityModifier(
    							new ScaleModifier(0.5f, 0.8f,1.25f),
    							new ScaleModifier(0.5f, 1.25f,0.8f)));
                    	sprite3.registerEntityModifier( new SequenceEntityModifier(
    							new ScaleModifier(0.5f, 0.8f,1.25f),
    							new ScaleModifier(0.5f, 1.25f,0.8f)));
                    	// Holds this sprite at 0.8 for one second instead of pulsing it, while the
                    	// letter and the word pulse.
                    	this.registerEntityModifier( new SequenceEntityModifier(
    							new ScaleModifier(0.5f, 0.8f,0.8f),
    							new ScaleModifier(0.5f, 0.8f,0.8f)));
                    	if (isIntroDone == true){
                    		if (GameController.sharedGameController().isNarracaoOn()==true) {    	
                    			// Plays the f-letra-palavra clip, while the word sprite and the
                    			// letter sprite each play their own clip.
                    			mATodoLetraSound.play();
                    		}
                    	}
                                break;
                    case TouchEvent.ACTION_UP:
                    	
                            break;
                    // MOVE, CANCEL and any other action register one more one-second hold at 0.8.
                    default:
                    	this.registerEntityModifier( new SequenceEntityModifier(
								new ScaleModifier(0.5f, 0.8f,0.8f),
								new ScaleModifier(0.5f, 0.8f,0.8f)));
                    	break;
                    	
                    }
                    return true;
            }
    };
    
    this.sprite3 = new Sprite(centerPalavraX+21.0f, centerPalavraY+114.5f, this.mTextureRegion3) {
        //--------------------------------------------------------------------------------------------------------------
        // CALLBACKS
        //--------------------------------------------------------------------------------------------------------------
        @Override
        public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                switch(pSceneTouchEvent.getAction()) {
                case TouchEvent.ACTION_DOWN:
                	this.registerEntityModifier( new SequenceEntityModifier(
							new ScaleModifier(0.5f, 0.8f,1.25f),
							new ScaleModifier(0.5f, 1.25f,0.8f)));
                	if (isIntroDone == true){
                		if (GameController.sharedGameController().isNarracaoOn()==true) {    	
                			// Plays the clip loaded from f-palavra.mp3.
                			mAComplementoLetraSound.play();
                		}
                	}
                            break;
                case TouchEvent.ACTION_MOVE:
                        break;
                case TouchEvent.ACTION_UP:
                	
                        break;
                case TouchEvent.ACTION_CANCEL:
                        break;
                }
                return true;
                }
    };
    
    this.sprite2.setScale(0.8f);
    this.sprite3.setScale(0.8f);
    
    // flor: cada toque troca a imagem
    this.sprite4 = new Sprite(256, 50, this.mTextureRegion4) {
        //--------------------------------------------------------------------------------------------------------------
        // CALLBACKS
        //--------------------------------------------------------------------------------------------------------------
        @Override
        public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                switch(pSceneTouchEvent.getAction()) {
                case TouchEvent.ACTION_DOWN:
                        // DOWN falls through to the MOVE break, so setImagem runs once per press.
                        LetraF.this.setImagem();
                case TouchEvent.ACTION_MOVE:
                        break;
                case TouchEvent.ACTION_UP:
                        break;
                }
                return true;
        }
	};
	this.sprite5 = new Sprite(180, 1, this.mTextureRegion5) {
	        //--------------------------------------------------------------------------------------------------------------
	        // CALLBACKS
	        //--------------------------------------------------------------------------------------------------------------
	        @Override
	        public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
	                switch(pSceneTouchEvent.getAction()) {
	                case TouchEvent.ACTION_DOWN:
	                	// Closes this screen only; finish takes effect later, so the flag set
	                	// below is already true when onStop runs.
	                	LetraF.this.finish();
			            isSomLigado=true;
	                // DOWN falls through to this break; MOVE and other actions reset the scale to
	                // 1.
	                case TouchEvent.ACTION_UP:
	                        break;
	                        default:
	                        	this.setScale(1.0f);
	                }   
	                return true;
	        }  
		};
		// Right-edge button that moves forward to the G screen.
		this.sprite6 = new Sprite(426, 150, this.mTextureRegion6) {
		        //--------------------------------------------------------------------------------------------------------------
		        // CALLBACKS
		        //--------------------------------------------------------------------------------------------------------------
		        @Override
		        public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		                switch(pSceneTouchEvent.getAction()) {
		                case TouchEvent.ACTION_DOWN:
		                	// Opens LetraG, swaps in a fade in place of the default transition,
		                	// and closes this screen; DOWN then falls through to the MOVE break.
		                	Intent myIntent = new Intent(LetraF.this, LetraG.class);
				            startActivity(myIntent);
				            isSomLigado=true;
				            LetraF.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				            LetraF.this.finish();
		                case TouchEvent.ACTION_MOVE:
		                        break;
		                case TouchEvent.ACTION_CANCEL:
		                        break;
		                }
		                return true;
		        }
			};
			// Left-edge button, placed 8 pixels past the left border, that moves back to the E
			// screen.
			this.sprite8 = new Sprite(-8, 150, this.mTextureRegion8) {
		        //--------------------------------------------------------------------------------------------------------------
		        // CALLBACKS
		        //--------------------------------------------------------------------------------------------------------------
		        @Override
		        public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		                switch(pSceneTouchEvent.getAction()) {
		                case TouchEvent.ACTION_DOWN:
		                		// Same sequence as the right-edge button, but opens LetraE.
		                		Intent myIntent = new Intent(LetraF.this, LetraE.class);
					            startActivity(myIntent);
					            isSomLigado=true;
					           LetraF.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
					          LetraF.this.finish();
			                    break;
		                default:
		                	// Any action other than DOWN resets this sprite's scale to 1.
		                	this.setScale(1.0f);
		                }
		                return true;
		        }
			};
	
    //posicionando elementos
	mScene.attachChild(background);
	mScene.attachChild(this.sprite1);
    // Registration is what lets the scene route touches to each sprite's onAreaTouched.
    mScene.registerTouchArea(this.sprite1);								//TOCA NA AREA DO SPRITE
    mScene.attachChild(this.sprite2);
    mScene.registerTouchArea(this.sprite2);	
    mScene.attachChild(this.sprite3);
    mScene.registerTouchArea(this.sprite3);	
    mScene.attachChild(this.sprite4);
    mScene.registerTouchArea(this.sprite4);	
    mScene.attachChild(this.sprite5);
    mScene.registerTouchArea(this.sprite5);	
    mScene.attachChild(this.sprite6);
    mScene.registerTouchArea(this.sprite6);	
    mScene.attachChild(this.sprite8);
    mScene.registerTouchArea(this.sprite8);	

    return this.mScene;
	}

	@Override
	public void onLoadComplete() {
		// Starts the intro one second after the scene is ready.
		this.mHandler.postDelayed(mLaunchTask, 1000);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A screen closed before its intro ends does not narrate it afterwards.
		this.mHandler.removeCallbacks(this.mLaunchTask);
		// If mLaunchTask already ran, mLaunchTask2 may still be pending, so both are removed.
		this.mHandler1.removeCallbacks(this.mLaunchTask2);
	}
	
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final Scene.ITouchArea pTouchArea, final float pTouchAreaLocalX,	final float pTouchAreaLocalY) {
        // Scene-level area listener that handles nothing; every sprite handler above returns true
        // itself.
        return false;
	}
	@Override
	public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
        // Touches outside any sprite are left unhandled.
        return false;
	}
	
		@Override
		public boolean onKeyDown(int pKeyCode, KeyEvent pEvent) {
			// MENU and HOME end the screen without setting isSomLigado, unlike BACK. Other keys, the
			// volume keys among them, go on to the default handling.
			if((pKeyCode == KeyEvent.KEYCODE_MENU) || (pKeyCode == KeyEvent.KEYCODE_HOME)) {
				// When the engine is not running the key is still consumed, and the screen stays
				// open.
				if (this.mEngine.isRunning()){
					this.mEngine.stop();
					this.finish();
				}
				return true;
			} else if(pKeyCode == KeyEvent.KEYCODE_BACK) {
				if (this.mEngine.isRunning()){
					this.mEngine.stop();
					isSomLigado=true;
					this.finish();
				}
				return true;
			}
			return super.onKeyDown(pKeyCode, pEvent);
		}
		
		@Override
    	protected void onStop() {
    		super.onStop();
    		System.out.println("Estou no OnStop!!!!");
    		// Pauses the engine so it stops updating and drawing while the activity is not
    		// visible.
    		this.mEngine.onPause();
    		// so atualiza o estado do som depois que a intro terminou
    		if (isIntroDone==true)
    			isSomLigado=GameController.sharedGameController().setEstadoSom(isSomLigado);
    		// The letter clip is paused, and it and the other letter clips and the narration are
    		// muted by volume 0 until onRestart restores them.
    		mAletraSound.pause();
    		mAComplementoLetraSound.setVolume(0);
    		mATodoLetraSound.setVolume(0);
    		mAletraSound.setVolume(0);
    		mSomTotal.setVolume(0);
    		
    		
    	}
    	
    	@Override
    	protected void onRestart() {
    		super.onRestart();
    		System.out.println("Estou no OnRestart!!!!");
    		// Resumes the engine paused in onStop.
    		this.mEngine.onResume();
    		// Forced to true before the hand-off, whatever its value was before the stop.
    		isSomLigado=true;
    		isSomLigado=GameController.sharedGameController().setEstadoSom(isSomLigado);
    		
			// Restores to full volume the clips muted in onStop.
			mAletraSound.setVolume(1.0f);
			mAComplementoLetraSound.setVolume(1.0f);
			mATodoLetraSound.setVolume(1.0f);
			mAletraSound.setVolume(1.0f);
			mSomTotal.setVolume(1.0f);
    	}
}
