/*
 * Stand-in for Tuya's SDK (not served): BusinessResponse, the answer to one cloud API call: success
 * or an error code and message, and the result as JSON text, with the time it was made (seconds).
 */
package com.tuya.smart.android.network.http;

public class BusinessResponse {
    private final String apiName;
    private final boolean success;
    private final String result;
    private final String errorCode;
    private final String errorMsg;
    private final long t = System.currentTimeMillis() / 1000;

    private BusinessResponse(String apiName, boolean success, String result, String errorCode, String errorMsg) {
        this.apiName = apiName;
        this.success = success;
        this.result = result;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public static BusinessResponse success(String apiName, String resultJson) {
        return new BusinessResponse(apiName, true, resultJson, null, null);
    }

    public static BusinessResponse failure(String apiName, String errorCode, String errorMsg) {
        return new BusinessResponse(apiName, false, null, errorCode, errorMsg);
    }

    public String getApiName() {
        return apiName;
    }

    public boolean isSuccess() {
        return success;
    }

    /** The result as JSON text (null on failure). */
    public String getResult() {
        return result;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /** When the answer was made, in seconds since 1970. */
    public long getT() {
        return t;
    }
}
