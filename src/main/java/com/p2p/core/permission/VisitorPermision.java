/*
 * Parses a device's visitor-permission reply into a map of Visitor objects. The constructor reads
 * the result byte, the visitor count, a support bitmask at offset 12, then one 12-byte record per
 * visitor. Each Visitor decodes its permission bitmask from offset 4 of its own record copy.
 * getVistor falls back to permission 13 for unknown visitors or zero permissions. setStatus edits
 * one bit and writes the long back into that record.
 */
package com.p2p.core.permission;

import android.text.TextUtils;

import com.p2p.core.utils.MyUtils;

import java.util.HashMap;
import java.util.Map;

public class VisitorPermision {

	/**
	 * 设备Id
	 */
	private String deviceId;
	/**
	 * 访客集合
	 */
	private Map<String, Visitor> vistors = new HashMap<String, Visitor>();
	/**
	 * 访客的数量
	 */
	private int visitorNumber;
	/**
	 * 原始数据包
	 */
	private byte[] data;
	/**
	 * 获取访客权限的返回信息
	 */
	private int result;
	/**
	 * 访客权限支持位
	 */
	private long support;
	/**
	 * 访客权限数据段的开始下标
	 */
	public final static int START_PERMISSION_INDEX=4; //访客权限数据段的开始下标
	/**
	 * 访客权限数据段的结束下标
	 */
	public final static int END_PERMISSION_INDEX=6;//访客权限数据段的结束下标

	public VisitorPermision(String deviceId, byte[] data) {
		this.data = data;
		this.deviceId = deviceId;
		try {
			// Java bytes are signed, so a result byte above 127 reads as negative.
			this.result = this.data[3];
		   // A negative count byte leaves the loop below unrun.
		   this.visitorNumber = this.data[5]; //访客个数
		   support= MyUtils.byteArrayTolong(data, 12);
			for (int i = 0; i < visitorNumber; i++) {//从1开始
			//	((i + 1) * 12) 是权限游客集合的下标 8 是访客id的下标
			int valid=MyUtils.bytesToInt(data, 8+(i+1)*12);
				byte[] visitorData = new byte[12];
				System.arraycopy(data, 8+(i+1)*12, visitorData, 0, visitorData.length);
				// Keys get a leading "0", so id 1234 is stored as "01234" and lookups must use the
				// same form.
				Visitor visitor=new Visitor("0" +String.valueOf(valid), visitorData);
				//visitorId值高位加0	
				vistors.put("0" +String.valueOf(valid), visitor);
			}
		} catch (ArrayIndexOutOfBoundsException e) {
			e.printStackTrace();
		}
			
	}
	/**
	 * 根据访客Id获取访客对象：Visitor
	 * @param vistorId 访客的编号
	 * @return
	 */
	public Visitor  getVistor(String vistorId){
		//找不到对应访客或权限为0时，默认权限为13
		if(vistors==null||TextUtils.isEmpty(vistorId)||!vistors.containsKey(vistorId))
		{
			byte[] visitorData = new byte[12];
			Visitor visitor=new Visitor(vistorId, visitorData);
			// 13 is binary 1101, so bits 0, 2 and 3 are allowed.
			visitor.setPermission(13l);
			return visitor;
		}
		Visitor visitor=vistors.get(vistorId);
		if(visitor.getPermission()==0l)
		{
			// Changes the stored object, so the map entry keeps 13 from now on.
			visitor.setPermission(13l);
		}
		return visitor;
	}
	/**
	 * 获取或者设置设备Id
	 * @return
	 */
	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public Map<String, Visitor> getVistors() {
		return vistors;
	}

	public void setVistors(Map<String, Visitor> vistors) {
		this.vistors = vistors;
	}

	public int getVisitorNumber() {
		return visitorNumber;
	}

	public void setVisitorNumber(int visitorNumber) {
		this.visitorNumber = visitorNumber;
	}



	public byte[] getData() {
		return data;
	}

	public void setData(byte[] data) {
		this.data = data;
	}
	public int getResult() {
		return result;
	}
	public void setResult(int result) {
		this.result = result;
	}
	
	/**
	 * 获取支持位
	 * @param whichBIt 位的下标
	 * @return 支持返回true 反之返回false
	 */
	public  boolean isSupport(int whichBIt) {
		// Example: support 5 reports bits 0 and 2 as supported.
		return ((support>>whichBIt)&1)==1;
	}
	public  long getSupport() {
		return support;
	}
	public  void setSupport(long support) {
		this.support = support;
	}

	public class Visitor {
		private byte[] visitorData;
		private String vistorId;
		/**
		 * 访客权限：long型按照二进制位，从低位开始（0:不允许，1：允许）
		 */	
		private long permission;

		public Visitor(String vistorId,byte[] visitorData){
			this.vistorId=vistorId;
			this.visitorData=visitorData;
			// Reads the permission long from byte 4 of the record, after the 4-byte id read in the
			// parse loop.
			permission=MyUtils.byteArrayTolong(visitorData,4);
		}

		public byte[] getVisitorData() {
			return visitorData;
		}

		public void setVisitorData(byte[] visitorData) {
			this.visitorData = visitorData;
		}
		public long getPermission(){
		
			return permission;
		}
		public void setPermission(long permission) {
			this.permission = permission;
		}
		
		/**
		 * 获取权限中的某一位
		 * @param whichBIt 位的下标
		 * @return
		 */
		public int getStatus(int whichBIt){
			// Example: with permission 13, bit 1 gives 0 and bit 2 gives 1.
			return (int)((permission>>whichBIt)&1);
		
		}
		/**
		 * 指定位 修改
		 * @param whichBit
		 * @param status
		 */
		public void setStatus(int whichBit,int status) {

			long value=(long)Math.pow(2, whichBit);
			if (status == 1) {
				// Example: 13 with bit 1 set becomes 15.
				permission = (permission | (status<<whichBit));
			} else {
				
				// Example: 13 with bit 2 cleared becomes 9.
				permission = (permission&(Long.MAX_VALUE-value));
			}
			
			// Writes the new bitmask back to offset 4 of the record so getVisitorData matches
			// getPermission; an overrun is silently ignored.
			if(visitorData!=null){
				try {
					byte[] b = MyUtils.longToByteArray(permission);
					System.arraycopy(b, 0, visitorData, 4, b.length);
				} catch (ArrayIndexOutOfBoundsException e) {}
			}
		}
		
	}
	
}
