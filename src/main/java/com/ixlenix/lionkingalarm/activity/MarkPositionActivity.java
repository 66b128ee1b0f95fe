package com.ixlenix.lionkingalarm.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.util.MapSet;
import com.ixlenix.lionkingalarm.util.Tools;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Mark定位地点
 */

public class MarkPositionActivity extends BaseActivity {
    @BindView(R.id.layout_back_iv)
    ImageView layoutBackIv;
    @BindView(R.id.layout_title_tv)
    TextView layoutTitleTv;
    @BindView(R.id.layout_title_right_tv)
    TextView layoutTitleRightTv;
    @BindView(R.id.me_ib)
    ImageButton meIb;
    @BindView(R.id.nav_ib)
    Button navIb;

    private MapView mMapView = null;
    private BaiduMap mBaiduMap;
    private LatLng myLatLng;

    private String lat;
    private String lng;
    private LatLng mLatLng;

    private LocationClient mLocClient = null;
    private boolean isFirst = true;

    /**
     * 监听器
     */
    BaiduMap.OnMapStatusChangeListener onMapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {

        @Override
        public void onMapStatusChangeStart(MapStatus status) {
        }

        @Override
        public void onMapStatusChangeStart(MapStatus status, int reason) {

        }

        @Override
        public void onMapStatusChangeFinish(MapStatus status) {

        }

        @Override
        public void onMapStatusChange(MapStatus status) {

        }
    };


    @Override
    public void initData() {
        mMapView = (MapView) findViewById(R.id.bmapView);
        mBaiduMap = mMapView.getMap();
        layoutTitleTv.setText("\u5730\u56fe\u5750\u6807");
        layoutTitleRightTv.setText("\u4fdd\u5b58");
        layoutTitleRightTv.setVisibility(View.VISIBLE);
        //获取传过来的定位位置
        lat = getIntent().getStringExtra("Lat");
        lng = getIntent().getStringExtra("Lng");
        if (lat != null && lng != null) {
            mLatLng = new LatLng(Double.valueOf(lat), Double.valueOf(lng));
        }

        // 普通地图
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

        // 设置当前地图的显示级别
        float level = 15.0f;
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(level));

        //长按事件
        //地图长按事件监听回调函数
        mBaiduMap.setOnMapLongClickListener(longListener);

        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);

        if (mLatLng != null) {
            mBaiduMap.clear();
            MapSet.addMarker(mLatLng, R.drawable.icon_markas, mBaiduMap);
            MapSet.toMapStatus(mLatLng, mBaiduMap);
        }

        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(granted -> {
                    if (granted) {
                        initLocation();
                    } else {
                        Toast.makeText(MarkPositionActivity.this,
                                "\u5c1a\u672a\u6388\u6743\u76f8\u5173\u6743\u9650,\u5c06\u65e0\u6cd5\u8fdb\u884c\u90e8\u5206\u529f\u80fd", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * 实现定位
     */
    private void initLocation() {
        // 定位初始化  百度定位
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    /**
     * 百度地图定位监听
     */
    BDAbstractLocationListener myListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(location.getDirection()).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            // 设置定位数据
            mBaiduMap.setMyLocationData(locData);
            myLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            if(isFirst){
                isFirst = false;
                if (Double.valueOf(lat) == 0){
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(myLatLng).zoom(18.0f);
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                }
            }
        }
    };


    BaiduMap.OnMapLongClickListener longListener = new BaiduMap.OnMapLongClickListener() {
        /**
         * 地图长按事件监听回调函数
         *
         * @param point 长按的地理坐标
         */
        @Override
        public void onMapLongClick(LatLng point) {
            Log.i("333","\u83b7\u53d6\u5230\u53cc\u51fb\u7ed3\u679c");
            lat = String.valueOf(point.latitude);
            lng= String.valueOf(point.longitude);
            mBaiduMap.clear();
            //定点标注
            MapSet.addMarker(point, R.drawable.icon_markas, mBaiduMap);
            MapSet.toMapStatus(point, mBaiduMap);
        }
    };


    @Override
    public void addListener() {
        layoutBackIv.setOnClickListener(view -> {
            finish();
        });
        meIb.setOnClickListener(view -> {
            if (myLatLng != null){
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(myLatLng).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        });

        navIb.setOnClickListener(view -> {
            if (Double.valueOf(lat) > 0 && Double.valueOf(lng) > 0 && myLatLng != null) {
                // 判断百度地图是否安装
                if (Tools.isInstalled(mContext, "com.baidu.BaiduMap")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("baidumap://map/navi?location=" + lat + "," + lng +
                            "&src=com.ixlenix.lionkingalarm"));
                    startActivity(intent);
                } else {
                    //启动内置导航页面
                    new StartNavi(this,
                            mBaiduMap.getLocationData().latitude, mBaiduMap.getLocationData().longitude,
                            Double.valueOf(lat), Double.valueOf(lng), 3, 3);
                }
            } else {
                showToast("\u65e0\u4f4d\u7f6e\u4fe1\u606f\uff0c\u65e0\u6cd5\u5bfc\u822a\uff01");
            }
        });
        layoutTitleRightTv.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("Lat", lat);
            intent.putExtra("Lng", lng);
            setResult(RESULT_OK, intent);
            finish();
        });
    }


    /**
     * ==========================================百度地图==========================================
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(myListener);
            mLocClient.stop();
        }
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_markposition;
    }
}
