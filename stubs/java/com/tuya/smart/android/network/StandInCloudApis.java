/*
 * Stand-in for Tuya's SDK (not served): answers the cloud API calls the app's bundles make through
 * Business, computed from the in-memory homes of the SDK stand-in. An API it does not know answers
 * API_OR_API_VERSION_WRONG, as the cloud does.
 */
package com.tuya.smart.android.network;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

final class StandInCloudApis {

    private StandInCloudApis() {
    }

    static BusinessResponse call(TuyaApiParams params) {
        if (params == null || params.getApiName() == null) {
            return BusinessResponse.failure(null, "PARAM_ERROR", "no API name");
        }
        String api = params.getApiName();
        if ("tuya.m.assistant.recommend.statement".equals(api)) {
            return recommendStatements(params);
        }
        return BusinessResponse.failure(api, "API_OR_API_VERSION_WRONG", "unknown API " + api + " " + params.getApiVersion());
    }

    /** Up to size spoken commands for the home: "打开" and the name of each device, in home order. */
    private static BusinessResponse recommendStatements(TuyaApiParams params) {
        String api = params.getApiName();
        long homeId = toLong(params.getPostData().get("homeId"));
        HomeBean home = homeId == 0 ? null : TuyaHomeSdk.getDataInstance().getHomeBean(homeId);
        if (home == null) {
            return BusinessResponse.failure(api, "HOME_NOT_EXIST", "no home " + homeId);
        }
        long size = params.getPostData().containsKey("size") ? toLong(params.getPostData().get("size")) : 3;
        List<String> statements = new ArrayList<>();
        if (home.getDeviceList() != null) {
            for (DeviceBean device : home.getDeviceList()) {
                if (statements.size() >= size) {
                    break;
                }
                if (device.getName() != null && !device.getName().isEmpty()) {
                    statements.add("打开" + device.getName());
                }
            }
        }
        return BusinessResponse.success(api, JSON.toJSONString(statements));
    }

    private static long toLong(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value == null ? 0 : Long.parseLong(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
