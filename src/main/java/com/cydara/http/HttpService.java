package com.cydara.http;

import com.cydara.entity.AccountInfoResult;
import com.cydara.entity.AppUpdateResult;
import com.cydara.entity.CheckPhoneVKeyResult;
import com.cydara.entity.DeviceBindMasterResult;
import com.cydara.entity.DeviceVersionUpdateInfoResult;
import com.cydara.entity.FeedbackInfoResult;
import com.cydara.entity.GetAccountByPhoneNoResult;
import com.cydara.entity.GetCountryCodeListResult;
import com.cydara.entity.GetDevicePwdResult;
import com.cydara.entity.GetGuestListResult;
import com.cydara.entity.GetInviteCodeResult;
import com.cydara.entity.GetSharedDeviceInfoResult;
import com.cydara.entity.GetStartInfoResult;
import com.cydara.entity.GetVisitorInformationResult;
import com.cydara.entity.HttpResult;
import com.cydara.entity.LoadDeviceResult;
import com.cydara.entity.LockDeviceBindMasterResult;
import com.cydara.entity.LoginResult;
import com.cydara.entity.MallUrlResult;
import com.cydara.entity.ModifyLoginPasswordResult;
import com.cydara.entity.ModifyPermissionResult;
import com.cydara.entity.OptionDeviceResult;
import com.cydara.entity.SystemMessageResult;
import com.cydara.entity.ThirdPartyLoginResult;
import com.cydara.entity.UploadPictureResult;
import com.cydara.entity.VasBaseResult;
import com.cydara.entity.VasCloudAlarmResult;
import com.cydara.entity.VasDevicePermissionListResult;
import com.cydara.entity.VasPermissionResult;
import com.cydara.entity.VasPlayBackListResult;
import com.cydara.entity.VasPlaybackableResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Http异步请求事件集合
 * */
public interface HttpService {

    /************************ 用户登录注册注销 **************************/

    /**
     * exit_application
     */
    @POST("Users/Logout.ashx")
    Observable<HttpResult> exit_application();

    /**
     * appUpdate
     */
    @POST("api/app/checkupgrade.ashx")
    Observable<AppUpdateResult> appUpdate();

    /**
     * deviceVersionUpdateInfo
     */
    @POST("api/Device/GetUpgInfo.ashx")
    Observable<DeviceVersionUpdateInfoResult> getDeviceVersionUpdateInfo(@Query("VersionList") String versionList);

    /**
     * 获取手机号码验证码
     *
     * @param countryCode 手机号区号
     * @param Phoneno     输入后的手机号码
     */
    @POST("Users/PhoneCheckCode.ashx")
    Observable<HttpResult> getPhoneCode(@Query("CountryCode") String countryCode, @Query("PhoneNO") String Phoneno);

    /**
     * 注册
     */
    @POST("Users/RegisterCheck.ashx")
    Observable<HttpResult> register(@Query("VersionFlag") String versionFlag, @Query("Email") String email,
                                    @Query("CountryCode") String countryCode, @Query("PhoneNO") String phoneNo,
                                    @Query("Pwd") String pwd, @Query("RePwd") String rePwd,
                                    @Query("VerifyCode") String verifyCode, @Query("IgnoreSafeWarning") String ignoreSafeWarning);

    /**
     * 校验手机验证码是否正确
     */
    @POST("Users/PhoneVerifyCodeCheck.ashx")
    Observable<HttpResult> verifyPhoneCode(@Query("CountryCode") String countryCode, @Query("PhoneNO") String Phoneno,
                                           @Query("VerifyCode") String verifyCode);

    /**
     * 初始化密码
     */
    @POST("Users/InitPassword.ashx")
    Observable<HttpResult> initPassword(@Query("Password") String password);

    /*******************************************************************************/

    /**
     * 登陆
     */
    @POST("Users/LoginCheck.ashx")
    Observable<LoginResult> login(@Query("User") String user, @Query("Pwd") String pwd,
                                  @Query("VersionFlag") String versionFlag, @Query("SessionID2") String sessionId2);

