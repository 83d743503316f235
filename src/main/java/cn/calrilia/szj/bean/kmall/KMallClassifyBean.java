/*
 * KMall goods category with its sub-categories; isSelect 1 marks the one shown.
 */
package cn.calrilia.szj.bean.kmall;

import java.io.Serializable;
import java.util.List;

public class KMallClassifyBean implements Serializable {
    private int id;
    private String name;
    private String iconUrl;
    private int isSelect;
    private List<KMallClassifyBean> children;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public List<KMallClassifyBean> getChildren() {
        return children;
    }
}
