package com.tuya.smart.common;

import com.tuya.smart.android.blemesh.api.ITuyaSigMeshClient;

/**
 * Stand-in for the Tuya bluemesh SDK's SIG mesh client, one for the app: the mesh radio is a device
 * we can't have, so it does nothing.
 */
public class SigMeshClientImpl implements ITuyaSigMeshClient {
    private static final SigMeshClientImpl INSTANCE = new SigMeshClientImpl();

    public static SigMeshClientImpl getInstance() {
        return INSTANCE;
    }
}
