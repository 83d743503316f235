/*
 * Stand-in for Tuya's SDK (not served): the scene plugin.
 */
package com.tuya.smart.interior.api;

import com.tuya.smart.home.sdk.api.ITuyaHomeSceneManager;

public interface ITuyaScenePlugin {
    ITuyaHomeSceneManager getSceneManagerInstance();
}
