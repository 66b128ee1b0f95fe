/*
 * Integer codes for device permissions: a device permission mark, management, general and speak
 * permissions, and three visitor permissions covering alarms, unlocking or the doorbell, and live
 * video.
 */
package com.p2p.core.permission;

public class Permission {
	/**
	 * 设备权限标记
	 */
	public static final int DEVICE_PERMISSION_MARK = 1;

	/**
	 * 管理权限
	 */
	public static final int AUTHORITIES_MANAGMENT = 0;
	/**
	 * 公共权限
	 */
	public static final int GERNERRY_PERMISSION = 2;
	/**
	 * 说话权限
	 */
	public static final int SPEAK_PERMISSION = 3;
	/**
	 * 游客权限之接收设备报警
	 */
	public static final int GUESS_AUTHORITIES_REVEIVE_DEVICE_ALARM = 4;

	/**
	 * 游客权限之开锁、开门铃
	 */
	public static final int GUESS_AUTHORITIES_OPEN_LOCK_DOORBELL = 5;
	/**
	 * 游客权限之直播权限
	 */
	public static final int GUESS_AUTHORITIES_GET_VIDEO = 6;
}
