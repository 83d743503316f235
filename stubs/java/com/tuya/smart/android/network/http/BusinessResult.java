/*
 * Stand-in for Tuya's SDK (not served): BusinessResult, what a blocking cloud call gives back: the
 * response and its parsed result.
 */
package com.tuya.smart.android.network.http;

public class BusinessResult<T> {
    private final BusinessResponse bizResponse;
    private final T bizResult;

    public BusinessResult(BusinessResponse bizResponse, T bizResult) {
        this.bizResponse = bizResponse;
        this.bizResult = bizResult;
    }

    public BusinessResponse getBizResponse() {
        return bizResponse;
    }

    public T getBizResult() {
        return bizResult;
    }
}
