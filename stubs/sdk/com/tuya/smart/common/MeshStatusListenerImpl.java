package com.tuya.smart.common;

import com.tuya.smart.sdk.api.bluemesh.IMeshStatusListener;

/**
 * Stand-in for the Tuya bluemesh SDK's mesh status listener, one for the app: the mesh radio is a
 * device we can't have, so it does nothing.
 */
public class MeshStatusListenerImpl implements IMeshStatusListener {
    private static final MeshStatusListenerImpl INSTANCE = new MeshStatusListenerImpl();

    public static MeshStatusListenerImpl getInstance() {
        return INSTANCE;
    }
}
