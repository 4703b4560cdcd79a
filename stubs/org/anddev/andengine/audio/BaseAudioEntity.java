/*
 * Stand-in for AndEngine GLES1's BaseAudioEntity, written for this app: a sound or music made from
 * an asset file. There is no audio device here; it keeps its state (playing, volume, looping) and
 * counts how often it was played.
 */
package org.anddev.andengine.audio;

public abstract class BaseAudioEntity {

	private final String mAssetPath;
	private boolean mPlaying;
	private boolean mLooping;
	private float mVolume = 1;
	private int mPlayCount;

	protected BaseAudioEntity(final String pAssetPath) {
		this.mAssetPath = pAssetPath;
	}

	public String getAssetPath() {
		return this.mAssetPath;
	}

	public void play() {
		this.mPlaying = true;
		this.mPlayCount++;
	}

	public void pause() {
		this.mPlaying = false;
	}

	public void resume() {
		this.mPlaying = true;
	}

	public void stop() {
		this.mPlaying = false;
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}

	public int getPlayCount() {
		return this.mPlayCount;
	}

	public float getVolume() {
		return this.mVolume;
	}

	public void setVolume(final float pVolume) {
		this.mVolume = pVolume;
	}

	public boolean isLooping() {
		return this.mLooping;
	}

	public void setLooping(final boolean pLooping) {
		this.mLooping = pLooping;
	}
}
