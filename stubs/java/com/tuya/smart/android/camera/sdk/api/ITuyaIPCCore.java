/*
 * Stand-in for Tuya's SDK (not served): ITuyaIPCCore.
 */
package com.tuya.smart.android.camera.sdk.api;

public interface ITuyaIPCCore {
}
