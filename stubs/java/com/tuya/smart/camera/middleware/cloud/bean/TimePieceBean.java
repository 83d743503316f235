/*
 * Stand-in for Tuya's SDK (not served): TimePieceBean.
 */
package com.tuya.smart.camera.middleware.cloud.bean;

public class TimePieceBean {
}
