/*
 * Stand-in for Tuya's SDK (not served): IPlayBackModel.
 */
package com.tuya.smart.ipc.panel.api.playback.contract;

public interface IPlayBackModel {
}
