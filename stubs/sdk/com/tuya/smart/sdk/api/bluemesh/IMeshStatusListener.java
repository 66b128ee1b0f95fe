package com.tuya.smart.sdk.api.bluemesh;

/**
 * Stand-in for the Tuya bluemesh SDK's the mesh device status listener; no member is called.
 */
public interface IMeshStatusListener {
}
