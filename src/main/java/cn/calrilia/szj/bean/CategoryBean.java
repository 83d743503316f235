/*
 * Goods category tab of the rebate shop: id and title.
 */
package cn.calrilia.szj.bean;

import java.io.Serializable;

public class CategoryBean implements Serializable {
    private String categoryId;
    private String categoryName;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
