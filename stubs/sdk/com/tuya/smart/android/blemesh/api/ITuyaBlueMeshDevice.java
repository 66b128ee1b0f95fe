package com.tuya.smart.android.blemesh.api;

/**
 * Stand-in for the Tuya bluemesh SDK's API of one Blue mesh or SIG mesh device; no member is
 * called.
 */
public interface ITuyaBlueMeshDevice {
}
