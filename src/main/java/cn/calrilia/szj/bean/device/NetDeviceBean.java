/*
 * Extends MobileListBean.MobileBean with three int counters for a device: isFirstFlag, isHistory
 * and todayOnlineNum. Inherited fields are left as they are, and these add to them.
 */
package cn.calrilia.szj.bean.device;

import cn.calrilia.szj.bean.MobileListBean;

import java.io.Serializable;

/**
 * 在线设备 bean
 */
public class NetDeviceBean extends MobileListBean.MobileBean implements Serializable {

    /**
     * The is-prefixed fields are ints rather than booleans, so callers compare them against
     * numbers. All of them default to 0.
     */
    private int isFirstFlag;
    private int isHistory;
    private int todayOnlineNum;

    public int getIsFirstFlag() {
        return isFirstFlag;
    }

    public int getIsHistory() {
        return isHistory;
    }

    public int getTodayOnlineNum() {
        return todayOnlineNum;
    }

    public void setIsFirstFlag(int isFirstFlag) {
        this.isFirstFlag = isFirstFlag;
    }

    public void setIsHistory(int isHistory) {
        this.isHistory = isHistory;
    }

    public void setTodayOnlineNum(int todayOnlineNum) {
        this.todayOnlineNum = todayOnlineNum;
    }
}
