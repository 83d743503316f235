/*
 * Stand-in for Tuya's SDK (not served): the pairing kit's common configuration (help page addresses). The stand-in has no help
 * pages, so the configuration it answers is empty.
 */
package com.tuya.smart.activator.core.api;

import com.tuya.smart.android.user.api.ICommonConfigCallback;
import com.tuya.smart.android.user.bean.CommonConfigBean;
import com.tuya.smart.home.sdk.StandInCloud;

public class TyActivatorDeviceCoreKit {
    public static final TyActivatorDeviceCoreKit INSTANCE = new TyActivatorDeviceCoreKit();

    public void getCommonServices(ICommonConfigCallback callback) {
        CommonConfigBean bean = new CommonConfigBean();
        StandInCloud.get().post(() -> callback.onSuccess(bean));
    }
}
