/*
 * Stand-in for AndEngine GLES1's AccelerometerData: one reading of Android's accelerometer. The
 * app's listener reads none of it, so it carries no values.
 */
package org.anddev.andengine.sensor.accelerometer;

public class AccelerometerData {
}
