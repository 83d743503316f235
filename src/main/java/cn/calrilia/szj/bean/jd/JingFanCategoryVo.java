/*
 * JD goods category tab: id and title.
 */
package cn.calrilia.szj.bean.jd;

import java.io.Serializable;

public class JingFanCategoryVo implements Serializable {
    private int categoryId;
    private String categoryName;

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
