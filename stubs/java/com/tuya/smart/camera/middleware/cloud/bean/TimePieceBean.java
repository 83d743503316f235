/*
 * Stand-in for Tuya's SDK (not served): TimePieceBean, one time slice of a camera's recordings:
 * start and end in seconds (Unix time), the position playback starts from, the slice's type (the
 * kind of recording or event it comes from; recorded fragments and events carry different
 * values) and whether stored video backs it (recorded). The camera's JSON answer fills it through
 * the setters.
 */
package com.tuya.smart.camera.middleware.cloud.bean;

public class TimePieceBean {
    private int startTime;
    private int endTime;
    private int playTime;
    private int type;
    private boolean recorded;

    public TimePieceBean() {
    }

    public TimePieceBean(int startTime, int endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public TimePieceBean(int startTime, int endTime, int type) {
        this(startTime, endTime);
        this.type = type;
    }

    public TimePieceBean(int startTime, int endTime, int type, boolean recorded) {
        this(startTime, endTime, type);
        this.recorded = recorded;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getPlayTime() {
        return playTime;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isRecorded() {
        return recorded;
    }

    public void setRecorded(boolean recorded) {
        this.recorded = recorded;
    }

    @Override
    public String toString() {
        return "TimePieceBean{startTime=" + startTime + ", endTime=" + endTime + ", playTime=" + playTime
                + ", type=" + type + ", recorded=" + recorded + "}";
    }
}
