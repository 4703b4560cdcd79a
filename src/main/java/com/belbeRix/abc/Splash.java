/*
 * Shows a centred splash image and, three seconds after loading, opens TelaPrincipal and finishes
 * itself. BaseGameActivity calls onLoadEngine, onLoadResources, onLoadScene and onLoadComplete in
 * that order. The Handler created in onLoadEngine carries mLaunchTask, which onLoadComplete posts
 * and onDestroy removes.
 */
package com.belbeRix.abc;

import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class Splash extends BaseGameActivity {
	// ===========================================================
	// Constants
	// ===========================================================

	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 320;

	// ===========================================================
	// Fields
	// ===========================================================

	private Camera mCamera;
	/**
	 * A single 512 by 512 atlas, with the splash image at its origin.
	 */
	private BitmapTextureAtlas mBackgroundTexture;

	private TextureRegion mBackgroundTextureRegion;

	private Scene mScene;

	// ===========================================================
	// Methods for/from BaseGameActivity
	// ===========================================================

	@Override
	public Engine onLoadEngine() {
		// Inicio Handlers
		this.mHandler = new Handler();
		// Fim Handlers

		this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		// Sound is enabled, but this screen loads no sound or music.
		final EngineOptions engineOptions = new EngineOptions(true,
				EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(
						CAMERA_WIDTH, CAMERA_HEIGHT), this.mCamera)
				.setNeedsSound(true);

		engineOptions.getTouchOptions().setRunOnUpdateThread(true);
		return new Engine(engineOptions);
	}

	@Override
	public void onLoadResources() {

		// Carregar imagens fixas
		this.mBackgroundTexture = new BitmapTextureAtlas(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		this.mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBackgroundTexture, this,
						"gfx/Splashscreen.png", 0, 0);

		this.mEngine.getTextureManager().loadTexture(this.mBackgroundTexture);
		// Fim Carregar imagens fixas

	}

	@Override
	public Scene onLoadScene() {
		this.mEngine.registerUpdateHandler(new FPSLogger());

		this.mScene = new Scene();
		// Inicialização do Sprite scene

		final int centerX = (CAMERA_WIDTH - this.mBackgroundTextureRegion
				.getWidth()) / 2;
		// The image is centred on the 480 by 320 camera, so, for example, an image 320 pixels high
		// gets y = (320 − 320) / 2 = 0.
		final int centerY = (CAMERA_HEIGHT - this.mBackgroundTextureRegion
				.getHeight()) / 2;

		final Sprite background = new Sprite(centerX, centerY,
				this.mBackgroundTextureRegion);

		this.mScene.attachChild(background);

		return this.mScene;
	}

	/**
	 * Created in onLoadEngine on the thread that runs it, and that thread runs mLaunchTask.
	 */
	private Handler mHandler;
	private Runnable mLaunchTask = new Runnable() {
		public void run() {
			// The splash finishes after starting the title screen, so pressing back there does not
			// return to the splash.
			Intent myIntent = new Intent(Splash.this, TelaPrincipal.class);
			Splash.this.startActivity(myIntent);
			Splash.this.finish();
		}
	};

	@Override
	public boolean onKeyDown(int pKeyCode, KeyEvent pEvent) {
		// Menu and home are consumed even when the engine is not running, while back and all other
		// keys go to the default handling.
		boolean result = false;

		switch (pKeyCode) {
		case KeyEvent.KEYCODE_MENU:
			if (this.mEngine.isRunning()) {
				this.mEngine.stop();
				finish ();
			}
			result = true;
			break;
		case KeyEvent.KEYCODE_HOME:
			if (this.mEngine.isRunning()) {
				this.mEngine.stop();
				finish ();
			}
			result = true;
			break;
		default:
			result = super.onKeyDown(pKeyCode, pEvent);
			break;
		}
		return result;
	}

	@Override
	public void onLoadComplete() {
		// Waits 3000 ms after loading is complete before moving to the title screen.
		mHandler.postDelayed(mLaunchTask, 3000);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A splash closed before the 3 s are up does not open the title screen.
		mHandler.removeCallbacks(mLaunchTask);
	}
}
