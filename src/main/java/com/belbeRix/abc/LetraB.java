/*
 * Runs one letter screen of an AndEngine game: a centered background, three tappable images that
 * pulse and narrate, three navigation buttons, and a Box2D playground where scene taps drop
 * bouncing balls. The engine calls onLoadEngine, onLoadResources, onLoadScene and onLoadComplete
 * in that order, so the textures, sounds and mPhysicsWorld each step relies on already exist.
 * onLoadComplete starts a timed intro through two Handler runnables that end by setting
 * isIntroDone, and tap narration checks that flag together with GameController's narration
 * setting. The ball count lives in contador and isToRemove, shared by onSceneTouchEvent and
 * removeBola, while onStop and onRestart mute and restore sound around
 * GameController.setEstadoSom.
 */
package com.belbeRix.abc;

import android.content.Intent;
import android.hardware.SensorManager;
import android.os.Handler;
import android.view.KeyEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.io.IOException;
import java.util.Iterator;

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
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.Scene.IOnAreaTouchListener;
import org.anddev.andengine.entity.scene.Scene.IOnSceneTouchListener;
import org.anddev.andengine.entity.scene.Scene.ITouchArea;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.sensor.accelerometer.AccelerometerData;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;

/**
 * Acts as its own scene touch, area touch and accelerometer listener; onLoadScene registers it for
 * the two touch roles and onResumeGame for the accelerometer.
 */
public class LetraB extends BaseGameActivity implements IOnSceneTouchListener, IOnAreaTouchListener, IAccelerometerListener {

    /**
     * Fixed 480 by 320 virtual resolution; the camera, the resolution policy, the centering
     * arithmetic in onLoadScene and the physics walls are all sized from these two values.
     */
    protected static final int CAMERA_WIDTH = 480;
    protected static final int CAMERA_HEIGHT = 320;

    private Camera mCamera;

    /**
     * Each image gets its own 512 by 512 atlas with its region at 0,0, so every asset has to fit
     * within 512 by 512 pixels.
     */
    private BitmapTextureAtlas mBackgroundTexture;
    private TextureRegion mBackgroundTextureRegion;

    private BitmapTextureAtlas mFormatoTextureAtlas1;
    private TextureRegion mTextureRegion1;

    private BitmapTextureAtlas mFormatoTextureAtlas2;
    private TextureRegion mTextureRegion2;

    private BitmapTextureAtlas mFormatoTextureAtlas3;
    private TextureRegion mTextureRegion3;

    private BitmapTextureAtlas mFormatoTextureAtlas4;
    protected TextureRegion mTextureRegion4;

    private BitmapTextureAtlas mFormatoTextureAtlas5;
    private TextureRegion mTextureRegion5;

    private BitmapTextureAtlas mFormatoTextureAtlas6;
    private TextureRegion mTextureRegion6;

    private BitmapTextureAtlas mFormatoTextureAtlas8;
    private TextureRegion mTextureRegion8;

    /**
     * Both Handlers are created in onLoadEngine, so they post to the looper of that thread;
     * mHandler runs the start of the intro and mHandler1 its end, and onDestroy cancels each on
     * its own handler.
     */
    private Handler mHandler;
    private Handler mHandler1;

    /**
     * Intro narration; it stays null if MusicFactory fails, and the catch in mLaunchTask absorbs
     * the failure when it is played.
     */
    private Music mSomTotal;

    /**
     * Narration for the three letter sprites, loaded from b-letra.mp3, b-palavra.mp3 and
     * b-letra-palavra.mp3; mSom1 plays when a ball is created and mSom2 when one is removed.
     */
    private Sound mAletraSound;
    private Sound mAComplementoLetraSound;
    private Sound mATodoLetraSound;
    private Sound mSom1;
    private Sound mSom2;

