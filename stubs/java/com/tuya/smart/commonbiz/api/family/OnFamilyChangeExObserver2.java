/*
 * Stand-in for Tuya's SDK (not served): told when the current home changes, is removed or no home is left.
 */
package com.tuya.smart.commonbiz.api.family;

import com.tuya.smart.home.sdk.bean.HomeBean;

import java.util.List;

public interface OnFamilyChangeExObserver2 {
    void onCurrentFamilyRemoved(long pastHomeId, String currentHomeName, boolean isNoFamily);

    void onNotifyNoneFamily();

    void onNotifyNoneFamily(boolean isNoFamily);

    void onNotifyAvailableFamiliesChanged(List<HomeBean> list, HomeBean currentHomeBean);

    void onCurrentFamilyNameChanged(String name);

    void onFamilyShift(long homeId, String name);
}
