/*
 * Stand-in for Tuya's SDK (not served): ICameraP2P.
 */
package com.tuya.smart.camera.ipccamerasdk.p2p;

public interface ICameraP2P {
}
