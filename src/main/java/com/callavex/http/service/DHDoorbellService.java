package com.callavex.http.service;

import com.callavex.http.DHBaseResult;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit interface for doorbell and video doorbell endpoints; leading-slash paths resolve from
 * the host root of the base URL.
 */
public interface DHDoorbellService {

    /**
     * 获取可视门铃服务端留言等待时间
     * @return
     */
    @POST("/bell/info")
    Observable<JsonObject> getDoorbellLeaveMessageWaitTime();


    /**
     * 获取时区
     * @param fdeviceid     设备ID
     * @return
     */
    @FormUrlEncoded
    @POST("/bell/getTimeZone")
    Observable<JsonObject> getTimeZone(@Field("fdeviceid") String fdeviceid);

    /**
     * 获取门铃声音列表
     * @param flang 平台类型 android=1 IOS=2
     * @param fmodel    设备类型 通用设备=2
     * @param pageNo    分页
     * @param pageSize  分页
     * @return
     */
    @FormUrlEncoded
    @POST("/song/list")
    Observable<JsonObject> getDeviceSongList(@Field("flang") String flang, @Field("fmodel")String fmodel,@Field("pageno") String pageNo,@Field("pagesize") String pageSize);


    /**
     * 获取设备视频录像列表
     *
     * @param fdeviceid     设备ID
     * @param fstarttime    开始日期
     * @param fendtime      结束日期
     * @param pageNo        分页
     * @param pageSize      分页
     * @return
     */
    @FormUrlEncoded
    @POST("/videobell/loglist")
    Observable<JsonObject> getRemoteRecordList(@Field("fdeviceid") String fdeviceid, @Field("fstarttime") String fstarttime, @Field("fendtime") String fendtime, @Field("pageno") String pageNo, @Field("pagesize") String pageSize);

    /**
     * 获取视频入侵检测信息
     *
     * @param fdeviceid 设备ID
     * @return
     */
    @FormUrlEncoded
    @POST("/videobell/getAlarmInfo")
    Observable<JsonObject> getAlarmInfo(@Field("fdeviceid") String fdeviceid);
    /**
     * 获取设备信息
     *
     * @param fdeviceid 设备
     * @return
     */
    @FormUrlEncoded
    @POST("/device/info")
    Observable<JsonObject> getDeviceInfo(@Field("fdeviceid") String fdeviceid);

    /**
     * 解除绑定
     *
     * @param fdeviceid 设备
     * @return
     */
    @FormUrlEncoded
    @POST("/device/unbind")
    Observable<DHBaseResult> unbindDevice(@Field("fdeviceid") String fdeviceid);


    /**
     * 可视门铃设置可视门铃属性
     * 可视门铃可以通过参数指定设置属性值
     *
     * @param fdeviceid      设备ID，必须参数
     * @param ftimezoneid    时区，默认不改变
     * @param fvideoformat   视频格式，默认不改变 0 720P 1 VGA
     * @param fvmdswitch     入侵检测开关 -1 不改变 0关 1开
     * @param fvmdlevel      入侵检测灵敏度 1 高  2 中 3 低 -1 不改变
     * @param ftamperalarm   防拆报警
     * @param flowbattery    低电量报警
     * @return
     */
    @FormUrlEncoded
    @POST("/videobell/setAttr")
    Observable<DHBaseResult> setVideobellAttr(@Field("fdeviceid") String fdeviceid, @Field("ftimezone") String ftimezoneid, @Field("fvideoformat") String fvideoformat, @Field("fvmdswitch") String fvmdswitch, @Field("fvmdlevel") String fvmdlevel, @Field("ftamperalarm") String ftamperalarm, @Field("flowbattery") String flowbattery);

    /**
     * 获取视频参数
     *
     * @param fdeviceid 设备ID
     * @return
     */
    @FormUrlEncoded
    @POST("/videobell/getVideoFormat")
    Observable<JsonObject> getVideoFormat(@Field("fdeviceid") String fdeviceid);

    /**
     * 可视门铃更新设备信息
     *
     * @param fdeviceid     设备ID
     * @param fbellname     设备名称
     * @param fvolumeout    对外输出音量
     * @param fvolumein     留言音量
     * @param fmusicno      门铃声音列表
     * @return
     */
    @FormUrlEncoded
    @POST("/bell/update")
    Observable<DHBaseResult> updateDeviceInfo(@Field("fdeviceid") String fdeviceid, @Field("fbellname") String fbellname, @Field("fvolumeout") String fvolumeout, @Field("fvolumein") String fvolumein, @Field("fmusicno") String fmusicno);


}
