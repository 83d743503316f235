/*
 * Stand-in for Tuya's scene bundle (not served): one lighting scene: run or delete it.
 */
package com.tuya.sdk.scene;

import com.tuya.light.android.callback.ITuyaLightResultCallback;

public class TuyaLightScene {

    private final String sceneId;

    TuyaLightScene(String sceneId) {
        this.sceneId = sceneId;
    }

    public void executeLightScene(long homeId, ITuyaLightResultCallback callback) {
        TuyaLightSceneSdk.getTuyaLightSceneManagerInstance().execute(homeId, sceneId, callback);
    }

    public void deleteLightScene(long homeId, ITuyaLightResultCallback callback) {
        TuyaLightSceneSdk.getTuyaLightSceneManagerInstance().delete(homeId, sceneId, callback);
    }
}
