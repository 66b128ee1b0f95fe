/*
 * Holds a device ID with its secret key and guest key; the fields are package-private, and with no
 * toString override, printing uses the inherited version.
 */
package com.cydara.entity;

/**
 * 获取设备密码返回参数结构
 */
public class GetDevicePwdResult extends HttpResult {
    String DeviceID;
    String SecretKey;
    String GuestKey;

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public String getSecretKey() {
        return SecretKey;
    }

    public void setSecretKey(String secretKey) {
        SecretKey = secretKey;
    }

    public String getGuestKey() {
        return GuestKey;
    }

    public void setGuestKey(String guestKey) {
        GuestKey = guestKey;
    }
}
