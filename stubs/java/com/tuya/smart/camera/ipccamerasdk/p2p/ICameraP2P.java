/*
 * Stand-in for Tuya's SDK (not served): ICameraP2P, the camera's P2P play modes (live preview and
 * playback of recordings); mute and snapshots apply to one mode.
 */
package com.tuya.smart.camera.ipccamerasdk.p2p;

public interface ICameraP2P {
    enum PLAYMODE {
        LIVE,
        PLAYBACK
    }
}
