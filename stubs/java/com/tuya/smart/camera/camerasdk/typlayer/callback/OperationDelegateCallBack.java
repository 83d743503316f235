/*
 * Stand-in for Tuya's SDK (not served): OperationDelegateCallBack.
 */
package com.tuya.smart.camera.camerasdk.typlayer.callback;

public interface OperationDelegateCallBack {
}
