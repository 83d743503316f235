/*
 * Stand-in for Tuya's SDK (not served): OnP2PCameraListener, told when a camera's P2P session
 * changes state (0 connected, a negative value when the session was closed or lost).
 */
package com.tuya.smart.camera.camerasdk.typlayer.callback;

public interface OnP2PCameraListener {
    void onSessionStatusChanged(Object camera, int sessionId, int sessionStatus);
}
