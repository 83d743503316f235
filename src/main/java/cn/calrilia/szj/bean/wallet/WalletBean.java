/*
 * Holds totalIncome and totalOutcome as strings beside walletLogs, a BasePageBean generic in the
 * entry type T, so the same holder serves any entry class. walletLogs stays null until set.
 */
package cn.calrilia.szj.bean.wallet;

import cn.calrilia.szj.base.bean.BasePageBean;

public class WalletBean<T> {

    private String totalOutcome;
    private BasePageBean<T> walletLogs;
    private String totalIncome;

    public String getTotalIncome() {
        return totalIncome;
    }

    public String getTotalOutcome() {
        return totalOutcome;
    }

    public BasePageBean<T> getWalletLogs() {
        return walletLogs;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public void setTotalOutcome(String totalOutcome) {
        this.totalOutcome = totalOutcome;
    }

    public void setWalletLogs(BasePageBean<T> walletLogs) {
        this.walletLogs = walletLogs;
    }
}
