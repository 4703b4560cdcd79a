/* Stand-in for AndEngine GLES1's Music: a longer track, such as background music or narration. */
package org.anddev.andengine.audio.music;

import org.anddev.andengine.audio.BaseAudioEntity;

public class Music extends BaseAudioEntity {

	Music(final String pAssetPath) {
		super(pAssetPath);
	}
}
