/*
 * Opens the wifi input screen for one device on behalf of callers of the
 * TyActivatorWifiOperateService interface, under whose name it is registered. The callback is
 * stored in the shared ActivatorContext singleton first, then the activity starts with the device
 * id as the "devId" extra.
 */
package com.tuya.smart.activator.ui.kit;

import android.app.Activity;
import android.content.Intent;

import com.tuya.smart.activator.config.api.ITyWifiOperateCallback;
import com.tuya.smart.activator.config.api.TyActivatorWifiOperateService;
import com.tuya.smart.activator.ui.kit.activity.InputWifiActivity;
import com.tuya.smart.activator.ui.kit.constant.ActivatorContext;
import com.tuya.smart.tymodule_annotation.TYService;
import com.tuyasmart.stencil.utils.BaseActivityUtils;

@TYService("com.tuya.smart.activator.config.api.TyActivatorWifiOperateService")
public class TyActivatorWifiOperateServiceImpl extends TyActivatorWifiOperateService {
    @Override
    public void startWifiChangeOperate(Activity activity, String devId, ITyWifiOperateCallback callback) {
        // A null activity or callback ends the call silently, while a null devId is still passed
        // on.
        if (activity == null || callback == null) return;
        ActivatorContext.INSTANCE.setCurrentWifiOperateCallback(callback);
        Intent intent = new Intent(activity, InputWifiActivity.class);
        intent.putExtra("devId", devId);
        BaseActivityUtils.startActivity(activity, intent, 0, 3, false);
    }
}
