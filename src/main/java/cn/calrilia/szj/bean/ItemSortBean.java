/*
 * Holds one category entry: its name, the link to open on click, and the image link, all as plain
 * text with getters and setters.
 */
package cn.calrilia.szj.bean;

public class ItemSortBean {
    /**
     * categoryName : string
     * clickUrl : string
     * imgUrl : string
     */

    private String categoryName;
    /**
     * Nothing checks that clickUrl or imgUrl is well formed; both are stored exactly as set.
     */
    private String clickUrl;
    private String imgUrl;

    public String getCategoryName() {
        return categoryName;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
