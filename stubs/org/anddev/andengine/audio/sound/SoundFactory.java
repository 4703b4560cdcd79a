/* Stand-in for AndEngine GLES1's SoundFactory: makes sounds from asset files under its base path. */
package org.anddev.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public class SoundFactory {

	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
		return pSoundManager.createFromAsset(pContext, sAssetBasePath + pAssetPath);
	}
}
