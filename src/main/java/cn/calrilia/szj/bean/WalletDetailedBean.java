/*
 * Holds one entry of a wallet detail listing: a date, a description, an integral amount with its
 * type, a url and the user level. Every value is stored and returned unchanged through plain
 * getters and setters, with no checks or conversion.
 */
package cn.calrilia.szj.bean;

/**
 * 获取钱包详单 bean
 */
public class WalletDetailedBean {

    private String date;
    private String desc;
    /**
     * The amount is kept as a String, so any parsing or arithmetic on it happens wherever it is
     * read.
     */
    private String integral;
    private String integralType;
    private String url;

    public String getDate() {
        return date;
    }

    public String getDesc() {
        return desc;
    }

    public String getIntegral() {
        return integral;
    }

    public String getIntegralType() {
        return integralType;
    }

    public String getUrl() {
        return url;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setIntegralType(String integralType) {
        this.integralType = integralType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    private int userLevel;

    @Override
    public String toString() {
        // Prints every field except url, so two entries that differ only in their link print the
        // same.
        return "WalletDetailedBean{" +
                "date='" + date + '\'' +
                ", desc='" + desc + '\'' +
                ", integral='" + integral + '\'' +
                ", integralType='" + integralType + '\'' +
                ", userLevel=" + userLevel +
                '}';
    }
}
