package com.tuya.smart.android.blemesh.api;

/**
 * Stand-in for the Tuya bluemesh SDK's API of the Blue mesh client (scanning and connecting); no
 * member is called.
 */
public interface ITuyaBlueMeshClient {
}
