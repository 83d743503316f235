/*
 * Devices watched in child mode, with how many there are.
 */
package cn.calrilia.szj.bean;

import java.io.Serializable;
import java.util.List;

public class ChildrenListBean implements Serializable {
    private List<ChildrenBean> page;
    private int total;

    public List<ChildrenBean> getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    /** A watched device: MAC address, note, icon and average daily online time last week in seconds. */
    public static class ChildrenBean implements Serializable {
        private String mac;
        private String macNote;
        private String macIcon;
        private long totalTime;

        public String getMac() {
            return mac;
        }

        public String getMacNote() {
            return macNote;
        }

        public String getMacIcon() {
            return macIcon;
        }

        public long getTotalTime() {
            return totalTime;
        }
    }
}
