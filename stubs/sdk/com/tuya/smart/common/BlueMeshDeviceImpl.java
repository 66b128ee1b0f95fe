package com.tuya.smart.common;

import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshDevice;

/**
 * Stand-in for the Tuya bluemesh SDK's Blue mesh device: the mesh radio is a device we can't have,
 * so it does nothing.
 */
public class BlueMeshDeviceImpl implements ITuyaBlueMeshDevice {
    private final String devId;

    public BlueMeshDeviceImpl(String devId) {
        this.devId = devId;
    }
}
