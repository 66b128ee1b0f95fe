package com.callavex.http.service;

import com.callavex.http.DHBaseResult;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit interface for lock endpoints; paths start with a slash, so they resolve against the
 * host root of the base URL, dropping any base path.
 */
public interface DHBlelockService {


    /**
     * 锁增加分享
     *
     * @param fdeviceid 锁ID
     * @param account   账号
     * @param fvcode1   远程分享时，组件为空；蓝牙分享时，蓝牙分享的二维码
     * @param fvcode2   防伪码
     * @return
     */
    @FormUrlEncoded
    @POST("/lock/share")
    Observable<JsonObject> lockShare(@Field("fdeviceid") String fdeviceid, @Field("faccount") String account, @Field("fvcode1") String fvcode1, @Field("fvcode2") String fvcode2);


    /**
     * 锁设置属性
     *
     * @param fdeviceid 锁ID
     * @param fname     锁名称，name=””时，不改变
     * @param fenergy   电量 1 电量正常 2电量低 -1不改变
     * @param firmware  固件版本
     * @return
     */
    @FormUrlEncoded
    @POST("/lock/resetAttr")
    Observable<DHBaseResult> rsetLockAttr(@Field("fdeviceid") String fdeviceid, @Field("fname") String fname, @Field("fenergy") Integer fenergy, @Field("ffirmware") String firmware);


    /**
     * 确认动态密码是否创建成功
     *
     * @param fdeviceid
     * @return
     */
    @FormUrlEncoded
    @POST("/lock/confirmDynaCip")
    Observable<DHBaseResult> confirmLockDynaCip(@Field("fdeviceid") String fdeviceid);


    /**
     * 绑定锁
     *
     * @param frealid     真实ID
     * @param ftype       类型
     * @param ffirmware   固件
     * @param fenergy     电量
     * @param fbluetooth  蓝牙ID
     *                    ftype	固件	电量	蓝牙ID
     * @return
     */
    @FormUrlEncoded
    @POST("/lock/bind")
    Observable<JsonObject> bindLock(@Field("frealid") String frealid, @Field("ftype") Integer ftype, @Field("ffirmware") String ffirmware, @Field("fenergy") Integer fenergy, @Field("fbluetooth") String fbluetooth);

    /**
     * 获取所有动态密码
     *
     * @param fdeviceid
     * @return
     */
    @FormUrlEncoded
    @POST("/lock/numcipList")
    Observable<JsonObject> getLockNumcipList(@Field("fdeviceid") String fdeviceid, @Field("pageno") Integer pageno, @Field("pagesize") Integer pagesize);


    /**
     * 获取动态密码
     *
     * @param fdeviceid
     * @param fclear    清除密码类型
     * @return
     */
    @FormUrlEncoded
    @POST("/lock/createDynaCip")
    Observable<JsonObject> getLockDynaCip(@Field("fdeviceid") String fdeviceid, @Field("fclear") Integer fclear);


    /**
     * 生成数字密码
     *
     * @param fdeviceid
     * @param fvalidtime
     * @return
     */
    @FormUrlEncoded
    @POST("/lock/createNumCip")
    Observable<JsonObject> createNumcip(@Field("fdeviceid") String fdeviceid, @Field("fvalidtime") Integer fvalidtime);


    /**
     * 锁上传二维码从服务端获取附加信息
     *
     * @param authcode
     * @return
     */
    @FormUrlEncoded
    @POST("/lock/bindByQrcode")
    Observable<DHBaseResult> bindByQrcode(@Field("fdeviceid") String fdeviceid, @Field("authcode") String authcode);


    /**
     * 锁收到其他锁管理者发出分享请求管理员审核确定或者拒绝
     *
     * @param fdeviceid 分享锁ID
     * @param fmanageid 用户管理ID
     * @return
     */
    @FormUrlEncoded
    @POST("/lock/confirmBind")
    Observable<JsonObject> confirmLockBind(@Field("fdeviceid") String fdeviceid, @Field("fmanageid") String fmanageid);

