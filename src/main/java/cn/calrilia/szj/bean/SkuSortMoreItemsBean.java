/*
 * Holds one product item for a listing: id, title, coupon link and amount, shop name and type, two
 * prices, commission rate, picture, sales count and an earnings figure. Its accessors use item-
 * and shop-style names such as getItemId, getShopName and getCouponMoney over fields named numIid,
 * shopTitle and couponAmount, so the stored field names and the bean property names differ.
 */
package cn.calrilia.szj.bean;

/**
 * 功能：商品的详情<br>
 */


public class SkuSortMoreItemsBean {

    /**
     * 商品id
     */
    private String numIid;
    /**
     * 商品标题
     */
    private String title;
    /**
     * 优惠券的跳转地址
     */
    private String clickUrl;
    /**
     * 优惠券价格
     */
    private String couponAmount;
    /**
     * 商家名称
     */
    private String shopTitle;
    /**
     * 商家类型，天猫或淘宝
     */
    private int userType;
    /**
     * 商品最后价格（原价格 - 是否能使用优惠券，如果能使用，在减去优惠券的金额）
     */
    private String finalPrice;

    /**
     * 佣金比例
     * 需要 / 100
     */
    private String commissionRate;

    /**
     * 商品图片
     */
    private String pictUrl;
    /**
     * 商品30天销量
     */
    private int volume;
    /**
     * 商品价格
     */
    private String zkFinalPrice;

    /**
     * The one field whose accessor name matches it; like the prices it is a String.
     */
    private String earnMoney;

    /**
     * Explicit no-argument constructor; every String field starts null and volume and userType
     * start at 0.
     */
    public SkuSortMoreItemsBean() {
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getCommissionRate() {
        return commissionRate;
    }

    public String getCouponMoney() {
        return couponAmount;
    }

    public String getEarnMoney() {
        return earnMoney;
    }

    /**
     * Returns finalPrice, while getItemPrice returns zkFinalPrice, so the two price getters are
     * easy to mix up.
     */
    public String getItemEndPrice() {
        return finalPrice;
    }

    public String getItemId() {
        return numIid;
    }

    public String getItemImg() {
        return pictUrl;
    }

    public String getItemPrice() {
        return zkFinalPrice;
    }

    /**
     * volume is an int while every other number here is a String, so only the sale count can be
     * used in arithmetic without parsing.
     */
    public int getItemSale() {
        return volume;
    }

    public String getItemTitle() {
        return title;
    }

    public String getShopName() {
        return shopTitle;
    }

    public int getShopType() {
        return userType;
    }

    /**
     * 设置商品的优惠券的跳转地址 clikUrl
     */
    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    /**
     * 佣金比例
     */
    public void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
    }

    /**
     * 优惠券价格
     */
    public void setCouponMoney(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setEarnMoney(String earnMoney) {
        this.earnMoney = earnMoney;
    }

    /**
     * 最后的价格  为使用优惠券后的价格
     */
    public void setItemEndPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    /**
     * 设置商品的ID
     */
    public void setItemId(String numIid) {
        this.numIid = numIid;
    }

    /**
     * 设置商品的图片
     */
    public void setItemImg(String pictUrl) {
        this.pictUrl = pictUrl;
    }

    /**
     * 设置商品的价格
     */
    public void setItemPrice(String zkFinalPrice) {
        this.zkFinalPrice = zkFinalPrice;
    }

    /**
     * 设置商品的销量
     */
    public void setItemSale(int volume) {
        this.volume = volume;
    }

    /**
     * 设置商品的标题
     */
    public void setItemTitle(String title) {
        this.title = title;
    }

    /**
     * 设置商家名称
     */
    public void setShopName(String shopTitle) {
        this.shopTitle = shopTitle;
    }

    /**
     * 设置商家类型，是天猫还是淘宝
     */
    public void setShopType(int userType) {
        this.userType = userType;
    }
}
