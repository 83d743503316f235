/*
 * Describes one ad entry: an image, a title, and a land type with its land value.
 */
package cn.calrilia.szj.bean;

public class SortAdBean {

    private String image;
    /**
     * landType and landValue are stored independently; nothing here checks that a value fits its
     * type, and landType reads 0 when unset.
     */
    private int landType;
    private String landValue;
    private String title;


    public String getImage() {
        return image;
    }

    public int getLandType() {
        return landType;
    }

    public String getLandValue() {
        return landValue;
    }

    public String getTitle() {
        return title;
    }



    public void setImage(String image) {
        this.image = image;
    }

    public void setLandType(int landType) {
        this.landType = landType;
    }

    public void setLandValue(String landValue) {
        this.landValue = landValue;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
