/*
 * Stand-in for Alibaba Baichuan trade SDK (not served): result of a finished trade. The stand-in
 * never finishes one, so it carries nothing.
 */
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
