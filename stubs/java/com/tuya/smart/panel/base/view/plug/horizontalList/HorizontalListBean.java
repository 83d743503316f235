/*
 * Stand-in for Tuya's SDK (not served): HorizontalListBean.
 */
package com.tuya.smart.panel.base.view.plug.horizontalList;

public class HorizontalListBean {
}
