/*
 * Pairs an int growthValue with a list of NewNodeInfoBean. The list is stored and returned by
 * reference and is null until setNodeList is called.
 */
package cn.calrilia.szj.bean.home;

import java.util.ArrayList;

public class NewNodeInfoListBean {
    private int growthValue;
    private ArrayList<NewNodeInfoBean> nodeList;

    public int getGrowthValue() {
        return growthValue;
    }

    public ArrayList<NewNodeInfoBean> getNodeList() {
        return nodeList;
    }

    public void setGrowthValue(int growthValue) {
        this.growthValue = growthValue;
    }

    public void setNodeList(ArrayList<NewNodeInfoBean> nodeList) {
        this.nodeList = nodeList;
    }
}
