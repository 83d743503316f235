/*
 * Holds one product's listing and coupon details as plain fields. Each field has a getter and a
 * setter that store and return the value unchanged. Nothing is computed or checked here, so every
 * rule about these values lives with the code that fills or reads the object.
 */
package cn.calrilia.szj.bean.jd;

/**
 * Every field starts at its Java default until a setter runs: null for strings and 0 for shopId
 * and inOrderCountMonthSku. A reader therefore cannot tell an unset shopId from a real shop id of
 * 0.
 */
public class MaterialGoodDetailsVo {
    private String skuName;
    /**
     * discount, quota, price, lowestCouponPrice and couponCommission are strings, so no arithmetic
     * or rounding happens here. Callers must parse them and handle null or non-numeric text
     * themselves.
     */
    private String discount;
    private String skuImageUrl;
    private String quota;
    /**
     * The monthly order count is an int, unlike the price-like values, so it can be compared
     * directly without parsing.
     */
    private int inOrderCountMonthSku;
    private String skuId;
    private String lowestCouponPrice;
    private String eliteId;
    /**
     * shopId is a long while skuId and eliteId are strings. Code that copies ids between these
     * fields has to convert between the two forms.
     */
    private long shopId;
    private String shopName;
    /**
     * The four time fields keep whatever text was set. Nothing checks the format or that a start
     * time comes before its end time.
     */
    private String useEndTime;
    private String price;
    private String getStartTime;
    private String useStartTime;
    private String jumpLinkUrl;
    private String getEndTime;
    /**
     * clickURL, link and jumpLinkUrl are three independent strings. Setting one never changes the
     * others, and any of them may be null.
     */
    private String clickURL;
    private String link;
    private String couponCommission;

    public String getClickURL() {
        return clickURL;
    }

    public String getCouponCommission() {
        return couponCommission;
    }

    public String getDiscount() {
        return discount;
    }

    public String getEliteId() {
        return eliteId;
    }

    /**
     * The name doubles "get" because the field itself is getEndTime. Under the JavaBeans naming
     * rule this accessor pair maps to a property called getEndTime, so renaming either side
     * changes that name.
     */
    public String getGetEndTime() {
        return getEndTime;
    }

    public String getGetStartTime() {
        return getStartTime;
    }

    public int getInOrderCountMonthSku() {
        return inOrderCountMonthSku;
    }

    public String getJumpLinkUrl() {
        return jumpLinkUrl;
    }

    public String getLink() {
        return link;
    }

    public String getLowestCouponPrice() {
        return lowestCouponPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getQuota() {
        return quota;
    }

    public long getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuImageUrl() {
        return skuImageUrl;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getUseEndTime() {
        return useEndTime;
    }

    public String getUseStartTime() {
        return useStartTime;
    }

    public void setClickURL(String clickURL) {
        this.clickURL = clickURL;
    }

    public void setCouponCommission(String couponCommission) {
        this.couponCommission = couponCommission;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setEliteId(String eliteId) {
        this.eliteId = eliteId;
    }

    public void setGetEndTime(String getEndTime) {
        this.getEndTime = getEndTime;
    }

    public void setGetStartTime(String getStartTime) {
        this.getStartTime = getStartTime;
    }

    public void setInOrderCountMonthSku(int inOrderCountMonthSku) {
        this.inOrderCountMonthSku = inOrderCountMonthSku;
    }

    public void setJumpLinkUrl(String jumpLinkUrl) {
        this.jumpLinkUrl = jumpLinkUrl;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLowestCouponPrice(String lowestCouponPrice) {
        this.lowestCouponPrice = lowestCouponPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuImageUrl(String skuImageUrl) {
        this.skuImageUrl = skuImageUrl;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setUseEndTime(String useEndTime) {
        this.useEndTime = useEndTime;
    }

    public void setUseStartTime(String useStartTime) {
        this.useStartTime = useStartTime;
    }
}
