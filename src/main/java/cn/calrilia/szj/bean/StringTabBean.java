/*
 * Pairs a tab's text value with an int isClick flag that reads 0 until set.
 */
package cn.calrilia.szj.bean;

public class StringTabBean {
    private String value;
    private int isClick;

    public StringTabBean() {
    }

    public int getIsClick() {
        return isClick;
    }

    public String getValue() {
        return value;
    }

    public void setIsClick(int isClick) {
        this.isClick = isClick;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
