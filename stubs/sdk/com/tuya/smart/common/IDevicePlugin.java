package com.tuya.smart.common;

import com.tuya.smart.sdk.bean.DeviceBean;

/**
 * Stand-in for the Tuya SDK's device plugin: its cache of device records.
 */
public interface IDevicePlugin {
    DeviceCache getDeviceCache();

    interface DeviceCache {
        DeviceBean getDeviceBean(String devId);
    }
}
