package com.callavex.http.service;

import com.callavex.http.DHBaseResult;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * <p>
 * Description API
 */

public interface DHService {


    /**
     * 创建群
     *
     * @param fdeviceid
     * @param fname
     * @return
     */
    @FormUrlEncoded
    @POST("/group/create")
    Observable<JsonObject> createGroup(@Field("fdeviceid") String fdeviceid, @Field("fname") String fname);

    /**
     * 加入群
     *
     * @param fgroupid 群id
     * @return
     */
    @FormUrlEncoded
    @POST("/group/join")
    Observable<DHBaseResult> joinGroup(@Field("fgroupid") String fgroupid);

    /**
     * 删除群成员
     * 管理者，角色1，可以删除其他成员；
     * 普通成员，角色2，首先判断是否删除的是自己，如果是，完成；如果不是，权限不够，不完成
     *
     * @param fgroupid 群ID
     * @param fuserid  群成员ID（设备ID）
     * @return
     */
    @FormUrlEncoded
    @POST("/group/delmember")
    Observable<DHBaseResult> deleteGroupMember(@Field("fgroupid") String fgroupid, @Field("fuserid") String fuserid);

    /**
     * 添加群成员
     * 管理者，角色1，判断设备主或则管理账号是否相同，
     * 如果同，添加，并且判断传递参数是否是设备主，是设备番，添加管理者，后面该设备成员，不是，设置普通成员，角色2
     * 如果不同，直接添加，角色2即普通成员
     * 角色2，权限不够，不完成
     *
     * @param fgroupid  群ID
     * @param fuserid   设备ID
     * @param fisdevice 是否是设备ID 0否，其他 设备ID
     * @return
     */
    @FormUrlEncoded
    @POST("/group/addmember")
    Observable<DHBaseResult> addGroupMember(@Field("fgroupid") String fgroupid, @Field("fuserid") String fuserid,
                                            @Field("fisdevice") String fisdevice);

    /**
     * 获取群信息
     *
     * @param fgroupid
     * @return
     */
    @FormUrlEncoded
    @POST("/group/info")
    Observable<JsonObject> getGroupInfo(@Field("fgroupid") String fgroupid);

    /**
     * 获取当前用户所有所在群组列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/group/my")
    Observable<JsonObject> getMyGroupList(@Field("pageno") String fpageno, @Field("pagesize") String fpagesize);

    /**
     * 更改群信息
     * 更新当前用户所有所在群组信息
     * 群名称
     *
     * @param fgroupid 群id
     * @param fname    群
     * @return
     */
    @FormUrlEncoded
    @POST("/group/update")
    Observable<DHBaseResult> updateGroupInfo(@Field("fgroupid") String fgroupid, @Field("fname") String fname);


    /**
     * 根据账号查询用户
     *
     * @param faccount 账号
     * @return
     */
    @FormUrlEncoded
    @POST("/user/findByAccount")
    Observable<JsonObject> findUserByAccount(@Field("faccount") String faccount);


    /**
     * 获取消息列表
     *
     * @return
     */
    @POST("/user/message/list")
    Observable<JsonObject> getSystemMessagesList();

    /**
     * 获取获取系统消息详情
     *
     * @param fmessageid 消息ID
     * @return
     */
    @FormUrlEncoded
    @POST("/user/message/info")
    Observable<JsonObject> getSysteMsessageInfo(@Field("fmessageid") String fmessageid);


    /**
     * 首页维护的设备列表
     * 1 设备列表
     * 2 开关
     * 3 设置
     * 4 共享列表
     * 5 列表摄像头
     * <p>
     * 需要根据设备主账号与当前构建设备ID的账号的设备
     * <p>
     * 设备主返回、图片，设备名称，在线状态，设备ID，设备类型，版本，
     * 当前账号是管理者，返回1
     * 当前账号是成员，返回2
     * 设备主返回设备列表，当前账号是成员，则当前账号分享后共同的所有成员
     * <p>
     * 首页通知，包含分享信息
     * 消息1 分享，包含倒计时，分享分页，分页显示设备，消息， 消息详细
     * 消息0 系统推送。
     * 首页列表，未读消息
     *
     * @return
     */
    @POST("/device/myList")
    Observable<JsonObject> getMyDeviceList();

