package com.tuya.smart.camera.camerasdk.typlayer.callback;

import com.tuya.smart.camera.camerasdk.bean.TuyaAudioFrameInfo;
import com.tuya.smart.camera.camerasdk.bean.TuyaVideoFrameInfo;

import java.nio.ByteBuffer;

/**
 * Stand-in for the Tuya camera SDK's stream listener: decoded video frames (Y, U and V planes),
 * decoded audio (PCM) and session state changes.
 */
public interface IRegistorIOTCListener {
    void receiveFrameYUVData(int sessionId, ByteBuffer pY, ByteBuffer pU, ByteBuffer pV,
                             TuyaVideoFrameInfo videoInfo, Object camera);

    void receivePCMData(int sessionId, ByteBuffer pPCM, TuyaAudioFrameInfo info, Object camera);

    void onSessionStatusChanged(Object camera, int sessionId, int errorId);
}
