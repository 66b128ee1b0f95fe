/*
 * Holds app-wide values shared across screens: storage paths, a broadcast action string, the
 * server host and port, a refresh interval, and patrol flags, counters and timestamps. The
 * non-final fields are process-wide mutable statics, so any screen can change them and they return
 * to these defaults when the process restarts.
 */
package com.ixlenix.lionkingalarm.util;

public class AppConstant {
    // 图片存储的路径
    public static final String IMG_SAVE = "lionking";
    public static final String PICTURE_DIR = "sdcard/lionking/pictures/";
    public static final String Check_Statu_Action = "com.echosoft.gcd10000.GET_DEVICES_STATE";

    // 唯一识别号
    public static String IMEI;

    // ip地址
    public static String HOST_IP = "api.vendor.example:2018";

    // 刷新数据的间隔时间
    public static final int REFRESH_TIME = 1500;

    //开始巡检的标识
    public static boolean PATROL_STATE_FAILED = true;

    //巡检历史离开的标记
    public static boolean Patrol_HISTORY_ADAPTER_FLAG = false;

    //巡检结果历史离开的标记
    public static boolean CHECK_HISTORY_ADAPTER_FLAG = false;

    //巡检锁峰的标记
    public static int CHECK_TIMES = 0;

    //巡检地点的获取时间
    public static String LOCATION_TIME;

    //巡检历史数据的添加时间
    public static String PATROL_HISTORY_ADD_TIME = "";

    //录制的路径
    public static String RECODE_PATH;
}
