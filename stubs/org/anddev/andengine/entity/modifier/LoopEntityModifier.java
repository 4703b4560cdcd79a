/* Stand-in for AndEngine GLES1's LoopEntityModifier: starts its modifier again each time it ends, for ever. */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

/**
 * Only loops for ever: AndEngine's class also takes a loop count and listeners, which this stub
 * lacks.
 */
public class LoopEntityModifier implements IEntityModifier {

	private final IEntityModifier mEntityModifier;

	public LoopEntityModifier(final IEntityModifier pEntityModifier) {
		this.mEntityModifier = pEntityModifier;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		float secondsLeft = pSecondsElapsed;
		while(secondsLeft > 0) {
			final float secondsUsed = this.mEntityModifier.onUpdate(secondsLeft, pEntity);
			secondsLeft -= secondsUsed;
			if(!this.mEntityModifier.isFinished()) {
				break;
			}
			this.mEntityModifier.reset();
			if(secondsUsed == 0) {
				break;
			}
		}
		return pSecondsElapsed;
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public void reset() {
		this.mEntityModifier.reset();
	}
}
