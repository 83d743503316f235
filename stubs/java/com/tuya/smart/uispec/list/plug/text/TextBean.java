/*
 * Stand-in for Tuya's SDK (not served): TextBean.
 */
package com.tuya.smart.uispec.list.plug.text;

public class TextBean {
}
