/*
 * Stand-in for Tuya's SDK (not served): ProductBean: what a device's product supports (here only
 * whether it joins standard groups).
 */
package com.tuya.smart.sdk.bean;

public class ProductBean {
    private boolean supportSGroup;

    public boolean isSupportSGroup() {
        return supportSGroup;
    }

    public void setSupportSGroup(boolean supportSGroup) {
        this.supportSGroup = supportSGroup;
    }
}
