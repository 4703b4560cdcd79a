/*
 * Stand-in for AndEngine GLES1's AnimatedSprite: shows one tile of a tiled region at a time and
 * plays tiles first to last, one per duration. A loop count of 0 plays once, N plays N more times;
 * at the end the sprite stays on the last tile and the listener hears it.
 */
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class AnimatedSprite extends Sprite {

	public static interface IAnimationListener {
		public void onAnimationEnd(final AnimatedSprite pAnimatedSprite);
	}

	private int mCurrentTileIndex;
	private boolean mAnimationRunning;
	private long[] mFrameDurations;
	private int mFirstTileIndex;
	private int mFrame;
	private int mRemainingLoopCount;
	private float mFrameMilliseconds;
	private IAnimationListener mAnimationListener;

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion.getTileWidth(), pTiledTextureRegion.getTileHeight(), pTiledTextureRegion);
	}

	public int getCurrentTileIndex() {
		return this.mCurrentTileIndex;
	}

	public boolean isAnimationRunning() {
		return this.mAnimationRunning;
	}

	public AnimatedSprite animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex, final int pLoopCount) {
		return this.animate(pFrameDurations, pFirstTileIndex, pLastTileIndex, pLoopCount, null);
	}

	public AnimatedSprite animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex, final int pLoopCount, final IAnimationListener pAnimationListener) {
		if(pFrameDurations.length != pLastTileIndex - pFirstTileIndex + 1) {
			throw new IllegalArgumentException("One duration per tile from " + pFirstTileIndex + " to " + pLastTileIndex + " is needed.");
		}
		this.mFrameDurations = pFrameDurations;
		this.mFirstTileIndex = pFirstTileIndex;
		this.mRemainingLoopCount = pLoopCount;
		this.mAnimationListener = pAnimationListener;
		this.mFrame = 0;
		this.mFrameMilliseconds = 0;
		this.mCurrentTileIndex = pFirstTileIndex;
		this.mAnimationRunning = true;
		return this;
	}

	public AnimatedSprite stopAnimation() {
		this.mAnimationRunning = false;
		return this;
	}

	public AnimatedSprite stopAnimation(final int pTileIndex) {
		this.stopAnimation();
		this.mCurrentTileIndex = pTileIndex;
		return this;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if(!this.mAnimationRunning) {
			return;
		}
		this.mFrameMilliseconds += pSecondsElapsed * 1000;
		while(this.mFrameMilliseconds >= this.mFrameDurations[this.mFrame]) {
			this.mFrameMilliseconds -= this.mFrameDurations[this.mFrame];
			this.mFrame++;
			if(this.mFrame == this.mFrameDurations.length) {
				if(this.mRemainingLoopCount == 0) {
					this.mAnimationRunning = false;
					if(this.mAnimationListener != null) {
						this.mAnimationListener.onAnimationEnd(this);
					}
					return;
				}
				this.mRemainingLoopCount--;
				this.mFrame = 0;
			}
			// Only the index changes and nothing is drawn here, unlike AndEngine, which renders
			// this tile of the region.
			this.mCurrentTileIndex = this.mFirstTileIndex + this.mFrame;
		}
	}
}
