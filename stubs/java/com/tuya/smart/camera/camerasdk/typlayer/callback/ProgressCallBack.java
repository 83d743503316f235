/*
 * Stand-in for Tuya's SDK (not served): ProgressCallBack.
 */
package com.tuya.smart.camera.camerasdk.typlayer.callback;

public interface ProgressCallBack {
}
