package com.tuya.smart.common;

import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshGroup;

/**
 * Stand-in for the Tuya bluemesh SDK's SIG mesh group: the mesh radio is a device we can't have, so
 * it does nothing.
 */
public class SigMeshGroupImpl implements ITuyaBlueMeshGroup {
    private final long groupId;

    public SigMeshGroupImpl(long groupId) {
        this.groupId = groupId;
    }
}
