/*
 * Carries one order record as plain fields with paired getters and setters and no logic between
 * them. Money amounts (actualCosPrice, commissionMoney) and times (createTime, settlementTime) are
 * kept as strings, so any arithmetic or date handling needs parsing by the caller, and a missing
 * value shows up as null. isPay and orderType are bare ints whose allowed values are not fixed
 * here, and an unset one reads as 0.
 */
package cn.calrilia.szj.bean.sydd;

public class SyddBean {

    /**
     * Stored as a String rather than a number, so nothing here checks that it is numeric or keeps
     * a fixed number of decimals.
     */
    private String actualCosPrice;
    private String commissionMoney;
    private int isPay;
    private String createTime;
    private String settlementTime;
    private String orderId;
    private String pictUrl;
    private String title;
    private String id;
    private int orderType;

    public String getActualCosPrice() {
        return actualCosPrice;
    }

    public String getCommissionMoney() {
        return commissionMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public int getIsPay() {
        return isPay;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getPictUrl() {
        return pictUrl;
    }

    public String getSettlementTime() {
        return settlementTime;
    }

    public String getTitle() {
        return title;
    }

    public void setActualCosPrice(String actualCosPrice) {
        this.actualCosPrice = actualCosPrice;
    }

    public void setCommissionMoney(String commissionMoney) {
        this.commissionMoney = commissionMoney;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPictUrl(String pictUrl) {
        this.pictUrl = pictUrl;
    }

    public void setSettlementTime(String settlementTime) {
        this.settlementTime = settlementTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
