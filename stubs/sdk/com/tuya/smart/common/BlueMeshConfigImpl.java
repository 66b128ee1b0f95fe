package com.tuya.smart.common;

import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshConfig;

/**
 * Stand-in for the Tuya bluemesh SDK's mesh set-up: the mesh radio is a device we can't have, so it
 * does nothing.
 */
public class BlueMeshConfigImpl implements ITuyaBlueMeshConfig {
}
