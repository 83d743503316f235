/*
 * Holds a member's benefit summary: several money amounts and awards (benefitMoney,
 * distributeAward, money, partnerAward, payPredict, selfAward, toSettleAmount) as text, and three
 * counts (oneLevelFansNum, orderNum, twoLevelFansNum) as ints. It has only getters and setters and
 * no toString, so logging an instance prints the default Object text. The bean computes nothing,
 * and no field is derived from another.
 */
package cn.calrilia.szj.bean;

public class MemberBenfitInfoBean {
    /**
     * benefitMoney : string
     * distributeAward : string
     * money : string
     * oneLevelFansNum : 0
     * orderNum : 0
     * partnerAward : string
     * payPredict : string
     * selfAward : string
     * toSettleAmount : string
     * twoLevelFansNum : 0
     */

    private String benefitMoney;
    /**
     * The award and amount fields are Strings. A sum such as selfAward plus distributeAward, for
     * example "1.20" + "0.30", concatenates to "1.200.30" unless both are parsed first.
     */
    private String distributeAward;
    private String money;
    /**
     * The three counts are primitive ints and read 0 when never set.
     */
    private int oneLevelFansNum;
    private int orderNum;
    private String partnerAward;
    private String payPredict;
    private String selfAward;
    private String toSettleAmount;
    private int twoLevelFansNum;

    public String getBenefitMoney() {
        return benefitMoney;
    }

    public String getDistributeAward() {
        return distributeAward;
    }

    public String getMoney() {
        return money;
    }

    public int getOneLevelFansNum() {
        return oneLevelFansNum;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public String getPartnerAward() {
        return partnerAward;
    }

    public String getPayPredict() {
        return payPredict;
    }

    public String getSelfAward() {
        return selfAward;
    }

    public String getToSettleAmount() {
        return toSettleAmount;
    }

    public int getTwoLevelFansNum() {
        return twoLevelFansNum;
    }

    public void setBenefitMoney(String benefitMoney) {
        this.benefitMoney = benefitMoney;
    }

    public void setDistributeAward(String distributeAward) {
        this.distributeAward = distributeAward;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOneLevelFansNum(int oneLevelFansNum) {
        this.oneLevelFansNum = oneLevelFansNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setPartnerAward(String partnerAward) {
        this.partnerAward = partnerAward;
    }

    public void setPayPredict(String payPredict) {
        this.payPredict = payPredict;
    }

    public void setSelfAward(String selfAward) {
        this.selfAward = selfAward;
    }

    public void setToSettleAmount(String toSettleAmount) {
        this.toSettleAmount = toSettleAmount;
    }

    public void setTwoLevelFansNum(int twoLevelFansNum) {
        this.twoLevelFansNum = twoLevelFansNum;
    }
}
