/*
 * Carries one mall goods record: identity, pricing, stock, status flags, display text and an
 * optional list of LitemallTagDo entries. Every member is a plain accessor with no logic. A value
 * read back is always the last value set, or the Java default if none was. Prices are held as
 * strings and counts as ints, so callers own all parsing and arithmetic.
 */
package cn.calrilia.szj.bean.kmall;

import java.util.ArrayList;

public class KMallGoodsBean {
    /**
     * activityId is a String here but an int in KMallOrderDetailBean. Moving it between the two
     * needs a conversion and a rule for text that is not a number.
     */
    private String activityId;
	/**
	 * addTime, updateTime and warehouseTime keep whatever text was set. Nothing here parses,
	 * orders or compares them.
	 */
	private String addTime;
    private int brandId;
    private String brief;
    private int categoryId;
    /**
     * costPrice, currentPrice, discountPrice, integralPrice, marketPrice, maximumPrice,
     * minimumPrice and spuMarketPrice are independent strings, and any of them may be null. No
     * relation between them is enforced; for example, minimumPrice "20" and maximumPrice "10" are
     * stored as given.
     */
    private String costPrice;
	private String currentPrice;
    /**
     * deleted, soldOutFlag and warehouse are stored apart from stock. Setting stock to 0 does not
     * set soldOutFlag, and setting soldOutFlag leaves stock unchanged.
     */
    private boolean deleted;
    private String detail;
    private String discount;
    private String discountPrice;
    /**
     * gallery is a single string rather than a list. Any splitting into several images is left to
     * whoever reads it.
     */
    private String gallery;
    private String goodsSn;
    /**
     * The int ids default to 0, so 0 stands both for "never set" and for a possible real id. This
     * applies to id, brandId, categoryId and litemallPlacementId.
     */
    private int id;
    private String integralPrice;
	/**
	 * isHot, isNew, isOnSale and isOnSaleThird keep the "is" prefix in the field, but their
	 * accessors are pairs like isHot()/setHot(). Mapping by accessor yields properties hot, new,
	 * onSale and onSaleThird. Mapping by field yields the prefixed names.
	 */
	private boolean isHot;
    private String keywords;
    /**
     * limitNum and stock are plain ints with no range check. Negative or zero values are stored as
     * given.
     */
    private int limitNum;
    private boolean isNew;
    private boolean isOnSale;
    private boolean isOnSaleThird;
    private int litemallPlacementId;
    private String marketPrice;
    private String maximumPrice;
    private String minimumPrice;
    private String name;
    private String picUrl;
    /**
     * type and source are bare ints whose meanings are not defined in this class. Callers
     * comparing them must agree on the codes elsewhere.
     */
    private int type;
    private String shareUrl;
    private boolean soldOutFlag;
    private int sortOrder;
    private int source;
    private String specialTag;
    private String spuMarketPrice;
    private int stock;
    /**
     * Unlike the lists in MaterialImageVo, tagList starts as null, so callers must check it before
     * iterating. The setter keeps the caller's list, and the getter returns that same list.
     */
    private ArrayList<LitemallTagDo> tagList;
    /**
     * tags and tagList are held separately. Setting one never updates the other, so they can
     * disagree.
     */
    private String tags;
    private String unit;
	private String updateTime;
    private int userLevel;
    /**
     * volume is an int while volumeStock is a String. Neither is derived from stock or from the
     * other.
     */
    private int volume;
    private String volumeStock;
    private boolean warehouse;
    private String warehouseTime;

    public String getActivityId() {
        return activityId;
    }

    public String getAddTime() {
        return addTime;
    }

    public int getBrandId() {
        return brandId;
    }

    public String getBrief() {
        return brief;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getDetail() {
        return detail;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getGallery() {
        return gallery;
    }

    public String getGoodsSn() {
        return goodsSn;
    }

    public int getId() {
        return id;
    }

    public String getIntegralPrice() {
        return integralPrice;
    }

    public String getKeywords() {
        return keywords;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public int getLitemallPlacementId() {
        return litemallPlacementId;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getMaximumPrice() {
        return maximumPrice;
    }

    public String getMinimumPrice() {
        return minimumPrice;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public int getSource() {
        return source;
    }

    public String getSpecialTag() {
        return specialTag;
    }

    public String getSpuMarketPrice() {
        return spuMarketPrice;
    }

    public int getStock() {
        return stock;
    }

    public ArrayList<LitemallTagDo> getTagList() {
        return tagList;
    }

    public String getTags() {
        return tags;
    }

    public int getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public int getVolume() {
        return volume;
    }

    public String getVolumeStock() {
        return volumeStock;
    }

    public String getWarehouseTime() {
        return warehouseTime;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isHot() {
        return isHot;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isOnSale() {
        return isOnSale;
    }

    public boolean isOnSaleThird() {
        return isOnSaleThird;
    }

    public boolean isSoldOutFlag() {
        return soldOutFlag;
    }

    public boolean isWarehouse() {
        return warehouse;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setGallery(String gallery) {
        this.gallery = gallery;
    }

    public void setGoodsSn(String goodsSn) {
        this.goodsSn = goodsSn;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntegralPrice(String integralPrice) {
        this.integralPrice = integralPrice;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public void setLitemallPlacementId(int litemallPlacementId) {
        this.litemallPlacementId = litemallPlacementId;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setMaximumPrice(String maximumPrice) {
        this.maximumPrice = maximumPrice;
    }

    public void setMinimumPrice(String minimumPrice) {
        this.minimumPrice = minimumPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The parameter is named aNew because "new" is a reserved word in Java and cannot be used as
     * an identifier.
     */
    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setOnSale(boolean onSale) {
        isOnSale = onSale;
    }

    public void setOnSaleThird(boolean onSaleThird) {
        isOnSaleThird = onSaleThird;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSoldOutFlag(boolean soldOutFlag) {
        this.soldOutFlag = soldOutFlag;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setSpecialTag(String specialTag) {
        this.specialTag = specialTag;
    }

    public void setSpuMarketPrice(String spuMarketPrice) {
        this.spuMarketPrice = spuMarketPrice;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setTagList(ArrayList<LitemallTagDo> tagList) {
        this.tagList = tagList;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void setVolumeStock(String volumeStock) {
        this.volumeStock = volumeStock;
    }

    public void setWarehouse(boolean warehouse) {
        this.warehouse = warehouse;
    }

    public void setWarehouseTime(String warehouseTime) {
        this.warehouseTime = warehouseTime;
    }
}
