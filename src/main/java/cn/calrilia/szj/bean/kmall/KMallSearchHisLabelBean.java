/*
 * Plain record of one search-history keyword entry, holding its ids, client tag, deleted flag and
 * time strings behind getters and setters with no checks.
 */
package cn.calrilia.szj.bean.kmall;

public class KMallSearchHisLabelBean {
    /**
     * addTime and updateTime are raw strings, so no date parsing or ordering happens here;
     * comparing entries by time needs the caller's own parsing.
     */
    private String addTime;
    /**
     * deleted defaults to false and is only a stored flag; nothing in this class filters deleted
     * entries out.
     */
    private boolean deleted;
    private String fromClient;
    private int id;
    private String keyword;
    private String updateTime;
    private int userId;

    public String getAddTime() {
        return addTime;
    }

    public String getFromClient() {
        return fromClient;
    }

    public int getId() {
        return id;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUserId() {
        return userId;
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

    public void setFromClient(String fromClient) {
        this.fromClient = fromClient;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
