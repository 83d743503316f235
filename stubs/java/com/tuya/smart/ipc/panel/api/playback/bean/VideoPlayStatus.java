/*
 * Stand-in for Tuya's SDK (not served): VideoPlayStatus.
 */
package com.tuya.smart.ipc.panel.api.playback.bean;

public class VideoPlayStatus {
}
