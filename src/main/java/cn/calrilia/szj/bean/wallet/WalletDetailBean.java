/*
 * Line of the wallet history: amount, time and kind of income.
 */
package cn.calrilia.szj.bean.wallet;

import java.io.Serializable;

public class WalletDetailBean implements Serializable {
    private String price;
    private String createTime;
    private int type;

    public String getPrice() {
        return price;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getType() {
        return type;
    }
}
