/*
 * Holds one product summary: id, title, coupon amount, final price, picture, earnings text and
 * whether a coupon exists. Accessor names differ from the fields they reach: getRebate returns
 * earnMoney, getShowOr returns hasCoupon and getItemendprice returns finalPrice.
 */
package cn.calrilia.szj.bean;

import java.io.Serializable;

public class TaoCommandBean implements Serializable {
    /**
     * 商品ID
     */
    private String numIid;
    /**
     * 标题
     */
    private String title;

    /**<br>
     *优惠券金额
     */
    private float couponAmount;
    /**
     * 最终的价格
     */
    private float finalPrice;
    /**
     * 小图
     */
    private String pictUrl;

    /**
     * 佣金金额，普通推广返佣
     */
    private String earnMoney;

    /**
     * 是否有优惠券
     */
    private boolean hasCoupon;

    /**
     * couponAmount and finalPrice are floats, which keep about seven significant digits;
     * 1234567.89f comes back as 1234567.9, so larger amounts lose cents.
     */
    public float getCouponMoney() {
        return couponAmount;
    }

    public String getItemId() {
        return numIid;
    }

    public float getItemendprice() {
        return finalPrice;
    }

    public String getItempic() {
        return pictUrl;
    }

    public String getRebate() {
        return earnMoney;
    }

    /**
     * hasCoupon is stored apart from couponAmount, so the flag and the amount can disagree unless
     * the caller sets both.
     */
    public boolean getShowOr() {
        return hasCoupon;
    }

    public String getTitle() {
        return title;
    }

    public void setCouponMoney(float couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setItemId(String numIid) {
        this.numIid = numIid;
    }

    public void setItemendprice(float finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setItempic(String pictUrl) {
        this.pictUrl = pictUrl;
    }

    public void setRebate(String earnMoney) {
        this.earnMoney = earnMoney;
    }

    public void setShowOr(boolean hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
