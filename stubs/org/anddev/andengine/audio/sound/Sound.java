/* Stand-in for AndEngine GLES1's Sound: a short sound effect. */
package org.anddev.andengine.audio.sound;

import org.anddev.andengine.audio.BaseAudioEntity;

public class Sound extends BaseAudioEntity {

	Sound(final String pAssetPath) {
		super(pAssetPath);
	}
}