    /**
     * 登陆（附带应用信息）
     */
    @POST("Users/LoginCheck.ashx")
    Observable<LoginResult> login(@Query("AppVersion") String AppVersion, @Query("AppOS") String AppOS,
                                  @Query("AppName") String AppName, @Query("Language") String language,
                                  @Query("User") String user, @Query("Pwd") String pwd,
                                  @Query("VersionFlag") String versionFlag, @Query("DomainList") String domainList);

    /**
     * 获取国家码列表
     */
    @POST("Users/GetCountryCodeList.ashx")
    Observable<GetCountryCodeListResult> getCountryCodeList();


    /**
     * 邮箱找回密码
     */
    @POST("Password/GetAccountByEmail.ashx")
    Observable<HttpResult> sendEmail(@Query("Email") String email);

    /**
     * 获取账号是否存在
     */
    @POST("Account/IsAccountExisted.ashx")
    Observable<HttpResult> getAccountExist(@Query("Account") String account);

    /**
     * 获取启动页信息
     */
    @POST("AppInfo/getappstartinfo.ashx")
    Observable<GetStartInfoResult> getLogoStartInfo(@Query("SellerID") String sellerID);


    /***********************************************************************************/


    /************************ App登录后 **************************/

    /**
     * uploadLocation
     */
    @POST("api/deviceinfo/position.ashx")
    Observable<HttpResult> uploadLocation(@Query("PositionInfo") String positionInfo);

    /**
     * 获取用户信息
     *
     * @param Opion 操作方式
     */
    @POST("Users/UpdateSafeSet.ashx")
    Observable<AccountInfoResult> getAccountInfo(@Query("Opion") String Opion);

    /**
     * 设置账户基本信息
     *
     * @param Opion 操作方式
     */
    @POST("Users/UpdateSafeSet.ashx")
    Observable<HttpResult> setAccountInfo(@Query("Opion") String Opion, @Query("Email") String email,
                                          @Query("CountryCode") String countryCode, @Query("PhoneNO") String phoneNo,
                                          @Query("UserPwd") String userPwd, @Query("BindFlag") String bindFlag,
                                          @Query("PhoneCheckCode") String phoneCheckCode);


    /**
     * 修改账户昵称
     */
    @POST("Users/ModifyNickname.ashx")
    Observable<HttpResult> modifyUserNickname(@Query("NickName") String nickName);

    /**
     * 上传第三方推送参数
     */
    @POST("Users/UploadPushParam.ashx")
    Observable<HttpResult> bindThirdPush(@Query("isInland") String isInland, @Query("GeTuiID") String geTuiID,
                                         @Query("MeiZuID") String meiZuID, @Query("AliID") String aliID,
                                         @Query("isDebug") String isDebug, @Query("Brand") String brand);

    /**
     * ThirdLogin
     */
    @POST("Users/ThirdLogin.ashx")
    Observable<ThirdPartyLoginResult> ThirdLogin(@Query("Option") String Option,
                                                 @Query("PlatformType") String PlatformType,
                                                 @Query("UnionID") String UnionID, @Query("Sign") String sign,
                                                 @Query("User") String user, @Query("UserPwd") String UserPwd,
                                                 @Query("StoreID") String StoreID, @Query("SessionID2") String StrSessionID2,
                                                 @Query("NickName") String NickName);


    /**
     * 设置StoreID
     */
    @POST("AppInfo/SetStoreID.ashx")
    Observable<HttpResult> setStoreId(@Query("StoreID") String StoreID);

    /**
     * 获取系统消息
     */
    @POST("business/seller/recommendinfo.ashx")
    Observable<SystemMessageResult> getSystemMessage(@Query("StoreID") String storeId,
                                                     @Query("Option") String option, @Query("PageSize") String pageSize);

