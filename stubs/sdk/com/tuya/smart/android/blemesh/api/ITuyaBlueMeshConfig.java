package com.tuya.smart.android.blemesh.api;

/**
 * Stand-in for the Tuya bluemesh SDK's API of the Blue mesh network set-up; no member is called.
 */
public interface ITuyaBlueMeshConfig {
}
