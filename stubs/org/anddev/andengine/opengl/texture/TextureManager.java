/* Stand-in for AndEngine GLES1's TextureManager: keeps the atlases loaded for drawing. */
package org.anddev.andengine.opengl.texture;

import java.util.HashSet;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureManager {

	private final HashSet<BitmapTextureAtlas> mTexturesLoaded = new HashSet<BitmapTextureAtlas>();

	public boolean loadTexture(final BitmapTextureAtlas pBitmapTextureAtlas) {
		return this.mTexturesLoaded.add(pBitmapTextureAtlas);
	}
}
