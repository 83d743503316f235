/*
 * One goods line of a KMall order: name, picture, unit price and count.
 */
package cn.calrilia.szj.bean.kmall;

import java.io.Serializable;

public class KMallOrderGoodsBean implements Serializable {
    private String goodsName;
    private String picUrl;
    private String price;
    private int number;

    public String getGoodsName() {
        return goodsName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPrice() {
        return price;
    }

    public int getNumber() {
        return number;
    }
}
