/*
 * Plain record of one income line: balance, date, description and amount, all kept as strings.
 */
package cn.calrilia.szj.bean.me;

public class IncomeDetailBean {
    /**
     * balance, money and date are all Strings, so amounts are never parsed or summed here; any
     * arithmetic or date handling needs conversion by the caller.
     */
    private String balance;
    private String date;
    private String desc;
    private String money;

    public String getBalance() {
        return balance;
    }

    public String getDate() {
        return date;
    }

    public String getDesc() {
        return desc;
    }

    public String getMoney() {
        return money;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
