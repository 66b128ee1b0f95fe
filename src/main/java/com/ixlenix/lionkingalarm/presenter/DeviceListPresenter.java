/*
 * Declares the device-list presenter: one public call loads the device list and another sends a
 * defence update, both built from parameter maps.
 */
package com.ixlenix.lionkingalarm.presenter;

import com.ixlenix.lionkingalarm.iview.DeviceListView;

import java.util.Map;

public abstract class DeviceListPresenter implements BasePresenter<DeviceListView>{
    public abstract void requestData(Map<String, Object> map);

    public abstract void updateDefence(Map<String, Object> map);
}
