package com.tuya.smart.common;

import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshDevice;

/**
 * Stand-in for the Tuya bluemesh SDK's SIG mesh device: the mesh radio is a device we can't have,
 * so it does nothing.
 */
public class SigMeshDeviceImpl implements ITuyaBlueMeshDevice {
    private final String devId;

    public SigMeshDeviceImpl(String devId) {
        this.devId = devId;
    }
}
