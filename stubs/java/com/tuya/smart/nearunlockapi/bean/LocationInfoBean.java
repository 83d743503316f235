/*
 * Stand-in for Tuya's SDK (not served): LocationInfoBean.
 */
package com.tuya.smart.nearunlockapi.bean;

public class LocationInfoBean {
}
