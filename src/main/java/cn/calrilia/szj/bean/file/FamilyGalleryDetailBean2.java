/*
 * Has the same shape as FamilyGalleryDetailBean, but its file list holds FileBean items instead of
 * FilesBean, so a list from one class cannot be passed to the other.
 */
package cn.calrilia.szj.bean.file;

import cn.calrilia.szj.bean.FileBean;
import cn.calrilia.szj.bean.ServerUserInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 相册详细信息
 */
public class FamilyGalleryDetailBean2 implements Serializable {

    /**
     * createTime and id are longs that default to 0 when absent, and user is null until set.
     */
    private long createTime;
    private String date;
    /**
     * The list is stored by reference and may be null. total is its own field and is not computed
     * from the size of this list.
     */
    private ArrayList<FileBean> file;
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

    public ArrayList<FileBean> getFile() {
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

    public void setFile(ArrayList<FileBean> file) {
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
