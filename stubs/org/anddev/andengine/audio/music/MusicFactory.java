/* Stand-in for AndEngine GLES1's MusicFactory: makes musics from asset files under its base path. */
package org.anddev.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public class MusicFactory {

	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Music createMusicFromAsset(final MusicManager pMusicManager, final Context pContext, final String pAssetPath) throws IOException {
		return pMusicManager.createFromAsset(pContext, sAssetBasePath + pAssetPath);
	}
}
