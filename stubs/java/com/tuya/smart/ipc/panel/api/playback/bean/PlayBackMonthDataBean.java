/*
 * Stand-in for Tuya's SDK (not served): PlayBackMonthDataBean.
 */
package com.tuya.smart.ipc.panel.api.playback.bean;

public class PlayBackMonthDataBean {
}
