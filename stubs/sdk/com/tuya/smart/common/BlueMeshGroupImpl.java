package com.tuya.smart.common;

import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshGroup;

/**
 * Stand-in for the Tuya bluemesh SDK's Blue mesh group: the mesh radio is a device we can't have,
 * so it does nothing.
 */
public class BlueMeshGroupImpl implements ITuyaBlueMeshGroup {
    private final long groupId;

    public BlueMeshGroupImpl(long groupId) {
        this.groupId = groupId;
    }
}
