/*
 * Holds one user's earnings summary as plain mutable fields. It covers commission, payment amounts
 * and paid order counts for yesterday and today, payment and settle figures for this month and
 * last month, and a running total, a balance and a user id. Nothing is computed here: each getter
 * returns exactly what its matching setter last stored, with no parsing, rounding or validation.
 */
package cn.calrilia.szj.bean;

/**
 * Money figures are held as String, so any sum or comparison must parse them first; counts are int
 * and the user id is long, unlike MyFriendBean, which keeps its user id as a String.
 */
public class MyBenefitBean {

    /**
     * 昨日佣金(下单)
     */
    private String yesterdayCommissionAccess;

    /**
     * 昨日支付金额
     */
    private String yesterdayPayMoney;

    /**
     * 昨日支付订单数
     */
    private int yesterdayPayNum;

    /**
     * 今日佣金(下单)
     */
    private String todayCommissionAccess;

    /**
     * 今日支付金额
     */
    private String todayPayMoney;

    /**
     * 今日支付订单数
     */
    private int todayPayNum;

    /**
     * 累计收益
     */
    private String totalBenefit;

    /**
     * 本月支付金额
     */
    private String thisMonthPayAccess;

    /**
     * 本月归流佣金
     */
    private String thisMonthSettleAccess;

    /**
     * 上月支付金额
     */
    private String lastMonthPayAccess;

    /**
     * Defaults to 0 when setUserId is never called, which cannot be told apart from an id of 0
     * that was set on purpose.
     */
    private long userId;

    /**
     * 上月归流佣金
     */
    private String lastMonthSettleAccess;

    /**
     * 账户余额
     */
    private String balance;


    /**
     * Returns null until setBalance is called, as does every String getter in this class, so
     * display code must handle the null case itself.
     */
    public String getBalance() {
        return balance;
    }

    public String getLastMonthPayAccess() {
        return lastMonthPayAccess;
    }

    public String getLastMonthSettleAccess() {
        return lastMonthSettleAccess;
    }

    public String getThisMonthPayAccess() {
        return thisMonthPayAccess;
    }

    public String getThisMonthSettleAccess() {
        return thisMonthSettleAccess;
    }

    public String getTodayCommissionAccess() {
        return todayCommissionAccess;
    }

    public String getTodayPayMoney() {
        return todayPayMoney;
    }

    /**
     * Returns 0 when never set, so a missing count looks the same as a real count of zero;
     * getYesterdayPayNum behaves the same way.
     */
    public int getTodayPayNum() {
        return todayPayNum;
    }

    public String getTotalBenefit() {
        return totalBenefit;
    }

    public long getUserId() {
        return userId;
    }

    public String getYesterdayCommissionAccess() {
        return yesterdayCommissionAccess;
    }

    public String getYesterdayPayMoney() {
        return yesterdayPayMoney;
    }

    public int getYesterdayPayNum() {
        return yesterdayPayNum;
    }

    /**
     * Setters overwrite the field without checks, so a null or non-numeric string is accepted and
     * later handed back unchanged by the getter.
     */
    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setLastMonthPayAccess(String lastMonthPayAccess) {
        this.lastMonthPayAccess = lastMonthPayAccess;
    }

    public void setLastMonthSettleAccess(String lastMonthSettleAccess) {
        this.lastMonthSettleAccess = lastMonthSettleAccess;
    }

    public void setThisMonthPayAccess(String thisMonthPayAccess) {
        this.thisMonthPayAccess = thisMonthPayAccess;
    }

    public void setThisMonthSettleAccess(String thisMonthSettleAccess) {
        this.thisMonthSettleAccess = thisMonthSettleAccess;
    }

    public void setTodayCommissionAccess(String todayCommissionAccess) {
        this.todayCommissionAccess = todayCommissionAccess;
    }

    public void setTodayPayMoney(String todayPayMoney) {
        this.todayPayMoney = todayPayMoney;
    }

    public void setTodayPayNum(int todayPayNum) {
        this.todayPayNum = todayPayNum;
    }

    public void setTotalBenefit(String totalBenefit) {
        this.totalBenefit = totalBenefit;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setYesterdayCommissionAccess(String yesterdayCommissionAccess) {
        this.yesterdayCommissionAccess = yesterdayCommissionAccess;
    }

    public void setYesterdayPayMoney(String yesterdayPayMoney) {
        this.yesterdayPayMoney = yesterdayPayMoney;
    }

    public void setYesterdayPayNum(int yesterdayPayNum) {
        this.yesterdayPayNum = yesterdayPayNum;
    }
}
