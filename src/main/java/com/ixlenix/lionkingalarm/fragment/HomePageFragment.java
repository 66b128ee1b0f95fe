/*
 * Home screen fragment that loads the advertising slides and the account's main camera from the
 * server, sizes the page's three sections from the measured width, and sends each tile tap to its
 * feature screen. onActivityCreated starts both server requests, registers the layout listener and
 * wires the click handlers. The camera reply is kept in mCameraInfo and mCid. The play button
 * reads that state to pick a video player, and the arm and disarm buttons read it to build their
 * request. A successful arm or disarm schedules a fresh camera query five seconds later, so the
 * two state icons follow the device.
 */
package com.ixlenix.lionkingalarm.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.ixlenix.lionkingalarm.AppClient;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.activity.AlarmListActivity;
import com.ixlenix.lionkingalarm.activity.BannerWebActivity;
import com.ixlenix.lionkingalarm.activity.CameraTuYaActivity;
import com.ixlenix.lionkingalarm.activity.CameraYSActivity;
import com.ixlenix.lionkingalarm.activity.CustomerListActivity;
import com.ixlenix.lionkingalarm.activity.HiddenTroubleHistoryActivity;
import com.ixlenix.lionkingalarm.activity.MonitorActivity;
import com.ixlenix.lionkingalarm.activity.MoreLiveViewActivity;
import com.ixlenix.lionkingalarm.activity.PatrolActivity;
import com.ixlenix.lionkingalarm.activity.RepairReportActivity;
import com.ixlenix.lionkingalarm.activity.SafetyFireActivity;
import com.ixlenix.lionkingalarm.adapter.EmptyBean;
import com.ixlenix.lionkingalarm.bean.CameraInfo;
import com.ixlenix.lionkingalarm.bean.SlideBean;
import com.ixlenix.lionkingalarm.bean.VideoDeviceBean;
import com.ixlenix.lionkingalarm.internet.BaseObserver;
import com.ixlenix.lionkingalarm.internet.RetrofitManager;
import com.ixlenix.lionkingalarm.internet.Transformer;
import com.ixlenix.lionkingalarm.util.AppConstant;
import com.ixlenix.lionkingalarm.util.GlideImageLoader;
import com.ixlenix.lionkingalarm.util.SharePreferenceUtil;
import com.ixlenix.lionkingalarm.util.ShowUtils;
import com.ixlenix.lionkingalarm.util.Tools;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.jsbridge.utils.ToastUtil;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页
 */

