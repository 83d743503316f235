/*
 * Answer to the web page after a withdrawal: the new balance.
 */
package cn.calrilia.szj.baichuan.bean;

import java.io.Serializable;

public class JsWithdrawBean implements Serializable {
    private String balance;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
