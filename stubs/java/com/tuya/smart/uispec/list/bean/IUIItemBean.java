/*
 * Stand-in for Tuya's SDK (not served): IUIItemBean, one entry of a settings-style UI list.
 */
package com.tuya.smart.uispec.list.bean;

public interface IUIItemBean {
}