public class HomePageFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "HomePageFragment";
    /**
     * Root layout whose measured width and height drive the sizes of the banner, the second
     * section and the end section.
     */
    @BindView(R.id.home_page_ll)
    LinearLayout homePageLl;
    /**
     * Height is set to 45% of the root width once the root has been measured.
     */
    @BindView(R.id.home_adBanner)
    Banner banner;
    @BindView(R.id.home_item1Iv)
    ImageView homeItem1Iv;
    @BindView(R.id.home_item_name1Tv)
    TextView homeItemName1Tv;
    @BindView(R.id.home_item_image2Iv)
    ImageView homeItemImage2Iv;
    @BindView(R.id.home_item_name2Tv)
    TextView homeItemName2Tv;
    @BindView(R.id.home_item_image3Iv)
    ImageView homeItemImage3Iv;
    @BindView(R.id.home_item_name3Tv)
    TextView homeItemName3Tv;
    @BindView(R.id.home_item_image4Iv)
    ImageView homeItemImage4Iv;
    @BindView(R.id.home_item_image5Iv)
    ImageView homeItemImage5Iv;
    @BindView(R.id.home_item_image6Iv)
    ImageView homeItemImage6Iv;
    @BindView(R.id.home_item_name6Tv)
    TextView homeItemName6Tv;
    @BindView(R.id.relativeLayout1)
    RelativeLayout relativeLayout1;
    @BindView(R.id.relativeLayout2)
    RelativeLayout relativeLayout2;
    @BindView(R.id.relativeLayout3)
    RelativeLayout relativeLayout3;
    @BindView(R.id.relativeLayout4)
    RelativeLayout relativeLayout4;
    @BindView(R.id.relativeLayout5)
    RelativeLayout relativeLayout5;
    @BindView(R.id.relativeLayout6)
    RelativeLayout relativeLayout6;
    @BindView(R.id.relativeLayout7)
    RelativeLayout relativeLayout7;
    @BindView(R.id.relativeLayout8)
    RelativeLayout relativeLayout8;
    @BindView(R.id.relativeLayout9)
    RelativeLayout relativeLayout9;
    /**
     * Receives whatever height remains after the banner and the second section.
     */
    @BindView(R.id.home_endLL)
    LinearLayout homeEndLL;
    /**
     * Set in onCreateView and released in onDestroyView, so bound views are only valid between
     * those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.home_end_firstLL)
    LinearLayout homeEndFirstLL;
    @BindView(R.id.home_end_secondLL)
    LinearLayout homeEndSecondLL;
    /**
     * Height is set to 43% of the root width.
     */
    @BindView(R.id.home_secondLL)
    LinearLayout homeSecondLL;
    @BindView(R.id.head_videoCv)
    CardView headVideoCv;
    @BindView(R.id.playIv)
    ImageView playIv;
    @BindView(R.id.videoIv)
    ImageView videoIv;
    @BindView(R.id.companyTv)
    TextView companyTv;
    @BindView(R.id.settingTv)
    TextView settingTv;
    @BindView(R.id.alarmListTv)
    TextView alarmListTv;
    /**
     * Arm button. Its icon and the disarm icon are swapped according to the device state in the
     * camera reply.
     */
    @BindView(R.id.setDefenceLL)
    LinearLayout setDefenceLL;
    @BindView(R.id.setDefenceIv)
    ImageView setDefenceIv;
    @BindView(R.id.setDefenceTv)
    TextView setDefenceTv;
    @BindView(R.id.revokeDefenceLL)
    LinearLayout revokeDefenceLL;
    @BindView(R.id.revokeDefenceIv)
    ImageView revokeDefenceIv;
    @BindView(R.id.revokeDefenceTv)
    TextView revokeDefenceTv;
    @BindView(R.id.stateTv)
    TextView stateTv;
    @BindView(R.id.alarmListLL)
    LinearLayout alarmListLL;
    @BindView(R.id.setLL)
    LinearLayout setLL;
    double widthX;
    double heightY;
    //广告滚动图片路径
    List<String> images;

    /**
     * Filled from the same slide list and in the same order as images, so banner position i
     * matches entry i here when a slide is clicked.
     */
    List<SlideBean.ListBean> bannerList;
    /**
     * Null until the first successful camera query. The play button shows a message instead of
     * opening a player while it is null.
     */
    CameraInfo mCameraInfo;
    /**
     * Device id from the camera reply. Arm and disarm requests are refused until it is set.
     */
    String mCid;
    VideoDeviceBean.ListBean  bean;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_page, container, false);
        // The @BindView fields stay null until this bind runs on the inflated view.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData starts the banner request, and setDataParameter registers its listener before
        // the first layout pass. initListener needs views that are already bound, and the camera
        // query runs last.
        initData();
        setDataParameter();
        initListener();
        GetMainCarmeraInfo();
    }

    @SuppressLint("CheckResult")
    final void GetMainCarmeraInfo()
    {
        Map<String, String> map = new HashMap();
        map.put("act", "GetMainCarmeraInfo");
        map.put("uid", SharePreferenceUtil.getCachedUID());
        map.put("pwd", SharePreferenceUtil.getCachedPWD());

       RetrofitManager.initRetrofit().queryCameraInfo(map).compose(Transformer.switchSchedulers()).subscribe(new BaseObserver<CameraInfo>() {
            @Override
            protected void onSuccess(CameraInfo cameraInfo) {
                hideLoading();
                if(cameraInfo != null) {
                    mCameraInfo = cameraInfo;
                    // Only the two literal state strings change the icons, and any other value
                    // leaves them as they were. The "_pre" drawable marks the side that is
                    // currently active.
                    if (mCameraInfo.getDevstat().equals("布防")) {
                        setDefenceIv.setImageResource(R.drawable.equipment_icon_close_pre);
                        revokeDefenceIv.setImageResource(R.drawable.equipment_icon_open);
                    } else if(mCameraInfo.getDevstat().equals("撤防")){
                        setDefenceIv.setImageResource(R.drawable.equipment_icon_close);
                        revokeDefenceIv.setImageResource(R.drawable.equipment_icon_open_pre);
                    }

                    companyTv.setText(mCameraInfo.getCarnm());
                    // Storing the id here is what enables defenceUpdate.
                    mCid = mCameraInfo.getCid();

                    // Snapshot file named after the camera's IP address in the app's external
                    // cache directory. If Glide cannot load it, the header_icon drawable is shown
                    // instead.
                    File file = new File(mContext.getExternalCacheDir(), mCameraInfo.getIpaddr() + ".jpg");
                    File file1 = new File(mContext.getExternalCacheDir(), "lionking" + mCameraInfo.getIpaddr() + ".jpg");

                    RequestOptions options = new RequestOptions().error(R.drawable.header_icon);
                    Glide.with(mContext)
                            .load(file.getPath())
                            .apply(options)
                            .into(videoIv);
                }
            }

            // On failure nothing changes on screen, and mCameraInfo keeps its last value, possibly
            // still null.
            @Override
            protected void onFail(String errorMsg) {

            }
        });

    }

    /**
     * Every tappable area, plus the play icon, goes through the single onClick dispatcher.
     */
    private void initListener() {
        setDefenceLL.setOnClickListener(this);
        revokeDefenceLL.setOnClickListener(this);
        alarmListLL.setOnClickListener(this);
        setLL.setOnClickListener(this);
        relativeLayout1.setOnClickListener(this);
        relativeLayout2.setOnClickListener(this);
        relativeLayout3.setOnClickListener(this);
        relativeLayout4.setOnClickListener(this);
        relativeLayout5.setOnClickListener(this);
        relativeLayout6.setOnClickListener(this);
        relativeLayout7.setOnClickListener(this);
        relativeLayout8.setOnClickListener(this);
        relativeLayout9.setOnClickListener(this);
        playIv.setOnClickListener(this);
    }

    @SuppressLint("CheckResult")
    private void initData() {
        // Both lists are created before the request starts, because the success callback appends
        // to them.
        images = new ArrayList<>();
        bannerList = new ArrayList<>();
        requestBannerData();
    }

    private void requestBannerData() {
        RetrofitManager.initRetrofit().homeBannerQuery("GetSlideList", SharePreferenceUtil.getCachedUID(), SharePreferenceUtil.getCachedPWD())
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseObserver<SlideBean>() {
                    @Override
                    protected void onSuccess(SlideBean slideBean) {
                        // The banner is configured and started only when the reply has at least
                        // one slide. A null or empty list leaves it unstarted.
                        if (slideBean.getList() != null && slideBean.getList().size() > 0) {
                            for (int i = 0; i < slideBean.getList().size(); i++) {
                                images.add("http://" + AppConstant.HOST_IP + slideBean.getList().get(i).getImg());
                            }
                            bannerList.addAll(slideBean.getList());
                            setHeaderParameter();
                        }
                    }

                    @Override
                    protected void onFail(String errorMsg) {
                        showToast("服务器加载图片错误");
                    }
                });
    }

    /**
     * Sizes the three sections once the root has a real width, using fixed fractions of that
     * width.
     */
    private void setDataParameter() {
        ViewTreeObserver viewTreeObserver = homePageLl.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
            int llLength = homePageLl.getMeasuredHeight();
            int llWidth = homePageLl.getMeasuredWidth();
            // A width of 0 means the root has not been measured yet, so the listener stays
            // registered for the next pass.
            if (llWidth == 0) return;
            // once sized, stop listening: each size set lays the page out again, and so on endlessly
            homePageLl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // Worked example for a root of 1080 x 1800: the banner gets 1080 * 0.45 = 486.
            LinearLayout.LayoutParams bannerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (llWidth * 0.45));
            banner.setLayoutParams(bannerParams);
            // With a width of 1080, the second section gets (int) 464.4 = 464.
            LinearLayout.LayoutParams secondParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (llWidth * 0.43));
            homeSecondLL.setLayoutParams(secondParams);
            // The end section takes the leftover height less 10. For 1080 x 1800 that is 1800 -
            // 464.4 - 486 - 10 = 839.6, truncated to 839.
            double i = llLength - (llWidth * 0.43) - (llWidth * 0.45) - 10;
            LinearLayout.LayoutParams endParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) i);
            homeEndLL.setLayoutParams(endParams);
            }
        });
    }

    /**
     * Configures the banner with images and starts it. It is called from the slide request's
     * success callback after both lists have been filled.
     */
    private void setHeaderParameter() {
        // 设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        // 设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        // 设置图片集合
        banner.setImages(images);
        // 设置banner动画效果
        banner.setBannerAnimation(com.youth.banner.Transformer.Default);
        // 设置自动轮播，默认为true
        banner.isAutoPlay(true);
        // 设置轮播时间
        banner.setDelayTime(5000);
        // 设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        // 设置点击事件
        banner.setOnBannerListener(i -> {
            // The click position is used directly as an index into bannerList, which lines up with
            // images because both came from one reply.
            if (bannerList.size() > 0) {
                // Slides without a URL do nothing when clicked.
                if (bannerList.get(i).getUrl() != null){
                    Intent bannerIntent = new Intent(mContext, BannerWebActivity.class);
                    bannerIntent.putExtra("url", bannerList.get(i).getUrl());
                    startActivity(bannerIntent);
                }
            }
        });
        // 必须最后调用的方法，启动轮播图。用于创建实例后设置
        banner.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check guards against a view that was destroyed before binding took place.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onClick(View v) {
        // Routes each click by view id. Ids not listed are ignored.
        switch (v.getId()) {
            case R.id.setDefenceLL:
                // The 0 and 1 passed here are the arm and disarm codes sent to the server as
                // "state".
                defenceUpdate(0);
                break;
            case R.id.revokeDefenceLL:
                defenceUpdate(1);
                break;
            case R.id.alarmListLL:
                startActivity(new Intent(mContext, AlarmListActivity.class));
                break;
            case R.id.relativeLayout1:
                //智慧用电
                Intent electricIntent = new Intent(mContext, CustomerListActivity.class);
                electricIntent.putExtra("Title", "智慧用电");
                electricIntent.putExtra("CommType", "智慧用电主机");
                startActivity(electricIntent);
                break;
            case R.id.relativeLayout2:
                //智慧烟感
                Intent smokeIntent = new Intent(mContext, CustomerListActivity.class);
                smokeIntent.putExtra("Title", "智慧烟感");
                smokeIntent.putExtra("CommType", "NB烟感");
                startActivity(smokeIntent);
                break;
            case R.id.relativeLayout3:
                //水位水压
                Intent waterIntent = new Intent(mContext, CustomerListActivity.class);
                waterIntent.putExtra("Title", "水位水压");
                waterIntent.putExtra("CommType", "水压水位探测器");
                startActivity(waterIntent);
                break;
            case R.id.relativeLayout4:
                //消防安全
                Intent fireIntent = new Intent(mContext, SafetyFireActivity.class);
                startActivity(fireIntent);
                break;
            case R.id.relativeLayout5:
                //智慧燃气
                Intent gasIntent = new Intent(mContext, CustomerListActivity.class);
                gasIntent.putExtra("Title", "智慧燃气");
                gasIntent.putExtra("CommType", "NB燃气");
                startActivity(gasIntent);
                break;
            case R.id.relativeLayout6:
                //联网报警
                Intent internetIntent = new Intent(mContext, CustomerListActivity.class);
                internetIntent.putExtra("Title", "联网报警");
                internetIntent.putExtra("CommType", "联网报警");
                startActivity(internetIntent);
                break;
            case R.id.relativeLayout7:
                //维修上报
                Intent repairsIntent = new Intent(mContext, RepairReportActivity.class);
                startActivity(repairsIntent);
                break;
            case R.id.relativeLayout8:
                //隐患记录
                Intent hiddenIntent = new Intent(mContext, HiddenTroubleHistoryActivity.class);
                startActivity(hiddenIntent);
                break;
            case R.id.relativeLayout9:
                //巡察
                boolean isAdmin = AppClient.loginBean != null && Tools.changeSixData(AppClient.loginBean.getOpernm());
                if(!isAdmin){
                    showToast("无权操作!");
                    break;
                }
                Intent repairIntent = new Intent(mContext, PatrolActivity.class);
                startActivity(repairIntent);
                break;
            case R.id.playIv:
                Intent cameraInfoIntent;

                if(mCameraInfo != null){
                    // The camera type string chooses the player, and any unrecognised type gets an
                    // "unsupported" toast.
                    if(mCameraInfo.getCartype().equals("真视眼")){
                        // carcount arrives as a string. For example, "3" opens the multi-view
                        // screen, while "1" opens the single monitor on channel 0.
                        if(Integer.valueOf(mCameraInfo.getCarcount()) > 1){
                            cameraInfoIntent = new Intent(mContext, MoreLiveViewActivity.class);
                            cameraInfoIntent.putExtra("CameraInfo", mCameraInfo);
                            startActivity(cameraInfoIntent);
                        }
                        else {
                            cameraInfoIntent = new Intent(mContext, MonitorActivity.class);
                            cameraInfoIntent.putExtra("CameraInfo", mCameraInfo);
                            cameraInfoIntent.putExtra("Channel", 0);
                            startActivity(cameraInfoIntent);
                        }

                    }
                    else if(mCameraInfo.getCartype().equals("涂鸦")){

                        // This camera type needs an SDK account login first, so the player is
                        // started from the login callback rather than here.
                        Userlogin(mCameraInfo);

                    }else if(mCameraInfo.getCartype().equals("萤石云")){
                        cameraInfoIntent = new Intent(mContext, CameraYSActivity.class);
                        cameraInfoIntent.putExtra("CameraInfo", mCameraInfo);
                        startActivity(cameraInfoIntent);
                    }
                    else{
                        ShowUtils.showToast(mContext, "暂不支持播放该设备！");
                    }
                }
                else {
                    ShowUtils.showToast(mContext, "没有可查看的摄像机视频");
                }
                break;
        }
    }



    //鉴权用户并进入视频监控界面
    private void Userlogin(CameraInfo mCameraInfo) {
        // "86" goes in as the country code, followed by the camera record's user name and
        // password.
        TuyaHomeSdk.getUserInstance().loginWithPhonePassword("86", mCameraInfo.getUsernm(), mCameraInfo.getUserpsw(), new ILoginCallback() {
            @Override
            public void onSuccess(User user) {

                Intent cameraInfoIntent = new Intent(mContext, CameraTuYaActivity.class);
                cameraInfoIntent.putExtra("CameraInfo",mCameraInfo);
                startActivity(cameraInfoIntent);
            }

            @Override
            public void onError(String code, String error) {
                // A failed login only shows a toast, and no player is opened.
                ToastUtil.shortToast(mContext, "账号登陆失败");
            }

        });
    }

    //布防操作
    @SuppressLint("CheckResult")
    private void defenceUpdate(int state) {

        //state  0:布防   1：撤防
        if(mCid == null){
            showToast("获取服务器设备失败，请重新加载");
            return;
        }
        // The loading indicator is cleared on both the success path and the error path below.
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("act", "GetProtectionRemoval");
        params.put("uid", SharePreferenceUtil.getCachedUID());
        params.put("pwd", SharePreferenceUtil.getCachedPWD());
        params.put("state", state);
        params.put("cid", mCid);

        RetrofitManager
                .initRetrofit()
                .queryData(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(responseBody -> {
                    hideLoading();
                    // The raw body is read as a string and parsed into EmptyBean. A status of 0
                    // counts as accepted, and any other status shows a failure toast.
                    String json = responseBody.string();
                    Gson gson = new Gson();
                    EmptyBean bean = gson.fromJson(json, EmptyBean.class);
                    if (bean.getStatus() == 0) {
                        showToast("提交成功");

                        // Waits 5000 ms before asking for the camera state again, giving the
                        // device time to report the new state.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Skips the refresh if the fragment's view has been destroyed
                                // during the delay, since the icons it would update would be gone.
                                if (getView() != null) {
                                    GetMainCarmeraInfo();
                                }

                            }
                        }, 5000);


                    } else {
                        showToast("提交失败");
                    }
                }, throwable -> {
                    // Network or parsing errors end up here. The spinner is cleared and a failure
                    // toast is shown, and no refresh is scheduled.
                    hideLoading();
                    showToast("提交失败");
                });
    }
}
