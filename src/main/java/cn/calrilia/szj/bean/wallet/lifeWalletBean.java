/*
 * Holds a wallet summary for one user: balance and wallet as strings, alongside mobile, userAlipay
 * and userRealName. Every member is a direct field read or write with no validation, so unset
 * fields read as null.
 */
package cn.calrilia.szj.bean.wallet;

public class lifeWalletBean {

    /**
     * balance and wallet are independent strings; nothing in this class keeps them consistent.
     */
    private String balance;
    private String mobile;
    private String userAlipay;
    private String userRealName;
    private String wallet;

    public String getBalance() {
        return balance;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUserAlipay() {
        return userAlipay;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public String getWallet() {
        return wallet;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUserAlipay(String userAlipay) {
        this.userAlipay = userAlipay;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }
}
