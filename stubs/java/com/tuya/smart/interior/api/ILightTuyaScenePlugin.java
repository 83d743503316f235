/*
 * Stand-in for Tuya's SDK (not served): the light scene plugin.
 */
package com.tuya.smart.interior.api;

import com.tuya.smart.home.sdk.api.ILightTuyaHomeSceneManager;

public interface ILightTuyaScenePlugin {
    ILightTuyaHomeSceneManager getLightSceneManagerInstance();
}
