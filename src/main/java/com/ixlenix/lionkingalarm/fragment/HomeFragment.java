/*
 * Builds the home screen: a three-column grid of feature tiles under a header that holds an image
 * banner and a row of buttons. initData fills the tile list and the banner URLs, sizes the header
 * from the screen height, adds it to the adapter and starts the banner. initListener then chooses
 * a screen for each tapped tile by the tile's name. One header button requests the video device
 * list over Retrofit and only logs the result.
 */
package com.ixlenix.lionkingalarm.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.activity.AlarmListActivity;
import com.ixlenix.lionkingalarm.activity.FlowCountActivity;
import com.ixlenix.lionkingalarm.activity.HiddenTroubleHistoryActivity;
import com.ixlenix.lionkingalarm.activity.PatrolActivity;
import com.ixlenix.lionkingalarm.activity.RepairReportActivity;
import com.ixlenix.lionkingalarm.activity.SafetyFireControlActivity;
import com.ixlenix.lionkingalarm.adapter.HomeRecyclerAdapter;
import com.ixlenix.lionkingalarm.bean.DeviceInfoBean;
import com.ixlenix.lionkingalarm.bean.HomeStyleBean;
import com.ixlenix.lionkingalarm.internet.BaseObserver;
import com.ixlenix.lionkingalarm.internet.RetrofitManager;
import com.ixlenix.lionkingalarm.internet.Transformer;
import com.ixlenix.lionkingalarm.util.GlideImageLoader;
import com.ixlenix.lionkingalarm.util.Tools;
import com.ixlenix.lionkingalarm.util.TransitionHelper;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主页的Fragment
 */

public class HomeFragment extends BaseFragment {

    private static final String TAG = "HomeFragment";
    HomeRecyclerAdapter mAdapter;

    /**
     * Tiles shown in the grid; the click listener matches each tile's name against fixed labels to
     * pick the screen.
     */
    List<HomeStyleBean> mList;
    @BindView(R.id.home_recyclerView)
    RecyclerView homeRecyclerView;
    Unbinder unbinder;


