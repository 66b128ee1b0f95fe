package com.tuya.smart.camera.camerasdk.typlayer.callback;

import java.nio.ByteBuffer;

/**
 * Stand-in for the Tuya camera SDK's talk listener: the phone microphone's PCM, to be sent to the
 * camera while talking.
 */
public interface IRegistorTalkListener {
    void receiveSpeakerEchoData(ByteBuffer pPCM);
}
