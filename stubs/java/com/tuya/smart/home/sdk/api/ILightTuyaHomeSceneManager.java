/*
 * Stand-in for Tuya's SDK (not served): registers listeners for the light scene list synced from
 * the cloud.
 */
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.sdk.api.ILightDevSceneListUpdateListener;

public interface ILightTuyaHomeSceneManager {
    void reisterDevSceneListUpdateListener(ILightDevSceneListUpdateListener listener);

    void unRegisterDevSceneListUpdateListener(ILightDevSceneListUpdateListener listener);
}
