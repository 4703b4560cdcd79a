/*
 * Stand-in for AndEngine GLES1's duration modifiers: sets its value frame by frame over its
 * duration, from the first at the start to the last at the end.
 */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

public abstract class DurationEntityModifier implements IEntityModifier {

	private final float mDuration;
	private float mSecondsElapsed;
	private boolean mFinished;

	public DurationEntityModifier(final float pDuration) {
		this.mDuration = pDuration;
	}

	/** pPercentageDone goes from 0 at the start to 1 at the end. */
	protected abstract void onSetValue(final Entity pEntity, final float pPercentageDone);

	@Override
	public float onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		if(this.mFinished) {
			return 0;
		}
		final float secondsUsed = Math.min(pSecondsElapsed, this.mDuration - this.mSecondsElapsed);
		this.mSecondsElapsed += secondsUsed;
		this.mFinished = this.mSecondsElapsed >= this.mDuration;
		this.onSetValue(pEntity, this.mFinished ? 1 : this.mSecondsElapsed / this.mDuration);
		return secondsUsed;
	}

	@Override
	public boolean isFinished() {
		return this.mFinished;
	}

	@Override
	public void reset() {
		this.mSecondsElapsed = 0;
		this.mFinished = false;
	}
}
