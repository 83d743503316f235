/*
 * Groups AppBanBean entries under a category id and name. It implements Serializable so it can be
 * written with Java serialization together with its list, provided AppBanBean is serializable too.
 */
package cn.calrilia.szj.bean.control;

import java.io.Serializable;
import java.util.ArrayList;

public class AppBanListBean implements Serializable {

    private int categoryId;
    private String categoryName;
    /**
     * The ArrayList is stored by reference and stays null until setNodeLimit is called.
     */
    private ArrayList<AppBanBean> nodeLimit;

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public ArrayList<AppBanBean> getNodeLimit() {
        return nodeLimit;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setNodeLimit(ArrayList<AppBanBean> nodeLimit) {
        this.nodeLimit = nodeLimit;
    }
}
