/*
 * Stand-in for Tuya's SDK (not served): PlayBackDownLoadStatus, one step of a recording download
 * (start, progress, finish or stop), whether it went well, and its value (the progress in percent,
 * or an error code).
 */
package com.tuya.smart.ipc.panel.api.playback.bean;

public class PlayBackDownLoadStatus {
    public enum DownLoadStatus {
        START,
        PROGRESS,
        FINISH,
        STOP
    }

    private final boolean success;
    private final DownLoadStatus status;
    private final int value;

    public PlayBackDownLoadStatus(boolean success, DownLoadStatus status, int value) {
        this.success = success;
        this.status = status;
        this.value = value;
    }

    public boolean isSuccess() {
        return success;
    }

    public DownLoadStatus getStatus() {
        return status;
    }

    public int getValue() {
        return value;
    }
}
