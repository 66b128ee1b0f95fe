/*
 * Holds a device list reply: total, returned and remaining counts, the DeviceInfo string, and a
 * '|'-separated list of devices to check for upgrades. getDevices turns DeviceInfo into DeviceSync
 * objects through DeviceInfoCastUtils, and getRetUpgCheckList splits UpgCheckList into its items.
 */
package com.cydara.entity;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.cydara.utils.DeviceInfoCastUtils;

import java.util.List;

/**
 * Title: LoadDeviceResult
 * Description:
 * 加载所有设备信息返回
 */
public class LoadDeviceResult extends HttpResult {
    private String LastUpgradeFlag;      // 用户设备升级信息
    private String AllDeviceCount;       // 返回信息信息的所有设备数量
    private String ResponeCount;         // 当前返回的设备数量
    /**
     * The only count held as an int; the other counts are stored as strings and not parsed here.
     */
    private int SurplusCount;            // 未返回的设备数量
    private String DeviceInfo;           // 设备所有信息
    private String UpgCheckList;         // 轮询检查升级的设备信息

    public List<DeviceSync> getDevices(){
        // The parsing is done entirely by DeviceInfoCastUtils and runs again on every call, so a
        // caller that uses the list more than once should keep it.
        return DeviceInfoCastUtils.getDevices(getDeviceInfo());
    }

    public String getLastUpgradeFlag() {
        return LastUpgradeFlag;
    }

    public void setLastUpgradeFlag(String lastUpgradeFlag) {
        LastUpgradeFlag = lastUpgradeFlag;
    }

    public String getAllDeviceCount() {
        return AllDeviceCount;
    }

    public void setAllDeviceCount(String allDeviceCount) {
        AllDeviceCount = allDeviceCount;
    }

    public String getResponeCount() {
        return ResponeCount;
    }

    public void setResponeCount(String responeCount) {
        ResponeCount = responeCount;
    }

    public int getSurplusCount() {
        return SurplusCount;
    }

    public void setSurplusCount(int surplusCount) {
        SurplusCount = surplusCount;
    }

    public String getDeviceInfo() {
        return DeviceInfo;
    }

    public void setDeviceInfo(String deviceInfo) {
        DeviceInfo = deviceInfo;
    }

    public String getUpgCheckList() {
        return UpgCheckList;
    }

    public void setUpgCheckList(String upgCheckList) {
        UpgCheckList = upgCheckList;
    }

    @NonNull
    public String[] getRetUpgCheckList() {
        // Null or empty gives an empty array, which keeps the @NonNull promise; otherwise "a|b|c"
        // gives three items, and String.split drops trailing empty items, so "a|b|" gives two.
        if (!TextUtils.isEmpty(UpgCheckList)) {
            return UpgCheckList.split("\\|");
        }
        return new String[0];
    }

    @Override
    public String toString() {
        return "LoadDeviceResult{" + super.toString() +
                ", LastUpgradeFlag='" + LastUpgradeFlag + '\'' +
                ", AllDeviceCount='" + AllDeviceCount + '\'' +
                ", ResponeCount='" + ResponeCount + '\'' +
                ", SurplusCount=" + SurplusCount +
                ", DeviceInfo='" + DeviceInfo + '\'' +
                ", UpgCheckList='" + UpgCheckList + '\'' +
                '}';
    }
}
