/*
 * Stand-in for Tuya's SDK (not served): ICameraConfigInfo.
 */
package com.tuya.smart.android.camera.sdk.api;

public interface ICameraConfigInfo {
}
