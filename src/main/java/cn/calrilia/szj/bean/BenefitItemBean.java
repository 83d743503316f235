/*
 * Holds one benefit record: two amounts kept as text and two ints that read 0 until set. The Keep
 * annotation asks code shrinking to leave the class in place, and there is no logic beyond get and
 * set.
 */
package cn.calrilia.szj.bean;

import androidx.annotation.Keep;

@Keep
public class BenefitItemBean {

    /**
     * benefitMoney : 22
     * money : 套餐
     * orderNum : 2
     * type : 1
     */

    private String benefitMoney;
    private String money;
    private int orderNum;
    private int type;

    public String getBenefitMoney() {
        return benefitMoney;
    }

    public String getMoney() {
        return money;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public int getType() {
        return type;
    }

    public void setBenefitMoney(String benefitMoney) {
        this.benefitMoney = benefitMoney;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setType(int type) {
        this.type = type;
    }
}
