package com.tuya.smart.common;

import com.tuya.smart.sdk.api.bluemesh.IBlueMeshManager;

/**
 * Stand-in for the Tuya bluemesh SDK's Blue mesh manager, one for the app: the mesh radio is a
 * device we can't have, so it does nothing.
 */
public class BlueMeshManagerImpl implements IBlueMeshManager {
    private static final BlueMeshManagerImpl INSTANCE = new BlueMeshManagerImpl();

    public static BlueMeshManagerImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public void onDestroy() {
    }
}
