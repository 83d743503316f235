/*
 * Stand-in for Tuya's SDK (not served): PlayBackDateBean.
 */
package com.tuya.smart.ipc.panel.api.playback.bean;

public class PlayBackDateBean {
}
