/*
 * Describes a price trend: the current price, an added value, a rate, and a list of
 * WalletPricechartDayBean points. setPriceList stores the caller's list reference directly, so
 * changes made through that list are seen by this bean.
 */
package cn.calrilia.szj.bean;

import java.util.List;

/**
 * 获取价格走势
 */

public class WalletPricechartBean {

    private String addedValue;
    private String price;
    private String rate;

    public String getAddedValue() {
        return addedValue;
    }

    public String getPrice() {
        return price;
    }

    public List<WalletPricechartDayBean> getPriceList() {
        return priceList;
    }

    public String getRate() {
        return rate;
    }

    public void setAddedValue(String addedValue) {
        this.addedValue = addedValue;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceList(List<WalletPricechartDayBean> priceList) {
        this.priceList = priceList;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    /**
     * This field is null until setPriceList is called, and toString then prints null for it.
     */
    private List<WalletPricechartDayBean> priceList;

    @Override
    public String toString() {
        return "WalletPricechartBean{" +
                "addedValue='" + addedValue + '\'' +
                ", price='" + price + '\'' +
                ", rate='" + rate + '\'' +
                ", priceList=" + priceList +
                '}';
    }
}