    /**
     * 首页维护的设备列表
     *
     * @param fpageno
     * @param fpagesize
     * @return
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/device/my")
    Observable<JsonObject> getMyDeviceList(@Field("pageno") String fpageno, @Field("pagesize") String fpagesize);

    /**
     * 获取APP升级信息
     *
     * @param name          平台 android、 IOS
     * @param versionNumber app当前版本
     * @return
     */
    @FormUrlEncoded
    @POST("/upgrade/info")
    Observable<JsonObject> getAppUpgradeAddress(@Field("fname") String name, @Field("fversionno") String versionNumber);

    /**
     * 用户登录服务器
     *
     * @param account
     * @param pwd
     * @param ftoken
     * @return
     */
    @FormUrlEncoded
    @POST("/user/login")
    Observable<JsonObject> login(@Field("faccount") String account, @Field("fpwd") String pwd, @Field("ftoken") String ftoken);

    /**
     * 用户注销
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/user/logout")
    Observable<DHBaseResult> logout(@Field("ipaddr") String ipaddr);


    /**
     * 用户电话注册
     *
     * @param countryCode 国家区号
     * @param tel         账號
     * @param pwd         密码
     * @param vcode       验证码
     * @return
     */
    @FormUrlEncoded
    @POST("/user/reg")
    Observable<JsonObject> phoneRigster(@Field("fcountrycode") String countryCode,
                                        @Field("ftel") String tel,
                                        @Field("fpwd") String pwd,
                                        @Field("fvcode") String vcode);

    /**
     * 用户邮箱注册
     *
     * @param email 邮箱账號
     * @param pwd   密码
     * @param vcode 验证码
     * @return
     */
    @FormUrlEncoded
    @POST("/user/emailReg")
    Observable<JsonObject> registerByEmail(@Field("femail") String email, @Field("fpwd") String pwd, @Field("fvcode") String vcode);

    /**
     * 查询用户信息
     *
     * @return
     */
    @POST("/user/info")
    Observable<JsonObject> queryUserInfo();

    /**
     * 更新用户信息接口
     *
     * @param fnick
     * @param furl
     * @return
     */
    @FormUrlEncoded
    @POST("/user/update")
    Observable<DHBaseResult> updateUserInfo(@Field("fnick") String fnick, @Field("furl") String furl);


    /**
     * 修改密码接口
     *
     * @param foldpwd
     * @param fpwd
     * @return
     */
    @FormUrlEncoded
    @POST("/user/pwdchange")
    Observable<DHBaseResult> pwdModify(@Field("foldpwd") String foldpwd,
                                       @Field("fpwd") String fpwd);

    /**
     * 重置密码(短信验证)
     *
     * @param fcountrycode
     * @param ftel
     * @param fpwd
     * @param fvcode
     * @return
     */
    @FormUrlEncoded
    @POST("/user/pwdreset")
    Observable<DHBaseResult> pwdReset(@Field("fcountrycode") String fcountrycode,
                                      @Field("ftel") String ftel,
                                      @Field("fpwd") String fpwd,
                                      @Field("fvcode") String fvcode);

    /**
     * 重置密码(邮箱验证)
     *
     * @param femail
     * @param fpwd
     * @param fvcode
     * @return
     */
    @FormUrlEncoded
    @POST("/user/pwdResetByEmail")
    Observable<DHBaseResult> pwdResetByEmail(@Field("femail") String femail,
                                             @Field("fpwd") String fpwd,
                                             @Field("fvcode") String fvcode);


    /**
     * 上传反馈信息
     *
     * @param ftel  电话号码
     * @param fmsg  信息
     * @return
     */
    @FormUrlEncoded
    @POST("/feedback/save")
    Observable<DHBaseResult> saveUserFeedback(@Field("ftel") String ftel, @Field("fmsg") String fmsg);


