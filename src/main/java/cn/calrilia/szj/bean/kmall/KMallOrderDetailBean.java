/*
 * Holds the full detail of one mall order: prices, delivery contact, coupon and points use,
 * courier reference, status text, an operations object and the cart lines. Every member is a plain
 * field with a getter and setter. Nothing is derived, so totals are never recomputed from their
 * parts and flags are never inferred from other fields.
 */
package cn.calrilia.szj.bean.kmall;

import java.util.ArrayList;

public class KMallOrderDetailBean {
    /**
     * activityId is an int here but a String in KMallGoodsBean. Copying it across needs a parse,
     * and text that is not a number has no int form.
     */
    private int activityId;
    /**
     * actualPrice, couponPrice, freightPrice, goodsPrice, integralPrice, orderPrice, redPaperPrice
     * and refundAmount are separate strings with no sum check. For example, setting goodsPrice
     * "100.00" and freightPrice "10.00" leaves orderPrice at whatever was set before, or null.
     */
    private String actualPrice;
    private String addTime;
    /**
     * address, consignee and mobile are free text. addressComplete is set on its own and is never
     * worked out from whether these are filled.
     */
    private String address;
    private boolean addressComplete;
    /**
     * addressId, couponId, userCouponId and id are ints defaulting to 0. A value of 0 cannot be
     * told apart from "never set".
     */
    private int addressId;
    /**
     * afterSaleStatus, goodsSource and type are bare ints whose meanings are not defined in this
     * class.
     */
    private int afterSaleStatus;
    private String consignee;
    private int couponId;
    private String couponPrice;
    private String exchangeCode;
    /**
     * expCode, expName and expNo hold the courier reference as text. KMallOrderBean carries the
     * tracking result separately in KMallOrderExpressBean, and nothing here keeps the two in step.
     */
    private String expCode;
    private String expName;
    private String expNo;
    private String freightPrice;
    private String goodsPrice;
    private int goodsSource;
    private int id;
    /**
     * integral is a String while redPaperNum is an int. The two are stored in different forms and
     * parsed differently by callers.
     */
    private String integral;
    private String integralPrice;
    private String mobile;
    private String message;
    /**
     * orderId, orderSn and tbOrderId are strings kept beside the numeric id. None is derived from
     * another, so each must be set on its own.
     */
    private String orderId;
    private String orderPrice;
    private String orderSn;
    /**
     * orderStatusText is display text only. No numeric order status sits beside it in this class.
     */
    private String orderStatusText;
    /**
     * handleOption is null until set, so callers must check it before reading any operation from
     * it.
     */
    private KMallOrderOperationBean handleOption;
    private int redPaperNum;
    private String redPaperPrice;
    private String refundAmount;
    private String tbOrderId;
    private int type;
    private int userCouponId;
    /**
     * cartList is null until set. The setter keeps the caller's list itself, so changes made
     * through either reference are seen by both.
     */
    private ArrayList<KMallShopping> cartList;

    public int getActivityId() {
        return activityId;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getAddress() {
        return address;
    }

    public int getAddressId() {
        return addressId;
    }

    public int getAfterSaleStatus() {
        return afterSaleStatus;
    }

    public ArrayList<KMallShopping> getCartList() {
        return cartList;
    }

    public String getConsignee() {
        return consignee;
    }

    public int getCouponId() {
        return couponId;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public String getExchangeCode() {
        return exchangeCode;
    }

    public String getExpCode() {
        return expCode;
    }

    public String getExpName() {
        return expName;
    }

    public String getExpNo() {
        return expNo;
    }

    public String getFreightPrice() {
        return freightPrice;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public int getGoodsSource() {
        return goodsSource;
    }

    public KMallOrderOperationBean getHandleOption() {
        return handleOption;
    }

    public int getId() {
        return id;
    }

    public String getIntegral() {
        return integral;
    }

    public String getIntegralPrice() {
        return integralPrice;
    }

    public String getMessage() {
        return message;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getOrderStatusText() {
        return orderStatusText;
    }

    public int getRedPaperNum() {
        return redPaperNum;
    }

    public String getRedPaperPrice() {
        return redPaperPrice;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public String getTbOrderId() {
        return tbOrderId;
    }

    public int getType() {
        return type;
    }

    public int getUserCouponId() {
        return userCouponId;
    }

    public boolean isAddressComplete() {
        return addressComplete;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressComplete(boolean addressComplete) {
        this.addressComplete = addressComplete;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setAfterSaleStatus(int afterSaleStatus) {
        this.afterSaleStatus = afterSaleStatus;
    }

    public void setCartList(ArrayList<KMallShopping> cartList) {
        this.cartList = cartList;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setExchangeCode(String exchangeCode) {
        this.exchangeCode = exchangeCode;
    }

    public void setExpCode(String expCode) {
        this.expCode = expCode;
    }

    public void setExpName(String expName) {
        this.expName = expName;
    }

    public void setExpNo(String expNo) {
        this.expNo = expNo;
    }

    public void setFreightPrice(String freightPrice) {
        this.freightPrice = freightPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsSource(int goodsSource) {
        this.goodsSource = goodsSource;
    }

    public void setHandleOption(KMallOrderOperationBean handleOption) {
        this.handleOption = handleOption;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setIntegralPrice(String integralPrice) {
        this.integralPrice = integralPrice;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderStatusText(String orderStatusText) {
        this.orderStatusText = orderStatusText;
    }

    public void setRedPaperNum(int redPaperNum) {
        this.redPaperNum = redPaperNum;
    }

    public void setRedPaperPrice(String redPaperPrice) {
        this.redPaperPrice = redPaperPrice;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setTbOrderId(String tbOrderId) {
        this.tbOrderId = tbOrderId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserCouponId(int userCouponId) {
        this.userCouponId = userCouponId;
    }
}
