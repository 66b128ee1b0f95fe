package com.tuya.smart.sdk.api.bluemesh;

/**
 * Stand-in for the Tuya bluemesh SDK's the SIG mesh manager; no member is called.
 */
public interface ISigMeshManager {
}
