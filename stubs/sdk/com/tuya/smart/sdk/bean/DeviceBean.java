package com.tuya.smart.sdk.bean;

/**
 * Stand-in for the Tuya SDK's device record: whether the device is a SIG mesh one.
 */
public class DeviceBean {
    private boolean sigMesh;

    public boolean isSigMesh() {
        return sigMesh;
    }
}
