/*
 * Stand-in for Tuya's SDK (not served): OperationDelegateCallBack, the outcome of one camera
 * operation: onSuccess with the session id, the request id and the operation's data (a JSON
 * string or a plain value), or onFailure with the session id, the request id and an error code.
 */
package com.tuya.smart.camera.camerasdk.typlayer.callback;

public interface OperationDelegateCallBack {
    void onSuccess(int sessionId, int requestId, String data);

    void onFailure(int sessionId, int requestId, int errCode);
}
