/*
 * Stand-in for Tuya's SDK (not served): CertPinRefresher: only its result callback is used here.
 */
package com.tuya.smart.android.network.http.pin;

public class CertPinRefresher {
    /** Told whether a request succeeded. */
    public interface IResultCallback {
        void onSuccess();

        void onError(String code, String error);
    }
}
