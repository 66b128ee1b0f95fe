/*
 * Adds only an upgrade flag string to the HttpResult fields.
 */
package com.cydara.entity;

/**
 * Title: OptionDeviceResult
 * Description:
 *
 * 添加、更新、删除等接口返回消息
 */
public class OptionDeviceResult extends HttpResult {
    private String LastUpgradeFlag;      // 用户设备升级信息

    public String getLastUpgradeFlag() {
        return LastUpgradeFlag;
    }

    public void setLastUpgradeFlag(String lastUpgradeFlag){
        LastUpgradeFlag = lastUpgradeFlag;
    }

    @Override
    public String toString() {
        // The flag is printed without quotes, unlike the quoted string fields in the other
        // results' toString output.
        return "OptionDeviceResult{" + super.toString() +
                ", LastUpgradeFlag=" + LastUpgradeFlag +
                '}';
    }
}
