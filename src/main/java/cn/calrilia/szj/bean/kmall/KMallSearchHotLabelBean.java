/*
 * Plain record of one hot-search keyword with display flags, a sort value, a URL and time strings,
 * all stored as given behind getters and setters.
 */
package cn.calrilia.szj.bean.kmall;

public class KMallSearchHotLabelBean {
    private String addTime;
    private boolean deleted;
    private int id;
    /**
     * The fields isDefault, isHot and isShow are paired with accessors isDefault(), isHot(),
     * isShow() and setDefault, setHot, setShow. Under JavaBeans naming, their property names are
     * therefore default, hot and show rather than the field names.
     */
    private boolean isDefault;
    private boolean isHot;
    private boolean isShow;
    private String keyword;
    /**
     * sortOrder is stored as given, with no sorting or range check here, and an unset value reads
     * 0.
     */
    private int sortOrder;
    private String updateTime;
    private String url;

    public String getAddTime() {
        return addTime;
    }

    public int getId() {
        return id;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUrl() {
        return url;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isHot() {
        return isHot;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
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

    public void setUrl(String url) {
        this.url = url;
    }
}
