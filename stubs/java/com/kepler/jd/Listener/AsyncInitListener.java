/*
 * Stand-in for JD Kepler SDK (not served): callback of the SDK's asynchronous init.
 */
package com.kepler.jd.Listener;

public interface AsyncInitListener {
    void onSuccess();

    void onFailure();
}
