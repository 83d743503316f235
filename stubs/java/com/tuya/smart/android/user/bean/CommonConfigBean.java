/*
 * Stand-in for Tuya's SDK (not served): common configuration: help page addresses.
 */
package com.tuya.smart.android.user.bean;

public class CommonConfigBean {
    private String method_url;
    private String router_help;

    public String getMethod_url() {
        return method_url;
    }

    public void setMethod_url(String method_url) {
        this.method_url = method_url;
    }

    public String getRouter_help() {
        return router_help;
    }

    public void setRouter_help(String router_help) {
        this.router_help = router_help;
    }
}