    private Sprite sprite1;
    private Sprite sprite2;
    private Sprite sprite3;
    private Sprite sprite4;
    private Sprite sprite5;
    private Sprite sprite6;
    private Sprite sprite8;
    private Sprite sprite9;
    private Sprite sprite10;
    private Sprite sprite11;
    private Sprite sprite12;
    private Sprite sprite13;
    private Sprite sprite14;
    private Sprite sprite15;
    /**
     * Number of balls added by onSceneTouchEvent, from 0 to 8; it goes up by one per spawned ball
     * and removeBola takes it down by one per removed ball, but once above 0 it never drops below
     * 1.
     */
    int contador = 0;

    /**
     * Bodies of the balls; body4 belongs to the first ball, which removeBola never takes away, and
     * removal finds bodies through each sprite's PhysicsConnector rather than through these
     * fields.
     */
    private Body body4;
    private Body body9;
    private Body body10;
    private Body body11;
    private Body body12;
    private Body body13;
    private Body body14;
    private Body body15;

    protected PhysicsWorld mPhysicsWorld;
    private float mGravityX;
    private float mGravityY;

    private Scene mScene;
    /**
     * isIntroDone holds back tap narration until mLaunchTask2 runs; isToRemove switches
     * onSceneTouchEvent from adding balls to removing them until the count falls back to 1.
     */
    boolean isIntroDone = false;
    boolean isToRemove = false;




    /**
     * Posts mLaunchTask2 before trying to play, so the intro ends six seconds later even when
     * mSomTotal fails to play or narration is off; with the one-second delay from onLoadComplete,
     * tap narration is enabled about seven seconds after loading.
     */
    private Runnable mLaunchTask = new Runnable() {
        @Override
        public void run() {
            mHandler1.postDelayed(mLaunchTask2, 6000);
            // Any exception from the narration check or from play is caught and printed, so a
            // missing music file doesn't stop the screen.
            try{
                if(GameController.sharedGameController().isNarracaoOn())
                    mSomTotal.play();
            }catch(Exception e){
                System.out.println("Tela b deu pau!!!!");
            }
        }
    };

    private Runnable mLaunchTask2 = new Runnable() {
        @Override
        public void run() {
            isIntroDone = true;
        }
    };

