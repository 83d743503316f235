/*
 * Summary of an agent's device nodes: three counters plus a paged device list and a list of area
 * strings.
 */
package cn.calrilia.szj.bean;

import cn.calrilia.szj.base.bean.BasePageBean;

import java.util.ArrayList;

public class AgentDeviceBean {

    /**
     * The three node counters are stored apart from deviceList and from each other; nothing here
     * checks that online or activated counts stay within totalNodeNum, or that they match the
     * page's item count.
     */
    private int activateNodeNum;
    /**
     * The page holds AgentDeviceDetailBean items in BasePageBean's records or elements list,
     * whichever the response filled.
     */
    private BasePageBean<AgentDeviceDetailBean> deviceList;
    private int onlineNodeNum;
    private ArrayList<String> signArea;
    private int totalNodeNum;

    public int getActivateNodeNum() {
        return activateNodeNum;
    }

    public BasePageBean<AgentDeviceDetailBean> getDeviceList() {
        return deviceList;
    }

    public int getOnlineNodeNum() {
        return onlineNodeNum;
    }

    public ArrayList<String> getSignArea() {
        return signArea;
    }

    public int getTotalNodeNum() {
        return totalNodeNum;
    }

    public void setActivateNodeNum(int activateNodeNum) {
        this.activateNodeNum = activateNodeNum;
    }

    public void setDeviceList(BasePageBean<AgentDeviceDetailBean> deviceList) {
        this.deviceList = deviceList;
    }

    public void setOnlineNodeNum(int onlineNodeNum) {
        this.onlineNodeNum = onlineNodeNum;
    }

    public void setSignArea(ArrayList<String> signArea) {
        this.signArea = signArea;
    }

    public void setTotalNodeNum(int totalNodeNum) {
        this.totalNodeNum = totalNodeNum;
    }
}
