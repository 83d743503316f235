/*
 * Stand-in for Tuya's SDK (not served): NearUnlockBusiness, the cloud calls of lock geofences. The
 * stand-in cloud keeps the geofences of each user in memory; callbacks run at once. Without a
 * signed-in user the list call fails.
 */
package com.tuya.smart.nearunlock.business;

import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.nearunlockapi.bean.LocationInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NearUnlockBusiness extends Business {
    private static final String API_LIST = "tuya.m.geofence.user.list";
    private static final Map<String, List<LocationInfoBean>> FENCES_BY_USER = new HashMap<>();

    /** The geofences of the signed-in user. */
    public void getCurUserGeoFenceInfo(ResultListener<ArrayList<LocationInfoBean>> listener) {
        User user = TuyaHomeSdk.getUserInstance().getUser();
        if (user == null || user.getUid() == null) {
            listener.onFailure(BusinessResponse.failure(API_LIST, "USER_SESSION_INVALID", "not signed in"), null, API_LIST);
            return;
        }
        ArrayList<LocationInfoBean> list;
        synchronized (FENCES_BY_USER) {
            List<LocationInfoBean> fences = FENCES_BY_USER.get(user.getUid());
            list = fences == null ? new ArrayList<LocationInfoBean>() : new ArrayList<>(fences);
        }
        listener.onSuccess(BusinessResponse.success(API_LIST, null), list, API_LIST);
    }
}
