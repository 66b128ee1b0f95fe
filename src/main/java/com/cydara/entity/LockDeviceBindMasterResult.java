/*
 * Carries a device ID with its secret key and guest key, the same three fields as
 * GetDevicePwdResult, on top of the HttpResult fields. Unlike that class it overrides toString,
 * printing the superclass text and then all three values.
 */
package com.cydara.entity;

public class LockDeviceBindMasterResult extends HttpResult {

    private String DeviceID;
    private String SecretKey;            // 主设备密码
    private String GuestKey;             // 访客密码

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

    @Override
    public String toString() {
        return "LockDeviceBindMasterResult{" +
                super.toString() +
                "DeviceID='" + DeviceID + '\'' +
                ", SecretKey='" + SecretKey + '\'' +
                ", GuestKey='" + GuestKey + '\'' +
                '}';
    }
}
