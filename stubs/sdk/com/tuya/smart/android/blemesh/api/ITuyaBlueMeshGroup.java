package com.tuya.smart.android.blemesh.api;

/**
 * Stand-in for the Tuya bluemesh SDK's API of one mesh group; no member is called.
 */
public interface ITuyaBlueMeshGroup {
}
