/*
 * Stand-in for Tuya's SDK (not served): PlayBackDataQueryResult.
 */
package com.tuya.smart.ipc.panel.api.playback.bean;

public class PlayBackDataQueryResult {
}
