/*
 * Online time plan of a device: its name, start and end time ("08:00") and weekdays.
 */
package cn.calrilia.szj.bean;

import java.io.Serializable;
import java.util.List;

public class TimeLimitBean implements Serializable {
    private String name;
    private String startTime;
    private String endTime;
    private List<Daybean> days;

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<Daybean> getDays() {
        return days;
    }
}
