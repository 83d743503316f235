/*
 * WeChat pay order from the server, as the WeChat pay request needs it.
 */
package cn.calrilia.szj.bean;

import java.io.Serializable;

public class WxPayBean implements Serializable {
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
