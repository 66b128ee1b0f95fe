package com.ixlenix.lionkingalarm.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.ixlenix.lionkingalarm.AppClient;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.event.MapChooseEvent;
import com.ixlenix.lionkingalarm.util.MapSet;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 地图选点
 */

public class MapActivity extends BaseActivity {

    private static final String TAG = "MapActivity";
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
    @BindView(R.id.map_view)
    MapView mapView;
    OverlayOptions option;
    BaiduMap baiduMap;
    LatLng myLatLng;

    private LocationClient mLocationClient = null;
    //是否首次定位
    private boolean isFirstLocation = true;
    private MyLocationListener myListener = new MyLocationListener();

    @SuppressLint("CheckResult")
    @Override
    public void initData() {

        new RxPermissions((Activity) mContext).request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (!granted) {
                        showToast("\u60a8\u672a\u6388\u6743\u5b9a\u4f4d\u6743\u9650,\u8bf7\u5728\u8bbe\u7f6e\u4e2d\u6253\u5f00,\u5426\u5219\u5c06\u65e0\u6cd5\u6b63\u5e38\u8fd0\u884c");
                    }
                });
        layoutTitleTv.setText("\u5730\u56fe");
        layoutTitleRightTv.setText("\u786e\u5b9a");
        layoutTitleRightTv.setVisibility(View.VISIBLE);
        //地图初始化
        baiduMap = mapView.getMap();
        //普通地图or卫星地图
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setTrafficEnabled(true);
        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);
        //初始化定位
        mLocationClient = new LocationClient(AppClient.instance);
        mLocationClient.registerLocationListener(myListener);
        initLocation();
        //开始定位
        mLocationClient.start();
    }

    /**
     * 定位
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //自定义设置定位坐标系为百度经纬度，默认gcj02
        option.setCoorType("bd09ll");
        //扫面间隔,0单次定位，非0定时定位
        option.setScanSpan(5000);
        //设置是否需要地址信息，默认不需要
        option.setIsNeedAddress(true);
        //设置是否使用GPS
        option.setOpenGps(true);
        //设置GPS有效时是否按1秒频率输出结果
        option.setLocationNotify(true);
        //设置是否需要位置语义信息，默认false
        option.setIsNeedLocationDescribe(true);
        //设置是否需要周边POI数据
        option.setIsNeedLocationPoiList(true);
        //设置stop时是否杀死定位服务进程
        option.setIgnoreKillProcess(false);
        //设置是否收集CRASH信息，默认收集
        option.SetIgnoreCacheException(false);
        //是否开启模拟定位，默认false不开启
        option.setEnableSimulateGps(false);
        mLocationClient.setLocOption(option);
    }

    /**
     * 百度地图生命周期
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        mapView = null;
        mLocationClient.unRegisterLocationListener(myListener);
        mLocationClient.stop();
        mLocationClient = null;
        baiduMap.setMyLocationEnabled(false);
    }

    //实现BDAbstractListener定位监听接口
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            //获取定位时间
            String time = bdLocation.getTime();
            //获取定位类型、定位错误返回码，具体信息可参照类参考中BDLocation类中的常量说明
            String locationID = bdLocation.getLocationID();
            int locType = bdLocation.getLocType();
            double la = bdLocation.getLatitude();
            double lo = bdLocation.getLongitude();
            // 获取定位精度，默认值为0.0f。注意：一般室内环境最高只能达到20m以内的定位精度。
            float radius = bdLocation.getRadius();
            // 获取详细地址信息
            String coorType = bdLocation.getAddrStr();
            String country = bdLocation.getCountry();
            //国家码
            String Countrycode = bdLocation.getCountryCode();
            String city = bdLocation.getCity();
            //城市编码
            String Citycode = bdLocation.getCityCode();
            //区县
            String District = bdLocation.getDistrict();
            //街道（道路）
            String Street = bdLocation.getStreet();
            //门牌号
            String StreetNumber = bdLocation.getStreetNumber();
            //获取位置语义化描述
            String LocationDescribe = bdLocation.getLocationDescribe();
            //获取周边POI信息,POI信息包含POI ID，名称等，但是没有排序
            List<Poi> list = bdLocation.getPoiList();
            //获取建筑物ID
            String BuildingId = bdLocation.getBuildingID();
            //获取建筑物名称
            String BuildingName = bdLocation.getBuildingName();
            //获取楼层
            String Floor = bdLocation.getFloor();

            double latitude = bdLocation.getLatitude();
            double longitude = bdLocation.getLongitude();
            Log.w(TAG, "onReceiveLocation: " + locType);
            if (isFirstLocation) {
                isFirstLocation = false;
                //设置并显示中心点
                MapSet.toMapStatus(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()), baiduMap);
                MapSet.addMarker(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()), R.drawable.location_icon, baiduMap);
            }
        }
    }


    @Override
    public void addListener() {
        layoutBackIv.setOnClickListener(v -> finish());
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                baiduMap.clear();

                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_markas);
                option = new MarkerOptions().position(latLng).icon(bitmapDescriptor);
                baiduMap.addOverlay(option);
                myLatLng = latLng;
                reSearch(latLng);
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });
        layoutTitleRightTv.setOnClickListener(v -> {
            if (myLatLng == null) {
                showToast("\u8bf7\u70b9\u51fb\u5730\u56fe\u9009\u62e9\u4f4d\u7f6e");
                return;
            }
            EventBus.getDefault().post(new MapChooseEvent(myLatLng));
            finish();
        });


    }

    /**
     * 点击设置中心点
     *
     * @param mMapView  地图
     * @param location  定位值
     * @param isFirstLoc 是否第一次点定位
     */
    public  void setPosition2Center(BaiduMap mMapView, BDLocation location,
                                             Boolean isFirstLoc) {
        // 构造定位数据
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                .direction(location.getDirection()).latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();
        // 设置定位数据
        mMapView.setMyLocationData(locData);
        if (isFirstLoc) {
            LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(ll).zoom(18.0f);
            mMapView.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    }

    /**
     * 搜索点击坐标点名称
     */
    public void reSearch(LatLng latLng) {

        GeoCoder mSearch = GeoCoder.newInstance();
        ReverseGeoCodeOption option = new ReverseGeoCodeOption().location(latLng);

        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            //反向地理位置解析回调
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    showToast("\u672a\u80fd\u627e\u5230\u7ed3\u679c");
                    return;
                }
                String addString = result.getAddress();
                if (result.getPoiList() == null || result.getPoiList().size() <= 0) {
                } else {
                    PoiInfo info = result.getPoiList().get(0);
                    showToast(info.address + "");
                }
            }

            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                showToast(result.getAddress());
            }
        };
        //设置查询结果监听事件
        mSearch.setOnGetGeoCodeResultListener(listener);
        //发起反向地理位置解析
        mSearch.reverseGeoCode(option);
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_map;
    }
}
