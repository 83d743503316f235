/*
 * Plain record of one sale item: goods id, name, URL and discount price, with getters and setters
 * only.
 */
package cn.calrilia.szj.bean.kmall;

public class KMallSecKillGoodsBean {
    /**
     * discountPrice is a String, so any numeric comparison or arithmetic needs parsing by the
     * caller; no format is enforced here.
     */
    private String discountPrice;
    private int goodsId;
    private String name;
    private String url;

    public String getDiscountPrice() {
        return discountPrice;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
