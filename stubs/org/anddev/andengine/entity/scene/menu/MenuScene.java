/*
 * Stand-in for AndEngine GLES1's MenuScene: a scene of menu items laid out in a column in the
 * middle of the camera; a touched item goes to the click listener.
 */
package org.anddev.andengine.entity.scene.menu;

import java.util.ArrayList;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.menu.item.IMenuItem;
import org.anddev.andengine.input.touch.TouchEvent;

public class MenuScene extends Scene implements Scene.IOnAreaTouchListener {

	public static interface IOnMenuItemClickListener {
		public boolean onMenuItemClicked(final MenuScene pMenuScene, final IMenuItem pMenuItem, final float pMenuItemLocalX, final float pMenuItemLocalY);
	}

	private final Camera mCamera;
	private final ArrayList<IMenuItem> mMenuItems = new ArrayList<IMenuItem>();
	private IOnMenuItemClickListener mOnMenuItemClickListener;

	public MenuScene(final Camera pCamera) {
		this.mCamera = pCamera;
		this.setOnAreaTouchListener(this);
	}

	public void addMenuItem(final IMenuItem pMenuItem) {
		this.mMenuItems.add(pMenuItem);
		this.attachChild(pMenuItem.getShape());
		this.registerTouchArea(pMenuItem);
	}

	public void setOnMenuItemClickListener(final IOnMenuItemClickListener pOnMenuItemClickListener) {
		this.mOnMenuItemClickListener = pOnMenuItemClickListener;
	}

	/** Places the items one under the other, centred in the camera. */
	public void buildAnimations() {
		float height = 0;
		for(final IMenuItem menuItem : this.mMenuItems) {
			height += menuItem.getShape().getHeight();
		}
		float y = this.mCamera.getMinY() + (this.mCamera.getHeight() - height) / 2;
		for(final IMenuItem menuItem : this.mMenuItems) {
			final float width = menuItem.getShape().getWidth();
			menuItem.getShape().setPosition(this.mCamera.getMinX() + (this.mCamera.getWidth() - width) / 2, y);
			y += menuItem.getShape().getHeight();
		}
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final ITouchArea pTouchArea, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// Fires on the touch going down and selects no item, unlike AndEngine's MenuScene, which
		// selects the item on down or move and calls the listener only when the touch goes up.
		return this.mOnMenuItemClickListener != null && pSceneTouchEvent.isActionDown()
				&& this.mOnMenuItemClickListener.onMenuItemClicked(this, (IMenuItem) pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