    @Override
    public Engine onLoadEngine() {
        mHandler = new Handler();
        mHandler1 = new Handler();
        // The camera shows exactly the 480 by 320 virtual area, and RatioResolutionPolicy keeps
        // that aspect ratio on any screen size, leaving bars where the device ratio differs.
        this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
        final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), this.mCamera).setNeedsSound(true);
        // Touch events are handled on the update thread, the same thread that steps mPhysicsWorld,
        // so the bodies that onSceneTouchEvent creates and removeBola destroys are changed between
        // physics steps rather than during one.
        engineOptions.getTouchOptions().setRunOnUpdateThread(true);
        // Without the sound and music flags the engine has no sound or music manager for
        // onLoadResources to load into.
        engineOptions.setNeedsMusic(true);

        return new Engine(engineOptions);
    }

    @Override
    public void onLoadResources()
    {
        //TEXTURAS
        this.mBackgroundTexture = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        this.mFormatoTextureAtlas1 = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        this.mFormatoTextureAtlas2 = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        this.mFormatoTextureAtlas3 = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        this.mFormatoTextureAtlas4 = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        this.mFormatoTextureAtlas5 = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        this.mFormatoTextureAtlas6 = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        this.mFormatoTextureAtlas8 = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
       
        // Each createFromAsset places a PNG from the gfx asset folder at the atlas origin; the
        // widths and heights of these regions feed the centering in onLoadScene.
        this.mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBackgroundTexture, this, "gfx/BGB.png", 0, 0);
        this.mTextureRegion1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas1, this, "gfx/letraB.png", 0, 0);
        this.mTextureRegion2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas2, this, "gfx/letraBcomplemento.png", 0, 0);
        this.mTextureRegion3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas3, this, "gfx/letraBPalavra.png", 0, 0);
        this.mTextureRegion4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas4, this, "gfx/bola.png", 0, 0);
		this.mTextureRegion5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas5, this, "gfx/Nav_ABC.png", 0, 0);
		this.mTextureRegion6 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas6, this, "gfx/Nav_C-R.png", 0, 0);
		this.mTextureRegion8 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas8, this, "gfx/Nav_A-L.png", 0, 0);

        // Queues each atlas with the texture manager so it is uploaded to the GPU; all eight are
        // needed because every region used in onLoadScene comes from a different atlas.
        this.mEngine.getTextureManager().loadTexture(this.mBackgroundTexture);
        this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas1);
        this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas2);
        this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas3);
        this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas4);
        this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas5);
        this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas6);
        this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas8);
       
        //SONS
        SoundFactory.setAssetBasePath("mfx/");

		// Each sound loads in its own try, so one missing or unreadable file leaves only that
		// field null and the rest still load; the file names resolve under the mfx/ base path set
		// just above.
		try {
			this.mAletraSound = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "b-letra.mp3");
		} catch (final IOException e) {
			Debug.e(e);
		}
        try {
			this.mAComplementoLetraSound = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "b-palavra.mp3");
		} catch (final IOException e) {
			Debug.e(e);
		}
        try {
			this.mATodoLetraSound = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "b-letra-palavra.mp3");
		} catch (final IOException e) {
			Debug.e(e);
		}
        try {
			this.mSom1 = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "bola.mp3");
		} catch (final IOException e) {
			Debug.e(e);
		}
        try {
			this.mSom2 = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "bola2.mp3");
		} catch (final IOException e) {
			Debug.e(e);
		}
		// Music uses its own factory and base path; this catch takes any Exception, not just
		// IOException, and leaves mSomTotal null on failure.
		MusicFactory.setAssetBasePath("mfx/");
		try {
			this.mSomTotal = MusicFactory.createMusicFromAsset(this.mEngine.getMusicManager(), this, "b.mp3");
		} catch (Exception e) {
			System.out.println("Deu pau juvenal!");
		}
    }

    @Override
    public Scene onLoadScene()
    {       
    	// FPSLogger periodically logs the frame rate.
    	this.mEngine.registerUpdateHandler(new FPSLogger());
        mScene = new Scene();
        // Gravity is 9.80665 along +y, which points down the screen in this scene, with sleeping
        // disabled by the false argument, so every dynamic ball keeps being simulated even at
        // rest.
        mPhysicsWorld = new PhysicsWorld(new Vector2(0, SensorManager.GRAVITY_EARTH), false);
        mScene.setOnSceneTouchListener(this);
        mScene.setOnAreaTouchListener(this);
       
		// Centering offsets use integer division: a 400 pixel wide region gives (480 - 400) / 2 =
		// 40, and an image wider than the camera gives a negative offset and overhangs both edges
		// equally.
		final int centerX = (CAMERA_WIDTH - this.mBackgroundTextureRegion.getWidth()) / 2;
		final int centerY = (CAMERA_HEIGHT - this.mBackgroundTextureRegion.getHeight()) / 2;
		final int centerAX = (CAMERA_WIDTH - this.mTextureRegion1.getWidth()) / 2;
		final int centerAY = (CAMERA_HEIGHT - this.mTextureRegion1.getHeight()) / 2;
		final int centerComplementoX = (CAMERA_WIDTH - this.mTextureRegion2.getWidth()) / 2;
		final int centerComplementoY = (CAMERA_HEIGHT - this.mTextureRegion2.getHeight()) / 2;
		final int centerPalavraX = (CAMERA_WIDTH - this.mTextureRegion3.getWidth()) / 2;
		final int centerPalavraY = (CAMERA_HEIGHT - this.mTextureRegion3.getHeight()) / 2;
	 

		final Sprite background= new Sprite(centerX, centerY, this.mBackgroundTextureRegion);
		// The letter sits 93 pixels left of center and 41 below; AndEngine scales about the
		// sprite's center by default, so the setScale(0.8f) below shrinks it in place around where
		// these offsets put it.
		sprite1 =  new Sprite(centerAX-93, centerAY+41, this.mTextureRegion1) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			 switch(pSceneTouchEvent.getAction())
                {
                    case TouchEvent.ACTION_DOWN:
                        // The pulse goes from 0.8 to 1.25 and back to 0.8 over one second in
                        // total, ending at the 0.8 base scale, so repeated taps don't make the
                        // size drift.
                        this.registerEntityModifier(new SequenceEntityModifier(
                                new ScaleModifier(0.5f, 0.8f, 1.25f),
                                new ScaleModifier(0.5f, 1.25f, 0.8f)));
		            // Narration waits for isIntroDone, so taps during the intro only animate, and
		            // stays silent while GameController reports narration off.
		            if(isIntroDone && GameController.sharedGameController().isNarracaoOn())
                        mAletraSound.play();
                    break;
                }
                return true;
		    }
		};

		sprite1.setScale(0.8f);
			
		sprite2 =  new Sprite(centerComplementoX-4, centerComplementoY + 73, this.mTextureRegion2) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			 switch(pSceneTouchEvent.getAction())
                {
                    case TouchEvent.ACTION_DOWN:
                        // Tapping the complement pulses the letter and the word rather than
                        // itself: its own modifier holds 0.8 to 0.8 for one second, keeping it at
                        // its base scale.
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
                    // Any action other than down or up, such as a move, registers the same steady
                    // 0.8 modifier again.
                    default:
                    this.registerEntityModifier(new SequenceEntityModifier(
                    new ScaleModifier(0.5f, 0.8f, 0.8f),
                    new ScaleModifier(0.5f, 0.8f, 0.8f)));
                }
                return true;
		    }
		};

		sprite3 = new Sprite(centerPalavraX+93, centerPalavraY+72.5f, this.mTextureRegion3) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			 switch(pSceneTouchEvent.getAction())
                {
                    case TouchEvent.ACTION_DOWN:
                        this.registerEntityModifier(new SequenceEntityModifier(
                                new ScaleModifier(0.5f, 0.8f, 1.25f),
                                new ScaleModifier(0.5f, 1.25f, 0.8f)));
                        // The word plays the sound loaded from b-palavra.mp3, while the complement
                        // plays the one from b-letra-palavra.mp3.
                        if(isIntroDone && GameController.sharedGameController().isNarracaoOn())
                        	mAComplementoLetraSound.play();
                    break;
                }
                return true;
		    }
		};
		
		sprite2.setScale(0.8f);
		sprite3.setScale(0.8f);
		
        // Button at the top edge; a touch down sets isSomLigado before finish(), so the onStop
        // that follows passes true to GameController.setEstadoSom once the intro is done, and a
        // move resets its scale to 1.
        sprite5 = new Sprite(180, 1, this.mTextureRegion5) {
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                switch(pSceneTouchEvent.getAction())
                {
                    case TouchEvent.ACTION_DOWN:
                        isSomLigado = true;
                        finish();
                    break;
                    case TouchEvent.ACTION_UP:
                    break;
                    default:
                        setScale(1);
                }
                return true;
		    }
		};

        sprite5.setZIndex(1);

		 // Right-edge button: starts LetraC with a fade, sets isSomLigado and finishes this
		 // screen, so it is not left under the new one.
		 sprite6 = new Sprite(426, 150, this.mTextureRegion6) {
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                switch(pSceneTouchEvent.getAction())
                {
                    case TouchEvent.ACTION_DOWN:
                        { 
                            Intent myIntent = new Intent(LetraB.this, LetraC.class);
                            startActivity(myIntent);
                            isSomLigado = true;
                             overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                             finish();
                        }  
                }
                return true;
		    }
		};

		 // Left-edge button that opens LetraA in the same way; x = -8 lets it overhang the left
		 // edge by 8 pixels.
		 sprite8 = new Sprite(-8, 150, this.mTextureRegion8) {
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                switch(pSceneTouchEvent.getAction())
                {
                    case TouchEvent.ACTION_DOWN:
                        { 
                            Intent myIntent = new Intent(LetraB.this, LetraA.class);
                            startActivity(myIntent);
                            isSomLigado = true;
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            finish();
                        break;
                        }
                    case TouchEvent.ACTION_UP:
                        break;
                    default:
                        setScale(1.0f);
                        break;
                }
                return true;
		    }
		};

		// Children draw in attach order, so the background goes first and stays behind; each
		// tappable sprite is also registered as a touch area, which attaching alone doesn't do.
		this.mScene.attachChild(background);
		this.mScene.attachChild(sprite1);
		this.mScene.registerTouchArea(sprite1);
		this.mScene.attachChild(sprite2);
		this.mScene.registerTouchArea(sprite2);
		this.mScene.attachChild(sprite3);
		this.mScene.registerTouchArea(sprite3);
		this.mScene.attachChild(sprite5);
		this.mScene.registerTouchArea(sprite5);
		this.mScene.attachChild(sprite6);
		this.mScene.registerTouchArea(sprite6);
		this.mScene.attachChild(sprite8);
		this.mScene.registerTouchArea(sprite8);


        // Four static walls hug the camera edges so balls stay on screen: the ground is 1 pixel
        // tall at y = 318 and the others are 2 pixels thick, all with density 0, elasticity 0.5
        // and friction 0.5, in createFixtureDef's argument order.
        final Shape ground = new Rectangle(0, CAMERA_HEIGHT - 2, CAMERA_WIDTH, 1);
        final Shape roof = new Rectangle(0, 0, CAMERA_WIDTH, 2);
        final Shape left = new Rectangle(0, 0, 2, CAMERA_HEIGHT);
        final Shape right = new Rectangle(CAMERA_WIDTH - 2, 0, 2, CAMERA_HEIGHT);
        final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f, 0.5f);
        PhysicsFactory.createBoxBody(this.mPhysicsWorld, ground, BodyType.StaticBody, wallFixtureDef);
        PhysicsFactory.createBoxBody(this.mPhysicsWorld, roof, BodyType.StaticBody, wallFixtureDef);
        PhysicsFactory.createBoxBody(this.mPhysicsWorld, left, BodyType.StaticBody, wallFixtureDef);
        PhysicsFactory.createBoxBody(this.mPhysicsWorld, right, BodyType.StaticBody, wallFixtureDef);
        this.mScene.attachChild(ground);
        this.mScene.attachChild(roof);
        this.mScene.attachChild(left);
        this.mScene.attachChild(right);
        
        // Registering the world as an update handler steps the simulation each frame and moves
        // every connected sprite to its body.
        mScene.registerUpdateHandler(mPhysicsWorld);

    return mScene;
    }

    @Override
    public void onLoadComplete() {
        // One second after loading, mLaunchTask starts the intro; the delay runs on mHandler,
        // which onDestroy cancels.
        mHandler.postDelayed(mLaunchTask, 1000);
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
		// MENU and BACK both stop the engine and finish, but only BACK sets isSomLigado to true,
		// so onStop can hand GameController a different value for each; either key is consumed
		// even when the engine is already stopped.
		if(pKeyCode == KeyEvent.KEYCODE_MENU) {
			if (this.mEngine.isRunning()) {
        		this.mEngine.stop();
        		finish();
			}

		} else if(pKeyCode == KeyEvent.KEYCODE_BACK) {
			if (this.mEngine.isRunning()) {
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

	public void onResumeGame() {
		super.onResumeGame();

		// The accelerometer is on only while the game runs, paired with the disable in
		// onPauseGame.
		this.enableAccelerometerSensor(this);
	}

	public void onPauseGame() {
		super.onPauseGame();

		this.disableAccelerometerSensor();
	}

	/**
	 * Scene-level area listener: reports a down on any registered area as handled and lets other
	 * actions through.
	 */
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final ITouchArea pTouchArea, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		if(pSceneTouchEvent.isActionDown()) {
			return true;
		}
		return false;
	}

	/**
	 * Handles only a down, and only once onLoadScene has created mPhysicsWorld.
	 */
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {

		if((this.mPhysicsWorld != null) && pSceneTouchEvent.isActionDown()) 
		{
		    // Once any ball exists, each tap first kicks every body in the world, the four static
		    // walls included, which Box2D doesn't move; a ball created by this same tap is made
		    // after the kick and doesn't get it.
		    if(contador > 0)
			{
                final Iterator<Body> it = mPhysicsWorld.getBodies();
                while(it.hasNext())
                {
                    final Body body = it.next();
                    this.jumpFace(body);
                }

			}

			// Trace: the eighth ball makes contador 8, the next tap removes sprite15 and sets
			// isToRemove, further taps remove down to sprite9 and leave contador at 1, one more
			// tap clears isToRemove without removing anything, and the tap after that adds sprite9
			// again.
			if(contador < 8 && isToRemove == false)
			{
			    switch(contador)
                {
                    // Each case puts a ball's top-left corner at the touch point with density 1,
                    // elasticity 1.1 and friction 0.1 (0.5 for the second ball), keeps its Sprite
                    // and Body in that case's own fields so removeBola can find it, and binds them
                    // with a connector that copies position and rotation; elasticity above 1 gives
                    // back more speed than a bounce took, and the 0.1 linear damping slows the
                    // ball between bounces.
                    case 0:
                    {
                        mSom1.play();
                        final FixtureDef objectFixtureDef = PhysicsFactory.createFixtureDef(1, 1.1f, 0.1f);
                        sprite4 = new Sprite(pSceneTouchEvent.getX(), pSceneTouchEvent.getY(), mTextureRegion4);
                        body4 = PhysicsFactory.createCircleBody(mPhysicsWorld, sprite4, BodyType.DynamicBody, objectFixtureDef);
                        body4.setLinearDamping(0.1f);

                        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(sprite4, body4, true, true));
                        this.mScene.attachChild(sprite4);
                        contador++;
                        break;
                    }
                    case 1:
                    {
                        mSom1.play();
                        final FixtureDef objectFixtureDef = PhysicsFactory.createFixtureDef(1, 1.1f, 0.5f);
                        sprite9 = new Sprite(pSceneTouchEvent.getX(), pSceneTouchEvent.getY(), mTextureRegion4);
                        body9 = PhysicsFactory.createCircleBody(mPhysicsWorld, sprite9, BodyType.DynamicBody, objectFixtureDef);
                        body9.setLinearDamping(0.1f);

                        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(sprite9, body9, true, true));
                        this.mScene.attachChild(sprite9);
                        contador++;
                        break;
                    }
                    case 2:
                    {
                        mSom1.play();
                        final FixtureDef objectFixtureDef = PhysicsFactory.createFixtureDef(1, 1.1f, 0.1f);
                        sprite10 = new Sprite(pSceneTouchEvent.getX(), pSceneTouchEvent.getY(), mTextureRegion4);
                        body10 = PhysicsFactory.createCircleBody(mPhysicsWorld, sprite10, BodyType.DynamicBody, objectFixtureDef);
                        body10.setLinearDamping(0.1f);

                        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(sprite10, body10, true, true));
                        this.mScene.attachChild(sprite10);
                        contador++;
                        break;
                    }
                    case 3:
                    {
                        mSom1.play();
                        final FixtureDef objectFixtureDef = PhysicsFactory.createFixtureDef(1, 1.1f, 0.1f);
                        sprite11 = new Sprite(pSceneTouchEvent.getX(), pSceneTouchEvent.getY(), mTextureRegion4);
                        body11 = PhysicsFactory.createCircleBody(mPhysicsWorld, sprite11, BodyType.DynamicBody, objectFixtureDef);
                        body11.setLinearDamping(0.1f);

                        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(sprite11, body11, true, true));
                        this.mScene.attachChild(sprite11);
                        contador++;
                        break;
                    }
                    case 4:
                    {
                        mSom1.play();
                        final FixtureDef objectFixtureDef = PhysicsFactory.createFixtureDef(1, 1.1f, 0.1f);
                        sprite12 = new Sprite(pSceneTouchEvent.getX(), pSceneTouchEvent.getY(), mTextureRegion4);
                        body12 = PhysicsFactory.createCircleBody(mPhysicsWorld, sprite12, BodyType.DynamicBody, objectFixtureDef);
                        body12.setLinearDamping(0.1f);

                        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(sprite12, body12, true, true));
                        this.mScene.attachChild(sprite12);
                        contador++;
                        break;
                    }
                    case 5:
                    {
                        mSom1.play();
                        final FixtureDef objectFixtureDef = PhysicsFactory.createFixtureDef(1, 1.1f, 0.1f);
                        sprite13 = new Sprite(pSceneTouchEvent.getX(), pSceneTouchEvent.getY(), mTextureRegion4);
                        body13 = PhysicsFactory.createCircleBody(mPhysicsWorld, sprite13, BodyType.DynamicBody, objectFixtureDef);
                        body13.setLinearDamping(0.1f);

                        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(sprite13, body13, true, true));
                        this.mScene.attachChild(sprite13);
                        contador++;
                        break;
                    }
                    case 6:
                    {
                        mSom1.play();
                        final FixtureDef objectFixtureDef = PhysicsFactory.createFixtureDef(1, 1.1f, 0.1f);
                        sprite14 = new Sprite(pSceneTouchEvent.getX(), pSceneTouchEvent.getY(), mTextureRegion4);
                        body14 = PhysicsFactory.createCircleBody(mPhysicsWorld, sprite14, BodyType.DynamicBody, objectFixtureDef);
                        body14.setLinearDamping(0.1f);

                        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(sprite14, body14, true, true));
                        this.mScene.attachChild(sprite14);
                        contador++;
                        break;
                    }
                    case 7:
                    {
                        mSom1.play();
                        final FixtureDef objectFixtureDef = PhysicsFactory.createFixtureDef(1, 1.1f, 0.1f);
                        sprite15 = new Sprite(pSceneTouchEvent.getX(), pSceneTouchEvent.getY(), mTextureRegion4);
                        body15 = PhysicsFactory.createCircleBody(mPhysicsWorld, sprite15, BodyType.DynamicBody, objectFixtureDef);
                        body15.setLinearDamping(0.1f);

                        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(sprite15, body15, true, true));
                        this.mScene.attachChild(sprite15);
                        contador++;
                        break;
                    }
                }
			}else
			{
				// Reached when contador is 8 or isToRemove is set.
				removeBola();
			}

			return true;
		}
		return false;
	}

	/**
	 * Left empty, so tilting the device never changes the gravity of mPhysicsWorld from the value
	 * set in onLoadScene.
	 */
	public void onAccelerometerChanged(AccelerometerData pAccelerometerData) {
	}


	/**
	 * Applies an impulse of 40 along +y at the world point (0, 300) with wake set; because that
	 * point lies away from the ball's center the kick also adds spin, and only dynamic bodies
	 * respond.
	 */
	private void jumpFace(Body face)
    {
        face.applyLinearImpulse(0, 40, 0, 300, true);
    }
	
	/**
	 * Takes off the most recently added ball according to contador: 8 removes sprite15, 7 removes
	 * sprite14, and so on down to 2, which removes sprite9; at 1 it only leaves removal mode, so
	 * the first ball stays and contador stays 1.
	 */
	private void removeBola()
    {
        PhysicsConnector bola;

	    switch(contador)
        {
            case 1:
            {
                isToRemove = false;
                break;
            }

            case 2:
            {
                isToRemove = true;
                mSom2.play();
                // Finds the connector through the sprite and unregisters it first, so the sprite
                // stops following a body about to be destroyed, then deactivates and destroys the
                // body and detaches the sprite; each numbered case repeats these steps for its own
                // sprite.
                bola = mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(this.sprite9);
                mPhysicsWorld.unregisterPhysicsConnector(bola);
                bola.getBody().setActive(false);
                mPhysicsWorld.destroyBody(bola.getBody());
                mScene.detachChild(sprite9);
                contador--;
                break;
            }

            case 3:
            {
                isToRemove = true;
                mSom2.play();
                bola = mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(this.sprite10);
                mPhysicsWorld.unregisterPhysicsConnector(bola);
                bola.getBody().setActive(false);
                mPhysicsWorld.destroyBody(bola.getBody());
                mScene.detachChild(sprite10);
                contador--;
                break;
            }

            case 4:
            {
                isToRemove = true;
                mSom2.play();
                bola = mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(this.sprite11);
                mPhysicsWorld.unregisterPhysicsConnector(bola);
                bola.getBody().setActive(false);
                mPhysicsWorld.destroyBody(bola.getBody());
                mScene.detachChild(sprite11);
                contador--;
                break;
            }

            case 5:
            {
                isToRemove = true;
                mSom2.play();
                bola = mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(this.sprite12);
                mPhysicsWorld.unregisterPhysicsConnector(bola);
                bola.getBody().setActive(false);
                mPhysicsWorld.destroyBody(bola.getBody());
                mScene.detachChild(sprite12);
                contador--;
                break;
            }

            case 6:
            {
                isToRemove = true;
                mSom2.play();
                bola = mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(this.sprite13);
                mPhysicsWorld.unregisterPhysicsConnector(bola);
                bola.getBody().setActive(false);
                mPhysicsWorld.destroyBody(bola.getBody());
                mScene.detachChild(sprite13);
                contador--;
                break;
            }

            case 7:
            {
                isToRemove = true;
                mSom2.play();
                bola = mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(this.sprite14);
                mPhysicsWorld.unregisterPhysicsConnector(bola);
                bola.getBody().setActive(false);
                mPhysicsWorld.destroyBody(bola.getBody());
                mScene.detachChild(sprite14);
                contador--;
                break;
            }

            case 8:
            {
                isToRemove = true;
                mSom2.play();
                bola = mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(this.sprite15);
                mPhysicsWorld.unregisterPhysicsConnector(bola);
                bola.getBody().setActive(false);
                mPhysicsWorld.destroyBody(bola.getBody());
                mScene.detachChild(sprite15);
                contador--;
                break;
            }

            // Any other count, including 0, only clears isToRemove.
            default:
                isToRemove = false;
                break;
        }

    }

    /**
     * False until a navigation button or BACK sets it; onStop passes it to
     * GameController.setEstadoSom and keeps the result, and onRestart sets it back to true.
     */
    private boolean isSomLigado = false;
    @Override
    protected void onStop(){
    	super.onStop();
    	System.out.println("Estou no OnStop!!!!");
        // The sound state is handed over only after the intro, so leaving during the intro leaves
        // isSomLigado unchanged; then mAletraSound is paused and the narration and intro music go
        // to volume 0, while mSom1 and mSom2 keep their volume.
        this.mEngine.onPause();
        if(isIntroDone){
    	   isSomLigado = GameController.sharedGameController().setEstadoSom(isSomLigado);
        }

    	mAletraSound.pause();
        mAComplementoLetraSound.setVolume(0.0f);
        mATodoLetraSound.setVolume(0.0f);
        mAletraSound.setVolume(0.0f);
        mSomTotal.setVolume(0.0f);
    	
    }
     
    @Override
    protected void onRestart(){
    	super.onRestart();
    	System.out.println("Estou no OnRestart!!!!");
        // Mirrors onStop: resumes the engine, reports sound on to GameController however the
        // screen was left, and puts the muted sounds back to full volume.
        this.mEngine.onResume();
    	isSomLigado = true;
        isSomLigado = GameController.sharedGameController().setEstadoSom(isSomLigado);
        mAletraSound.setVolume(1.0f);
        mAComplementoLetraSound.setVolume(1.0f);
        mATodoLetraSound.setVolume(1.0f);
        mAletraSound.setVolume(1.0f);
        mSomTotal.setVolume(1.0f);
    }
}
