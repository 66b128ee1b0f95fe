package com.tuya.smart.common;

import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshClient;

/**
 * Stand-in for the Tuya bluemesh SDK's Blue mesh client, one for the app: the mesh radio is a
 * device we can't have, so it does nothing.
 */
public class BlueMeshClientImpl implements ITuyaBlueMeshClient {
    private static final BlueMeshClientImpl INSTANCE = new BlueMeshClientImpl();

    public static BlueMeshClientImpl getInstance() {
        return INSTANCE;
    }
}
