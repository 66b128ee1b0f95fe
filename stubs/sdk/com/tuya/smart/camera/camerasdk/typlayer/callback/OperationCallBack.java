package com.tuya.smart.camera.camerasdk.typlayer.callback;

/**
 * Stand-in for the Tuya camera SDK's operation callback: the answer to one camera request, with the
 * device's reply as JSON text on success.
 */
public interface OperationCallBack {
    void onSuccess(int sessionId, int requestId, String data, Object camera);

    void onFailure(int sessionId, int requestId, int errCode, Object camera);
}
