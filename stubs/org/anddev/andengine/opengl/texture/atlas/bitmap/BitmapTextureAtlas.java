/*
 * Stand-in for AndEngine GLES1's BitmapTextureAtlas: keeps which asset was placed at each slot, the
 * newer over the older, so a region shows the asset last placed at its slot.
 */
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import java.util.HashMap;

import org.anddev.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas {

	private final int mWidth;
	private final int mHeight;
	private final HashMap<String, String> mAssetsBySlot = new HashMap<String, String>();

	public BitmapTextureAtlas(final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	void addAsset(final String pAssetPath, final int pX, final int pY, final int pWidth, final int pHeight) {
		if(pX < 0 || pY < 0 || pX + pWidth > this.mWidth || pY + pHeight > this.mHeight) {
			throw new IllegalArgumentException(pAssetPath + " does not fit the " + this.mWidth + "x" + this.mHeight + " atlas at " + pX + "," + pY);
		}
		this.mAssetsBySlot.put(pX + "," + pY, pAssetPath);
	}

	public String getAssetAt(final int pX, final int pY) {
		return this.mAssetsBySlot.get(pX + "," + pY);
	}
}
