/* Stand-in for AndEngine GLES1's IUpdateHandler: called on every engine update. */
package org.anddev.andengine.engine.handler;

public interface IUpdateHandler {
	public void onUpdate(final float pSecondsElapsed);

	public void reset();
}
