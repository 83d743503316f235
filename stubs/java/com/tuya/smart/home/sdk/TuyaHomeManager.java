/*
 * Stand-in for Tuya's SDK (not served): the home manager. Creates homes and lists them.
 */
package com.tuya.smart.home.sdk;

import android.text.TextUtils;

import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

import java.util.List;

public class TuyaHomeManager {
    private final StandInCloud cloud = StandInCloud.get();

    public void createHome(String name, double lon, double lat, String geoName, List<String> rooms,
                           ITuyaHomeResultCallback callback) {
        if (cloud.getCurrentUser() == null) {
            cloud.post(() -> callback.onError(StandInCloud.ERR_NOT_LOGIN, "用户未登录"));
        } else if (TextUtils.isEmpty(name)) {
            cloud.post(() -> callback.onError(StandInCloud.ERR_PARAM, "家庭名称不能为空"));
        } else {
            HomeBean home = cloud.createHome(name, lon, lat, geoName, rooms);
            cloud.post(() -> callback.onSuccess(home));
        }
    }

    public void queryHomeList(ITuyaResultCallback<List<HomeBean>> callback) {
        if (cloud.getCurrentUser() == null) {
            cloud.post(() -> callback.onError(StandInCloud.ERR_NOT_LOGIN, "用户未登录"));
        } else {
            List<HomeBean> homes = cloud.getHomes();
            cloud.post(() -> callback.onSuccess(homes));
        }
    }

    /** Nothing is held per listener, so there is nothing to release. */
    public void onDestroy() {
    }
}
