/* Stand-in for AndEngine GLES1's IAccelerometerListener: hears the accelerometer while the game runs. */
package org.anddev.andengine.sensor.accelerometer;

public interface IAccelerometerListener {
	public void onAccelerometerChanged(final AccelerometerData pAccelerometerData);
}
