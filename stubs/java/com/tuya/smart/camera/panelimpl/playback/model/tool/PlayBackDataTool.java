/*
 * Stand-in for Tuya's SDK (not served): PlayBackDataTool.
 */
package com.tuya.smart.camera.panelimpl.playback.model.tool;

public class PlayBackDataTool {
}
