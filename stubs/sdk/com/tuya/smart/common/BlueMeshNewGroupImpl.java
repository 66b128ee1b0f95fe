package com.tuya.smart.common;

import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshGroup;

/**
 * Stand-in for the Tuya bluemesh SDK's group to be created in a mesh: the mesh radio is a device we
 * can't have, so it does nothing.
 */
public class BlueMeshNewGroupImpl implements ITuyaBlueMeshGroup {
    private final String meshId;
    private final String gatewayId;
    private final String groupName;

    public BlueMeshNewGroupImpl(String meshId, String gatewayId, String groupName) {
        this.meshId = meshId;
        this.gatewayId = gatewayId;
        this.groupName = groupName;
    }
}
