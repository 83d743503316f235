/*
 * Stand-in for Tuya's scene bundle (not served): entry of the lighting scene SDK.
 */
package com.tuya.sdk.scene;

public final class TuyaLightSceneSdk {

    private static final TuyaLightSceneManager MANAGER = new TuyaLightSceneManager();

    private TuyaLightSceneSdk() {
    }

    public static TuyaLightScene newLightSceneInstance(String sceneId) {
        return new TuyaLightScene(sceneId);
    }

    public static TuyaLightSceneManager getTuyaLightSceneManagerInstance() {
        return MANAGER;
    }
}
