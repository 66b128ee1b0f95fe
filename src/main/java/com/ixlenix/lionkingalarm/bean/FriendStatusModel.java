/*
 * Carries a status result as public parallel arrays with a count and a result byte; nothing keeps
 * the array lengths in step with count or with each other.
 */
package com.ixlenix.lionkingalarm.bean;

import java.io.Serializable;

public class FriendStatusModel implements Serializable {
    public String[] contactIds;

    // 指令返回的结果
    public byte bRequestResult;

    // 搜索出来的设备种类
    public int[] DevTypes;

    // 请求到的设备数量
    public int count;

    // 用于设备反馈返回的设备状态值
    public int[] status;

    // 设备防区的属性
    public int[] IdProtery;

    // 设备子类
    public int[] SubType;

    // 防区所在状态
    public int[] DefenceState;

    // 防区标识
    public long[] defenceFlag;
}
