/*
 * Stand-in for Tuya's SDK (not served): told when the cloud session has expired.
 */
package com.tuya.smart.sdk.api;

import android.content.Context;

public interface INeedLoginListener {
    void onNeedLogin(Context context);
}
