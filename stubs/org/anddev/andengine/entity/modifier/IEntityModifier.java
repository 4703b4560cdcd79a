/* Stand-in for AndEngine GLES1's IEntityModifier: changes an entity over time. */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

public interface IEntityModifier {
	/** Returns the seconds of pSecondsElapsed that this modifier used. */
	public float onUpdate(final float pSecondsElapsed, final Entity pEntity);

	public boolean isFinished();

	public void reset();
}
