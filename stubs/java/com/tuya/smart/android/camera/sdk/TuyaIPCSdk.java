/*
 * Stand-in for Tuya's SDK (not served): TuyaIPCSdk, the camera SDK's entry point: the home data it
 * shares with the home SDK (getHomeProxy) and the camera core (getCameraInstance).
 */
package com.tuya.smart.android.camera.sdk;

import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.camera.sdk.api.ICameraConfigInfo;
import com.tuya.smart.android.camera.sdk.api.ITuyaIPCCore;
import com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P;
import com.tuya.smart.camera.middleware.p2p.StandInCameraP2P;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.interior.api.ITuyaHomePlugin;

public class TuyaIPCSdk {
    /** Cameras of the stand-in have a digital zoom of up to four times. */
    private static final float MAX_SCALE_FACTOR = 4f;

    private static final ITuyaIPCCore CORE = new ITuyaIPCCore() {
        @Override
        public ITuyaSmartCameraP2P<Object> createCameraP2P(String devId) {
            return new StandInCameraP2P(devId);
        }

        @Override
        public ICameraConfigInfo getCameraConfig(String devId) {
            if (devId == null || TuyaHomeSdk.getDataInstance().getDeviceBean(devId) == null) {
                return null;
            }
            return () -> MAX_SCALE_FACTOR;
        }
    };

    public static ITuyaHomePlugin getHomeProxy() {
        return PluginManager.service(ITuyaHomePlugin.class);
    }

    public static ITuyaIPCCore getCameraInstance() {
        return CORE;
    }
}
