/*
 * Declares the app's Retrofit HTTP endpoints as RxJava Observables, so each request is sent only
 * once the Observable is subscribed. Almost every method POSTs to the relative path default.aspx
 * and sends all of its arguments as URL query parameters rather than as a form body. The act value
 * and the other keys the caller supplies therefore decide which operation runs. Typed results come
 * wrapped in ResultEntity, which BaseObserver splits into success and failure; methods returning
 * ResponseBody leave parsing to the caller. The two exceptions are requestVideoModel, which posts
 * to safePlusHandler, and downLoadApk, which GETs a caller-given URL.
 */
package com.ixlenix.lionkingalarm.internet;

import com.ixlenix.lionkingalarm.bean.AlarmListBean;
import com.ixlenix.lionkingalarm.bean.AppParamBean;
import com.ixlenix.lionkingalarm.bean.CameraBean;
import com.ixlenix.lionkingalarm.bean.CameraInfo;
import com.ixlenix.lionkingalarm.bean.CheckOnBean;
import com.ixlenix.lionkingalarm.bean.CustomDetaiBean;
import com.ixlenix.lionkingalarm.bean.CustomerImgListBean;
import com.ixlenix.lionkingalarm.bean.CustomerListBean;
import com.ixlenix.lionkingalarm.bean.DeviceInfoBean;
import com.ixlenix.lionkingalarm.bean.DeviceListBean;
import com.ixlenix.lionkingalarm.bean.FaultListBean;
import com.ixlenix.lionkingalarm.bean.FireStatBean;
import com.ixlenix.lionkingalarm.bean.HiddenTroubleBean;
import com.ixlenix.lionkingalarm.bean.ImageBean;
import com.ixlenix.lionkingalarm.bean.LoginBean;
import com.ixlenix.lionkingalarm.bean.PatrolRecodeBean;
import com.ixlenix.lionkingalarm.bean.PatrolStateBean;
import com.ixlenix.lionkingalarm.bean.RepairReportBean;
import com.ixlenix.lionkingalarm.bean.SlideBean;
import com.ixlenix.lionkingalarm.bean.TrackBean;
import com.ixlenix.lionkingalarm.bean.VideoDeviceBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface APIService {

    /**
     * Each map entry becomes one query parameter. Retrofit rejects a null map, a null key or a
     * null value with an IllegalArgumentException, so callers must leave empty fields out instead
     * of putting null.
     */
    @POST("default.aspx")
    Observable<ResultEntity<LoginBean>> login(
            @QueryMap Map<String, String> paramsMap);

    @POST("default.aspx")
    Observable<ResultEntity<RepairReportBean>> repairReport(
            @QueryMap Map<String, String> paramsMap);

    @POST("default.aspx")
    Observable<ResultEntity<HiddenTroubleBean>> troubleHistory(
            @QueryMap Map<String, String> paramsMap);

    @Multipart
    @POST("default.aspx")
    Observable<ResultEntity<ImageBean>> uploadImg(
            @QueryMap Map<String, Object> paramsMap,
            @Part MultipartBody.Part file);

    /**
     * Returns the body undecoded, so the caller parses it and must close it.
     */
    @POST("default.aspx")
    Observable<ResponseBody> queryData(
            @QueryMap Map<String, Object> paramsMap);

    /**
     * Here act and the credentials are separate arguments, and an argument passed as null is left
     * out of the URL instead of being sent.
     */
    @POST("default.aspx")
    Observable<ResultEntity<SlideBean>> homeBannerQuery(
            @Query("act") String act,
            @Query("uid") String uid,
            @Query("pwd") String pwd);

    @POST("default.aspx")
    Observable<ResultEntity<FireStatBean>> getFireStat(
            @QueryMap Map<String, String> paramsMap);

    /**
     * act is fixed in the relative path, so only uid, pwd and page are appended. Since page is a
     * primitive int, it is always sent.
     */
    @POST("default.aspx?act=GetFaultList")
    Observable<ResultEntity<FaultListBean>> queryFaultList(@Query("uid") String uid,
                                                           @Query("pwd") String pwd,
                                                           @Query("page") int page);

    @POST("default.aspx")
    Observable<ResultEntity<PatrolStateBean>> queryPatrolState(
            @QueryMap Map<String, String> paramsMap);

    @POST("default.aspx")
    Observable<ResultEntity<CustomerListBean>> queryCustomList(
            @QueryMap Map<String, String> paramsMap);

    @POST("default.aspx")
    Observable<ResultEntity<CustomDetaiBean>> queryCustomDetail(@Query("act") String act,
                                                                @Query("uid") String uid,
                                                                @Query("pwd") String pwd,
                                                                @Query("customerid") String customerid);

    /**
     * Query names are case-sensitive, and this call uses Customerid where queryCustomDetail uses
     * customerid. Any argument passed as null is omitted, so the request carries only the non-null
     * fields.
     */
    @POST("default.aspx")
    Observable<ResultEntity<CustomDetaiBean>> queryCustomUpdate(@Query("act") String act,
                                                                @Query("uid") String uid,
                                                                @Query("pwd") String pwd,
                                                                @Query("Customerid") String Customerid,
                                                                @Query("Nesp01") String Nesp01,
                                                                @Query("Nesp02") String Nesp02,
                                                                @Query("Nesp03") String Nesp03,
                                                                @Query("Customernm") String Customernm,
                                                                @Query("Address") String Address,
                                                                @Query("Cphone") String Cphone,
                                                                @Query("Chargenm") String Chargenm,
                                                                @Query("Conphone1") String Conphone1,
                                                                @Query("Nettel1") String Nettel1,
                                                                @Query("Ipaddress") String Ipaddress
    );

    /**
     * The map values are Object, so numbers such as a page index can be put in directly; Retrofit
     * turns each value into text, by default with toString.
     */
    @POST("default.aspx")
    Observable<ResultEntity<PatrolRecodeBean>> patrolHistory(
            @QueryMap Map<String, Object> paramsMap);

    @POST("default.aspx")
    Observable<ResultEntity<TrackBean>> queryTrackList(
            @QueryMap Map<String, Object> paramsMap);

    @POST("default.aspx")
    Observable<ResultEntity<CheckOnBean>> fixPointCheckHistory(
            @QueryMap Map<String, Object> paramsMap);

    @POST("default.aspx")
    Observable<ResultEntity<AlarmListBean>> alarmList(
            @QueryMap Map<String, String> paramsMap);

    @GET
    @Streaming
    Observable<ResponseBody> downLoadApk(@Url String fileUrl);

    @POST("default.aspx")
    Observable<ResultEntity<AppParamBean>> getAppParam(
            @QueryMap Map<String, String> paramsMap);

    @POST("default.aspx")
    Observable<ResultEntity<Object>> getAppParamUpdate(
            @QueryMap Map<String, String> paramsMap);

    @POST("default.aspx")
    Observable<ResultEntity<DeviceListBean>> wdListNewList(
            @QueryMap Map<String, Object> paramsMap);

    @Multipart
    @POST("default.aspx")
    Observable<ResponseBody> upTest(
            @QueryMap Map<String, Object> paramsMap,
            @Part MultipartBody.Part file);

    @POST("default.aspx")
    Observable<ResultEntity<CameraBean>> queryCameraList(
            @QueryMap Map<String, String> paramsMap);

    @POST("default.aspx")
    Observable<ResultEntity<CameraInfo>> queryCameraInfo(
            @QueryMap Map<String, String> paramsMap);

    @POST("default.aspx")
    Observable<ResultEntity<VideoDeviceBean>> deviceList(
            @QueryMap Map<String, Object> paramsMap);

    /**
     * This is the only call aimed at safePlusHandler. Its data is a list, so a BaseObserver's
     * onSuccess receives a List<DeviceInfoBean>.
     */
    @POST("safePlusHandler")
    Observable<ResultEntity<List<DeviceInfoBean>>> requestVideoModel(
            @QueryMap Map<String, Object> paramsMap);

    @POST("default.aspx")
    Observable<ResponseBody> flowCount(
            @QueryMap Map<String, Object> paramsMap);

    @POST("default.aspx")
    Observable<ResponseBody> updateHeadIcon(
            @QueryMap Map<String, Object> paramsMap);

    @POST("default.aspx")
    Observable<ResultEntity<CustomerImgListBean>> GetCustomerImgList(
            @QueryMap Map<String, Object> paramsMap);

    @POST("default.aspx")
    Observable<ResponseBody> GetCustomerImgUpdate(
            @QueryMap Map<String, Object> paramsMap);

    @POST("default.aspx")
    Observable<ResponseBody> GetMapInfoUpdate(
            @QueryMap Map<String, Object> paramsMap);

    @POST("default.aspx")
    Observable<ResponseBody> GetCustomerImgAdd(
            @QueryMap Map<String, Object> paramsMap);
}