    /**
     * 提交个推ID
     *
     * @param fuserid           阿里ID
     * @param isDebug           是否开发模式
     * @param brand             品牌信息
     * @param fgetuideviceId    个推ID
     * @param fmeizudeviceId    魅族ID
     * @param falideviceid      阿里ID
     * @param fgoogledeviceid   googleID
     * @return
     */
    @FormUrlEncoded
    @POST("/push/bindalidevid")
    Observable<DHBaseResult> bindingPushToken(@Field("fuserid") String fuserid, @Field("isDebug") String isDebug, @Field("brand") String brand, @Field("fgetuideviceId") String fgetuideviceId, @Field("fmeizudeviceId") String fmeizudeviceId, @Field("falideviceid") String falideviceid, @Field("fgoogledeviceid") String fgoogledeviceid);



    /**
     * 注销阿里push
     *
     * @param fuserid   阿里ID
     * @return
     */
    @FormUrlEncoded
    @POST("/push/cancelalidevid")
    Observable<DHBaseResult> unbindALiPush(@Field("fuserid") String fuserid);


    /**
     * 获取支持的短信功能支持的区号
     *
     * @return
     */
    @POST("/code/smsSupport")
    Observable<JsonObject> getSmsSupportCode();

    /**
     * 获取电子邮件验证码
     *
     * @param email 邮箱地址
     * @param fcode code = 1 忘记密码 code = 2 用户注册
     * @return
     */
    @FormUrlEncoded
    @POST("/code/emailCode")
    Observable<DHBaseResult> getEmailCode(@Field("femail") String email, @Field("freg") String fcode);


    /**
     * 验证验证码是否正确
     *
     * @param email 邮箱地址
     * @param fcode 验证码
     * @return
     */
    @FormUrlEncoded
    @POST("/code/valiEmailCode")
    Observable<DHBaseResult> checkEmailCode(@Field("femail") String email, @Field("fvcode") String fcode);

    /**
     * 获取系统时间
     * 精确的服务器运行时间，需误差限制为1s内

     * flong 为时间戳，毫秒级
     *
     * @return
     */
    @GET("/comm/serverTime")
    Observable<JsonObject> getServerTime();

    /**
     * 获取短信验证码
     *
     * @param fcountrycode 国家区号
     * @param ftel         电话号码
     * @param freg         freg 1忘记密码  freg=2用户注册
     * @return
     */
    @FormUrlEncoded
    @POST("/code/sms")
    Observable<DHBaseResult> getPhoneSmsCode(@Field("fcountrycode") String fcountrycode, @Field("ftel") String ftel, @Field("freg") String freg);

    /**
     * 验证验证码是否正确
     *
     * @param fcountrycode 国家区号
     * @param ftel         电话号码
     * @param fvcode       验证码
     * @return
     */
    @FormUrlEncoded
    @POST("/code/validate")
    Observable<DHBaseResult> checkPhoneSmsCode(@Field("fcountrycode") String fcountrycode, @Field("ftel") String ftel, @Field("fvcode") String fvcode);


    /**
     * 上传用户用户头像
     *
     * @param ftag 文件标签
     * @return
     */
    @Multipart
    @POST("/res/pic/upload")
    Observable<JsonObject> uploadUserHead(@Query("ftag") String ftag, @Part MultipartBody.Part file);


    /**
     * 上传语音文件
     *
     * @param ftag 文件标签
     * @param file 文件
     * @return
     */
    @Multipart
    @POST("/comm/voice/upload")
    Observable<JsonObject> uploadVoiceFile(@Query("ftag") String ftag, @Part MultipartBody.Part file);


    /**
     * 下载文件
     *
     * @param url
     * @return
     */
    @GET
    Observable<ResponseBody> downFile(@Url String url);

    /**
     * 下载安卓应用文件
     *
     * @param url
     * @return
     */
    @GET
    Observable<ResponseBody> downAppUpdateFile(@Url String url);

    /**
     * 下载文件
     * 完全路径的下载
     *
     * @param url
     * @return
     */
    @GET
    Observable<ResponseBody> downloadVoiceFile(@Url String url);


}
