/*
 * Describes one entry in a friends list. It holds identity and contact details, an avatar, fan
 * counts, order counts, and several income and amount figures split by today, this month and last
 * month. Every field is stored as a String, including counts, times and the user id. The class
 * only stores and returns these values, with no conversion, defaults or cross-field checks.
 * MyFriendListBean carries these entries inside its page field.
 */
package cn.calrilia.szj.bean;

/**
 * Counts such as fansNum and orderNum are Strings, so sorting or summing them needs explicit
 * parsing; compared as text, "10" orders before "9".
 */
public class MyFriendBean {

    private String amountLastMonth;
    private String amountThisMonth;
    private String avatar;
    /**
     * createTime and registerTime are separate fields and nothing here relates them; each keeps
     * whatever time string its setter was given, in that format.
     */
    private String createTime;
    private String estimateIncomeLastMonth;
    private String estimateIncomeThisMonth;
    private String estimateIncomeToday;
    private String fansNum;
    private String increaseFansNumToday;
    private String increaseFansNumYesterday;
    private String lastMonthIncome;
    private String latestOrderTime;
    private String mobile;
    private String name;
    private String orderNum;
    private String orderNumLastMonth;
    private String orderNumThisMonth;
    private String registerTime;
    /**
     * remarkName sits beside name and username, and no getter falls back from one to another, so
     * the choice of which to show is made by the caller.
     */
    private String remarkName;
    private String toSettleAmount;
    /**
     * totalIncome and the monthly income fields are independent, and nothing checks that the total
     * covers lastMonthIncome or the estimates.
     */
    private String totalIncome;
    /**
     * A String here, while MyBenefitBean keeps userId as a long, so matching the two needs a
     * conversion such as Long.parseLong, which throws NumberFormatException on null or non-numeric
     * text.
     */
    private String userId;
    private String username;

    public String getAmountLastMonth() {
        return amountLastMonth;
    }

    public String getAmountThisMonth() {
        return amountThisMonth;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEstimateIncomeLastMonth() {
        return estimateIncomeLastMonth;
    }

    public String getEstimateIncomeThisMonth() {
        return estimateIncomeThisMonth;
    }

    public String getEstimateIncomeToday() {
        return estimateIncomeToday;
    }

    public String getFansNum() {
        return fansNum;
    }

    public String getIncreaseFansNumToday() {
        return increaseFansNumToday;
    }

    public String getIncreaseFansNumYesterday() {
        return increaseFansNumYesterday;
    }

    public String getLastMonthIncome() {
        return lastMonthIncome;
    }

    public String getLatestOrderTime() {
        return latestOrderTime;
    }

    /**
     * Returned exactly as stored, with no masking or formatting applied in this class.
     */
    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getOrderNumLastMonth() {
        return orderNumLastMonth;
    }

    public String getOrderNumThisMonth() {
        return orderNumThisMonth;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public String getToSettleAmount() {
        return toSettleAmount;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    /**
     * Returns null until setUserId is called; all String getters here share this behaviour.
     */
    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public void setAmountLastMonth(String amountLastMonth) {
        this.amountLastMonth = amountLastMonth;
    }

    public void setAmountThisMonth(String amountThisMonth) {
        this.amountThisMonth = amountThisMonth;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEstimateIncomeLastMonth(String estimateIncomeLastMonth) {
        this.estimateIncomeLastMonth = estimateIncomeLastMonth;
    }

    public void setEstimateIncomeThisMonth(String estimateIncomeThisMonth) {
        this.estimateIncomeThisMonth = estimateIncomeThisMonth;
    }

    public void setEstimateIncomeToday(String estimateIncomeToday) {
        this.estimateIncomeToday = estimateIncomeToday;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public void setIncreaseFansNumToday(String increaseFansNumToday) {
        this.increaseFansNumToday = increaseFansNumToday;
    }

    public void setIncreaseFansNumYesterday(String increaseFansNumYesterday) {
        this.increaseFansNumYesterday = increaseFansNumYesterday;
    }

    public void setLastMonthIncome(String lastMonthIncome) {
        this.lastMonthIncome = lastMonthIncome;
    }

    public void setLatestOrderTime(String latestOrderTime) {
        this.latestOrderTime = latestOrderTime;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setOrderNumLastMonth(String orderNumLastMonth) {
        this.orderNumLastMonth = orderNumLastMonth;
    }

    public void setOrderNumThisMonth(String orderNumThisMonth) {
        this.orderNumThisMonth = orderNumThisMonth;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public void setToSettleAmount(String toSettleAmount) {
        this.toSettleAmount = toSettleAmount;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
