/*
 * Stand-in for Tuya's SDK (not served): IRegistorIOTCListener: receives a camera session's
 * decoded video frames (width, height and the frame's bytes).
 */
package com.tuya.smart.camera.camerasdk.typlayer.callback;

public interface IRegistorIOTCListener {
    void receiveFrameData(int width, int height, byte[] data);
}
