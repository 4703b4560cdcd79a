/* Stand-in for AndEngine GLES1's MusicManager: the musics an engine made. */
package org.anddev.andengine.audio.music;

import org.anddev.andengine.audio.BaseAudioManager;

public class MusicManager extends BaseAudioManager<Music> {

	@Override
	protected Music newAudioEntity(final String pAssetPath) {
		return new Music(pAssetPath);
	}
}
