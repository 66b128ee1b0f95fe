package com.ixlenix.lionkingalarm.bean;

import java.io.Serializable;

/**
 * 设备信息
 */

public class DeviceInfoBean implements Serializable {
    // 平台编号
    public String platformId;
    // 设备编号
    public String id;
    // 设备名
    public String name;
    // 设备密码
    public String password;
    // 设备种类
    public String kind;
    /**
     * kindValue has no label of its own and sits next to kind in the code.
     */
    public String kindValue;
    // 设备设备编号
    public String equipmentId;
    // 设备主从标志
    public String mainFlag;
    // 外部设置-设备种类id
    public String peripheral;
}
