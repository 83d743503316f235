/*
 * Stand-in for Alibaba Baichuan trade SDK (not served): base of the pages opened by biz code. Each
 * page gives the Taobao H5 address that AlibcTrade opens.
 */
package com.alibaba.baichuan.android.trade.page;

public abstract class AlibcBasePage {
    public abstract String genOpenUrl();
}
