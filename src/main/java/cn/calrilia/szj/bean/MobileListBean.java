/*
 * One page of the devices connected to a router: the devices and how many there are in all.
 */
package cn.calrilia.szj.bean;

import java.io.Serializable;
import java.util.List;

public class MobileListBean implements Serializable {
    private List<MobileBean> page;
    private int total;

    public List<MobileBean> getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    /** A device on the router: MAC address, name, the user's note for it, icon, online status (1 = online), last on and off times, whether it is blocked (1), and whether its children's record and online alarm are on (1). */
    public static class MobileBean implements Serializable {
        private String mac;
        private String name;
        private String note;
        private String macIcon;
        private int status;
        private long onTime;
        private long offTime;
        private int isBlock;
        private int isRecord;
        private int isOnline;

        public String getMac() {
            return mac;
        }

        public String getName() {
            return name;
        }

        public String getNote() {
            return note;
        }

        public String getMacIcon() {
            return macIcon;
        }

        public int getStatus() {
            return status;
        }

        public long getOnTime() {
            return onTime;
        }

        public long getOffTime() {
            return offTime;
        }

        public int getIsBlock() {
            return isBlock;
        }

        public void setIsBlock(int isBlock) {
            this.isBlock = isBlock;
        }

        public int getIsRecord() {
            return isRecord;
        }

        public int getIsOnline() {
            return isOnline;
        }
    }
}
