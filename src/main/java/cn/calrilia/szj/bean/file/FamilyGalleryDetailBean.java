/*
 * Describes one gallery entry: the user who shared it, its id and shareId, a creation time and
 * date text, a total, and the list of FilesBean files it contains. Every field is held as given,
 * and the list and user are stored by reference.
 */
package cn.calrilia.szj.bean.file;

import cn.calrilia.szj.bean.ServerUserInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 相册详细信息
 */
public class FamilyGalleryDetailBean implements Serializable {

    /**
     * Numeric ids and times default to 0 when absent.
     */
    private long createTime;
    private String date;
    /**
     * The list may be null until set. total is a separate field and is not derived from the size
     * of this list.
     */
    private ArrayList<FilesBean> file;
    private long id;
    private String shareId;
    private int total;
    private ServerUserInfo user;

    public long getCreateTime() {
        return createTime;
    }

    public String getDate() {
        return date;
    }

    public ArrayList<FilesBean> getFile() {
        return file;
    }

    public long getId() {
        return id;
    }

    public String getShareId() {
        return shareId;
    }

    public int getTotal() {
        return total;
    }

    public ServerUserInfo getUser() {
        return user;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFile(ArrayList<FilesBean> file) {
        this.file = file;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUser(ServerUserInfo user) {
        this.user = user;
    }
}
