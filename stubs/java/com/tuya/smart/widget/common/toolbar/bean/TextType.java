/*
 * Stand-in for Tuya's SDK (not served): the weight of a text action on a TYCommonToolbar.
 */
package com.tuya.smart.widget.common.toolbar.bean;

public enum TextType {
    Normal,
    Bold
}
