/*
 * Holds one device's package permissions as string flags, where the existing comments give "0" for
 * absent and "1" for present. Every field starts as an empty string, so an unset value reads ""
 * rather than null.
 */
package com.cydara.entity;

public class VasAllDevicePermissionReuslt {
    private String device_id = ""; //设备ID //String
    /**
     * Because of the "" default, a flag that was never set matches neither "0" nor "1", so callers
     * must test for both values.
     */
    private String p_storage = ""; //是否拥有云存套餐权限 0:没有 1:有
    private String p_alert = ""; //是否拥有云报警套餐权限 0:没有 1:有
    private String p_live = ""; //是否拥有实时套餐权限 0:没有 1:有
    private String p_tel = ""; //是否拥有电话套餐权限 0:没有 1:有


    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getP_storage() {
        return p_storage;
    }

    public void setP_storage(String p_storage) {
        this.p_storage = p_storage;
    }

    public String getP_alert() {
        return p_alert;
    }

    public void setP_alert(String p_alert) {
        this.p_alert = p_alert;
    }

    public String getP_live() {
        return p_live;
    }

    public void setP_live(String p_live) {
        this.p_live = p_live;
    }

    public String getP_tel() {
        return p_tel;
    }

    public void setP_tel(String p_tel) {
        this.p_tel = p_tel;
    }

    @Override
    public String toString() {
        // Each flag is quoted, so an empty value prints as ''.
        return "VasAllDevicePermissionReuslt{" +
                "device_id='" + device_id + '\'' +
                ", p_storage='" + p_storage + '\'' +
                ", p_alert='" + p_alert + '\'' +
                ", p_live='" + p_live + '\'' +
                ", p_tel='" + p_tel + '\'' +
                '}';
    }
}
