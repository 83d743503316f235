/*
 * Stand-in for Tuya's SDK (not served): PlayBackDownLoadStatus.
 */
package com.tuya.smart.ipc.panel.api.playback.bean;

public class PlayBackDownLoadStatus {
}
