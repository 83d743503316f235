/*
 * Plain record pairing an award amount and a money amount with an order count.
 */
package cn.calrilia.szj.bean.me;

public class MemberAwardListBean {
    private String awardMoney;
    private String money;
    /**
     * orderNum is a primitive int and reads 0 when unset, while the two money fields are Strings
     * and read null.
     */
    private int orderNum;

    public String getAwardMoney() {
        return awardMoney;
    }

    public String getMoney() {
        return money;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setAwardMoney(String awardMoney) {
        this.awardMoney = awardMoney;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }
}
