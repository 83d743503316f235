/*
 * Stand-in for Tuya's panel bundle (not served): the cloud calls of a device's accessory list,
 * kept in memory per device; callbacks run at once.
 */
package com.tuya.smart.panel.base.accessory;

import android.text.TextUtils;

import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.panel.base.accessory.bean.AccessoryBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccessoryBusiness extends Business {
    private static final String API_LIST = "tuya.m.device.fitting.list";
    private static final String API_DELETE = "tuya.m.device.fitting.delete";
    private static final Map<String, List<AccessoryBean>> FITTINGS = new HashMap<>();

    private boolean destroyed;

    public void queryDeviceFittingList(String devId, ResultListener<ArrayList<AccessoryBean>> listener) {
        if (destroyed) {
            return;
        }
        if (TextUtils.isEmpty(devId)) {
            listener.onFailure(BusinessResponse.failure(API_LIST, "PARAM_ERROR", "devId is empty"), null, API_LIST);
            return;
        }
        ArrayList<AccessoryBean> list;
        synchronized (FITTINGS) {
            List<AccessoryBean> stored = FITTINGS.get(devId);
            list = stored == null ? new ArrayList<AccessoryBean>() : new ArrayList<>(stored);
        }
        listener.onSuccess(BusinessResponse.success(API_LIST, null), list, API_LIST);
    }

    /** Removes the accessory whose device id or key is fittingId (of that business type). */
    public void deleteDeviceFitting(String devId, String fittingId, int bizType, ResultListener<Boolean> listener) {
        if (destroyed) {
            return;
        }
        boolean removed = false;
        synchronized (FITTINGS) {
            List<AccessoryBean> stored = devId == null ? null : FITTINGS.get(devId);
            if (stored != null) {
                for (int i = 0; i < stored.size(); i++) {
                    AccessoryBean bean = stored.get(i);
                    String id = TextUtils.isEmpty(bean.getDevId()) ? bean.getKey() : bean.getDevId();
                    if (TextUtils.equals(id, fittingId) && bean.getBizType() == bizType) {
                        stored.remove(i);
                        removed = true;
                        break;
                    }
                }
            }
        }
        if (removed) {
            listener.onSuccess(BusinessResponse.success(API_DELETE, "true"), true, API_DELETE);
        } else {
            listener.onFailure(BusinessResponse.failure(API_DELETE, "FITTING_NOT_EXIST", "no accessory " + fittingId), false, API_DELETE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
    }
}
