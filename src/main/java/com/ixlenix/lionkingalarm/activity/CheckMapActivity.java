/*
 * Shows a single location on a Baidu map. It reads latitude and longitude strings from the
 * launching intent, centres the map there and adds a marker, and forwards the activity lifecycle
 * to the MapView. The view fields are filled by CheckMapActivity_ViewBinding, and initData
 * dereferences them, so binding must run before it.
 */
package com.ixlenix.lionkingalarm.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.util.MapSet;

public class CheckMapActivity extends BaseActivity{
    @BindView(R.id.layout_title_tv)
    TextView layoutTitleTv;
    @BindView(R.id.layout_back_iv)
    ImageView layoutBackIv;
    @BindView(R.id.history_bar_ll)
    RelativeLayout historyBarLl;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.back_show)
    ImageView backShow;
    @BindView(R.id.downIv)
    ImageView downIv;
    @BindView(R.id.downLL)
    LinearLayout downLL;
    @BindView(R.id.layout_title_right_tv)
    TextView layoutTitleRightTv;
    @BindView(R.id.layout_title_rightIv)
    ImageView layoutTitleRightIv;
    private BaiduMap mBaiduMap;

    @Override
    public void initData() {
        layoutTitleTv.setText("地址");
        // Both extras must be present and parse as decimals. For example, "31.23" becomes 31.23, a
        // missing extra makes Double.valueOf throw NullPointerException, and a malformed one
        // throws NumberFormatException.
        String lat = getIntent().getStringExtra("lat");
        String lng = getIntent().getStringExtra("lng");
        mBaiduMap = mapView.getMap();
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(12));
        MapSet.toCoordinateConverter(lng,lat);
        // LatLng takes latitude first, so the lat extra goes in the first argument.
        LatLng latLng = new LatLng(Double.valueOf(lat), Double.valueOf(lng));
        //定义地图状态
        MapSet.toMapStatus(latLng, mBaiduMap);
        //添加标注
        MapSet.addMarker(latLng, R.drawable.icon_markas, mBaiduMap);
    }

    @Override
    public void addListener() {
        layoutBackIv.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_check_map;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the activity's own teardown runs.
        mapView.onDestroy();
        super.onDestroy();
    }
}
