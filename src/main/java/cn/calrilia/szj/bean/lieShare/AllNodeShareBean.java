/*
 * Aggregates a list of per-node share records with total and valid node counts, stored as set and
 * printed by toString.
 */
package cn.calrilia.szj.bean.lieShare;

import java.util.ArrayList;

public class AllNodeShareBean {

    private int totalNodes;
    private ArrayList<NodeShareBean> userNodeShareList;
    /**
     * validNodes and totalNodes are stored independently; nothing checks that validNodes stays at
     * most totalNodes or that either matches the list size.
     */
    private int validNodes;

    public int getTotalNodes() {
        return totalNodes;
    }

    public ArrayList<NodeShareBean> getUserNodeShareList() {
        return userNodeShareList;
    }

    public int getValidNodes() {
        return validNodes;
    }

    public void setTotalNodes(int totalNodes) {
        this.totalNodes = totalNodes;
    }

    public void setUserNodeShareList(ArrayList<NodeShareBean> userNodeShareList) {
        this.userNodeShareList = userNodeShareList;
    }

    public void setValidNodes(int validNodes) {
        this.validNodes = validNodes;
    }

    /**
     * String concatenation calls toString on the list. NodeShareBean has no toString override, so
     * each entry prints as its class name and hash.
     */
    @Override
    public String toString() {
        return "AllNodeShareBean{" +
                "totalNodes=" + totalNodes +
                ", userNodeShareList=" + userNodeShareList +
                ", validNodes=" + validNodes +
                '}';
    }
}
