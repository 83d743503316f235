/*
 * Stand-in for Tuya's SDK (not served): RecordInfoBean.
 */
package com.tuya.smart.camera.panelimpl.playback.bean;

public class RecordInfoBean {
}
