/*
 * Stand-in for Alibaba Baichuan trade SDK (not served): what to do when the Taobao app cannot be
 * opened. The app also reads this name from JSON through valueOf.
 */
package com.alibaba.baichuan.trade.biz.applink.adapter;

public enum AlibcFailModeType {
    AlibcNativeFailModeJumpDOWNLOAD
}
