/*
 * Stand-in for Tuya's SDK (not served): ICameraConfigInfo, a camera's configuration: how far its
 * picture can be zoomed.
 */
package com.tuya.smart.android.camera.sdk.api;

public interface ICameraConfigInfo {
    float getMaxScaleFactor();
}
