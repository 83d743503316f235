/*
 * Stand-in for Tuya's SDK (not served): answers a current-home detail request; isAccurate tells whether it came from the cloud.
 */
package com.tuya.smart.commonbiz.api.family;

import com.tuya.smart.home.sdk.bean.HomeBean;

public interface ITuyaHomeResultCallbackEx {
    void onSuccess(HomeBean bean, boolean isAccurate);

    void onError(String errorCode, String errorMsg);
}
