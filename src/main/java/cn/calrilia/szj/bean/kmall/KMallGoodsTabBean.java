/*
 * Describes one tab entry as plain fields with accessors and no logic: names, an icon URL, a
 * description, visibility and selection markers, a sort position and timestamps.
 */
package cn.calrilia.szj.bean.kmall;

public class KMallGoodsTabBean {
    private String addTime;
    private boolean deleted;
    private String description;
    /**
     * homePageName, homePageNickName and name are separate strings. None falls back to another
     * when null.
     */
    private String homePageName;
    private String homePageNickName;
    private String iconUrl;
    private int id;
    /**
     * isSelect is an int while isShow is a boolean. getIsSelect() returns the int unchanged, so
     * any meaning of its values lies with the callers.
     */
    private int isSelect;
    private String name;
    /**
     * The field is isShow but the accessors are isShow() and setShow(boolean). Mapping by accessor
     * therefore names the property show, while mapping by field uses isShow.
     */
    private boolean isShow;
    /**
     * sortOrder is stored as given. Nothing here sorts tabs or checks uniqueness, so two tabs may
     * share a position.
     */
    private int sortOrder;
    private String updateTime;

    public String getAddTime() {
        return addTime;
    }

    public String getDescription() {
        return description;
    }

    public String getHomePageName() {
        return homePageName;
    }

    public String getHomePageNickName() {
        return homePageNickName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public String getName() {
        return name;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isShow() {
        return isShow;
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

    public void setHomePageName(String homePageName) {
        this.homePageName = homePageName;
    }

    public void setHomePageNickName(String homePageNickName) {
        this.homePageNickName = homePageNickName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
