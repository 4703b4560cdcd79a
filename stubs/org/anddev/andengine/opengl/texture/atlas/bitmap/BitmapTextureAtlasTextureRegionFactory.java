/*
 * Stand-in for AndEngine GLES1's BitmapTextureAtlasTextureRegionFactory: places an asset image in
 * an atlas and gives the region it takes, sized from the image file. A missing asset is an error.
 */
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {

	public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext, final String pAssetPath, final int pTexturePositionX, final int pTexturePositionY) {
		final BitmapFactory.Options size = place(pBitmapTextureAtlas, pContext, pAssetPath, pTexturePositionX, pTexturePositionY);
		return new TextureRegion(pBitmapTextureAtlas, pTexturePositionX, pTexturePositionY, size.outWidth, size.outHeight);
	}

	public static TiledTextureRegion createTiledFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext, final String pAssetPath, final int pTexturePositionX, final int pTexturePositionY, final int pTileColumns, final int pTileRows) {
		final BitmapFactory.Options size = place(pBitmapTextureAtlas, pContext, pAssetPath, pTexturePositionX, pTexturePositionY);
		return new TiledTextureRegion(pBitmapTextureAtlas, pTexturePositionX, pTexturePositionY, size.outWidth, size.outHeight, pTileColumns, pTileRows);
	}

	private static BitmapFactory.Options place(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext, final String pAssetPath, final int pTexturePositionX, final int pTexturePositionY) {
		final BitmapFactory.Options size = new BitmapFactory.Options();
		size.inJustDecodeBounds = true;
		// The path is opened as given, without the asset base path that AndEngine's factory puts
		// in front of it.
		try(InputStream in = pContext.getAssets().open(pAssetPath)) {
			BitmapFactory.decodeStream(in, null, size);
		} catch (final IOException e) {
			// A missing asset throws here, unlike AndEngine, which logs the failure and goes on
			// with the size left undecoded.
			throw new IllegalArgumentException("Failed loading the asset " + pAssetPath, e);
		}
		pBitmapTextureAtlas.addAsset(pAssetPath, pTexturePositionX, pTexturePositionY, size.outWidth, size.outHeight);
		return size;
	}
}
