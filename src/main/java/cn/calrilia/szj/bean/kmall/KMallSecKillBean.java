/*
 * Groups a list of sale goods with an in-progress flag and a time limit in seconds, stored exactly
 * as set.
 */
package cn.calrilia.szj.bean.kmall;

import java.util.ArrayList;

public class KMallSecKillBean {
    private boolean ingFlag;
    private ArrayList<KMallSecKillGoodsBean> killProductVoList;
    /**
     * limitSeconds is a boxed Integer, so it stays null when unset, unlike ingFlag which defaults
     * to false. Unboxing it without a null check throws NullPointerException.
     */
    private Integer limitSeconds;

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show up in this
     * bean.
     */
    public ArrayList<KMallSecKillGoodsBean> getKillProductVoList() {
        return killProductVoList;
    }

    public Integer getLimitSeconds() {
        return limitSeconds;
    }

    public boolean isIngFlag() {
        return ingFlag;
    }

    public void setIngFlag(boolean ingFlag) {
        this.ingFlag = ingFlag;
    }

    public void setKillProductVoList(ArrayList<KMallSecKillGoodsBean> killProductVoList) {
        this.killProductVoList = killProductVoList;
    }

    public void setLimitSeconds(Integer limitSeconds) {
        this.limitSeconds = limitSeconds;
    }
}
