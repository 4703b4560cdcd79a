/* Stand-in for AndEngine GLES1's SoundManager: the sounds an engine made. */
package org.anddev.andengine.audio.sound;

import org.anddev.andengine.audio.BaseAudioManager;

public class SoundManager extends BaseAudioManager<Sound> {

	@Override
	protected Sound newAudioEntity(final String pAssetPath) {
		return new Sound(pAssetPath);
	}
}
