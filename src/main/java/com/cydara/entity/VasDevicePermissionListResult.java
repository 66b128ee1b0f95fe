/*
 * Pairs a coupon id with a list of per-device permission entries. The list has no default and
 * stays null until set, unlike the empty-string defaults inside each entry.
 */
package com.cydara.entity;

import java.util.List;

public class VasDevicePermissionListResult {
    /*
     * Fcouponid": "", "p_alert": "1", "p_live": "1", "p_storage": "1", "p_tel": "1", "device_id": "DeviceID"
     * */
    private String fcouponid;
    /**
     * Each element holds one device's flags; the getter returns the stored list itself.
     */
    private List<VasAllDevicePermissionReuslt> devices_packages;

    public String getFcouponid() {
        return fcouponid;
    }

    public void setFcouponid(String fcouponid) {
        this.fcouponid = fcouponid;
    }

    public List<VasAllDevicePermissionReuslt> getDevices_packages() {
        return devices_packages;
    }

    public void setDevices_packages(List<VasAllDevicePermissionReuslt> devices_packages) {
        this.devices_packages = devices_packages;
    }

    @Override
    public String toString() {
        return "VasDevicePermissionListResult{" +
                "fcouponid='" + fcouponid + '\'' +
                ", devices_packages=" + devices_packages +
                '}';
    }
}
