/*
 * Builds the main letter-menu screen of an AndEngine activity. It shows a centered background,
 * seven letter buttons that each open their own activity, a slide-up panel with music and
 * narration toggles and a link button, and a store button. BaseGameActivity calls onLoadEngine,
 * onLoadResources and onLoadScene in that order, so the texture regions loaded in the second are
 * ready when the third sizes and places sprites from them. Touch handlers share state through
 * fields: isAbaTouched tracks whether the panel is raised, and isSomLigado is handed to
 * GameController when the activity stops. The audio preferences themselves are read and written
 * through GameController's shared instance.
 */
package com.belbeRix.abc;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.modifier.PathModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class TelaMenu extends BaseGameActivity {

	// ===========================================================
	// Constants
	// ===========================================================

	private static final int CAMERA_WIDTH = 480;
	/**
	 * Logical scene size in pixels. Every position below is in this 480 by 320 space with y
	 * growing downward, so a y value above 320 places a sprite below the visible area.
	 */
	private static final int CAMERA_HEIGHT = 320;

	// ===========================================================
	// Fields
	// ===========================================================

	private BitmapTextureAtlas mBackgroundTexture;
	
	/**
	 * Each letter has its own atlas, and its image is always placed at the atlas origin. The on
	 * and off images of a letter are both loaded into the same atlas at (0, 0).
	 */
	private BitmapTextureAtlas mLetraATextureAtlas;
	/**
	 * True while the slide-up panel is raised. The panel's own handler flips it, and every letter
	 * tap resets it to false when it snaps the panel back off-screen.
	 */
	boolean isAbaTouched = false;
	
	private BitmapTextureAtlas mLetraBTextureAtlas;
	private BitmapTextureAtlas mLetraCTextureAtlas;
	private BitmapTextureAtlas mLetraDTextureAtlas;
	private BitmapTextureAtlas mLetraETextureAtlas;
	private BitmapTextureAtlas mLetraFTextureAtlas;
	private BitmapTextureAtlas mLetraGTextureAtlas;
	private BitmapTextureAtlas mAbaMenuTextureAtlas;
	
	// Música e Narração
	private BitmapTextureAtlas mMusicaTextureAtlas;
	private BitmapTextureAtlas mNarracaoTextureAtlas;
	private BitmapTextureAtlas mMrPlotTextureAtlas;
	private BitmapTextureAtlas mBaixeCompletoTextureAtlas;

	/**
	 * Filled in onLoadResources. onLoadScene reads its width and height to center the background.
	 */
	private TextureRegion mBackgroundTextureRegion;
	
	// Areas de touch
	private TextureRegion mTextureRegion1;
	/**
	 * Regions 1 through 7 belong to letters A through G in order. The set?On and set?Off methods
	 * overwrite them with a region for the other image.
	 */
	private TextureRegion mTextureRegion2;
	private TextureRegion mTextureRegion3;
	private TextureRegion mTextureRegion4;
	private TextureRegion mTextureRegion5;
	private TextureRegion mTextureRegion6;
	private TextureRegion mTextureRegion7;
	private TextureRegion mAbaMenuTextureRegion;
	
	// Área de touch das Telas de música e Narração
	private TextureRegion mMusicaTextureRegion;
	private TextureRegion mNarracaoTextureRegion;
	private TextureRegion mMrPlotTextureRegion;
	private TextureRegion mBaixeCompletoTextureRegion;
	
	// Áreas de touch
	private Sprite sLetraA;
	private Sprite sLetraB;
	private Sprite sLetraC;
	private Sprite sLetraD;
	private Sprite sLetraE;
	private Sprite sLetraF;
	private Sprite sLetraG;
	private Sprite sAbaMenu;
	
	// Áreas de touch na Tela Menu
	private Sprite sMusica;
	private Sprite sNarracao;
	private Sprite sMrPlot;
	private Sprite sBaixeCompleto;
	
	/**
	 * Set to true when a letter opens its activity. Set to false by the back key and by keys
	 * passed to the default handling. onStop and onRestart pass it to GameController.setEstadoSom
	 * and store whatever value comes back.
	 */
	private boolean isSomLigado = false;
	

	private Camera mCamera;

	private Scene mScene;

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public Engine onLoadEngine() {
		// The camera covers exactly the logical 480 by 320 area starting at the origin, so scene
		// coordinates and camera coordinates are the same.
		this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// Full screen, fixed landscape, and a ratio policy that scales the 480:320 view to the
		// device while keeping its aspect ratio. Music support is switched on in the engine.
		EngineOptions engineOptions = new EngineOptions(true,
				EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(
						CAMERA_WIDTH, CAMERA_HEIGHT), this.mCamera)
				.setNeedsMusic(true);

		// Touch callbacks are delivered on the engine's update thread. The handlers below move
		// sprites and register modifiers, so this keeps those changes on the same thread that
		// updates the scene.
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);
		return new Engine(engineOptions);
	}
	
	@Override
	public void onLoadResources() {
		// Atlas sides are powers of two, as this texture API requires. Each image must fit inside
		// its atlas from the origin, so the background and letter images can be no larger than 512
		// by 512.
		this.mBackgroundTexture = new BitmapTextureAtlas(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		this.mLetraATextureAtlas = new BitmapTextureAtlas(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		this.mLetraBTextureAtlas = new BitmapTextureAtlas(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		this.mLetraCTextureAtlas = new BitmapTextureAtlas(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		this.mLetraDTextureAtlas = new BitmapTextureAtlas(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		this.mLetraETextureAtlas = new BitmapTextureAtlas(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		this.mLetraFTextureAtlas = new BitmapTextureAtlas(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		this.mLetraGTextureAtlas = new BitmapTextureAtlas(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		// The background is read from the assets folder into the top-left corner of its atlas. The
		// region's size is the image's size, which onLoadScene then uses for centering.
		this.mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBackgroundTexture, this,
						"gfx/index_bg-gratis.png", 0, 0);

		
		// The panel, music, narration, link and store images each get their own small atlas sized
		// to hold one image at (0, 0).
		this.mAbaMenuTextureAtlas = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		// Música e Narração
		this.mMusicaTextureAtlas = new BitmapTextureAtlas(128, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// 128 by 64 bounds the narration image, and 256 by 64 bounds the link image below.
		this.mNarracaoTextureAtlas = new BitmapTextureAtlas(128, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mMrPlotTextureAtlas = new BitmapTextureAtlas(256, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBaixeCompletoTextureAtlas = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		// Letters start with their off images. The on image is loaded only while a finger is down
		// on that letter.
		this.mTextureRegion1 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mLetraATextureAtlas, this,
						"gfx/letraA-off.png", 0, 0);
		
		this.mTextureRegion2 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mLetraBTextureAtlas, this,
						"gfx/letraB-off.png", 0, 0);
		
		this.mTextureRegion3 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mLetraCTextureAtlas, this,
						"gfx/letraC-off.png", 0, 0);
		
		this.mTextureRegion4 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mLetraDTextureAtlas, this,
						"gfx/letraD-off.png", 0, 0);
		
		this.mTextureRegion5 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mLetraETextureAtlas, this,
						"gfx/letraE-off.png", 0, 0);
		
		this.mTextureRegion6 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mLetraFTextureAtlas, this,
						"gfx/letraF-off.png", 0, 0);
		
		this.mTextureRegion7 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mLetraGTextureAtlas, this,
						"gfx/letraG-off.png", 0, 0);
		
		this.mAbaMenuTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mAbaMenuTextureAtlas, this,
						"gfx/abaMenu.png", 0, 0);
		
		// The music and narration regions always start from their on images, whatever
		// GameController currently holds. Only a tap on the toggle replaces the image.
		this.mMusicaTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mMusicaTextureAtlas, this,
						"gfx/musica-on.png", 0, 0);
		
		this.mNarracaoTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mNarracaoTextureAtlas, this,
						"gfx/narracao-on.png", 0, 0);
		
		this.mMrPlotTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mMrPlotTextureAtlas, this,
						"gfx/mrplot.png", 0, 0);
		
		this.mBaixeCompletoTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBaixeCompletoTextureAtlas, this,
						"gfx/tag_baixe_completo.png", 0, 0);
		
		// An atlas must be handed to the texture manager before its regions can be drawn. Every
		// atlas created above is loaded here, one call each.
		this.mEngine.getTextureManager().loadTexture(this.mBackgroundTexture);
		this.mEngine.getTextureManager().loadTexture(this.mLetraATextureAtlas);
		
		this.mEngine.getTextureManager().loadTexture(this.mLetraBTextureAtlas);
		this.mEngine.getTextureManager().loadTexture(this.mLetraCTextureAtlas);
		this.mEngine.getTextureManager().loadTexture(this.mLetraDTextureAtlas);
		this.mEngine.getTextureManager().loadTexture(this.mLetraETextureAtlas);
		this.mEngine.getTextureManager().loadTexture(this.mLetraFTextureAtlas);
		this.mEngine.getTextureManager().loadTexture(this.mLetraGTextureAtlas);
		this.mEngine.getTextureManager().loadTexture(this.mAbaMenuTextureAtlas);
		this.mEngine.getTextureManager().loadTexture(this.mMusicaTextureAtlas);
		this.mEngine.getTextureManager().loadTexture(this.mNarracaoTextureAtlas);
		this.mEngine.getTextureManager().loadTexture(this.mMrPlotTextureAtlas);
		this.mEngine.getTextureManager().loadTexture(this.mBaixeCompletoTextureAtlas);
	}
	
	/**
	 * Runs on ACTION_DOWN over letter A. It creates a new region from the pressed image in the
	 * same atlas at (0, 0) and stores it in mTextureRegion1. The sprite built in onLoadScene keeps
	 * the region it was given at construction.
	 */
	public void setAOn(){
		this.mTextureRegion1 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mLetraATextureAtlas, this,
						"gfx/letraA-on.png", 0, 0);
		
	}
	
	/**
	 * Runs on ACTION_UP over letter A, just before its activity starts. It stores a fresh region
	 * for the released image in mTextureRegion1.
	 */
	public void setAOff(){
		this.mTextureRegion1 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mLetraATextureAtlas, this,
						"gfx/letraA-off.png", 0, 0);
		
		
	}
	
	/**
	 * B through G follow the same on/off pair pattern as A, each writing its own region field and
	 * its own atlas.
	 */
	public void setBOn(){
		this.mTextureRegion2 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mLetraBTextureAtlas, this,
						"gfx/letraB-on.png", 0, 0);
	}
	
	public void setBOff(){
		this.mTextureRegion2 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mLetraBTextureAtlas, this,
						"gfx/letraB-off.png", 0, 0);
	}
	
	public void setCOn(){
		this.mTextureRegion3 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mLetraCTextureAtlas, this,
						"gfx/letraC-on.png", 0, 0);
	}
	
	public void setCOff(){
		this.mTextureRegion3 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mLetraCTextureAtlas, this,
						"gfx/letraC-off.png", 0, 0);
	}
	
	public void setDOn(){
		this.mTextureRegion4 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mLetraDTextureAtlas, this,
						"gfx/letraD-on.png", 0, 0);
	}
	
	public void setDOff(){
		this.mTextureRegion4 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mLetraDTextureAtlas, this,
						"gfx/letraD-off.png", 0, 0);
	}
	
	public void setEOn(){
		this.mTextureRegion5 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mLetraETextureAtlas, this,
						"gfx/letraE-on.png", 0, 0);
	}
	
	public void setEOff(){
		this.mTextureRegion5 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mLetraETextureAtlas, this,
						"gfx/letraE-off.png", 0, 0);
	}
	
	public void setFOn(){
		this.mTextureRegion6 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mLetraFTextureAtlas, this,
						"gfx/letraF-on.png", 0, 0);
	}
	
	public void setFOff(){
		this.mTextureRegion6 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mLetraFTextureAtlas, this,
						"gfx/letraF-off.png", 0, 0);
	}
	
	public void setGOn(){
		this.mTextureRegion7 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mLetraGTextureAtlas, this,
						"gfx/letraG-on.png", 0, 0);
	}
	
	public void setGOff(){
		this.mTextureRegion7 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mLetraGTextureAtlas, this,
						"gfx/letraG-off.png", 0, 0);
	}
	
	/**
	 * Both the image and the shared preference change here. After this call,
	 * GameController.isBgMusicOn() is true, so the next tap on the toggle goes to setMusicaOff.
	 */
	public void setMusicaOn(){
		this.mMusicaTextureRegion= BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mMusicaTextureAtlas, this,
						"gfx/musica-on.png", 0, 0);
		
		GameController.sharedGameController().setBgMusicOn(true);
	}
	
	/**
	 * Mirror of setMusicaOn. It loads the off image into the music atlas and clears the background
	 * music flag in GameController.
	 */
	public void setMusicaOff(){
		this.mMusicaTextureRegion= BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mMusicaTextureAtlas, this,
						"gfx/musica-off.png", 0, 0);
		
		GameController.sharedGameController().setBgMusicOn(false);
	}
	
	/**
	 * The narration pair works like the music pair, but writes GameController's narration flag.
	 */
	public void setNarracaoOn(){
		this.mNarracaoTextureRegion= BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mNarracaoTextureAtlas, this,
						"gfx/narracao-on.png", 0, 0);
		
		GameController.sharedGameController().setNarracaoOn(true);
	}
	
	public void setNarracaoOff(){
		this.mNarracaoTextureRegion= BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mNarracaoTextureAtlas, this,
						"gfx/narracao-off.png", 0, 0);
		
		GameController.sharedGameController().setNarracaoOn(false);
	}

	@Override
	public Scene onLoadScene() {
		// Logs frame rate figures once the engine runs, as an update handler on the engine rather
		// than on the scene.
		this.mEngine.registerUpdateHandler(new FPSLogger());
		
		this.mScene = new Scene();

		/* Calculate the coordinates for the background, so its centered on the camera. */
		final int centerX = (CAMERA_WIDTH - this.mBackgroundTextureRegion
				.getWidth()) / 2;
		final int centerY = (CAMERA_HEIGHT - this.mBackgroundTextureRegion
				.getHeight()) / 2;
		
		
		
		// Example: a background image 512 wide and 512 tall gives centerX = (480 - 512) / 2 = -16
		// and centerY = (320 - 512) / 2 = -96. The image then overhangs every edge equally.
		// Integer division drops the half pixel when the difference is odd.
		final Sprite background = new Sprite(centerX, centerY,
				this.mBackgroundTextureRegion);
		
		// Each letter is placed by its center: subtracting half the region size from the target
		// point puts the middle of the image at (49, 32). Example: an image 60 wide and 40 tall
		// gives a top-left corner of (19, 12).
		sLetraA = new Sprite(49 - mTextureRegion1
				.getWidth()/2, 32 - mTextureRegion1.getHeight()/2, this.mTextureRegion1){
					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {
						// Only DOWN and UP do real work. Move and cancel events fall to the
						// default branch.
						switch(pSceneTouchEvent.getAction()){
						case TouchEvent.ACTION_DOWN:
							setAOn();
							break;
						case TouchEvent.ACTION_UP:
							// This marks that the screen is leaving toward a letter. onStop then
							// passes true to GameController.setEstadoSom.
							isSomLigado = true;
							
							// The released image is set before the new activity starts.
							setAOff();
							
							// Each letter starts its own activity class. This screen stays on the
							// back stack, which is why onRestart can run when the user comes back.
							Intent myIntent = new Intent(TelaMenu.this, LetraA.class);
							TelaMenu.this.startActivity(myIntent);
							
							// This has to follow startActivity to replace the transition for that
							// launch with a system fade.
							overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
							
							// These four calls return the panel sprites to their starting spots
							// without animation. 480 - 98 = 382, 480 - 55 = 425, 480 - 135 = 345
							// and 480 - 97 = 383 match the x centers used at construction, and 320
							// + 40 = 360, 320 + 43 = 363 and 320 + 105 = 425 match the y centers.
							// So the panel is hidden when the user returns.
							sAbaMenu.setPosition(CAMERA_WIDTH - 98 -mAbaMenuTextureRegion
									.getWidth()/2, CAMERA_HEIGHT + 40 - mAbaMenuTextureRegion.getHeight()/2);
							
							sNarracao.setPosition(CAMERA_WIDTH - 55-mNarracaoTextureRegion
									.getWidth()/2, CAMERA_HEIGHT + 43-mNarracaoTextureRegion.getHeight()/2);
							
							sMusica.setPosition(CAMERA_WIDTH - 135-mMusicaTextureRegion
									.getWidth()/2, CAMERA_HEIGHT + 43-mMusicaTextureRegion.getHeight()/2);
							
							sMrPlot.setPosition(CAMERA_WIDTH - 97-mMrPlotTextureRegion
									.getWidth()/2, CAMERA_HEIGHT + 105-mMrPlotTextureRegion.getHeight()/2);
							
							// Matches the snapped-back position, so the next panel tap slides up
							// rather than down.
							isAbaTouched = false;
							
							break;
						default:
							// Setting scale 1 on move or cancel events leaves the letter at normal
							// size.
							this.setScale(1);
							break;
						}
						// Returning true marks every event on this area as handled, including ones
						// that did nothing.
						return true;
					}
			
		};
		
		// Letters B to G repeat A's handler with their own region, activity and center: x 105.5,
		// 172.5, 248, 317, 381.5 and 446.5, with y between 31 and 32. The row spans the top strip
		// of the 480-wide view.
		sLetraB = new Sprite(105.5f - mTextureRegion2
				.getWidth()/2, 32 - mTextureRegion2
				.getHeight()/2 , this.mTextureRegion2){
			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				switch(pSceneTouchEvent.getAction()){
				case TouchEvent.ACTION_DOWN:
					setBOn();
					break;
				case TouchEvent.ACTION_UP:
					isSomLigado = true;
					
					setBOff();
					
					Intent myIntent = new Intent(TelaMenu.this, LetraB.class);
					TelaMenu.this.startActivity(myIntent);
					
					overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
					
					sAbaMenu.setPosition(CAMERA_WIDTH - 98 -mAbaMenuTextureRegion
							.getWidth()/2, CAMERA_HEIGHT + 40 - mAbaMenuTextureRegion.getHeight()/2);
					
					sNarracao.setPosition(CAMERA_WIDTH - 55-mNarracaoTextureRegion
							.getWidth()/2, CAMERA_HEIGHT + 43-mNarracaoTextureRegion.getHeight()/2);
					
					sMusica.setPosition(CAMERA_WIDTH - 135-mMusicaTextureRegion
							.getWidth()/2, CAMERA_HEIGHT + 43-mMusicaTextureRegion.getHeight()/2);
					
					sMrPlot.setPosition(CAMERA_WIDTH - 97-mMrPlotTextureRegion
							.getWidth()/2, CAMERA_HEIGHT + 105-mMrPlotTextureRegion.getHeight()/2);
					
					isAbaTouched = false;
					
					break;
				default:
					this.setScale(1);
					break;
				}
				return true;
			}
		};
		
		sLetraC = new Sprite(172.5f - mTextureRegion3
				.getWidth()/2, 31 - mTextureRegion3
				.getHeight()/2 , this.mTextureRegion3){
			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				switch(pSceneTouchEvent.getAction()){
				case TouchEvent.ACTION_DOWN:
					setCOn();
					break;
				case TouchEvent.ACTION_UP:
					isSomLigado = true;
					
					setCOff();
					
					Intent myIntent = new Intent(TelaMenu.this, LetraC.class);
					TelaMenu.this.startActivity(myIntent);
					
					overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
					
					sAbaMenu.setPosition(CAMERA_WIDTH - 98 -mAbaMenuTextureRegion
							.getWidth()/2, CAMERA_HEIGHT + 40 - mAbaMenuTextureRegion.getHeight()/2);
					
					sNarracao.setPosition(CAMERA_WIDTH - 55-mNarracaoTextureRegion
							.getWidth()/2, CAMERA_HEIGHT + 43-mNarracaoTextureRegion.getHeight()/2);
					
					sMusica.setPosition(CAMERA_WIDTH - 135-mMusicaTextureRegion
							.getWidth()/2, CAMERA_HEIGHT + 43-mMusicaTextureRegion.getHeight()/2);
					
					sMrPlot.setPosition(CAMERA_WIDTH - 97-mMrPlotTextureRegion
							.getWidth()/2, CAMERA_HEIGHT + 105-mMrPlotTextureRegion.getHeight()/2);
					
					isAbaTouched = false;
					
					break;
				default:
					this.setScale(1);
					break;
				}
				return true;
			}
			
		};
		
		sLetraD = new Sprite(248 - mTextureRegion4
				.getWidth()/2, 31.5f - mTextureRegion4
				.getHeight()/2 , this.mTextureRegion4){
			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				switch(pSceneTouchEvent.getAction()){
				case TouchEvent.ACTION_DOWN:
					setDOn();
					break;
				case TouchEvent.ACTION_UP:
					isSomLigado = true;
					
					setDOff();
					
					Intent myIntent = new Intent(TelaMenu.this, LetraD.class);
					TelaMenu.this.startActivity(myIntent);
					
					overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
					
					sAbaMenu.setPosition(CAMERA_WIDTH - 98 -mAbaMenuTextureRegion
							.getWidth()/2, CAMERA_HEIGHT + 40 - mAbaMenuTextureRegion.getHeight()/2);
					
					sNarracao.setPosition(CAMERA_WIDTH - 55-mNarracaoTextureRegion
							.getWidth()/2, CAMERA_HEIGHT + 43-mNarracaoTextureRegion.getHeight()/2);
					
					sMusica.setPosition(CAMERA_WIDTH - 135-mMusicaTextureRegion
							.getWidth()/2, CAMERA_HEIGHT + 43-mMusicaTextureRegion.getHeight()/2);
					
					sMrPlot.setPosition(CAMERA_WIDTH - 97-mMrPlotTextureRegion
							.getWidth()/2, CAMERA_HEIGHT + 105-mMrPlotTextureRegion.getHeight()/2);
					
					isAbaTouched = false;
					
					break;
				default:
					this.setScale(1);
					break;
				}
				return true;
			}
		};
		
		sLetraE = new Sprite(317 - mTextureRegion5
				.getWidth()/2, 32 - mTextureRegion5
				.getHeight()/2 , this.mTextureRegion5){
			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				switch(pSceneTouchEvent.getAction()){
				case TouchEvent.ACTION_DOWN:
					setEOn();
					break;
				case TouchEvent.ACTION_UP:
					isSomLigado = true;
					
					setEOff();
					
					Intent myIntent = new Intent(TelaMenu.this, LetraE.class);
					TelaMenu.this.startActivity(myIntent);
					
					overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
					
					sAbaMenu.setPosition(CAMERA_WIDTH - 98 -mAbaMenuTextureRegion
							.getWidth()/2, CAMERA_HEIGHT + 40 - mAbaMenuTextureRegion.getHeight()/2);
					
					sNarracao.setPosition(CAMERA_WIDTH - 55-mNarracaoTextureRegion
							.getWidth()/2, CAMERA_HEIGHT + 43-mNarracaoTextureRegion.getHeight()/2);
					
					sMusica.setPosition(CAMERA_WIDTH - 135-mMusicaTextureRegion
							.getWidth()/2, CAMERA_HEIGHT + 43-mMusicaTextureRegion.getHeight()/2);
					
					sMrPlot.setPosition(CAMERA_WIDTH - 97-mMrPlotTextureRegion
							.getWidth()/2, CAMERA_HEIGHT + 105-mMrPlotTextureRegion.getHeight()/2);
					
					isAbaTouched = false;
					
					break;
				default:
					this.setScale(1);
					break;
				}
				return true;
			}
		};

		sLetraF = new Sprite(381.5f - mTextureRegion6
				.getWidth()/2, 32 - mTextureRegion6
				.getHeight()/2 , this.mTextureRegion6){
			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				switch(pSceneTouchEvent.getAction()){
				case TouchEvent.ACTION_DOWN:
					setFOn();
					break;
				case TouchEvent.ACTION_UP:
					isSomLigado = true;
					
					setFOff();
					
					Intent myIntent = new Intent(TelaMenu.this, LetraF.class);
					TelaMenu.this.startActivity(myIntent);
					
					overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
					
					sAbaMenu.setPosition(CAMERA_WIDTH - 98 -mAbaMenuTextureRegion
							.getWidth()/2, CAMERA_HEIGHT + 40 - mAbaMenuTextureRegion.getHeight()/2);
					
					sNarracao.setPosition(CAMERA_WIDTH - 55-mNarracaoTextureRegion
							.getWidth()/2, CAMERA_HEIGHT + 43-mNarracaoTextureRegion.getHeight()/2);
					
					sMusica.setPosition(CAMERA_WIDTH - 135-mMusicaTextureRegion
							.getWidth()/2, CAMERA_HEIGHT + 43-mMusicaTextureRegion.getHeight()/2);
					
					sMrPlot.setPosition(CAMERA_WIDTH - 97-mMrPlotTextureRegion
							.getWidth()/2, CAMERA_HEIGHT + 105-mMrPlotTextureRegion.getHeight()/2);
					
					isAbaTouched = false;
					
					break;
				default:
					this.setScale(1);
					break;
				}
				return true;
			}
		};
		
		sLetraG = new Sprite(446.5f - mTextureRegion7
				.getWidth()/2, 32 - mTextureRegion7
				.getHeight()/2 , this.mTextureRegion7){
			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				switch(pSceneTouchEvent.getAction()){
				case TouchEvent.ACTION_DOWN:
					setGOn();
					break;
				case TouchEvent.ACTION_UP:
					isSomLigado = true;
					
					setGOff();
					
					Intent myIntent = new Intent(TelaMenu.this, LetraG.class);
					TelaMenu.this.startActivity(myIntent);
					
					overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
					
					sAbaMenu.setPosition(CAMERA_WIDTH - 98 -mAbaMenuTextureRegion
							.getWidth()/2, CAMERA_HEIGHT + 40 - mAbaMenuTextureRegion.getHeight()/2);
					
					sNarracao.setPosition(CAMERA_WIDTH - 55-mNarracaoTextureRegion
							.getWidth()/2, CAMERA_HEIGHT + 43-mNarracaoTextureRegion.getHeight()/2);
					
					sMusica.setPosition(CAMERA_WIDTH - 135-mMusicaTextureRegion
							.getWidth()/2, CAMERA_HEIGHT + 43-mMusicaTextureRegion.getHeight()/2);
					
					sMrPlot.setPosition(CAMERA_WIDTH - 97-mMrPlotTextureRegion
							.getWidth()/2, CAMERA_HEIGHT + 105-mMrPlotTextureRegion.getHeight()/2);
					
					isAbaTouched = false;
					
					break;
				default:
					this.setScale(1);
					break;
				}
				return true;
			}
		};
		
		// The panel starts centered at (382, 360), below the 320-high view, so it is hidden until
		// tapped.
		sAbaMenu = new Sprite(382 - mAbaMenuTextureRegion
				.getWidth()/2 , CAMERA_HEIGHT + 40 - mAbaMenuTextureRegion.getHeight()/2, this.mAbaMenuTextureRegion){
			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				
				// Paths are rebuilt from current positions on every touch event, even when the
				// action ends up unused. The raise path ends with the panel centered at y 227. The
				// lower path starts at 227 and ends at 356.
				PathModifier.Path caminho = new PathModifier.Path(2).to(getX(), getY()).to(getX(), 227 - mAbaMenuTextureRegion.getHeight()/2);
				PathModifier.Path caminho2 = new PathModifier.Path(2).to(getX(), 227 - mAbaMenuTextureRegion.getHeight()/2).to(getX(), 356 - mAbaMenuTextureRegion.getHeight()/2);

				// Music and narration rise to a center at y 230 and fall to 363. Their start point
				// is where the sprite is at the moment of the touch.
				PathModifier.Path caminhoMusica = new PathModifier.Path(2).to(sMusica.getX(), sMusica.getY()).to(sMusica.getX(), 230-sMusica.getHeight()/2);
				PathModifier.Path caminhoMusica2 = new PathModifier.Path(2).to(sMusica.getX(), 230-sMusica.getHeight()/2).to(sMusica.getX(), 363-sMusica.getHeight()/2);
				
				PathModifier.Path caminhoNarracao = new PathModifier.Path(2).to(sNarracao.getX(), sNarracao.getY()).to(sNarracao.getX(), 230-sNarracao.getHeight()/2);
				PathModifier.Path caminhoNarracao2 = new PathModifier.Path(2).to(sNarracao.getX(), 230-sNarracao.getHeight()/2).to(sNarracao.getX(), 363-sNarracao.getHeight()/2);
				
				// The link button travels 133 pixels, like the two toggles: from 425 up to 292 and
				// back. The panel tab moves 129, from 356 to 227.
				PathModifier.Path caminhoMrPlot = new PathModifier.Path(2).to(sMrPlot.getX(), sMrPlot.getY()).to(sMrPlot.getX(), 292-sMrPlot.getHeight()/2);
				PathModifier.Path caminhoMrPlot2 = new PathModifier.Path(2).to(sMrPlot.getX(), 292-sMrPlot.getHeight()/2).to(sMrPlot.getX(), 425-sMrPlot.getHeight()/2);
							
				switch(pSceneTouchEvent.getAction()){
				case TouchEvent.ACTION_DOWN:
					break;
				case TouchEvent.ACTION_UP:
									
					// Acts only on ACTION_UP. Each release alternates between raising and lowering
					// all four sprites over 0.5 seconds, and the flag flips at once rather than
					// when the motion ends.
					if(!isAbaTouched){
						registerEntityModifier(new PathModifier(0.5f, caminho));
						
						sMusica.registerEntityModifier(new PathModifier(0.5f, caminhoMusica));
						sNarracao.registerEntityModifier(new PathModifier(0.5f, caminhoNarracao));
						sMrPlot.registerEntityModifier(new PathModifier(0.5f, caminhoMrPlot));
						
						isAbaTouched = true;
					} else {
						// The lowering path starts from y 227 whatever the current position is. So
						// a tap during the raise makes the sprites jump to 227 before sliding
						// down.
						registerEntityModifier(new PathModifier(0.5f, caminho2));
						
						sMusica.registerEntityModifier(new PathModifier(0.5f, caminhoMusica2));
						sNarracao.registerEntityModifier(new PathModifier(0.5f, caminhoNarracao2));
						sMrPlot.registerEntityModifier(new PathModifier(0.5f, caminhoMrPlot2));
						
						isAbaTouched = false;
					}
					
					break;
				
				default:
					this.setScale(1);
					break;
				}
				return true;
			}
		};
		
		
		// Areas sensitivas para a Tela menu
		sMusica = new Sprite(345 - mMusicaTextureRegion
				.getWidth()/2 , 363 - mMusicaTextureRegion.getHeight()/2, this.mMusicaTextureRegion){
			// The music toggle starts centered at (345, 363), below the view, and is reached by
			// raising the panel.
			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				switch(pSceneTouchEvent.getAction()){
				case TouchEvent.ACTION_DOWN:
					break;
				case TouchEvent.ACTION_UP:
					
					// The current shared flag decides the direction, so each release flips the
					// flag and the image together.
					if(GameController.sharedGameController().isBgMusicOn()){
						setMusicaOff();
						
					} else {
						setMusicaOn();
					}
					
					break;
				default:
					this.setScale(1);
					break;
				}
				return true;
			}
		};
		
		// Narration sits centered at (425, 363), beside music, and toggles GameController's
		// narration flag the same way.
		sNarracao = new Sprite(425 - mNarracaoTextureRegion
				.getWidth()/2 , 363 - mNarracaoTextureRegion.getHeight()/2, this.mNarracaoTextureRegion){
			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				switch(pSceneTouchEvent.getAction()){
				case TouchEvent.ACTION_DOWN:
					break;
				case TouchEvent.ACTION_UP:
					
					// Reads the narration flag from GameController on every release.
					if(GameController.sharedGameController().isNarracaoOn()){
						setNarracaoOff();
						
					} else {
						setNarracaoOn();
					}
					
					break;
				default:
					this.setScale(1);
					break;
				}
				return true;
			}
		};
		
		// The link button starts centered at (383, 425), the lowest of the panel sprites.
		sMrPlot = new Sprite(383 - mMrPlotTextureRegion
				.getWidth()/2 , 425 - mMrPlotTextureRegion.getHeight()/2, this.mMrPlotTextureRegion){
			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				switch(pSceneTouchEvent.getAction()){
				// This fires on ACTION_DOWN, unlike the letters. It opens a web address with the
				// system ACTION_VIEW intent, which leaves the handling to whatever app accepts it.
				case TouchEvent.ACTION_DOWN:
									
					System.out.println("Vou ir para home Estudio Exemplo!!!!!!");
					
					Uri uri = Uri.parse("http://www.estudio-exemplo.example");
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(intent);
					
					break;
				case TouchEvent.ACTION_UP:
					break;
				default:
					this.setScale(1);
					break;
				}
				return true;
			}
		};
		
		// The store button is centered at (280, 170), inside the visible area from the start. It
		// never moves with the panel.
		sBaixeCompleto = new Sprite(280 - mBaixeCompletoTextureRegion
				.getWidth()/2 , 170 - mBaixeCompletoTextureRegion.getHeight()/2, this.mBaixeCompletoTextureRegion){
			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				switch(pSceneTouchEvent.getAction()){
				// Also fires on ACTION_DOWN, and prints the same debug line as the link button.
				case TouchEvent.ACTION_DOWN:
									
					System.out.println("Vou ir para home Estudio Exemplo!!!!!!");
					
					// A market scheme URI for a package's details page. ACTION_VIEW hands it to an
					// app that handles that scheme.
					Uri uri = Uri.parse("market://details?id=com.belbeRix.abc_completo");
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(intent);
					
					break;
				case TouchEvent.ACTION_UP:
					break;
				default:
					this.setScale(1);
					break;
				}
				return true;
			}
		};
		
		// Higher z-index draws later, on top. The toggles (7) sit over the panel tab (6), and the
		// letters (1) sit over the background and store button, which get no z-index here.
		sAbaMenu.setZIndex(6);
		sMusica.setZIndex(7);
		sNarracao.setZIndex(7);
		sMrPlot.setZIndex(7);
		
		sLetraA.setZIndex(1);
		sLetraB.setZIndex(1);
		sLetraC.setZIndex(1);
		sLetraD.setZIndex(1);
		sLetraE.setZIndex(1);
		sLetraF.setZIndex(1);
		sLetraG.setZIndex(1);

		// The background is attached first. Its draw position comes from sortChildren at the end,
		// since it has no z-index of its own.
		this.mScene.attachChild(background);
		
		// Adiciona as areas sensitivas para a Tela menu
		this.mScene.attachChild(sMusica);
		// Every interactive sprite is both attached, so it draws, and registered as a touch area,
		// so its onAreaTouched runs. Omitting the second call leaves it visible but inert.
		this.mScene.registerTouchArea(sMusica);
		
		this.mScene.attachChild(sNarracao);
		this.mScene.registerTouchArea(sNarracao);
		
		this.mScene.attachChild(sMrPlot);
		this.mScene.registerTouchArea(sMrPlot);
		
		this.mScene.attachChild(sAbaMenu);
		this.mScene.registerTouchArea(sAbaMenu);
		
		this.mScene.attachChild(sBaixeCompleto);
		this.mScene.registerTouchArea(sBaixeCompleto);
		
		this.mScene.attachChild(sLetraA);
		this.mScene.registerTouchArea(sLetraA);
		
		this.mScene.attachChild(sLetraB);
		this.mScene.registerTouchArea(sLetraB);
		
		this.mScene.attachChild(sLetraC);
		this.mScene.registerTouchArea(sLetraC);
		
		this.mScene.attachChild(sLetraD);
		this.mScene.registerTouchArea(sLetraD);
		
		this.mScene.attachChild(sLetraE);
		this.mScene.registerTouchArea(sLetraE);
		
		this.mScene.attachChild(sLetraF);
		this.mScene.registerTouchArea(sLetraF);
		
		this.mScene.attachChild(sLetraG);
		this.mScene.registerTouchArea(sLetraG);
		
		// Applies the z-indexes set above. Without it, children draw in the order they were
		// attached.
		this.mScene.sortChildren();
		
		return this.mScene;
	}
	
	@Override
	public void onLoadComplete() {
		// Debug print only. No work is done after loading.
		System.out.println("Estou no OnLoadComplete!!!!");
	}
	
	@Override
	public boolean onKeyDown( int pKeyCode, KeyEvent pEvent)
	{
		
		// Menu stops the engine and finishes the activity only when the engine is running.
		// isSomLigado is left unchanged here.
		if ( pKeyCode == KeyEvent.KEYCODE_MENU)
		{
			if ( this.mEngine.isRunning() )
			{
				this.mEngine.stop();
				finish();
			}
		}
		else if( pKeyCode == KeyEvent.KEYCODE_BACK)
		{
			// Leaving through back counts as not going to a letter, so onStop passes false to
			// GameController.
			isSomLigado = false;
			
			if ( this.mEngine.isRunning() )
			{
				this.mEngine.stop();
				finish();
			}	
		} else {
			isSomLigado = false;
			// Other keys, the volume keys among them, go on to the default handling.
			return super.onKeyDown(pKeyCode, pEvent);
		}
		// Menu and back are consumed. The default back behavior never runs, and leaving happens
		// only through the finish() calls above.
		return true;
	}
	
	@Override
	protected void onStop() {
		
		super.onStop();
		
		this.mEngine.onPause();
		// GameController decides the stored value. The field takes whatever setEstadoSom returns,
		// not what was passed.
		isSomLigado = GameController.sharedGameController().setEstadoSom(isSomLigado);
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		System.out.println("Estou no OnRestart Tela Menu!!!!");
		this.mEngine.onResume();
		// Coming back to this screen always reports true, whatever the field held when the
		// activity stopped.
		isSomLigado = true;
		isSomLigado = GameController.sharedGameController().setEstadoSom(isSomLigado);
	}
	
	@Override
	protected void onResume() {
		// Engine resumption is handled in onRestart, not here.
		super.onResume();
	}
}
