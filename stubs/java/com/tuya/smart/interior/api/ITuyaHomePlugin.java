/*
 * Stand-in for Tuya's SDK (not served): the home plugin (home instances and the data cache; a home's
 * patch lists each device's beacon category: its category when it is a beacon).
 */
package com.tuya.smart.interior.api;

import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.home.sdk.TuyaHome;
import com.tuya.smart.home.sdk.TuyaHomeData;
import com.tuya.smart.home.sdk.api.ITuyaHomePatch;
import com.tuya.smart.home.sdk.bean.DeviceBizPropBean;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public interface ITuyaHomePlugin {
    TuyaHome newHomeInstance(long homeId);

    TuyaHomeData getDataInstance();

    default ITuyaHomePatch newHomePatchInstance(long homeId) {
        return () -> {
            List<DeviceBizPropBean> list = new ArrayList<>();
            HomeBean home = StandInCloud.get().getHome(homeId);
            if (home != null) {
                for (DeviceBean device : home.getDeviceList()) {
                    DeviceBizPropBean bean = new DeviceBizPropBean();
                    bean.setDevId(device.getDevId());
                    bean.setBeaconCategory(device.isBeacon() ? device.getCategory() : null);
                    list.add(bean);
                }
            }
            return list;
        };
    }
}
