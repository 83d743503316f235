/*
 * Stand-in for Tuya's SDK (not served): VideoPlayStatus, the playback state after an operation:
 * whether it went well, whether a local recording runs, the play status and a value (the end time
 * of a finished fragment, or an error code).
 */
package com.tuya.smart.ipc.panel.api.playback.bean;

public class VideoPlayStatus {
    public enum PlayStatus {
        NONE,
        PREVIEW_PLAY,
        PLAY,
        PAUSE,
        FRAME_OVER,
        OVER
    }

    private final boolean success;
    private final boolean recording;
    private final PlayStatus status;
    private final int value;

    public VideoPlayStatus(boolean success, boolean recording, PlayStatus status) {
        this(success, recording, status, 0);
    }

    public VideoPlayStatus(boolean success, boolean recording, PlayStatus status, int value) {
        this.success = success;
        this.recording = recording;
        this.status = status;
        this.value = value;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isRecording() {
        return recording;
    }

    public PlayStatus getStatus() {
        return status;
    }

    public int getValue() {
        return value;
    }
}
