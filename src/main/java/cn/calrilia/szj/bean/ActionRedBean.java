/*
 * Plain data holder for one coupon-style entry, the element type of ActiveRedBean's couPonList,
 * with a getter and setter for each field and no logic.
 */
package cn.calrilia.szj.bean;

public class ActionRedBean {
    /**
     * All time fields, addTime, startTime, endTime and updateTime, are kept as raw strings;
     * nothing here parses or compares them, so an order such as start before end is not checked.
     */
    private String addTime;
    private boolean canOverlay;
    private int days;
    private String descp;
    /**
     * discount and discountType are stored separately and never combined here; how a discount
     * value is read depends on code that checks the type.
     */
    private int discount;
    private int discountType;
    /**
     * Booleans default to false, so an entry missing canOverlay or effective reads as not
     * overlayable and not effective.
     */
    private boolean effective;
    private String endTime;
    private int goodsType;
    private int id;
    /**
     * min is a String while discount is an int, so a caller comparing them must convert min first;
     * a missing value reads as null, not 0.
     */
    private String min;
    private String name;
    private String startTime;
    private int status;
    private String tag;
    /**
     * timeType, type, status and goodsType are bare codes with no constants defined in this class;
     * unset ones read 0.
     */
    private int timeType;
    private int type;
    private String updateTime;

    public String getAddTime() {
        return addTime;
    }

    public int getDays() {
        return days;
    }

    public String getDescp() {
        return descp;
    }

    public int getDiscount() {
        return discount;
    }

    public int getDiscountType() {
        return discountType;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getId() {
        return id;
    }

    public String getMin() {
        return min;
    }

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTag() {
        return tag;
    }

    public int getTimeType() {
        return timeType;
    }

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isCanOverlay() {
        return canOverlay;
    }

    public boolean isEffective() {
        return effective;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setCanOverlay(boolean canOverlay) {
        this.canOverlay = canOverlay;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public void setEffective(boolean effective) {
        this.effective = effective;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
