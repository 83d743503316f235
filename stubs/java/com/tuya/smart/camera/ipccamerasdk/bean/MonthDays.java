/*
 * Stand-in for Tuya's SDK (not served): MonthDays, the days of one month that hold recordings, as
 * two-digit day strings ("01" to "31"), parsed from the camera's JSON answer.
 */
package com.tuya.smart.camera.ipccamerasdk.bean;

import java.util.List;

public class MonthDays {
    private List<String> dataDays;

    public List<String> getDataDays() {
        return dataDays;
    }

    public void setDataDays(List<String> dataDays) {
        this.dataDays = dataDays;
    }
}
