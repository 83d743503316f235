/*
 * Stand-in for Tuya's SDK (not served): a mesh device found by a search.
 */
package com.tuya.smart.android.blemesh.bean;

public class SearchDeviceBean {
    private String macAdress;

    public String getMacAdress() {
        return macAdress;
    }

    public void setMacAdress(String macAdress) {
        this.macAdress = macAdress;
    }
}
