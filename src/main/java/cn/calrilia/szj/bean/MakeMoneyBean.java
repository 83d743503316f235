/*
 * Holds a user's earnings summary: available, yesterday and total earned integral, a rate and an
 * rmb amount, all as text, plus the numeric userId. It is a get/set holder with a toString for
 * logging.
 */
package cn.calrilia.szj.bean;

public class MakeMoneyBean {
    /**
     * availIntegral : string
     * rate : string
     * rmb : string
     * totalEarnIntegral : string
     * userId : 0
     * yesterdayIntegral : string
     */

    private String availIntegral;
    /**
     * rate and rmb are Strings, and the bean does no conversion between integral and rmb, so
     * callers must parse them before any rate arithmetic.
     */
    private String rate;
    private String rmb;
    private String totalEarnIntegral;
    private int userId;
    private String yesterdayIntegral;

    public String getAvailIntegral() {
        return availIntegral;
    }

    public String getRate() {
        return rate;
    }

    public String getRmb() {
        return rmb;
    }

    public String getTotalEarnIntegral() {
        return totalEarnIntegral;
    }

    public int getUserId() {
        return userId;
    }

    public String getYesterdayIntegral() {
        return yesterdayIntegral;
    }

    public void setAvailIntegral(String availIntegral) {
        this.availIntegral = availIntegral;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    public void setTotalEarnIntegral(String totalEarnIntegral) {
        this.totalEarnIntegral = totalEarnIntegral;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setYesterdayIntegral(String yesterdayIntegral) {
        this.yesterdayIntegral = yesterdayIntegral;
    }

    @Override
    public String toString() {
        // toString quotes every String field and prints userId bare, so an unset userId shows as
        // userId=0.
        return "MakeMoneyBean{" +
                "availIntegral='" + availIntegral + '\'' +
                ", rate='" + rate + '\'' +
                ", rmb='" + rmb + '\'' +
                ", totalEarnIntegral='" + totalEarnIntegral + '\'' +
                ", userId=" + userId +
                ", yesterdayIntegral='" + yesterdayIntegral + '\'' +
                '}';
    }
}
