/*
 * Plain record of member settlement figures: several money-like amounts plus order and two-level
 * follower counts. Every field is stored exactly as set, through getters and setters with no
 * computation.
 */
package cn.calrilia.szj.bean.me;

public class MemberSettleInfoBean {
    /**
     * All money-like values are Strings stored verbatim, so none are parsed, rounded or summed
     * here, and each reads null when unset.
     */
    private String benefitMoney;
    private String distributeAward;
    private String money;
    /**
     * oneLevelFansNum and twoLevelFansNum are separate primitive ints that read 0 when unset;
     * nothing here relates them to each other or to orderNum.
     */
    private int oneLevelFansNum;
    private int orderNum;
    private String partnerAward;
    /**
     * payPredict is just another stored String; this class never derives it from money or from the
     * award fields.
     */
    private String payPredict;
    private String selfAward;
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

    public void setTwoLevelFansNum(int twoLevelFansNum) {
        this.twoLevelFansNum = twoLevelFansNum;
    }
}