    /**
     * 锁属性
     *
     * @param fdeviceid 锁编号
     * @return
     */
    @FormUrlEncoded
    @POST("/lock/attr")
    Observable<JsonObject> getLockAttr(@Field("fdeviceid") String fdeviceid);


    /**
     * 锁删除动态密码
     *
     * @param fdeviceid 锁ID
     * @param fid       动态密码的ID
     * @return
     */
    @FormUrlEncoded
    @POST("/lock/delNumcip")
    Observable<DHBaseResult> deleteLockNumcip(@Field("fdeviceid") String fdeviceid, @Field("fid") String fid);


    /**
     * 取消锁分享
     *
     * @param fdeviceid 锁id
     * @param fuserid   用户id
     * @param fvcode1   远程分享时，组件为空；蓝牙分享时，蓝牙分享的二维码,-1时，所有信息都返回
     * @param fvcode2   防伪码
     * @return
     */
    @FormUrlEncoded
    @POST("/lock/stopShare")
    Observable<DHBaseResult> stopLockShare(@Field("fdeviceid") String fdeviceid, @Field("fuserid") String fuserid, @Field("fvcode1") String fvcode1, @Field("fvcode2") String fvcode2);


    /**
     * 锁取消所有分享
     * 锁取消分享时，全部取消
     *
     * @param fdeviceid 锁id
     * @param fvcode1   远程分享时，组件为空；蓝牙分享时，蓝牙分享的二维码,-1时，所有信息都返回
     * @param fvcode2   防伪码
     * @return
     */
    @FormUrlEncoded
    @POST("/lock/stopAllShare")
    Observable<DHBaseResult> StopLockAllShare(@Field("fdeviceid") String fdeviceid, @Field("fvcode1") String fvcode1, @Field("fvcode2") String fvcode2);


    /**
     * 获取锁分享列表
     *
     * @param fdeviceid
     * @param pageno
     * @param pagesize
     * @return
     */
    @FormUrlEncoded
    @POST("/lock/shareList")
    Observable<JsonObject> getlockShareList(@Field("fdeviceid") String fdeviceid, @Field("pageno") Integer pageno, @Field("pagesize") Integer pagesize);


    /**
     * 获取锁日志
     *
     * @param fdeviceid
     * @param fbegintime
     * @param fendtime
     * @param pageno
     * @param pagesize
     * @return
     */
    @FormUrlEncoded
    @POST("/lockRecord/list")
    Observable<JsonObject> getLockRecordList(@Field("fdeviceid") String fdeviceid, @Field("fbegintime") String fbegintime, @Field("fendtime") String fendtime, @Field("pageno") Integer pageno, @Field("pagesize") Integer pagesize);


    /**
     * 查询锁主人
     *
     * @param fdeviceid
     * @return
     */
    @FormUrlEncoded
    @POST("/lock/findOwner")
    Observable<JsonObject> findOwner(@Field("fdeviceid") String fdeviceid);


    /**
     * 锁解除绑定
     *
     * @param fdeviceid 锁ID
     * @param fmanageid 管理ID
     * @return
     */
    @FormUrlEncoded
    @POST("/lock/unbind")
    Observable<DHBaseResult> unbindLock(@Field("fdeviceid") String fdeviceid, @Field("fmanageid") String fmanageid);

    /**
     * 锁预置条码或者二维码
     *
     * @param fdeviceid 锁条码
     * @return
     */
    @FormUrlEncoded
    @POST("/lock/getManageID")
    Observable<JsonObject> getLockManageID(@Field("fdeviceid") String fdeviceid);

    /**
     * 锁内插入的IC卡，蓝牙等，保存到服务端供开锁时校验
     *
     * @param fdeviceid 锁ID
     * @param flog      日志内容，每条日志一个|分割
     * @return
     */
    @FormUrlEncoded
    @POST("/lockRecord/save")
    Observable<DHBaseResult> uploadLockRecord(@Field("fdeviceid") String fdeviceid, @Field("log") String flog);


    /**
     * 鉴权码
     *
     * @param fdeviceid
     * @return
     */
    @FormUrlEncoded
    @POST("/lock/authcode")
    Observable<JsonObject> authcode(@Field("fdeviceid") String fdeviceid);


}
