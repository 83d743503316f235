/*
 * Carries a wallet summary: available integral, a rmb amount, the wallet account, the user id and
 * the user level. Values pass through getters and setters unchanged, and toString lists all five
 * fields.
 */
package cn.calrilia.szj.bean;

/**
 * 我的钱包 bean
 */
public class WalletInfoBean {

    /**
     * Amounts are Strings rather than numbers, so formatting and arithmetic are left to the code
     * that reads them.
     */
    private String availIntegral;
    private String rmb;
    private String walletAccount;
    /**
     * Primitive ints default to 0 when never set, so 0 cannot be told apart from a missing value.
     */
    private int userId;
    private int userLevel;

    public String getAvailIntegral() {
        return availIntegral;
    }

    public String getRmb() {
        return rmb;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public String getWalletAccount() {
        return walletAccount;
    }

    public void setAvailIntegral(String availIntegral) {
        this.availIntegral = availIntegral;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public void setWalletAccount(String walletAccount) {
        this.walletAccount = walletAccount;
    }

    @Override
    public String toString() {
        return "WalletInfoBean{" +
                "availIntegral='" + availIntegral + '\'' +
                ", rmb='" + rmb + '\'' +
                ", walletAccount='" + walletAccount + '\'' +
                ", userId=" + userId +
                ", userLevel=" + userLevel +
                '}';
    }
}
