/*
 * Runs the game's title screen on AndEngine. onLoadEngine, onLoadResources, onLoadScene and
 * onLoadComplete are called in that order: they build a 480x320 landscape engine, load the
 * background image and looping music, show the image centred, and start the music. The music
 * object is kept in the shared GameController, which the later steps read it from. A touch opens
 * TelaMenu, while menu, home or unknown keys stop the engine and close the screen. onStop and
 * onRestart pause or resume the engine and pass the sound flag through
 * GameController.setEstadoSom.
 */
package com.belbeRix.abc;

import android.content.Intent;
import android.view.KeyEvent;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class TelaPrincipal extends BaseGameActivity implements Scene.IOnSceneTouchListener {
	
	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 320;
	
	//Elementos da aplicação
	private BitmapTextureAtlas mBackgroundTexture;
	private TextureRegion mBackgroundTextureRegion;
	
	private Scene mScene;
	private Camera mCamera;
	private Music mMusic;
	
	//Estado da música de fundo
	private boolean isSomLigado = false;	
	
	@Override
	public Engine onLoadEngine()
	{
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// RatioResolutionPolicy keeps the 3:2 aspect on any screen. setNeedsMusic(true) makes the
		// engine create the music manager that onLoadResources uses.
		final EngineOptions engineOptions = new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), this.mCamera).setNeedsMusic(true);
		
		// Touch events are handled on the update thread, so onSceneTouchEvent does not run while
		// the scene is being updated.
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);
		
		return new Engine(engineOptions);
	}
	
	@Override
	public void onLoadResources() {
		//Carrega a imagem de fundo
		
		this.mBackgroundTexture = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The image is placed at the atlas origin, so it must fit in the 512x512 atlas.
		this.mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBackgroundTexture, this, "gfx/telaInicial.png", 0, 0);
		
		this.mEngine.getTextureManager().loadTexture(this.mBackgroundTexture);
		
		//Carregar a música para background
	
		MusicFactory.setAssetBasePath("mfx/");
		
		// Any failure while loading or registering the music is only printed, so the screen still
		// loads without sound.
		try
		{
			this.mMusic = MusicFactory.createMusicFromAsset(this.mEngine.getMusicManager() , this , "musica_bg.mp3");
			this.mMusic.setLooping(true);
			
			GameController.sharedGameController();
			// onLoadComplete reads the music back from the controller, not from this field.
			GameController.sharedGameController().setmMusic(mMusic);
		}
		catch (Exception e)
		{
			System.out.println(e.toString());
		}
		
	}

	@Override
	public Scene onLoadScene() {
		
		this.mEngine.registerUpdateHandler(new FPSLogger());
		
		this.mScene = new Scene();
		this.mScene.setOnSceneTouchListener(this);
		
		// Integer centring: a 400x300 image gives offsets (40, 10), and a 480x320 image gives (0,
		// 0).
		final int centerX = (CAMERA_WIDTH - this.mBackgroundTextureRegion.getWidth()) / 2;
		final int centerY = (CAMERA_HEIGHT - this.mBackgroundTextureRegion.getHeight()) / 2;
		final Sprite background = new Sprite(centerX, centerY, this.mBackgroundTextureRegion);
		
		this.mScene.attachChild(background);
		
		return this.mScene;
	}
	
	@Override
	public void onLoadComplete() 
	{	
		try
		{
			// The check keeps music that is already playing from being restarted. The volume is
			// then set to 0.15 each time it starts.
			if(!GameController.sharedGameController().getmMusic().isPlaying())
			{
				GameController.sharedGameController().getmMusic().play();
				GameController.sharedGameController().getmMusic().setVolume(0.15f);
				System.out.println("Agora estou tocando");
			}
		}
		catch (Exception e) 
		{ 
			System.out.println(e.toString());
		}
	}
	
	/** Encerra a tela ao pressionar home ou menu */
	@Override
	public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent)
	{
	   System.out.println("Tecla precionada: " + pKeyCode);
	   System.out.println("KeyEvent: " + pEvent);
	   
	   switch(pKeyCode)
		{	   
	   		// The engine is stopped only if it is running, but the key is still passed to the
	   		// superclass in every case.
	   		case KeyEvent.KEYCODE_UNKNOWN:
			case KeyEvent.KEYCODE_MENU:
			case KeyEvent.KEYCODE_HOME:
			
				if(this.mEngine.isRunning())
				{
					System.out.println("Cliquei no home ou menu");
					
					this.mEngine.stop();
					finish();
				}
				
		      return super.onKeyDown(pKeyCode, pEvent);
		    
			 default:
				 return super.onKeyDown(pKeyCode, pEvent);
		 }
	}  
	
	//Detecta eventos do toque na tela
		//isActionDown == precionou a tela
		@Override
		public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) 
		{
		    if(pSceneTouchEvent.isActionDown()) 
			{
				// This flag is what onStop later passes to GameController.
				this.isSomLigado = true;
				
				Intent myIntent = new Intent(TelaPrincipal.this, TelaMenu.class);
				TelaPrincipal.this.startActivity(myIntent);
				
				// This call must follow startActivity so that the fade applies to that transition.
				this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		        
				return true;
		    }
		    return false;
		}
		
		//Pausa a engine caso saia da tela
		@Override
		protected void onStop()
		{
			super.onStop();
			
			System.out.println("Estou no OnStop Tela Menu!!!!");
			mEngine.onPause();
			// The flag takes whatever value setEstadoSom returns, not the value that was passed
			// in.
			this.isSomLigado = GameController.sharedGameController().setEstadoSom(isSomLigado);
		}
		
		@Override
		protected void onRestart()
		{
			super.onRestart();
			
			System.out.println("Estou no OnRestart Tela Menu!!!!");
			mEngine.onResume();
			
			// Setting the flag to true first means every restart asks the controller for sound on.
			this.isSomLigado = true;
			this.isSomLigado = GameController.sharedGameController().setEstadoSom(isSomLigado);
		}
		
		@Override
		protected void onResume()
		{
			super.onResume();
		}
		
		
}
