package com.ixlenix.lionkingalarm.bean;

/**
 * 设备信息配置
 */

public class DeviceInfo {
    // 设备状态
    public static class DeviceStatus {
        // 设备在线成功
        public final static int DEVICE_CONN = 0x00;
        // 设备在线
        public final static int DEVICE_ONLINE = 0x01;
        // 设备未在线
        public final static int DEVICE_OFFLINE = 0x02;
        // 设备密码错误
        public final static int DEVICE_WRONGPWD = 0x05;
    }

    // 设备返回数据
    public static class DeviceReturn {
        // 设备状态返回数据的Key
        public final static String DEVICE_STATUS = "status";
        // 设备通道数 和DeviceStatus.DEVICE_ONLINE同时返回
        public final static String DEVICE_CHANNEL = "channel";
    }
}
