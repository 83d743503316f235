/*
 * Stand-in for Tuya's SDK (not served): ITuyaIPCCore, the camera core: makes a device's P2P camera
 * and gives a camera's configuration (null for a device the cloud does not know).
 */
package com.tuya.smart.android.camera.sdk.api;

import com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P;

public interface ITuyaIPCCore {
    ITuyaSmartCameraP2P<Object> createCameraP2P(String devId);

    ICameraConfigInfo getCameraConfig(String devId);
}
