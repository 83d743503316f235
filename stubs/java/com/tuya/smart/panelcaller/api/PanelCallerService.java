/*
 * Stand-in for Tuya's SDK (not served): the panel caller. A known device's panel is requested
 * through the URL router (target "panel" with devId); an unknown or offline device gets a tip.
 */
package com.tuya.smart.panelcaller.api;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.tymodule_annotation.TYService;

@TYService("com.tuya.smart.panelcaller.api.AbsPanelCallerService")
public class PanelCallerService extends AbsPanelCallerService {
    @Override
    public void goPanelWithCheckAndTip(Activity activity, String devId) {
        if (activity == null) {
            return;
        }
        DeviceBean device = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
        if (device == null) {
            Toast.makeText(activity, "设备不存在或已被移除", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!Boolean.TRUE.equals(device.getIsOnline())) {
            Toast.makeText(activity, "设备已离线", Toast.LENGTH_SHORT).show();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("devId", devId);
        UrlRouter.execute(UrlRouter.makeBuilder(activity, "panel", bundle));
    }
}
