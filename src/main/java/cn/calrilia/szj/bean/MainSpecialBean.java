/*
 * Holds the sections of a featured-goods page. These are a brand section with a list of GoodsInfo,
 * three sections (freeShipping, haiQiangPurchase, specialSale) that all use the FreeShipping shape
 * of one link plus one GoodsInfo, and a limited-time section whose LimitInfo holds a list of
 * RobGoodsInfo with round times. The nested classes are static, so each can be built and filled on
 * its own. GoodsInfo and RobGoodsInfo store fields under their data names but expose them through
 * the same item-style getter names that ItemHotSkuBean uses.
 */
package cn.calrilia.szj.bean;

import java.util.List;

/**
 * 精选好物主页 专题。视图
 */

public class MainSpecialBean {

    private BrandPreferenceVo brandPreferenceVo;
    private FreeShipping freeShipping;
    /**
     * haiQiangPurchase and specialSale reuse FreeShipping, so each also carries exactly one
     * GoodsInfo through getFreeShippingItem, despite that getter's name.
     */
    private FreeShipping haiQiangPurchase;
    /**
     * limitedTimeBuyVo is the only section that pairs its goods list with round timing.
     */
    private LimitInfo limitedTimeBuyVo;
    private FreeShipping specialSale;

    public BrandPreferenceVo getBrandPreferenceVo() {
        return brandPreferenceVo;
    }

    public FreeShipping getFreeShipping() {
        return freeShipping;
    }

    public FreeShipping getHaiQiangPurchase() {
        return haiQiangPurchase;
    }

    public LimitInfo getLimitedTimeBuyVo() {
        return limitedTimeBuyVo;
    }

    public FreeShipping getSpecialSale() {
        return specialSale;
    }

    public void setBrandPreferenceVo(BrandPreferenceVo brandPreferenceVo) {
        this.brandPreferenceVo = brandPreferenceVo;
    }

    public void setFreeShipping(FreeShipping freeShipping) {
        this.freeShipping = freeShipping;
    }

    public void setHaiQiangPurchase(FreeShipping haiQiangPurchase) {
        this.haiQiangPurchase = haiQiangPurchase;
    }

    public void setLimitedTimeBuyVo(LimitInfo limitedTimeBuyVo) {
        this.limitedTimeBuyVo = limitedTimeBuyVo;
    }

    public void setSpecialSale(FreeShipping specialSale) {
        this.specialSale = specialSale;
    }

    /**
     * Brand section: one click link for the whole section plus the item list. The list is stored
     * and returned as the same reference, without a copy.
     */
    public static class BrandPreferenceVo {

        private String clickUrl;
        // JSON key is "tbkItemVos"; exposed through the singleitemVos accessors
        private List<GoodsInfo> tbkItemVos;

        public String getClickUrl() {
            return clickUrl;
        }

        public List<GoodsInfo> getSingleitemVos() {
            return tbkItemVos;
        }

        public void setClickUrl(String clickUrl) {
            this.clickUrl = clickUrl;
        }

        public void setSingleitemVos(List<GoodsInfo> tbkItemVos) {
            this.tbkItemVos = tbkItemVos;
        }

    }

    /**
     * One link for the section and a single featured item; both stay null until set, since neither
     * has a default.
     */
    public static class FreeShipping {

        private String clickUrl;
        private GoodsInfo freeShippingItem;

        public String getClickUrl() {
            return clickUrl;
        }

        public GoodsInfo getFreeShippingItem() {
            return freeShippingItem;
        }

        public void setClickUrl(String clickUrl) {
            this.clickUrl = clickUrl;
        }

        public void setFreeShippingItem(GoodsInfo freeShippingItem) {
            this.freeShippingItem = freeShippingItem;
        }

    }

    /**
     * One product in the featured sections. The getters rename on the way out: getCouponMoney
     * returns couponAmount, getItemEndPrice returns finalPrice, getItemPrice returns zkFinalPrice,
     * getItemId returns numIid, getItemImg returns pictUrl, getShopName returns shopTitle and
     * getShopType returns userType. Each setter writes the same field that its getter reads.
     */
    public static class GoodsInfo {
        // Field names follow the JSON keys; accessors use the item* naming shared with other item beans

        private String clickUrl;
        private String commissionRate;
        private String couponAmount;
        private String finalPrice;
        private String numIid;
        private String pictUrl;
        private String title;
        private String zkFinalPrice;
        /**
         * volume and userType are ints, so getItemSale and getShopType return 0 when unset,
         * whereas ItemHotSkuBean.getItemSale returns a String.
         */
        private int volume;
        private String shopTitle;
        private int userType;
        /**
         * earnMoney has no item-style rename; getEarnMoney and setEarnMoney use it directly.
         */
        private String earnMoney;

        public String getClickUrl() {
            return clickUrl;
        }

        public String getCommissionRate() {
            return commissionRate;
        }

