/*
 * Stand-in for Alibaba Baichuan trade SDK (not served): how a page is opened (the SDK picks, or
 * the Taobao app). The app also reads these names from JSON through valueOf.
 */
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Auto,
    Native
}
