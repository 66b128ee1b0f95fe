/*
 * Describes a device shared with this user on top of the HttpResult fields: the device ID and its
 * guest key, the sharer's ID and name, the device's remark name, and the permission granted. All
 * six values are plain strings with no parsing or defaults, so any field that is never set reads
 * as null.
 */
package com.cydara.entity;

public class GetSharedDeviceInfoResult extends HttpResult {
    private String DeviceID;
    private String GuestKey;
    private String SharerID;
    private String SharerName;
    private String DeviceRemarkName;
    /**
     * Kept as a raw string here, while GetGuestListResult.GuestListBean parses its Permission into
     * a long on read.
     */
    private String Permission;           // 权限

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public String getGuestKey() {
        return GuestKey;
    }

    public void setGuestKey(String guestKey) {
        GuestKey = guestKey;
    }

    public String getSharerID() {
        return SharerID;
    }

    public void setSharerID(String sharerID) {
        SharerID = sharerID;
    }

    public String getSharerName() {
        return SharerName;
    }

    public void setSharerName(String sharerName) {
        SharerName = sharerName;
    }

    public String getDeviceRemarkName() {
        return DeviceRemarkName;
    }

    public void setDeviceRemarkName(String deviceRemarkName) {
        DeviceRemarkName = deviceRemarkName;
    }

    public String getPermission() {
        return Permission;
    }

    public void setPermission(String permission) {
        Permission = permission;
    }

    @Override
    public String toString() {
        // The superclass text comes first, followed by the six fields.
        return "GetSharedDeviceInfoResult{" +
                super.toString() +
                "DeviceID='" + DeviceID + '\'' +
                ", GuestKey='" + GuestKey + '\'' +
                ", SharerID='" + SharerID + '\'' +
                ", SharerName='" + SharerName + '\'' +
                ", DeviceRemarkName='" + DeviceRemarkName + '\'' +
                ", Permission='" + Permission + '\'' +
                '}';
    }
}
