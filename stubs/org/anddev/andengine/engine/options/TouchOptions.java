/* Stand-in for AndEngine GLES1's TouchOptions: whether touches wait for the engine's next update. */
package org.anddev.andengine.engine.options;

public class TouchOptions {

	private boolean mRunOnUpdateThread;

	public TouchOptions setRunOnUpdateThread(final boolean pRunOnUpdateThread) {
		this.mRunOnUpdateThread = pRunOnUpdateThread;
		return this;
	}

	public boolean isRunOnUpdateThread() {
		return this.mRunOnUpdateThread;
	}
}
