/*
 * Stand-in for Tuya's SDK (not served): PlayBackMonthDataBean, the answer of a month query: the
 * calendar cache (month key to day strings) and the month's days that hold recordings.
 */
package com.tuya.smart.ipc.panel.api.playback.bean;

import java.util.List;
import java.util.Map;

public class PlayBackMonthDataBean {
    private final Map<String, List<String>> calendarData;
    private final List<PlayBackDateBean> dates;

    public PlayBackMonthDataBean(Map<String, List<String>> calendarData, List<PlayBackDateBean> dates) {
        this.calendarData = calendarData;
        this.dates = dates;
    }

    public Map<String, List<String>> getCalendarData() {
        return calendarData;
    }

    public List<PlayBackDateBean> getDates() {
        return dates;
    }
}
