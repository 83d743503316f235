/*
 * Stand-in for Tuya's SDK (not served): receives the current home's detail.
 */
package com.tuya.smart.commonbiz.api.family;

import com.tuya.smart.home.sdk.bean.HomeBean;

public interface OnFamilyDetailObserver {
    void onGetCurrentFamilyDetail(HomeBean result);
}
