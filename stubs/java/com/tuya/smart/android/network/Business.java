/*
 * Stand-in for Tuya's SDK (not served): Business, sends cloud API calls. The calls are answered in
 * memory by StandInCloudApis, at once on the calling thread; after onDestroy no listener is called.
 */
package com.tuya.smart.android.network;

import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.android.network.http.BusinessResult;
import com.tuya.smart.android.network.util.ParseHelper;

import java.util.ArrayList;

public class Business {

    public interface ResultListener<T> {
        void onFailure(BusinessResponse bizResponse, T bizResult, String apiName);

        void onSuccess(BusinessResponse bizResponse, T bizResult, String apiName);
    }

    private volatile boolean destroyed;

    public <T> void asyncRequest(TuyaApiParams params, Class<T> type, ResultListener<T> listener) {
        BusinessResult<T> result = syncRequest(params, type);
        deliver(result.getBizResponse(), result.getBizResult(), params, listener);
    }

    public <T> void asyncArrayList(TuyaApiParams params, Class<T> type, ResultListener<ArrayList<T>> listener) {
        BusinessResponse response = StandInCloudApis.call(params);
        ArrayList<T> list = null;
        if (response.isSuccess()) {
            try {
                list = ParseHelper.parse2ArrayList(response, type, null);
            } catch (RuntimeException e) {
                response = BusinessResponse.failure(params.getApiName(), "PARSE_ERROR", e.getMessage());
            }
        }
        deliver(response, list, params, listener);
    }

    /** Answers the call on the calling thread; the result is parsed into type on success. */
    public <T> BusinessResult<T> syncRequest(TuyaApiParams params, Class<T> type) {
        BusinessResponse response = StandInCloudApis.call(params);
        T value = null;
        if (response.isSuccess()) {
            try {
                value = ParseHelper.parse2Object(response, type, null);
            } catch (RuntimeException e) {
                response = BusinessResponse.failure(params.getApiName(), "PARSE_ERROR", e.getMessage());
            }
        }
        return new BusinessResult<>(response, value);
    }

    public void onDestroy() {
        destroyed = true;
    }

    private <T> void deliver(BusinessResponse response, T value, TuyaApiParams params, ResultListener<T> listener) {
        if (destroyed || listener == null) {
            return;
        }
        if (response.isSuccess()) {
            listener.onSuccess(response, value, params.getApiName());
        } else {
            listener.onFailure(response, null, params.getApiName());
        }
    }
}
