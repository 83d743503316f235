/*
 * Stand-in for Alibaba Baichuan trade SDK (not served): base of the pages opened by biz code.
 */
package com.alibaba.baichuan.android.trade.page;

public abstract class AlibcBasePage {
}
