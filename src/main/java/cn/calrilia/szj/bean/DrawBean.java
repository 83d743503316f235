/*
 * Describes one lottery prize entry: text fields for name, description, picture and times; int
 * fields for type, useStatus, the ids and probability; and a deleted flag. All fields are plain
 * get and set pairs with no checks or conversion.
 */
package cn.calrilia.szj.bean;

public class DrawBean {

    /**
     * deleted : false
     * description : 赚1000积分
     * litemallLotteryConfigId : 0
     * lotteryMappingId : 1
     * name : price
     * picUrl :
     * probability : 2
     * type : 1
     * useStatus : 1
     */

    private String addTime;
    /**
     * Read through isDeleted rather than a get method, and false until set.
     */
    private boolean deleted;
    private String description;
    private int litemallLotteryConfigId;
    private int lotteryMappingId;
    private String name;
    /**
     * The sample above shows picUrl empty, so callers should allow empty text as well as null.
     */
    private String picUrl;
    /**
     * Stored as a plain int. Nothing here scales it or checks that the values across a set of
     * entries add up to any total.
     */
    private int probability;
    private int type;
    /**
     * addTime and updateTime are kept as raw text, and this class does no date parsing.
     */
    private String updateTime;
    private int useStatus;

    public String getAddTime() {
        return addTime;
    }

    public String getDescription() {
        return description;
    }

    public int getLitemallLotteryConfigId() {
        return litemallLotteryConfigId;
    }

    public int getLotteryMappingId() {
        return lotteryMappingId;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getProbability() {
        return probability;
    }

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUseStatus() {
        return useStatus;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLitemallLotteryConfigId(int litemallLotteryConfigId) {
        this.litemallLotteryConfigId = litemallLotteryConfigId;
    }

    public void setLotteryMappingId(int lotteryMappingId) {
        this.lotteryMappingId = lotteryMappingId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setProbability(int probability) {
        this.probability = probability;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }
}
