package com.tuya.smart.sdk.api.bluemesh;

/**
 * Stand-in for the Tuya bluemesh SDK's Blue mesh manager.
 */
public interface IBlueMeshManager {
    void onDestroy();
}
