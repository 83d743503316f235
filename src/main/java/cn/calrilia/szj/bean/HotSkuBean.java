/*
 * Holds a hot-item response: one activity link plus a list of ItemHotSkuBean entries, each
 * carrying its own prices and links as text.
 */
package cn.calrilia.szj.bean;

import java.util.List;

/**
 * 运营商热销单品
 */

public class HotSkuBean {
    /**
     * activityUrl : string
     * hotList : [{"clickUrl":"string","commissionRate":"string","couponMoney":"string","itemEndPrice":"string","itemId":"string","itemImg":"string","itemPrice":"string","itemSale":"string","itemTitle":"string","sellWallStr":"string"}]
     */

    private String activityUrl;
    /**
     * The list is stored and returned as the same reference, with no copy, and stays null until
     * setHotList runs.
     */
    private List<ItemHotSkuBean> hotList;

    public String getActivityUrl() {
        return activityUrl;
    }

    public List<ItemHotSkuBean> getHotList() {
        return hotList;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public void setHotList(List<ItemHotSkuBean> hotList) {
        this.hotList = hotList;
    }

}
