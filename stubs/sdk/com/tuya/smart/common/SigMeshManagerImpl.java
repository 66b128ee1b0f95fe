package com.tuya.smart.common;

import com.tuya.smart.sdk.api.bluemesh.ISigMeshManager;

/**
 * Stand-in for the Tuya bluemesh SDK's SIG mesh manager, one for the app: the mesh radio is a
 * device we can't have, so it does nothing.
 */
public class SigMeshManagerImpl implements ISigMeshManager {
    private static final SigMeshManagerImpl INSTANCE = new SigMeshManagerImpl();

    public static SigMeshManagerImpl getInstance() {
        return INSTANCE;
    }
}
