/*
 * Stand-in for Tuya's SDK (not served): answers a pairing guide request.
 */
package com.tuya.smart.activator.guide.api.callback;

public interface IResultResponse<T> {
    void onSuccess(T result);

    void onError(String code, String error);
}
