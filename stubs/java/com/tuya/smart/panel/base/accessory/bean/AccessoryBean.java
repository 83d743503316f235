/*
 * Stand-in for Tuya's SDK (not served): AccessoryBean.
 */
package com.tuya.smart.panel.base.accessory.bean;

public class AccessoryBean {
}
