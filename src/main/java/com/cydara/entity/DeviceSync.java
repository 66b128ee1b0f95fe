/*
 * Holds one device record as string fields that start at fixed defaults: "0" for version, group
 * and permission, "1" for the drop flag, and empty text for the rest. The getters for secret key,
 * modify time and remark name change their values on the way out. Callers get "0" instead of an
 * empty key or a "null" time, and a remark name with no '|' or ','.
 */
package com.cydara.entity;

import android.text.TextUtils;

/**
 * 主要用于 LoadDeviceResult 获取到的数据转换
 */
public class DeviceSync {
    private String deviceID;
    private String deviceInfoVersion = "0";
    private String groupID = "0";
    private String permission = "0";
    private String secretKey = "";
    private String modifyTime = "";
    private String remarkName = "";
    private String dropFlag = "1";

    public DeviceSync() {}

    /**
     * deviceInfoVersion, groupID, permission and dropFlag keep their field defaults here;
     * modifyTime is stored as passed, without the "null" mapping that setModifyTime applies.
     */
    public DeviceSync(String deviceID, String secretKey, String modifyTime, String remarkName) {
        this.deviceID = deviceID;
        this.secretKey = secretKey;
        this.modifyTime = modifyTime;
        this.remarkName = remarkName;
    }

    public String getDropFlag() {
        return dropFlag;
    }

    public void setDropFlag(String dropFlag) {
        this.dropFlag = dropFlag;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getDeviceInfoVersion() {
        return deviceInfoVersion;
    }

    public void setDeviceInfoVersion(String deviceInfoVersion) {
        this.deviceInfoVersion = deviceInfoVersion;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public String getSecretKey() {
        // TextUtils.isEmpty also counts null as empty, so both null and "" come back as "0".
        if (TextUtils.isEmpty(secretKey)){
            return "0";
        }
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public String getModifyTime() {
        // The check is repeated here because the constructor stores modifyTime unchanged; only the
        // exact spellings "null" and "NULL" become "0", so "Null" passes through.
        return ("null".equals(modifyTime) || "NULL".equals(modifyTime)) ? "0" : modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = ("null".equals(modifyTime) || "NULL".equals(modifyTime)) ? "0" : modifyTime;
    }

    public String getRemarkName() {
        // Both characters are removed wherever they occur: "Home|A,B" is returned as "HomeAB", and
        // the stored value is left unchanged.
        return remarkName.replace("|", "").replace(",", "");
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    @Override
    public String toString() {
        return "SyncDeviceManger{" +
                "deviceID='" + deviceID + '\'' +
                ", deviceInfoVersion='" + deviceInfoVersion + '\'' +
                ", groupID='" + groupID + '\'' +
                ", permission='" + permission + '\'' +
                ", secretKey='" + secretKey + '\'' +
                ", modifyTime='" + modifyTime + '\'' +
                ", remarkName='" + remarkName + '\'' +
                ", dropFlag='" + dropFlag + '\'' +
                '}';
    }
}
