package com.tuya.smart.android.blemesh.builder;

/**
 * Stand-in for the Tuya bluemesh SDK's firmware upgrade settings: the device to upgrade.
 */
public class TuyaBlueMeshOtaBuilder {
    private String devId;

    public String getDevId() {
        return devId;
    }
}
