/*
 * Stand-in for Alibaba Baichuan trade SDK (not served): result of an open call. The stand-in only
 * opens pages, so a result says that the page opened and carries no payment or cart result.
 */
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
