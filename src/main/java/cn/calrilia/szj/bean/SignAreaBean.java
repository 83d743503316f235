/*
 * Holds the figures for one signed area: the area text, a bound node count, income, total amount
 * and total order count.
 */
package cn.calrilia.szj.bean;

/**
 * 功能：签约区域信息的对象<br>
 */


public class SignAreaBean {

    private String signArea;
    /**
     * Every figure, counts included, is kept as a String, so a caller that adds or compares them
     * must parse first and deal with null or non-numeric text there.
     */
    private String bindNodeNum;
    private String income;
    private String totalAmount;
    private String totalOrderNum;

    public String getBindNodeNum() {
        return bindNodeNum;
    }

    public String getIncome() {
        return income;
    }

    public String getSignArea() {
        return signArea;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalOrderNum() {
        return totalOrderNum;
    }

    public void setBindNodeNum(String bindNodeNum) {
        this.bindNodeNum = bindNodeNum;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setSignArea(String signArea) {
        this.signArea = signArea;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalOrderNum(String totalOrderNum) {
        this.totalOrderNum = totalOrderNum;
    }
}
