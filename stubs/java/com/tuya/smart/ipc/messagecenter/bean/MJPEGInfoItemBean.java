/*
 * Stand-in for Tuya's camera bundle (not served): MJPEGInfoItemBean: one picture of a camera
 * message (its address, the key it is encrypted with, and its time in the video in ms).
 */
package com.tuya.smart.ipc.messagecenter.bean;

public class MJPEGInfoItemBean {
    private String url;
    private String encryptKey;
    private long time;

    public MJPEGInfoItemBean() {
    }

    public MJPEGInfoItemBean(String url, String encryptKey, long time) {
        this.url = url;
        this.encryptKey = encryptKey;
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getEncryptKey() {
        return encryptKey;
    }

    public void setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
