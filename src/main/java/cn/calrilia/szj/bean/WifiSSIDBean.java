/*
 * Holds a nodeId together with the ssid and passwd of a Wi-Fi network, using plain getters and
 * setters.
 */
package cn.calrilia.szj.bean;

import androidx.annotation.Keep;

@Keep
public class WifiSSIDBean {

    private String nodeId;
    private String passwd;
    private String ssid;

    public String getNodeId() {
        return nodeId;
    }

    public String getPasswd() {
        return passwd;
    }

    public String getSsid() {
        return ssid;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }
}
