/*
 * Describes one withdrawal entry: arrivalMoney as a string, withdrawalDate as a string, and two
 * int codes, status and withdrawalType, whose meanings this class does not define. Accessors are
 * plain, so unset codes read as 0 and the strings as null.
 */
package cn.calrilia.szj.bean.wallet;

public class lifeWithdrawRecordBean {

    private String arrivalMoney;
    private int status;
    private int withdrawalType;
    private String withdrawalDate;

    public String getArrivalMoney() {
        return arrivalMoney;
    }

    public int getStatus() {
        return status;
    }

    public String getWithdrawalDate() {
        return withdrawalDate;
    }

    public int getWithdrawalType() {
        return withdrawalType;
    }

    public void setArrivalMoney(String arrivalMoney) {
        this.arrivalMoney = arrivalMoney;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWithdrawalDate(String withdrawalDate) {
        this.withdrawalDate = withdrawalDate;
    }

    public void setWithdrawalType(int withdrawalType) {
        this.withdrawalType = withdrawalType;
    }
}
