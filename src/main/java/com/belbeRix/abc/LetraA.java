/*
 * Runs the letter A screen on AndEngine. The lifecycle creates a 480x320 landscape engine, loads
 * textures and sounds, and builds a scene with a background, three tappable letter sprites, a
 * plane that flies off on a random path, and two navigation sprites. After loading, two delayed
 * Runnables play mSomTotal and, six seconds later, set isIntroDone, which turns on narration when
 * a sprite is tapped. Leaving by navigation or back sets isSomLigado, which onStop passes to
 * GameController.setEstadoSom.
 */
package com.belbeRix.abc;

import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;

import java.io.IOException;
import java.util.Random;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.modifier.PathModifier;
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

//Classe para a letra A.
public class LetraA extends BaseGameActivity implements Scene.IOnSceneTouchListener, Scene.IOnAreaTouchListener {
	
	
	//Fundo,  Imagem da letra, com complemento e a palavra.
	private BitmapTextureAtlas mBackgroundTexture,mFormatoTextureAtlas1,mFormatoTextureAtlas2,mFormatoTextureAtlas3,mAviaoTextureAtlas,mFormatoTextureAtlas5,mFormatoTextureAtlas6;
	/**
	 * Each region is cut at 0,0 from its own atlas in onLoadResources, so the background region
	 * pairs with mBackgroundTexture and regionN with atlasN.
	 */
	private TextureRegion mBackgroundTextureRegion,mTextureRegion1,mTextureRegion2,mTextureRegion3,mAviaoRegion,mTextureRegion5,mTextureRegion6;
	//Sons da letra, da palavra e do avião
	private Sound mAletraSound,mAComplementoLetraSound,mATodoLetraSound,mAviao;
	
	/**
	 * Set true only when the user leaves through a navigation sprite or the back key; onStop
	 * passes it to setEstadoSom and keeps the returned value, and onRestart sets it true before
	 * the same call.
	 */
	private boolean isSomLigado=false;
	
	//Musica para o BG
    private Music mSomTotal;
	
    //Sprites
	private Sprite sprite1,sprite2,sprite3,sAviao,sprite5,sprite6;

	private Scene mScene;
	private Camera mCamera;
	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 320;
	
	/**
	 * Stays false until mLaunchTask2 runs, about seven seconds after load completes; until then
	 * taps on the letter sprites only animate, and onStop skips the GameController volume change.
	 */
	boolean isIntroDone=false;
	/**
	 * mHandler holds mLaunchTask and mHandler1 holds mLaunchTask2, so onDestroy cancels each on
	 * the handler it was posted to.
	 */
	private Handler mHandler1,mHandler;
	