    /**
     * 通过消息索引获取系统消息
     */
    @POST("business/seller/recommendinfo.ashx")
    Observable<SystemMessageResult> getSystemMessageByMsgId(@Query("StoreID") String storeId,
                                                            @Query("Index") String index, @Query("Option") String option,
                                                            @Query("PageSize") String pageSize);

    /**
     * 加载设备信息
     */
    @POST("Relationship/LoadDeviceInfo.ashx")
    Observable<LoadDeviceResult> loadDeviceInfo(@QueryMap Map<String, Object> map);

    /**
     * 获取设备的分享码（owner）
     */
    @POST("Relationship/GetShareLink.ashx")
    Observable<GetInviteCodeResult> getInviteCode(@Query("DeviceID") String deviceID,
                                                  @Query("Permission") String permission);

    /**
     * 获取设备的分享码（owner）
     */
    @POST("Relationship/GetShareLink.ashx")
    Observable<GetInviteCodeResult> getInviteCode(@Query("DeviceID") String deviceID, @Query("Permission") String permission,
                                                  @Query("GuestID") String guestId, @Query("GuestRemark") String guestRemark,
                                                  @Query("AppendMsg") String AppendMsg);

    /**
     * 获取通过分享码获取的临时设备信息（guest）
     */
    @POST("Relationship/GetSharedDevInfo.ashx")
    Observable<GetSharedDeviceInfoResult> getSharedDeviceInfo(@Query("InviteCode") String inviteCode);

    /**
     * 设备与账户绑定
     */
    @POST("Relationship/AddDevice.ashx")
    Observable<OptionDeviceResult> addDevice(@QueryMap Map<String, Object> map);

    /**
     * 设备与账户解绑
     */
    @POST("Relationship/DeleteDevice.ashx")
    Observable<OptionDeviceResult> deleteDevice(@QueryMap Map<String, Object> map);

    /**
     * 设备信息修改
     */
    @POST("Relationship/ModifyDevice.ashx")
    Observable<OptionDeviceResult> modifyDevice(@QueryMap Map<String, Object> map);

    /**
     * 升级设备信息
     */
    @POST("Relationship/UpgradeDeviceInfo.ashx")
    Observable<OptionDeviceResult> upgradeDeviceInfo(@Query("DeviceInfo") String deviceInfo);

    /**
     * 删除访客信息
     */
    @POST("Relationship/DeleteGuestInfo.ashx")
    Observable<HttpResult> deleteGuestInfo(@Query("DeviceID") String deviceID, @Query("GuestID") String guestId);

    /**
     * 删除主人信息
     */
    @POST("Relationship/DeleteOwnerInfo.ashx")
    Observable<HttpResult> deleteMasterInfo(@Query("DeviceID") String deviceID, @Query("PackageOption") String packageOption);

    /**
     * 查询访客信息
     */
    @POST("Relationship/GetGuestInfo.ashx")
    Observable<GetVisitorInformationResult> getVisitorInformation(@Query("DeviceID") String deviceID,
                                                                  @Query("GuestAccount") String guestAccount);

    /**
     * 修改访客备注
     */
    @POST("Relationship/ModifyGuestRemarkname.ashx")
    Observable<HttpResult> modifyVisitorRemarkName(@Query("DeviceID") String deviceID,
                                                   @Query("GuestID") String guestId, @Query("RemarkName") String remarkName);

    /**
     * 修改访客权限
     */
    @POST("Relationship/ModifyPermission.ashx")
    Observable<ModifyPermissionResult> ModifyPermission(@Query("DeviceID") String deviceID, @Query("GuestID") String guestID,
                                                        @Query("Permission") String permission);

    /**
     * 获取单个设备访客信息
     */
    @POST("Relationship/GetGuestList.ashx")
    Observable<GetGuestListResult> getGuestList(@Query("DeviceID") String deviceID);

    /**
     * 锁定设备绑定主人
     */
    @POST("Relationship/LockDeviceBindOwner.ashx")
    Observable<LockDeviceBindMasterResult> lockDeviceBindMaster(@Query("DeviceID") String deviceID);

