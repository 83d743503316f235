/*
 * Stand-in for Tuya's SDK (not served): IUIItemBean.
 */
package com.tuya.smart.uispec.list.bean;

public interface IUIItemBean {
}
