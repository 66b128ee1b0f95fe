package com.tuya.smart.common;

import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshOta;
import com.tuya.smart.android.blemesh.builder.TuyaBlueMeshOtaBuilder;

/**
 * Stand-in for the Tuya bluemesh SDK's SIG mesh firmware upgrade: the mesh radio is a device we
 * can't have, so it does nothing.
 */
public class SigMeshOtaImpl implements ITuyaBlueMeshOta {
    private final TuyaBlueMeshOtaBuilder otaBuilder;

    public SigMeshOtaImpl(TuyaBlueMeshOtaBuilder otaBuilder) {
        this.otaBuilder = otaBuilder;
    }
}
