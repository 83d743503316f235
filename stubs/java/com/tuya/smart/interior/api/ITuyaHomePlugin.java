/*
 * Stand-in for Tuya's SDK (not served): the home plugin (home instances and the data cache).
 */
package com.tuya.smart.interior.api;

import com.tuya.smart.home.sdk.TuyaHome;
import com.tuya.smart.home.sdk.TuyaHomeData;

public interface ITuyaHomePlugin {
    TuyaHome newHomeInstance(long homeId);

    TuyaHomeData getDataInstance();
}
