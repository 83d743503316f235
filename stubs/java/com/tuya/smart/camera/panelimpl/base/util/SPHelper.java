/*
 * Stand-in for Tuya's SDK (not served): SPHelper.
 */
package com.tuya.smart.camera.panelimpl.base.util;

public class SPHelper {
}
