/*
 * Holds a group of ActionRedBean entries together with summary fields such as days, endTime,
 * isOpen, jumpUrl and numberOfCoupons.
 */
package cn.calrilia.szj.bean;

import java.util.ArrayList;

public class ActiveRedBean {


    /**
     * numberOfCoupons is a separate field and is not derived from this list, so the two can
     * differ; the list is null until set.
     */
    private ArrayList<ActionRedBean> couPonList;
    private int days;
    private String endTime;
    /**
     * An int flag, not a boolean; its codes are not defined here.
     */
    private int isOpen;
    private String jumpUrl;
    private int numberOfCoupons;

    public ArrayList<ActionRedBean> getCouPonList() {
        return couPonList;
    }

    public int getDays() {
        return days;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public int getNumberOfCoupons() {
        return numberOfCoupons;
    }

    public void setCouPonList(ArrayList<ActionRedBean> couPonList) {
        this.couPonList = couPonList;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setNumberOfCoupons(int numberOfCoupons) {
        this.numberOfCoupons = numberOfCoupons;
    }
}