        /**
         * For example, after setCouponMoney("5"), this returns "5" from couponAmount; no
         * arithmetic or formatting happens here.
         */
        public String getCouponMoney() {
            return couponAmount;
        }

        public String getEarnMoney() {
            return earnMoney;
        }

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

        public void setClickUrl(String clickUrl) {
            this.clickUrl = clickUrl;
        }

        public void setCommissionRate(String commissionRate) {
            this.commissionRate = commissionRate;
        }

        public void setCouponMoney(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public void setEarnMoney(String earnMoney) {
            this.earnMoney = earnMoney;
        }

        public void setItemEndPrice(String finalPrice) {
            this.finalPrice = finalPrice;
        }

        public void setItemId(String numIid) {
            this.numIid = numIid;
        }

        public void setItemImg(String pictUrl) {
            this.pictUrl = pictUrl;
        }

        public void setItemPrice(String zkFinalPrice) {
            this.zkFinalPrice = zkFinalPrice;
        }

        public void setItemSale(int volume) {
            this.volume = volume;
        }

        public void setItemTitle(String title) {
            this.title = title;
        }

        public void setShopName(String shopTitle) {
            this.shopTitle = shopTitle;
        }

        public void setShopType(int userType) {
            this.userType = userType;
        }
    }

    /**
     * Limited-time section: a click link, the goods of the round, nextRoundTime as a long and
     * roundTime as text. The bean does not relate the two times or check their order.
     */
    public static class LimitInfo {

        private String clickUrl;
        private List<RobGoodsInfo> goodsList;
        /**
         * nextRoundTime is a long, so values beyond the int range fit; this class gives it no
         * unit.
         */
        private long nextRoundTime;
        private String roundTime;

        public String getClickUrl() {
            return clickUrl;
        }

        public List<RobGoodsInfo> getGoodsList() {
            return goodsList;
        }

        public long getNextRoundTime() {
            return nextRoundTime;
        }

        public String getRoundTime() {
            return roundTime;
        }

        public void setClickUrl(String clickUrl) {
            this.clickUrl = clickUrl;
        }

        public void setGoodsList(List<RobGoodsInfo> goodsList) {
            this.goodsList = goodsList;
        }

        public void setNextRoundTime(long nextRoundTime) {
            this.nextRoundTime = nextRoundTime;
        }

        public void setRoundTime(String roundTime) {
            this.roundTime = roundTime;
        }
    }

    /**
     * One item of a limited-time round. It shares GoodsInfo's renaming of couponAmount,
     * finalPrice, numIid, pictUrl and zkFinalPrice behind item-style accessors, but has no sale
     * count or shop fields. Instead, it adds received and total coupon counts and its own
     * roundTime.
     */
    public static class RobGoodsInfo {
        // Field names follow the JSON keys; accessors use the item* naming shared with other item beans

        private String clickUrl;
        private String commissionRate;
        private String couponAmount;
        /**
         * couponReceiveNum and couponTotalNum are separate ints, and nothing checks that received
         * stays within total. A remaining count such as 100 - 30 = 70 must be worked out by the
         * caller.
         */
        private int couponReceiveNum;
        private int couponTotalNum;
        private String finalPrice;
        private String numIid;
        private String pictUrl;
        private String title;
        private String zkFinalPrice;
        /**
         * This roundTime belongs to each item and is independent of LimitInfo.roundTime; nothing
         * keeps the two equal.
         */
        private String roundTime;

        public String getClickUrl() {
            return clickUrl;
        }

        public String getCommissionRate() {
            return commissionRate;
        }

        public String getCouponMoney() {
            return couponAmount;
        }

        public int getCouponReceiveNum() {
            return couponReceiveNum;
        }

        public int getCouponTotalNum() {
            return couponTotalNum;
        }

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

        public String getItemTitle() {
            return title;
        }

        public String getRoundTime() {
            return roundTime;
        }

        public void setClickUrl(String clickUrl) {
            this.clickUrl = clickUrl;
        }

        public void setCommissionRate(String commissionRate) {
            this.commissionRate = commissionRate;
        }

        public void setCouponMoney(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public void setCouponReceiveNum(int couponReceiveNum) {
            this.couponReceiveNum = couponReceiveNum;
        }

        public void setCouponTotalNum(int couponTotalNum) {
            this.couponTotalNum = couponTotalNum;
        }

        public void setItemEndPrice(String finalPrice) {
            this.finalPrice = finalPrice;
        }

        public void setItemId(String numIid) {
            this.numIid = numIid;
        }

        public void setItemImg(String pictUrl) {
            this.pictUrl = pictUrl;
        }

        public void setItemPrice(String zkFinalPrice) {
            this.zkFinalPrice = zkFinalPrice;
        }

        public void setItemTitle(String title) {
            this.title = title;
        }

        public void setRoundTime(String roundTime) {
            this.roundTime = roundTime;
        }
    }

}
