/*
 * Carries a user's integral totals as a plain get/set holder with a toString for logging. The
 * three integral amounts are kept as text, while userId is a number.
 */
package cn.calrilia.szj.bean;

public class IntegralAwardBean {
    /**
     * totalIntegral : string
     * userId : 0
     * yesterdayAgentIntegral : string
     * yesterdayUserIntegral : string
     */

    private String totalIntegral;
    /**
     * userId is a primitive int, so a bean whose setter was never called reports 0 rather than
     * null.
     */
    private int userId;
    private String yesterdayAgentIntegral;
    private String yesterdayUserIntegral;

    public String getTotalIntegral() {
        return totalIntegral;
    }

    public int getUserId() {
        return userId;
    }

    public String getYesterdayAgentIntegral() {
        return yesterdayAgentIntegral;
    }

    public String getYesterdayUserIntegral() {
        return yesterdayUserIntegral;
    }

    public void setTotalIntegral(String totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setYesterdayAgentIntegral(String yesterdayAgentIntegral) {
        this.yesterdayAgentIntegral = yesterdayAgentIntegral;
    }

    public void setYesterdayUserIntegral(String yesterdayUserIntegral) {
        this.yesterdayUserIntegral = yesterdayUserIntegral;
    }

    @Override
    public String toString() {
        // toString quotes the three text fields and leaves userId bare, so a null amount prints as
        // 'null' inside quotes.
        return "IntegralAwardBean{" +
                "totalIntegral='" + totalIntegral + '\'' +
                ", userId=" + userId +
                ", yesterdayAgentIntegral='" + yesterdayAgentIntegral + '\'' +
                ", yesterdayUserIntegral='" + yesterdayUserIntegral + '\'' +
                '}';
    }
}
