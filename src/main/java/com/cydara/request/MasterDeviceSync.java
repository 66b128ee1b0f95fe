/*
 * Plain holder for one device-sync request, pairing a DeviceSync entry with a guest key, a numeric
 * id and a MAC address string. It has no logic beyond its constructors and accessors.
 */
package com.cydara.request;

import com.cydara.entity.DeviceSync;

/**
 * The no-argument constructor leaves both strings and deviceSync null and customID zero until the
 * setters fill them.
 */
public class MasterDeviceSync {

    private String guestKey;
    private DeviceSync deviceSync;
    private int customID;
    private String macAddr;

    public MasterDeviceSync() {

    }

    public MasterDeviceSync(String guestKey, DeviceSync sync, int customID, String macAddr) {
        this.guestKey = guestKey;
        this.deviceSync = sync;
        this.customID = customID;
        this.macAddr = macAddr;
    }

    public String getGuestKey() {
        return guestKey;
    }

    public void setGuestKey(String guestKey) {
        this.guestKey = guestKey;
    }

    public DeviceSync getDeviceSync() {
        return deviceSync;
    }

    public void setDeviceSync(DeviceSync deviceSync) {
        this.deviceSync = deviceSync;
    }

    public int getCustomID() {
        return customID;
    }

    public void setCustomID(int customID) {
        this.customID = customID;
    }

    public String getMacAddr() {
        return macAddr;
    }

    public void setMacAddr(String macAddr) {
        this.macAddr = macAddr;
    }

    /**
     * Prints only guestKey and deviceSync, leaving out customID and macAddr. It calls
     * deviceSync.toString() directly, so deviceSync must be set before printing.
     */
    @Override
    public String toString() {
        return "MasterDeviceSync{" +
                "guestKey='" + guestKey + '\'' +
                ", deviceSync=" + deviceSync.toString() +
                '}';
    }
}
