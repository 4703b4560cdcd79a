/* Stand-in for AndEngine GLES1's AccelerometerData: one reading of Android's accelerometer. */
package org.anddev.andengine.sensor.accelerometer;

public class AccelerometerData {

	private final float[] mValues;

	public AccelerometerData(final float[] pValues) {
		this.mValues = pValues.clone();
	}

	public float getX() {
		return this.mValues[0];
	}

	public float getY() {
		return this.mValues[1];
	}

	public float getZ() {
		return this.mValues[2];
	}
}