    /**
     * 获取设备密码
     */
    @POST("Relationship/GetDevPwd.ashx")
    Observable<GetDevicePwdResult> getDevicePwd(@Query("DeviceID") String deviceID);

    /**
     * 上传图片
     */
    @Multipart
    @POST("res/pic/upload")
    Observable<UploadPictureResult> uploadImage(@Query("ftag") String strBS, @Part MultipartBody.Part file);

    /**
     * 绑定主人
     */
    @POST("Relationship/BindOwner.ashx")
    Observable<DeviceBindMasterResult> deviceBindMaster(@QueryMap Map<String, Object> map);

    /**
     * 查询绑定报警设备的账户
     */
    @POST("Account/Bind/SearchBindAccountEx.ashx")
    Observable<HttpResult> getBindDeviceAccountList(@Query("Account") String Account, @Query("DevID") String DevID);

    /**
     * 绑定报警设备
     */
    @POST("Account/Bind/BindAccountEx.ashx")
    Observable<HttpResult> setBindDeviceAccount(@Query("Account") String Account, @Query("DevID") String DevID,
                                                @Query("BindAccount") String BindAccount, @Query("Level") String Level,
                                                @Query("NickName") String NickName);

    /**
     * 修改绑定报警设备的昵称
     */
    @POST("Account/Bind/ModifyNickname.ashx")
    Observable<HttpResult> modifyNikeName(@Query("Account") String Account, @Query("DevID") String DevID,
                                          @Query("NickName") String NickName);

    /**
     * 删除报警绑定设备的账户
     */
    @POST("Account/Bind/RemoveBindEx.ashx")
    Observable<HttpResult> deleteBindDeviceAccount(@Query("Account") String Account, @Query("DevID") String DevID,
                                                   @Query("BindAccount") String BindAccount);

    //----------------修改密码------------------------------------------

    /**
     * 通过手机号获取账号
     */
    @POST("Password/GetAccountByPhoneNO.ashx")
    Observable<GetAccountByPhoneNoResult> getAccountByPhoneNO(@Query("CountryCode") String countryCode,
                                                              @Query("PhoneNO") String PhoneNO);

    /**
     * 校验手机验证码
     */
    @POST("Password/CheckPhoneVKey.ashx")
    Observable<CheckPhoneVKeyResult> getCheckPhoneVKey(@Query("ID") String ID, @Query("VKey") String v_key,
                                                       @Query("CountryCode") String CountryCode, @Query("PhoneNO") String PhoneNO,
                                                       @Query("PhoneVerifyCode") String PhoneVerifyCode);

    /**
     * 重置密码
     */
    @POST("Password/ResetPWD.ashx")
    Observable<HttpResult> resetPwd(@Query("ID") String iD, @Query("VKey") String vKey, @Query("NewPwd") String newPwd,
                                    @Query("ReNewPwd") String reNewPwd);

    //----------------修改密码------------------------------------------

    //--------------------修改登录账号的密码------------------------------------

    /**
     * 修改登录账号的密码
     */
    @POST("Users/ModifyPwd.ashx")
    Observable<ModifyLoginPasswordResult> modifyLoginPassword(@Query("OldPwd") String oldPwd,
                                                              @Query("Pwd") String pwd, @Query("RePwd") String rePwd);

    //--------------------修改登录账号的密码------------------------------------

    //----------------------------商城----------------------------------
    /**
     * 获取商城链接地址
     */
    @POST("AppInfo/getstorelinks.ashx")
    Observable<MallUrlResult> getMallUrl(@Query("StoreID") String storeId);

    //----------------------------商城----------------------------------

    //-----------------------------报警消息----------------------
    /**
     * 获取设备报警列表
     */
    @POST("Alarm/AlarmRecordEx.ashx")
    Observable<HttpResult> getAlarmMessage(@Query("PageSize") String pageSize, @Query("Option") String option);


    /**
     * getAlarmRecordList
     */
    @POST("Alarm/AlarmRecordEx.ashx")
    Observable<HttpResult> getAlarmRecordList(@Query("MsgIndex") String msgIndex, @Query("PageSize") String pageSize, @Query("Option") String option);


