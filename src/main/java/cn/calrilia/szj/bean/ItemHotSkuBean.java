/*
 * Holds one item of a hot-item list, as returned by HotSkuBean.getHotList. Every field is a
 * String, including prices, sale count, commission rate and coupon amount, so the bean does no
 * parsing and any number format in the data passes through unchanged. Callers that compare or sum
 * prices must convert them first and handle null or non-numeric text.
 */
package cn.calrilia.szj.bean;

public class ItemHotSkuBean {

    /**
     * clickUrl : string
     * commissionRate : string
     * couponMoney : string
     * itemEndPrice : string
     * itemId : string
     * itemImg : string
     * itemPrice : string
     * itemSale : string
     * itemTitle : string
     * sellWallStr : string
     */

    private String clickUrl;
    /**
     * commissionRate, couponMoney, itemEndPrice and itemPrice are text: for example "12.50" stays
     * "12.50" and has to be parsed before a coupon can be subtracted from it.
     */
    private String commissionRate;
    private String couponMoney;
    private String itemEndPrice;
    private String itemId;
    private String itemImg;
    private String itemPrice;
    /**
     * itemSale is text here, while MainSpecialBean.GoodsInfo.getItemSale returns an int, so
     * display code shared between the two must convert one or the other.
     */
    private String itemSale;
    private String itemTitle;
    private String sellWallStr;

    public String getClickUrl() {
        return clickUrl;
    }

    public String getCommissionRate() {
        return commissionRate;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public String getItemEndPrice() {
        return itemEndPrice;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemImg() {
        return itemImg;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public String getItemSale() {
        return itemSale;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getSellWallStr() {
        return sellWallStr;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setItemEndPrice(String itemEndPrice) {
        this.itemEndPrice = itemEndPrice;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemImg(String itemImg) {
        this.itemImg = itemImg;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setItemSale(String itemSale) {
        this.itemSale = itemSale;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public void setSellWallStr(String sellWallStr) {
        this.sellWallStr = sellWallStr;
    }
}
