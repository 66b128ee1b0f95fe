/*
 * Adds an upgrade flag string and an isPackage int to the HttpResult fields.
 */
package com.cydara.entity;

public class DeviceBindMasterResult extends HttpResult {
    private String LastUpgradeFlag;      // 设备升级信息
    // 是否下载升级包状态
    private int isPackage;

    public String getLastUpgradeFlag() {
        return LastUpgradeFlag;
    }

    public void setLastUpgradeFlag(String lastUpgradeFlag) {
        LastUpgradeFlag = lastUpgradeFlag;
    }

    public int getIsPackage() {
        return isPackage;
    }

    public void setIsPackage(int isPackage) {
        this.isPackage = isPackage;
    }

    @Override
    public String toString() {
        return "DeviceBindMasterResult{" +
                "LastUpgradeFlag='" + LastUpgradeFlag + '\'' +
                ", isPackage=" + isPackage +
                '}';
    }
}