	@Override
	public Engine onLoadEngine() {
		this.mHandler= new Handler();
		this.mHandler1= new Handler();
		this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		// The ratio policy keeps the 480:320 aspect on any screen, so every coordinate below is in
		// this camera space.
		final EngineOptions engineOptions = new EngineOptions(true,
				EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), this.mCamera);
		// onLoadResources creates sounds and music through the engine's managers, which need these
		// options enabled.
		engineOptions.setNeedsSound(true);
		// Touch events arrive on the update thread, the same thread that runs entity modifiers, so
		// the handlers below register modifiers without crossing threads.
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);
		engineOptions.setNeedsMusic(true);
		return new Engine(engineOptions);
	}

	
	@Override
	public void onLoadResources() {
		// Each image gets its own 512x512 atlas at offset 0,0, so every asset must fit within 512
		// pixels on each side.
		mBackgroundTexture = new BitmapTextureAtlas(512, 512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mFormatoTextureAtlas1 = new BitmapTextureAtlas(512, 512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mFormatoTextureAtlas2 = new BitmapTextureAtlas(512, 512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mFormatoTextureAtlas3 = new BitmapTextureAtlas(512, 512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mAviaoTextureAtlas = new BitmapTextureAtlas(512, 512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mFormatoTextureAtlas5 = new BitmapTextureAtlas(512, 512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mFormatoTextureAtlas6 = new BitmapTextureAtlas(512, 512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		
		mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBackgroundTexture, this, "gfx/BGA.png", 0, 0);
		mTextureRegion1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas1, this, "gfx/letraA.png", 0, 0);
		mTextureRegion2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas2, this, "gfx/letraAComplemento.png", 0, 0);
		mTextureRegion3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas3, this, "gfx/letraAPalavra.png", 0, 0);
		mAviaoRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mAviaoTextureAtlas, this, "gfx/aviao.png", 0, 0);
		mTextureRegion5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas5, this, "gfx/Nav_ABC.png", 0, 0);
		mTextureRegion6 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mFormatoTextureAtlas6, this, "gfx/Nav_B-R.png", 0, 0);
		
		// An atlas must be loaded into the texture manager before its regions can be drawn.
		this.mEngine.getTextureManager().loadTexture(this.mBackgroundTexture);
		this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas1);
		this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas2);
		this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas3);
		this.mEngine.getTextureManager().loadTexture(this.mAviaoTextureAtlas);
		this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas5);
		this.mEngine.getTextureManager().loadTexture(this.mFormatoTextureAtlas6);

		// Each sound loads in its own try block, so one failed file does not stop the rest; a
		// failed load is logged and leaves that field null.
		SoundFactory.setAssetBasePath("mfx/");
		try {
			this.mAletraSound = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "a-letra.mp3");
		} catch (final IOException e) {
			Debug.e(e);
		}
		
		try {
			this.mAComplementoLetraSound = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "a-palavra.mp3");
		} catch (final IOException e) {
			Debug.e(e);
		}
		
		try {
			this.mATodoLetraSound = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "a-letra-palavra.mp3");
		} catch (final IOException e) {
			Debug.e(e);
		}
		
		try {
			this.mAviao = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "aviao2.mp3");
		} catch (final IOException e) {
			Debug.e(e);
		}
		
		// mSomTotal is started once by mLaunchTask, and only when narration is on.
		MusicFactory.setAssetBasePath("mfx/");
		try {
			this.mSomTotal = MusicFactory.createMusicFromAsset(this.mEngine.getMusicManager(), this, "a.mp3");
		} catch (final IOException e) {
			Debug.e(e);
		}
		
	}

	@Override
	public Scene onLoadScene() {
		this.mEngine.registerUpdateHandler(new FPSLogger());
		mScene = new Scene();
		mScene.setOnSceneTouchListener(this);
		mScene.setOnAreaTouchListener(this);
		
		//Cenas da letra A
		final int centerX = (CAMERA_WIDTH - this.mBackgroundTextureRegion.getWidth()) / 2;
		// Each pair puts a region's top-left where the region sits centered in the camera, with
		// integer division: a region 200 wide gives (480 - 200) / 2 = 140, and one 201 wide gives
		// 139. The letter sprites then shift from these centered spots by fixed offsets.
		final int centerY = (CAMERA_HEIGHT - this.mBackgroundTextureRegion.getHeight()) / 2;
		final int centerAX = (CAMERA_WIDTH - this.mTextureRegion1.getWidth()) / 2;
		final int centerAY = (CAMERA_HEIGHT - this.mTextureRegion1.getHeight()) / 2;
		final int centerComplementoX = (CAMERA_WIDTH - this.mTextureRegion2.getWidth()) / 2;
		final int centerComplementoY = (CAMERA_HEIGHT - this.mTextureRegion2.getHeight()) / 2;
		final int centerPalavraX = (CAMERA_WIDTH - this.mTextureRegion3.getWidth()) / 2;
		final int centerPalavraY = (CAMERA_HEIGHT - this.mTextureRegion3.getHeight()) / 2;
	
		//Criando os spirtes.
		final Sprite background = new Sprite(centerX, centerY, this.mBackgroundTextureRegion);
		
		// A tap grows the letter from its resting 0.8 scale to 1.25 over half a second and back.
		// It plays the letter sound only once the intro is done and narration is on in
		// GameController.
		sprite1 = new Sprite(centerAX-145, centerAY+84.5f, this.mTextureRegion1) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch(pSceneTouchEvent.getAction()) {
					case TouchEvent.ACTION_DOWN:
						this.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.5f,0.8f,1.25f),new ScaleModifier(0.5f,1.25f,0.8f)));
						if(isIntroDone&&GameController.sharedGameController().isNarracaoOn()){
							mAletraSound.play();
						}
						break;
				}
				return true;
			}
		};
		
		// 0.8 is the resting scale that each scale sequence on this sprite returns to.
		sprite1.setScale(0.8f);
		
		// A tap pulses sprite1 and sprite3 together and plays the combined sound. This sprite's
		// own modifier runs from 0.8 to 0.8, so it stays still for one second.
		sprite2 = new Sprite(centerComplementoX-51, centerComplementoY+116.5f, this.mTextureRegion2) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch(pSceneTouchEvent.getAction()) {
					case TouchEvent.ACTION_DOWN:
						sprite1.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.5f,0.8f,1.25f),new ScaleModifier(0.5f,1.25f,0.8f)));
						sprite3.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.5f,0.8f,1.25f),new ScaleModifier(0.5f,1.25f,0.8f)));
						this. registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.5f,0.8f,0.8f),new ScaleModifier(0.5f,0.8f,0.8f)));
						
						if(isIntroDone&&GameController.sharedGameController().isNarracaoOn()){
							mATodoLetraSound.play();
						}
						
						break;
					// Every event other than a down, such as a move or an up, also queues a
					// one-second scale on this sprite that does not change its size.
					default:
						this. registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.5f,0.8f,0.8f),new ScaleModifier(0.5f,0.8f,0.8f)));
						break;
				}
				return true;
			}
		};
		
		// A tap pulses the word and plays the word sound, under the same intro and narration
		// guard.
		sprite3 = new Sprite(centerPalavraX+64.5f, centerPalavraY+116.5f, this.mTextureRegion3) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch(pSceneTouchEvent.getAction()) {
					case TouchEvent.ACTION_DOWN:
						this.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.5f,0.8f,1.25f),new ScaleModifier(0.5f,1.25f,0.8f)));
						if(isIntroDone&&GameController.sharedGameController().isNarracaoOn()){
							mAComplementoLetraSound.play();
						}
						break;
					
				}
				return true;
			}
		};
		sprite2.setScale(0.8f);
		sprite3.setScale(0.8f);
		

		// The plane keeps its last random pick in sort, so the scale picked by mudaEscala matches
		// the height of the return path.
		sAviao = new Sprite(300, 100, this.mAviaoRegion) {
			private int sort =0;
				public PathModifier.Path escolheCaminho() {
					Random r = new Random(); 
					// nextInt(3) gives 0, 1 or 2. Each picks a path from off-screen right at x 600
					// back to x 300, at height 200, 100 or 50.
					int sorteio= r.nextInt(3);
					System.out.println("Sorteado : "+sorteio);
					PathModifier.Path path;
					switch(sorteio)
					{
					case 0:
						sort = 0;
						path = new PathModifier.Path(2).to(600, 200).to(300,200);
						break;
					case 1:
						sort = 1;
						path = new PathModifier.Path(2).to(600, 100).to(300, 100);
						break;
					case 2:
						sort = 2;
						path = new PathModifier.Path(2).to(600, 50).to(300,50);
						break;
					default:
						path = new PathModifier.Path(2).to(600, 200).to(300,200);
						break;
					}
				
				return path;
			}
			
			// Scales from 1.0 to 0.6, 0.8 or 1.2 for sort 0, 1 or 2, so the path at y 200 gives
			// the smallest plane. It starts at 1.0 whatever scale the last flight left.
			public ScaleModifier mudaEscala()
			{
				ScaleModifier s;
				switch(sort)
				{
				case 0:
					s=new ScaleModifier(0.5f,1.0f,0.6f);
					break;
				case 1:
					s=new ScaleModifier(0.5f,1.0f,0.8f);
					break;
				case 2:
					s=new ScaleModifier(0.5f,1.0f,1.2f);
					break;
				default:
					s=new ScaleModifier(0.5f,1.0f,0.6f);
					break;
				}
				return s;
			}
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch(pSceneTouchEvent.getAction()) {
					case TouchEvent.ACTION_DOWN:

							// The plane sound plays on every tap, with no intro or narration
							// check. A tap during a flight adds a second sequence alongside the
							// one already running.
							mAviao.play();
							
							// The path is drawn first, so mudaEscala() reads its sort. The plane
							// flies from where it is to x -200 in 2 s, is rescaled over 0.5 s, then
							// follows the random path for 1 s.
							final PathModifier.Path caminho = escolheCaminho();
							this.registerEntityModifier(new SequenceEntityModifier(new PathModifier(2.0f, new PathModifier.Path(2).to(getX(), getY()).to(-200, getY())),mudaEscala(),
									new PathModifier(1.0f, caminho)));
		
						break;
				}
				return true;
			}
		};

		// Closes this screen; isSomLigado is set before finish() so that onStop sees it.
		sprite5 = new Sprite(180, 1, this.mTextureRegion5) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch(pSceneTouchEvent.getAction()) {
					case TouchEvent.ACTION_DOWN:
						isSomLigado = true;
						mSomTotal.pause();
						finish();

						break;
				}
				return true;
			}
		};
		
		sprite6 = new Sprite(426, 150, this.mTextureRegion6) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch(pSceneTouchEvent.getAction()) {
					case TouchEvent.ACTION_DOWN:

						isSomLigado = true;
						// Opens the letter B screen with a fade, then finishes this one so back
						// does not return here.
						Intent myIntent = new Intent(LetraA.this, LetraB.class);
						LetraA.this.startActivity(myIntent);
						LetraA.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
						mSomTotal.pause();
						finish();

						break;
				}
				return true;
			}
		};
		// Children draw in attach order, so the background goes first. Only sprites registered as
		// touch areas receive onAreaTouched, and the background is left unregistered.
		mScene.attachChild(background);
		mScene.attachChild(sprite1);
		mScene.registerTouchArea(sprite1); 
		mScene.attachChild(sprite2);
		mScene.registerTouchArea(sprite2); 
		mScene.attachChild(sprite3);
		mScene.registerTouchArea(sprite3); 
		mScene.attachChild(sAviao);
		mScene.registerTouchArea(sAviao); 
		mScene.attachChild(sprite5);
		mScene.registerTouchArea(sprite5);
		mScene.attachChild(sprite6);
		mScene.registerTouchArea(sprite6);

		
		return mScene;
	}

	@Override
	public void onLoadComplete() {
		// Starts the intro chain: mLaunchTask runs one second after loading.
		this.mHandler.postDelayed(this.mLaunchTask, 1000);
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A screen closed before its intro ends does not narrate it afterwards.
		this.mHandler.removeCallbacks(this.mLaunchTask);
		this.mHandler1.removeCallbacks(this.mLaunchTask2);
	}
	private Runnable mLaunchTask = new Runnable() {
		   public void run() {
			   // The end of the intro is scheduled before playing, so isIntroDone is set about
			   // seven seconds after load even when narration is off or play() throws.
			   mHandler1.postDelayed(mLaunchTask2, 6000);
			   try{
				   if(GameController.sharedGameController().isNarracaoOn()){
					   mSomTotal.play();
				   }
			   }catch(Exception e){
				   System.out.println(e.toString());
			   }
		      
		   }
		};
	private Runnable mLaunchTask2 = new Runnable() {
		   public void run() {
		     isIntroDone=true;
		   }
		};
	@Override
	public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {
		 // Menu exits without setting isSomLigado, while back sets it first, so onStop handles the
		 // two exits differently. Both finish only when the engine is still running.
		 if (pKeyCode == KeyEvent.KEYCODE_MENU) {
			 System.out.println("Caralho de asa eu to aqui porra !!!!");
			 if (this.mEngine.isRunning()) {
				 	this.mEngine.stop();
				 	finish();
			 }
	      } else if (pKeyCode == KeyEvent.KEYCODE_BACK) {
	    	 isSomLigado = true;
	    	 if (this.mEngine.isRunning()){
	    		this.mEngine.stop();
	    		finish();
	    	 } 
	      } else {
	         // Any key other than menu or back clears the shared flip flag and goes on to the
	         // default handling, so the volume keys still change the volume.
	         GameController.sharedGameController().setToFLip(false);
	         return super.onKeyDown(pKeyCode, pEvent);
	      }
		// Menu and back are consumed, so the default back handling never runs, even when the
		// engine is already stopped.
		return true;
		
	}
	
	//AS TOUCHs DE CAIXA NÃO USADAS
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			Scene.ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		// Returns false, so these scene-level listeners never consume a touch; the sprites' own
		// handlers do the work.
		return false;
	}
    @Override
	public boolean onSceneTouchEvent(Scene pScene,
			TouchEvent pSceneTouchEvent) {
		return false;
	}
	
    @Override
    protected void onStop() {
          super.onStop();
    	  System.out.println("Estou no OnStop!!!!");
          // Pauses the engine, so it stops updating and drawing until onRestart resumes it.
          this.mEngine.onPause();
          System.out.println("O VALOR DO ISSOMLIGADO É :"+this.isSomLigado);
          // Leaving by back sets isSomLigado true, so setEstadoSom(true) sets the GameController
          // music volume to 0.2 and returns false, which is stored. Leaving any other way passes
          // false, which mutes that music and stores true. That music is whatever was given to
          // setmMusic, not mSomTotal.
          if(isIntroDone){
        	  isSomLigado=GameController.sharedGameController().setEstadoSom(isSomLigado);
          }
          // This screen's own sounds are muted on every stop, whether or not the intro finished;
          // onRestart sets them back to full volume.
          mAComplementoLetraSound.setVolume(0);
          mATodoLetraSound.setVolume(0);
          mAletraSound.setVolume(0);
          mSomTotal.setVolume(0);
          
    } 
    
    @Override
    protected void onRestart() {
          super.onRestart();
          System.out.println("Estou no OnRestart!!!!");
          this.mEngine.onResume();
          
          // Setting it true asks setEstadoSom to restore the GameController music to 0.2. The
          // false it returns is stored, so a later stop without a navigation exit mutes that music
          // again.
          this.isSomLigado=true;
          isSomLigado=GameController.sharedGameController().setEstadoSom(isSomLigado);
          
          mAletraSound.setVolume(1);
          mAComplementoLetraSound.setVolume(1);
          mATodoLetraSound.setVolume(1);
          mSomTotal.setVolume(1);
        
          
    }
	
	
}
