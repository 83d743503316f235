/*
 * One page of withdrawal records.
 */
package cn.calrilia.szj.bean;

import java.io.Serializable;
import java.util.List;

public class WithDrawRecordBean implements Serializable {
    private List<WithdrawRecord> records;
    private int size;

    public List<WithdrawRecord> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    /** A withdrawal: date, amount asked, amount paid out and status (0 = in progress, 1 = paid). */
    public static class WithdrawRecord implements Serializable {
        private String withdrawalDate;
        private String withdrawalPrice;
        private String arrivalMoney;
        private int status;

        public String getWithdrawalDate() {
            return withdrawalDate;
        }

        public String getWithdrawalPrice() {
            return withdrawalPrice;
        }

        public String getArrivalMoney() {
            return arrivalMoney;
        }

        public int getStatus() {
            return status;
        }
    }
}
