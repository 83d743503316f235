/*
 * Stand-in for Tuya's SDK (not served): reports a (mesh) device pairing step by step.
 */
package com.tuya.smart.activator.core.api.listener;

import com.tuya.smart.activator.core.api.bean.TyDeviceActiveErrorBean;
import com.tuya.smart.activator.core.api.bean.TyDeviceActiveLimitBean;
import com.tuya.smart.sdk.bean.DeviceBean;

public interface ITyMeshDeviceActiveListener {
    void onFind(String id);

    void onBind(String id);

    void onActiveSuccess(DeviceBean deviceBean);

    void onActiveLimited(TyDeviceActiveLimitBean limitBean);

    void onActiveError(TyDeviceActiveErrorBean errorBean);

    void onFinish();
}
