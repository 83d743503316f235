/*
 * Stand-in for Tuya's SDK (not served): PlayBackDateBean, one calendar day that holds recordings:
 * year, month and day as strings.
 */
package com.tuya.smart.ipc.panel.api.playback.bean;

public class PlayBackDateBean {
    private final String year;
    private final String month;
    private final String day;

    public PlayBackDateBean(String year, String month, String day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }

    public String getDay() {
        return day;
    }
}
