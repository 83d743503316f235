/*
 * Stand-in for Tuya's SDK (not served): CameraNotifyModel.
 */
package com.tuya.smart.camera.utils.event.model;

public class CameraNotifyModel {
}
