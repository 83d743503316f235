/*
 * Stand-in for Tuya's SDK (not served): IModelListener, what the playback model tells its
 * presenter: SD card format result and progress, the outcome of a sleep request, and whether the
 * presenter takes over reconnecting after a lost session.
 */
package com.tuya.smart.ipc.panel.api.playback.contract;

public interface IModelListener {
    void onSdcardFormat(boolean success, String errorMsg);

    void onSdcardFormatPercent(boolean success, Object data);

    void onDevSleep(boolean success, String errorCode, String errorMsg);

    boolean interceptReConnect();
}
