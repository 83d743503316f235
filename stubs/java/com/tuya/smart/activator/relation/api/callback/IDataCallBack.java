/*
 * Stand-in for Tuya's SDK (not served): answers a data request of the pairing kit.
 */
package com.tuya.smart.activator.relation.api.callback;

public interface IDataCallBack<T> {
    void onSuccess(T result);

    void onError(String code, String error);
}
