/*
 * Point of the wallet income chart: date and amount.
 */
package cn.calrilia.szj.bean;

import java.io.Serializable;

public class WalletPricechartDayBean implements Serializable {
    private String date;
    private float price;

    public String getDate() {
        return date;
    }

    public float getPrice() {
        return price;
    }
}
