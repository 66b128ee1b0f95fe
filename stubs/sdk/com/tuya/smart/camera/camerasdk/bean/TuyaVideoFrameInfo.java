package com.tuya.smart.camera.camerasdk.bean;

/**
 * Stand-in for the Tuya camera SDK's video frame info: size and time stamp of one frame.
 */
public class TuyaVideoFrameInfo {
    public int nWidth;
    public int nHeight;
    public long nTimeStamp;

    public TuyaVideoFrameInfo(int nWidth, int nHeight, long nTimeStamp) {
        this.nWidth = nWidth;
        this.nHeight = nHeight;
        this.nTimeStamp = nTimeStamp;
    }
}
