/*
 * Stand-in for Tuya's SDK (not served): IModelListener.
 */
package com.tuya.smart.ipc.panel.api.playback.contract;

public interface IModelListener {
}
