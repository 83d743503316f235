/*
 * Stand-in for Tuya's SDK (not served): ProgressCallBack, progress of a running camera operation
 * (such as a download) in percent, with the operation's extra data.
 */
package com.tuya.smart.camera.camerasdk.typlayer.callback;

public interface ProgressCallBack {
    void onProgress(int sessionId, int requestId, int progress, Object data);
}
