/*
 * Settled rebate orders, one line per kind.
 */
package cn.calrilia.szj.bean;

import java.io.Serializable;
import java.util.List;

public class SettleBean implements Serializable {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    /** A settlement line: kind, number of orders, order amount and rebate earned. */
    public static class ItemsBean implements Serializable {
        private int type;
        private int orderNum;
        private String money;
        private String benefitMoney;

        public int getType() {
            return type;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public String getMoney() {
            return money;
        }

        public String getBenefitMoney() {
            return benefitMoney;
        }
    }
}
