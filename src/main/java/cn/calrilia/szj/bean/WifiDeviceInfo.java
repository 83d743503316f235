/*
 * The router (node) the app is bound to: id, local API token, WAN mode and whether the app is
 * connected to it.
 */
package cn.calrilia.szj.bean;

import java.io.Serializable;

public class WifiDeviceInfo implements Serializable {
    private String id;
    private String token;
    private String wan;
    private boolean connect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getWan() {
        return wan;
    }

    public void setWan(String wan) {
        this.wan = wan;
    }

    public boolean isConnect() {
        return connect;
    }

    public void setConnect(boolean connect) {
        this.connect = connect;
    }
}
