/*
 * Stand-in for Tuya's SDK (not served): HorizontalListBean, a text entry of a device settings list
 * that shows its choices in a horizontal row.
 */
package com.tuya.smart.panel.base.view.plug.horizontalList;

import com.tuya.smart.uispec.list.plug.text.TextBean;

public class HorizontalListBean extends TextBean {
}
