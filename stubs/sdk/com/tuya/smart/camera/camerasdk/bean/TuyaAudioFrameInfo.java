package com.tuya.smart.camera.camerasdk.bean;

/**
 * Stand-in for the Tuya camera SDK's audio frame info: sample rate and channel count of the PCM.
 */
public class TuyaAudioFrameInfo {
    public int nSampleRate;
    public int nChannelNum;
}
