/*
 * Stand-in for Tuya's SDK (not served): GeoFenceBean.
 */
package com.tuya.smart.nearunlockapi.bean;

public class GeoFenceBean {
}
