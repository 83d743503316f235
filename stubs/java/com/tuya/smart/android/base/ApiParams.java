/*
 * Stand-in for Tuya's SDK (not served): ApiParams, the app-side form of a cloud API call.
 */
package com.tuya.smart.android.base;

import com.tuya.smart.android.network.TuyaApiParams;

public class ApiParams extends TuyaApiParams {
    public ApiParams(String apiName, String apiVersion) {
        super(apiName, apiVersion);
    }
}
