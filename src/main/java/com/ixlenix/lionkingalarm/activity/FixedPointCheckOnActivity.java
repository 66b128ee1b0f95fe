/*
 * Drives a fixed-point check-in screen. On start it asks for the location permission, takes one
 * location fix and reverse-geocodes it into an address, and asks for the phone-state permission
 * when no device id is cached yet. Tapping the picture takes a photo and tapping the video icon
 * records a clip of at most 10 seconds. Each capture is uploaded in onActivityResult, and the
 * returned server path is kept in imageUrl or videoUrl. The submit button sends the stored fix,
 * address and uploaded paths in one request; on success it bumps a shared counter, posts a refresh
 * event and closes the screen.
 */
package com.ixlenix.lionkingalarm.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.bean.ImageBean;
import com.ixlenix.lionkingalarm.event.PatrolRefreshEvent;
import com.ixlenix.lionkingalarm.internet.BaseObserver;
import com.ixlenix.lionkingalarm.internet.RetrofitManager;
import com.ixlenix.lionkingalarm.internet.Transformer;
import com.ixlenix.lionkingalarm.util.AppConstant;
import com.ixlenix.lionkingalarm.util.ImageDataUtil;
import com.ixlenix.lionkingalarm.util.SharePreferenceUtil;
import com.ixlenix.lionkingalarm.util.Tools;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class FixedPointCheckOnActivity extends BaseActivity {

    private static final String TAG = "FixedPointActivity";

    @BindView(R.id.back_show)
    ImageView backShow;
    @BindView(R.id.layout_back_iv)
    ImageView layoutBackIv;
    @BindView(R.id.layout_title_tv)
    TextView layoutTitleTv;
    @BindView(R.id.downIv)
    ImageView downIv;
    @BindView(R.id.downLL)
    LinearLayout downLL;
    @BindView(R.id.layout_title_right_tv)
    TextView layoutTitleRightTv;
    @BindView(R.id.history_bar_ll)
    RelativeLayout historyBarLl;
    @BindView(R.id.phone_time)
    TextView phoneTime;
    @BindView(R.id.system_time)
    TextView systemTime;
    @BindView(R.id.gps_position)
    TextView gpsPosition;
    @BindView(R.id.gps_location)
    TextView gpsLocation;
    @BindView(R.id.current_picture)
    ImageView currentPicture;
    @BindView(R.id.current_video)
    VideoView currentVideo;
    @BindView(R.id.fixed_point_submitBt)
    Button fixedPointSubmitBt;
    @BindView(R.id.layout_title_rightIv)
    ImageView layoutTitleRightIv;
    @BindView(R.id.video_takeIv)
    ImageView videoTakeIv;

    /**
     * Longitude, latitude and speed from the single location fix taken in MyLocationListener. They
     * stay 0 until that fix arrives, but submit checks gpsData rather than these to decide whether
     * a fix exists.
     */
    double Lng;
    double Lat;
    double speed;


    /**
     * The util instance is held directly and through a weak reference, while photo capture itself
     * goes through the static takePhoto and getPhotoPath calls.
     */
    ImageDataUtil mImageUtil;
    WeakReference<ImageDataUtil> mUtil;


    /**
     * gpsState holds the satellite count of the fix and gpsData its time string, both written by
     * the location callback. A null gpsData is what submit treats as having no location yet.
     */
    int gpsState;
    String gpsData;

    private LocationClient mLocationClient = null;

    /**
     * Server paths returned by the upload endpoint. imageUrl must be set before submit is
     * accepted; videoUrl is optional and is sent only when non-empty.
     */
    private String imageUrl;
    private String videoUrl;
    private Dialog upLoadDialog;
    /**
     * Name of the first POI in the last successful reverse-geocode result, appended to the address
     * text.
     */
    String poiName;
    /**
     * mFile is the output file handed to the video recorder and uploaded afterwards, and it is
     * kept across activity recreation. imageFile is the photo file read back after capture.
     */
    File mFile;
    File imageFile;
    @Override
    @SuppressLint("CheckResult")
    public void initData() {

        // Location starts only once the fine-location permission is granted. If it is denied,
        // gpsData stays null and submit refuses with a toast.
        new RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
            if (granted) {
                startLocation();
            } else {
                showToast("请在设置中配置定位权限");
            }
        });
        layoutTitleTv.setText("定点签到");
        // phoneTime shows the device clock as of opening the screen and is set only here.
        phoneTime.setText(Tools.getCurrentTime());


        mImageUtil = new ImageDataUtil(this);
        mUtil = new WeakReference<>(mImageUtil);

        requestIMEI();

    }


    /**
     * 申请手机信息权限
     */
    @SuppressLint("CheckResult")
    private void requestIMEI() {
        // AppConstant.IMEI is shared static state, so a value cached earlier skips the permission
        // prompt entirely. If the permission is denied it stays null, and submit then sends the
        // text "null" as Devid because of the string concatenation.
        if (AppConstant.IMEI == null) {
            RxPermissions rxPermissions = new RxPermissions(this);
            //获取手机信息权限
            rxPermissions.request(Manifest.permission.READ_PHONE_STATE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Boolean granted) -> {
                        if (granted) {
                            // getDeviceId requires READ_PHONE_STATE, so it runs only inside the
                            // granted branch.
                            TelephonyManager TelephonyMgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                            AppConstant.IMEI = TelephonyMgr.getDeviceId();

                        } else {
                            showToast("尚未授权获取手机标识权限,将无法进行部分功能");
                        }
                    });
        }

    }

    /**
     * Wires the interactive views: the picture starts photo capture, the video icon starts
     * recording, back closes the screen and submit sends the check-in.
     */
    @Override
    public void addListener() {

        currentPicture.setOnClickListener(view -> {

            requestCamera();
        });
        layoutBackIv.setOnClickListener(view -> {
            finish();
        });

        videoTakeIv.setOnClickListener(view ->{
            requestErc();

        });
        // The checks run in order, photo first and then location, so with neither present the user
        // sees only the photo message.
        fixedPointSubmitBt.setOnClickListener(view -> {
            if (imageUrl == null) {
                showToast("请先上传签到图片");
                return;
            }

            if (gpsData == null) {
                showToast("无法定位当前位置！");
                return;
            }

            // Track-record request. act selects the server operation, credentials come from the
            // cached login, Gpsstate carries the satellite count and Clockin is fixed at 1.
            // Address is whatever text the reverse geocoder last wrote into gpsLocation.
            Map<String, Object> params = new HashMap<>();
            params.put("act", "GetTrackAdd");
            params.put("uid", SharePreferenceUtil.getCachedUID());
            params.put("pwd", SharePreferenceUtil.getCachedPWD());
            params.put("Devid", AppConstant.IMEI + "");
            params.put("Gpsdate", gpsData);
            params.put("Gpsstate", gpsState);
            params.put("Lng", Lng);
            params.put("Lat", Lat);
            params.put("Speed", speed);
            params.put("Clockin", 1);
            params.put("Address", gpsLocation.getText().toString());
            params.put("Image", imageUrl);
            if (videoUrl!=null&&!videoUrl.equals("")){
                params.put("Video", videoUrl);
            }

            // Both the success and error consumers dismiss the loading dialog before doing
            // anything else.
            showLoading(R.string.loading);
            RetrofitManager.initRetrofit()
                    .queryData(params)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(responseBody -> {
                        dismissLoading();
                        // Only a message field equal to "success" counts; any other message is
                        // appended to the failure toast.
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        String message = jsonObject.getString("message");
                        if (message.equals("success")) {
                            showToast("上传成功");
                            // The shared check-in count is incremented, and subscribers to
                            // PatrolRefreshEvent are notified before this screen closes.
                            AppConstant.CHECK_TIMES += 1;
                            EventBus.getDefault().post(new PatrolRefreshEvent());
                            finish();
                        } else {
                            showToast("上传失败" + message);
                        }
                    }, throwable -> {
                        dismissLoading();
                        showToast("上传失败");
                    });
        });

    }

    @SuppressLint("CheckResult")
    private void requestCamera() {
        // RxPermissions emits a single true only when every requested permission (storage write,
        // camera and storage read) is granted; only then is the photo capture started.
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                ImageDataUtil util = mUtil.get();
                ImageDataUtil.takePhoto(mContext);
            } else {
                showToast("您没有授权相机该权限，请在设置中打开授权");
            }
        });
    }

    /**
     * Same permission gate as requestCamera, leading to video recording instead.
     */
    @SuppressLint("CheckResult")
    private void requestErc() {
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                ercStart();
            } else {
                showToast("您没有授权相机该权限，请在设置中打开授权");
            }
        });

    }

    /**
     * Builds the recorder's output URI: from API 24 a FileProvider content URI under the app's
     * authority, and below that a plain file URI. The intent sets a 10-second limit and request
     * code 3, which onActivityResult matches for the video upload.
     */
    private void ercStart(){
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= 24) {
            // getOutputMediaFile also stores the new file in mFile, which the later upload reads.
            fileUri = FileProvider.getUriForFile(mContext, "com.ixlenix.lionkingalarm.fileprovider", getOutputMediaFile());
        } else {
            fileUri = Uri.fromFile(getOutputMediaFile());
        }

        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
        try {
            // A failure to launch the capture activity is turned into a toast instead of
            // propagating.
            startActivityForResult(intent, 3);
        } catch (Exception e) {
            showToast("摄像头尚未准备好");
        }
    }

    /**
     * Returns a new file in DCIM/LionCloudVideo named from the current time, for example VID_
     * followed by yyyyMMdd, an underscore, HHmmss and .mp4. When external storage is not mounted
     * it shows a toast and returns null.
     */
    private File getOutputMediaFile() {
        File mediaStorageDir;
        // 外存 DCIM 目录下的视频存储路径
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            mediaStorageDir = new File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                    "LionCloudVideo"
            );
        } else {
            Toast.makeText(FixedPointCheckOnActivity.this, "请检查SDCard！", Toast.LENGTH_SHORT).show();
            return null;
        }

        //  创建用来存储录制视频的目录
        if (!mediaStorageDir.exists())
            mediaStorageDir.mkdirs();


        //  创建视频的存储文件名，以录制时间来命名

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINESE).format(new Date());

        //  文件目录对象加文件名
        mFile = new File(mediaStorageDir.getPath() + File.separator + "VID_" + timeStamp + ".mp4");

        return mFile;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled or failed captures are ignored.
        if (resultCode == -1){
            //拍照返回
            if (requestCode == 14){
                String path = ImageDataUtil.getPhotoPath();
                if (path == null) {
                    return;
                }
                imageFile = new File(path);
                showLoading(R.string.loading);
                Map<String, Object> uploadImg = new HashMap<>();
                uploadImg.put("act", "UploadFile");
                uploadImg.put("uid", SharePreferenceUtil.getCachedUID());
                uploadImg.put("pwd", SharePreferenceUtil.getCachedPWD());


                //创建RequestBody  封装file参数
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);

                //将RequestBody  封装为Part类型
                MultipartBody.Part part = MultipartBody.Part.createFormData("image", imageFile.getName(), requestBody);
                // The photo goes as multipart field "image" with the UploadFile action. On success
                // the returned path becomes imageUrl and is loaded from the HOST_IP server into
                // the preview. The loading dialog is closed by Glide's listener, on either load
                // success or failure, not right after the upload.
                RetrofitManager.initRetrofit()
                        .uploadImg(uploadImg, part)
                        .compose(Transformer.switchSchedulers())
                        .subscribe(new BaseObserver<ImageBean>() {
                            @Override
                            protected void onSuccess(ImageBean model) {
                                imageUrl = model.getUrl();
                                Glide.with(mContext).
                                        load("http://" + AppConstant.HOST_IP + imageUrl)
                                        .listener(new RequestListener<Drawable>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                dismissLoading();
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                dismissLoading();
                                                showToast("上传图片成功");
                                                return false;
                                            }
                                        })
                                        .into(currentPicture);
                            }

                            @Override
                            protected void onFail(String errorMessage) {
                                dismissLoading();
                                showToast("上传图片失败" + errorMessage);
                            }
                        });
            }

            // Request code 3 is the recording started in ercStart. It uploads mFile through the
            // same UploadFile action and "image" field as the photo.
            if (requestCode == 3){
            currentVideo.start();
            showLoading(R.string.loading);
            Map<String, Object> uploadImg = new HashMap<>();
            uploadImg.put("act", "UploadFile");
            uploadImg.put("uid", SharePreferenceUtil.getCachedUID());
            uploadImg.put("pwd", SharePreferenceUtil.getCachedPWD());


            //创建RequestBody  封装file参数
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), mFile);

            //将RequestBody  封装为Part类型
            MultipartBody.Part part = MultipartBody.Part.createFormData("image", mFile.getName(), requestBody);
            RetrofitManager.initRetrofit()
                    .uploadImg(uploadImg, part)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new BaseObserver<ImageBean>() {
                        @Override
                        protected void onSuccess(ImageBean model) {
                            showToast("上传视频成功");
                            videoUrl = model.getUrl();
                            // The thumbnail comes from the local file, not from the uploaded URL.
                            loadUrlImg();
                            dismissLoading();
                        }

                        @Override
                        protected void onFail(String errorMessage) {
                            dismissLoading();
                            showToast("上传视频失败");
                        }
                    });
            }
        }
    }

    /**
     * Glide loads the local recording at mFile's path into the record icon.
     */
    private void loadUrlImg(){
        Glide.with(this).load(mFile.getPath()).into(videoTakeIv);
    }



    /**
     * Configures a high-accuracy client in bd09ll coordinates, with GPS on and address lookup
     * enabled; the first callback dismisses the loading dialog shown here. Scan span is 4000 ms,
     * but the listener stops the client after its first fix. The Wi-Fi cache timeout of 5*60*1000
     * is 300000 ms, or five minutes.
     */
    private void startLocation() {
        showLoading(R.string.loacation_ing);
        //声明LocationClient类
        mLocationClient = new LocationClient(getApplicationContext());
        //注册监听函数
        mLocationClient.registerLocationListener(new MyLocationListener());
        LocationClientOption option = new LocationClientOption();
        //高精度定位模式
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //返回百度经纬度坐标
        option.setCoorType("bd09ll");
        //定位请求的间隔，单位ms
        option.setScanSpan(4000);
        //使用gps
        option.setOpenGps(true);
        //GPS有效时输出GPS结果
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        //WiFi缓存有效期，单位ms
        option.setWifiCacheTimeOut(5 * 60 * 1000);
        //过滤GPS仿真结果
        option.setEnableSimulateGps(false);
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    /**
     * For each fix, shows the raw coordinates, stores the values submit needs, starts reverse
     * geocoding and stops the client.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            dismissLoading();

            StringBuilder epStringBuilder = new StringBuilder();
            epStringBuilder.append("维度：");
            //获取纬度信息
            epStringBuilder.append(location.getLatitude()).append("\n");
            epStringBuilder.append("经度：");
            //获取经度信息
            epStringBuilder.append(location.getLongitude()).append("\n");
            epStringBuilder.append("国家：");
            //获取国家信息
            epStringBuilder.append(location.getCountry()).append("\n");
            epStringBuilder.append("省：");
            //获取省信息
            epStringBuilder.append(location.getProvince()).append("\n");
            epStringBuilder.append("市：");
            //获取市信息
            epStringBuilder.append(location.getCity()).append("\n");
            epStringBuilder.append("区：");
            //获取区信息
            epStringBuilder.append(location.getDistrict()).append("\n");
            epStringBuilder.append("街道：");
            //获取街道信息
            epStringBuilder.append(location.getStreet()).append("\n");
            epStringBuilder.append("定位方式：");

            // Displayed as latitude,longitude, the reverse of the Lng/Lat order used in the submit
            // parameters.
            gpsPosition.setText(location.getLatitude() + "," + location.getLongitude());

            LatLng ll = new LatLng(location.getLatitude(),
                    location.getLongitude());

            Lng = location.getLongitude();
            Lat = location.getLatitude();
            speed = location.getSpeed();
            gpsData = location.getTime();
            gpsState = location.getSatelliteNumber();
            reSearch(ll);
            // Stopping here makes the session one-shot. onDestroy stops the client again, which
            // covers leaving before any fix arrived.
            mLocationClient.stop();
        }
    }

    /**
     * 逆地理编码，坐标反查文字
     */
    public void reSearch(LatLng mLatLng) {
        // 创建地理编码检索实例
        GeoCoder mCoder = GeoCoder.newInstance();
        // 逆地理编码的参数类对象
        ReverseGeoCodeOption option = new ReverseGeoCodeOption().location(mLatLng);
        // Results arrive asynchronously through this listener; only the reverse callback is driven
        // by the reverseGeoCode call below.
        mCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                showToast(result.getAddress());
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // 判断是否有查询结果
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    // 获取详细查询的地址，比如道路号码
                    String address = result.getAddress();

                    // 取结果列表中第一个，获取POI
                    if (result.getPoiList() != null && result.getPoiList().size() > 0) {
                        // Only the first POI in the list is used.
                        PoiInfo poiInfo = result.getPoiList().get(0);
                        Log.i(TAG, "onGetReverseGeoCodeResult: " + poiInfo.name);
                        poiName = poiInfo.name;
                    }
                    // Address text is the formatted address, then the POI name, then the suffix
                    // meaning "nearby". This is the text submit sends as Address.
                    gpsLocation.setText(address + poiName + "附近");
                } else {
                    // On failure gpsLocation keeps whatever text it had before.
                    showToast("未能找到结果");
                }
            }
        });
        mCoder.reverseGeoCode(option);
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so that requests for the audio service are answered by the
        // application context, while every other service resolves normally.
        super.attachBaseContext(new ContextWrapper(newBase) {
            // 音频服务改从 Application 的 Context 获取
            public Object getSystemService(String name) {
                if (Context.AUDIO_SERVICE.equals(name))
                    return getApplicationContext().getSystemService(name);
                return super.getSystemService(name);
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the recording path so that, if the activity is recreated while the camera app is
        // in front, onRestoreInstanceState rebuilds mFile before onActivityResult uploads it.
        if (mFile != null) {
            outState.putString("video_file", mFile.getPath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String path = savedInstanceState.getString("video_file");
        if (path != null) {
            mFile = new File(path);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null check guards against a pause after onDestroy has cleared the field.
        if (currentVideo != null) {
            currentVideo.pause();
        }

    }

    @Override
    protected void onDestroy() {
        // Stops location updates if the client was ever created, which covers leaving before a fix
        // arrived.
        super.onDestroy();
        if (currentVideo != null) {
            currentVideo = null;
        }
        if (mLocationClient != null)
            mLocationClient.stop();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_fixed_point;
    }
}
