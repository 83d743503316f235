/*
 * Stand-in for Tuya's SDK (not served): the kind of action a TYCommonToolbar shows.
 */
package com.tuya.smart.widget.common.toolbar.bean;

public enum ToolbarActionType {
    Text
}