    /**
     * Banner image URLs, filled by prepareData before setHeaderParameter passes them to the
     * banner.
     */
    List<String> images;
    /**
     * Found inside the header by handleHeadView rather than bound by ButterKnife, so this is null
     * until that call.
     */
    Banner banner;
    LinearLayout homeSecondLL;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData creates mAdapter, which initListener needs, so the two must run in this order.
        initData();
        initListener();
    }

    private void initListener() {
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Tiles are told apart by their label text, so these cases must match the string
            // resources used in prepareData; a name that matches no case does nothing.
            switch (mList.get(position).getName()) {
                case "消防安全":
                    // Only the fire-safety tile opens with a shared-element transition, built from
                    // the tapped view and a transition name taken from a string resource; mContext
                    // is cast to Activity for this call.
                    Pair<View, String>[] p = TransitionHelper.createSafeTransitionParticipants(getActivity(), false, new Pair<>(view, getString(R.string.ensure_patrol)));
                    ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) mContext, p);
                    startActivity(new Intent(mContext, SafetyFireControlActivity.class), compat.toBundle());
                    break;
                case "保安巡逻":
                    transitionTo(new Intent(mContext, PatrolActivity.class));
                    break;
                case "维修申报":
                    transitionTo(new Intent(mContext, RepairReportActivity.class));
                    break;
                case "隐患上报":
                    transitionTo(new Intent(mContext, HiddenTroubleHistoryActivity.class));
                    break;
                case "流量统计":
                    transitionTo(new Intent(mContext, FlowCountActivity.class));
                    break;
            }
        });
    }

    private void initData() {
        mList = new ArrayList<>();
        images=new ArrayList<>();
        // prepareData has to fill both lists before the adapter is built and before
        // setHeaderParameter reads images.
        prepareData();
        homeRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter = new HomeRecyclerAdapter(R.layout.home_recycler_item, mList);
        homeRecyclerView.setAdapter(mAdapter);
        View headView = LayoutInflater.from(mContext).inflate(R.layout.home_recycler_head, null);
        // Example: a screen 1700 px tall gives a header 800 px tall.
        double height = (double) Tools.getScreenHeight(mContext) * 0.47058823529411764;//头部高度为屏幕高度的8/17
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) height);
        headView.setLayoutParams(params);
        // Must run before the next two layout calls, because it assigns banner and homeSecondLL.
        handleHeadView(headView);
        // With an 800 px header the banner gets (int) 533.33 = 533 px, and the row below gets
        // (int) 266.67 = 266 px, so truncation loses one pixel.
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (0.6666666666666666 * height));//Banner占头部的2/3
        banner.setLayoutParams(params);
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (height * 0.3333333333333333));//下方按钮栏占头部的1/3
        homeSecondLL.setLayoutParams(params);
        mAdapter.addHeaderView(headView);
        setHeaderParameter();
    }

    private void handleHeadView(View headView) {//初始化头部各按钮的点击事件
        homeSecondLL = headView.findViewById(R.id.home_secondLL);
        headView.findViewById(R.id.videoIv).setOnClickListener(v -> {
            requestModel();
        });
        headView.findViewById(R.id.deviceListTv).setOnClickListener(v -> {
            transitionTo(new Intent(mContext, AlarmListActivity.class));
        });
        headView.findViewById(R.id.setDefenceTv).setOnClickListener(v -> {//布防

        });
        headView.findViewById(R.id.revokeDefenceTv).setOnClickListener(v -> {//撤防

        });
        headView.findViewById(R.id.alarmListTv).setOnClickListener(v -> {
            startActivity(new Intent(mContext, AlarmListActivity.class));
        });
        headView.findViewById(R.id.settingTv).setOnClickListener(v -> {

        });
        banner = headView.findViewById(R.id.home_adBanner);
    }

    /**
     * 请求视频设备列表
     */
    private void requestModel() {
        // Asks for the first page of devices, sending the method name, a user id and the page
        // number as a map.
        Map<String, Object> map = new HashMap<>();
        map.put("method", "getEquipments");
        map.put("userId", "YOUR_USER_ID");
        map.put("pageNo", 1);
        // The Transformer is applied before subscribing; BaseObserver delivers the outcome to
        // onSuccess, which only logs the list, or to onFail, which shows the message as a toast.
        RetrofitManager.initRetrofit().requestVideoModel(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseObserver<List<DeviceInfoBean>>() {
                    @Override
                    protected void onSuccess(List<DeviceInfoBean> list) {
                        Log.d(TAG, "onSuccess: "+list);
                    }

                    @Override
                    protected void onFail(String msg) {
                        showToast(msg);
                    }
                });
    }

    private void prepareData() {
        // Adding order sets the grid order. The first tile gets a drawable resource id as its
        // second argument, and the other tiles get the numbers 1 to 4.
        mList.add(new HomeStyleBean(getString(R.string.safety_fire_control), R.drawable.safety));
        mList.add(new HomeStyleBean(getString(R.string.ensure_patrol), 1));
        mList.add(new HomeStyleBean(getString(R.string.repair_report), 2));
        mList.add(new HomeStyleBean(getString(R.string.hidden_troble_report), 3));
        mList.add(new HomeStyleBean(getString(R.string.flow_count), 4));
        // Four remote images for the banner, loaded later through GlideImageLoader.
        images.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1531733829681&di=5fe7634e7e7bda9dffbba3f0af422030&imgtype=0&src=http%3A%2F%2Fppt.downhot.com%2Fd%2Ffile%2Fp%2F2014%2F06%2F07%2F6c6dafd4cf3741d4d66a20cc453ce77a.jpg");
        images.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1531734026206&di=377172d517e98c81f7bb21d2c129b51a&imgtype=jpg&src=http%3A%2F%2Fimg4.imgtn.bdimg.com%2Fit%2Fu%3D2505704159%2C3883298831%26fm%3D214%26gp%3D0.jpg");
        images.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1531734065188&di=9b340c4b3ca52eb143eb6cfd22382928&imgtype=0&src=http%3A%2F%2Fpic2.16pic.com%2F00%2F07%2F65%2F16pic_765391_b.jpg");
        images.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1531734105305&di=85a580106d8e89d01bc8a8e8bad0560a&imgtype=0&src=http%3A%2F%2Fpic.58pic.com%2F58pic%2F11%2F81%2F46%2F57P58PICM4t.jpg");
    }

    /**
     * 设置Banner的具体设置
     */
    private void setHeaderParameter(){
        banner.setBannerStyle(1);//设置banner样式
        banner.setImageLoader(new GlideImageLoader());//设置图片加载器
        banner.setImages(images);//设置显示的图片
        banner.setBannerAnimation(com.youth.banner.Transformer.Default);//设置banner动画效果
        banner.isAutoPlay(true);//设置自动轮播
        banner.setDelayTime(1500);//设置轮播时间
        banner.setIndicatorGravity(7);//设置指示器位置
        // Called after the images, loader, animation and timing have been set, so the banner
        // starts with all of them in place.
        banner.start();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; banner and homeSecondLL were found by hand and
        // are not cleared by this call.
        unbinder.unbind();
    }

}
