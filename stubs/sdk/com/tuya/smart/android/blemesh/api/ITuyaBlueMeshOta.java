package com.tuya.smart.android.blemesh.api;

/**
 * Stand-in for the Tuya bluemesh SDK's API of a mesh device's firmware upgrade; no member is
 * called.
 */
public interface ITuyaBlueMeshOta {
}
