/*
 * Stand-in for Tuya's SDK (not served): LaserMapStateListener.
 */
package com.tuya.reactnativesweeper.view.lasermap.callback;

public interface LaserMapStateListener {
}
