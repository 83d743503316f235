/*
 * Stand-in for Tuya's SDK (not served): PlayBackDataQueryHelper.
 */
package com.tuya.smart.camera.panelimpl.playback.model.tool;

public class PlayBackDataQueryHelper {
}
