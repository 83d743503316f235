/*
 * A cart line of a KMall order: goods, picture, unit price and count.
 */
package cn.calrilia.szj.bean.kmall;

import java.io.Serializable;

public class KMallShopping implements Serializable {
    private int goodsId;
    private String goodsName;
    private String picUrl;
    private String price;
    private int number;

    public int getGoodsId() {
        return goodsId;
    }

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
