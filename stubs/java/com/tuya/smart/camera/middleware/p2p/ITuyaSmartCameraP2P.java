/*
 * Stand-in for Tuya's SDK (not served): ITuyaSmartCameraP2P.
 */
package com.tuya.smart.camera.middleware.p2p;

public interface ITuyaSmartCameraP2P {
}
