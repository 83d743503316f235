/*
 * Stand-in for Tuya's group bundle (not served): ConfigBusiness: asks the cloud for the group
 * bundle's configuration (API "tuya.m.device.group.config.get").
 */
package com.tuya.smart.group.business;

import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.group.mode.ConfigBean;

public class ConfigBusiness extends Business {
    public void getConfig(Business.ResultListener<ConfigBean> listener) {
        ApiParams params = new ApiParams("tuya.m.device.group.config.get", "1.0");
        params.setSessionRequire(true);
        asyncRequest(params, ConfigBean.class, listener);
    }
}
