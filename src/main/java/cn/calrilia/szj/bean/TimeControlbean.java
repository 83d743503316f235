/*
 * Time plans of a device on the router, with how many there are.
 */
package cn.calrilia.szj.bean;

import java.io.Serializable;
import java.util.List;

public class TimeControlbean implements Serializable {
    private List<TimeControl> page;
    private int total;

    public List<TimeControl> getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    /** A time plan: id, name, start and end time, weekdays (bit mask, Monday 1) and device MACs. */
    public static class TimeControl implements Serializable {
        private int id;
        private String name;
        private String st;
        private String et;
        private int wt;
        private List<String> mac;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSt() {
            return st;
        }

        public String getEt() {
            return et;
        }

        public int getWt() {
            return wt;
        }

        public List<String> getMac() {
            return mac;
        }
    }
}
