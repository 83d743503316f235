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

    /** A time plan: id and name. */
    public static class TimeControl implements Serializable {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
