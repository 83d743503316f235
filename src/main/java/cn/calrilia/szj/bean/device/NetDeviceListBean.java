/*
 * Wraps one BasePageBean page of NetDeviceBean items together with two totals, onlineNum and
 * todayConnectNum. Those totals are separate fields and are not computed from the page.
 */
package cn.calrilia.szj.bean.device;

import cn.calrilia.szj.base.bean.BasePageBean;

/**
 * 在线设备列表
 */
public class NetDeviceListBean {

    /**
     * The page is null until setPage is called, so callers of getPage must handle a missing page.
     */
    private BasePageBean<NetDeviceBean> page;
    private int onlineNum;
    private int todayConnectNum;

    public int getOnlineNum() {
        return onlineNum;
    }

    public BasePageBean<NetDeviceBean> getPage() {
        return page;
    }

    public int getTodayConnectNum() {
        return todayConnectNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public void setPage(BasePageBean<NetDeviceBean> page) {
        this.page = page;
    }

    public void setTodayConnectNum(int todayConnectNum) {
        this.todayConnectNum = todayConnectNum;
    }
}
