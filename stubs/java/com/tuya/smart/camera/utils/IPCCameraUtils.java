/*
 * Stand-in for Tuya's SDK (not served): IPCCameraUtils.
 */
package com.tuya.smart.camera.utils;

public class IPCCameraUtils {
}
