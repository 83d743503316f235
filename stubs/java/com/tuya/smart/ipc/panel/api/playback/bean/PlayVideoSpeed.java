/*
 * Stand-in for Tuya's SDK (not served): PlayVideoSpeed.
 */
package com.tuya.smart.ipc.panel.api.playback.bean;

public class PlayVideoSpeed {
}