    //-----------------------------报警消息----------------------

    /**
     * getPlaybackList
     */
    @POST("vas/ja/v1/vas/video/play")
    Observable<VasBaseResult<List<VasPlayBackListResult>>> getPlaybackList(@Query("device_id") String device_id, @Query("date") String date, @Query("timezone") String timezone);

    /**
     * queryPlaybackableList
     */
    @POST("vas/ja/v1/vas/video/list")
    Observable<VasBaseResult<List<VasPlaybackableResult>>> queryPlaybackableList(@Query("device_id") String device_id, @Query("timezone") String timezone);

    /**
     * loadCloudMsgList
     */
    @POST("vas/ja/v1/vas/msg/list")
    Observable<VasBaseResult<List<VasCloudAlarmResult>>> loadCloudMsgList(@Query("msgid") String msgid, @Query("read") String read);

    /**
     * getCloudMsgDetail
     */
    @POST("vas/ja/v1/vas/msg/detail")
    Observable<VasBaseResult<VasCloudAlarmResult>> getCloudMsgDetail(@Query("msgid") String msgid);

    /**
     * removeCloudMsgById
     */
    @POST("vas/ja/v1/vas/msg/delete")
    Observable<HttpResult> removeCloudMsgById(@Query("msgItem") String msgid);

    /**
     * clearCloudMsgList
     */
    @POST("vas/ja/v1/vas/msg/deleteAll")
    Observable<HttpResult> clearCloudMsgList();

    /**
     * noteMonitorEvent
     */
    @POST("vas/ja/v1/vas/msg/monitor")
    Observable<HttpResult> noteMonitorEvent(@Query("device_id") String device_id, @Query("notice_type") String notice_type,
                                            @Query("message") String message, @Query("n_timestamp") String timestamp);

    /**
     * getPermission
     */
    @POST("vas/ja/v1/vas/package/permission")
    Observable<VasBaseResult<VasPermissionResult>> getPermission(@Query("device_id") String device_id, @Query("type") String type);

    /**
     * queryAllDeviceVasPermission
     */
    @POST("vas/ja/v1/vas/package/deviceown")
    Observable<VasBaseResult<VasDevicePermissionListResult>> queryAllDeviceVasPermission(@Query("device_id") String device_id);

    /**
     * getPlaybackDownloadUrl
     */
    @POST("vas/ja/v1/vas/video/downloadUrl")
    Observable<VasBaseResult<String>> getPlaybackDownloadUrl(@Query("device_id") String device_id, @Query("begin") String begin, @Query("end") String end);

    /**********************************消息推送*********************************************************************/

    /**
     * unBindALiPush
     */
    @POST("vas/push/cancelalidevid")
    Observable<HttpResult> unBindALiPush();

    /**
     * bindALiPush
     */
    @POST("vas/push/bindalidevid")
    Observable<HttpResult> bindALiPush(@Query("deviceToken") String deviceToken, @Query("fuserid") String fuserid, @Query("isDebug") String isDebug);

    /**
     * cancelReceivePush
     */
    @POST("Relationship/CancelReceivePush.ashx")
    Observable<HttpResult> cancelReceivePush(@Query("DeviceID") String deviceID);

    /**************************************意见建议*****************************************/

    /**
     * 添加意见建议
     */
    @POST("feedback/add")
    Observable<FeedbackInfoResult> addFeedback(@Query("sessionid") String sessionid, @Query("ftel") String ftel,
                                               @Query("fmsg") String fmsg, @Query("furl") String furl, @Query("ftype") String ftype,
                                               @Query("fappversion") String fappversion, @Query("fappuserid") String fappuserid,
                                               @Query("fteltype") String fteltype);

    /**
     * 查询账户绑定的设备列表
     */
    @POST("Account/Bind/SearchBindDev.ashx")
    Observable<HttpResult> getDeviceList(@Query("Account") String Account);



}
