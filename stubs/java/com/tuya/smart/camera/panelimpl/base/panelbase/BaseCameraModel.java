/*
 * Stand-in for Tuya's SDK (not served): BaseCameraModel.
 */
package com.tuya.smart.camera.panelimpl.base.panelbase;

public abstract class BaseCameraModel {
}
