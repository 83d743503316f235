/*
 * Holds one order line: product title, reserve price, quantity, shop name, picture, order id,
 * price and creation time, each behind a matching getter and setter. It implements Serializable,
 * and every field is a String or an int, so the whole object can be written by standard Java
 * serialization.
 */
package cn.calrilia.szj.bean;

import java.io.Serializable;

public class TaobaoOrderBean implements Serializable {


    /**
     * 商品标题
     */
    private String title;
    /**
     * reservePrice and price are both Strings, so they are not compared or combined here; any
     * numeric use needs parsing by the caller.
     */
    private String reservePrice;
    /**
     * 购买数量
     */
    private int num;
    /**
     * 店铺名称
     */
    private String shopName;
    /**
     * 商品图标
     */
    private String picUrl;
    /**
     * 订单ID
     */
    private String orderId;
    /**
     * 化作金额的价格
     */
    private String price;
    /**
     * 创建时间
     */
    private String createTime;


    /**
     * createTime is kept as a String, unlike the long timestamps in ServerUserInfo, so its format
     * is whatever text was stored.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReservePrice() {
        return reservePrice;
    }

    public void setReservePrice(String reservePrice) {
        this.reservePrice = reservePrice;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

}
