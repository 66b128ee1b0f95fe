/*
 * Each getter hands out one mesh object by device id, group id or builder, and most kinds come as
 * matching Blue mesh and SIG mesh pairs.
 */
package com.tuya.smart.common;

import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshClient;
import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshConfig;
import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshDevice;
import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshGroup;
import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshOta;
import com.tuya.smart.android.blemesh.api.ITuyaSigMeshClient;
import com.tuya.smart.android.blemesh.builder.TuyaBlueMeshOtaBuilder;
import com.tuya.smart.sdk.api.bluemesh.IBlueMeshManager;
import com.tuya.smart.sdk.api.bluemesh.IMeshStatusListener;
import com.tuya.smart.sdk.api.bluemesh.ISigMeshManager;

/**
 * Stand-in for the Tuya bluemesh SDK's service interface: where the mesh devices, groups,
 * managers, clients, set-up and upgrades are had.
 */
public interface IBlueMeshService {
    ITuyaBlueMeshDevice getBlueMeshDevice(String devId);

    ITuyaBlueMeshDevice getSigMeshDevice(String devId);

    ITuyaBlueMeshGroup getBlueMeshGroup(long groupId);

    ITuyaBlueMeshGroup getSigMeshGroup(long groupId);

    ITuyaBlueMeshGroup createBlueMeshGroup(String meshId, String gatewayId, String groupName);

    IBlueMeshManager getBlueMeshManager();

    ISigMeshManager getSigMeshManager();

    void destroyBlueMeshManager();

    IMeshStatusListener getMeshStatusListener();

    ITuyaBlueMeshClient getBlueMeshClient();

    ITuyaSigMeshClient getSigMeshClient();

    ITuyaBlueMeshConfig getBlueMeshConfig();

    ITuyaBlueMeshOta getBlueMeshOta(TuyaBlueMeshOtaBuilder otaBuilder);
}
