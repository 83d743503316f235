/*
 * Pairs a result string with an int action code; both are plain fields that read as null and 0
 * until set.
 */
package cn.calrilia.szj.bean.tuya;

public class QrBean {

    private String qrResult;
    private int action;

    public int getAction() {
        return action;
    }

    public String getQrResult() {
        return qrResult;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setQrResult(String qrResult) {
        this.qrResult = qrResult;
    }
}
