/*
 * Shows a logged-in user's recorded movement between two times on a Baidu map. initData reads the
 * start and end times from the launching intent. When both are present, querytrackBean clears the
 * map, sends a GetTrackList request with the cached credentials and draws the reply in onSuccess:
 * markers for long stops and for the first and last points, then a polyline through every point,
 * centred on the last one. The map view's lifecycle is forwarded from onResume, onPause and
 * onDestroy. Errors and empty replies only produce a toast.
 */
package com.ixlenix.lionkingalarm.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.bean.TrackBean;
import com.ixlenix.lionkingalarm.internet.BaseObserver;
import com.ixlenix.lionkingalarm.internet.RetrofitManager;
import com.ixlenix.lionkingalarm.internet.Transformer;
import com.ixlenix.lionkingalarm.util.MapSet;
import com.ixlenix.lionkingalarm.util.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrailActivity extends BaseActivity {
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
    @BindView(R.id.layout_title_rightIv)
    ImageView layoutTitleRightIv;
    @BindView(R.id.history_bar_ll)
    RelativeLayout historyBarLl;
    @BindView(R.id.trail_mapView)
    MapView mapView;

    private TrackBean trackBean;
    private BaiduMap mBaiduMap;
    /**
     * A point needs a staytime of at least this value to get a stop marker; with 5, a staytime of
     * 3 is skipped while 5 or 12 are marked.
     */
    private int minStay = 5;//最小停留时间


    /**
     * Kept so the previous route line can be removed before a new one is drawn.
     */
    private Polyline mPolyline;

    /**
     * Markers from the latest query; the list is created on the first query and emptied on each
     * later one.
     */
    private List<Marker> mMarkers;


    @Override
    public int getContentViewId() {
        // The Baidu SDK must be initialized with the application context before a MapView is
        // created; this runs when the layout holding trail_mapView is chosen.
        SDKInitializer.initialize(getApplicationContext());
        return R.layout.activity_trail;
    }

    @Override
    public void initData() {
        layoutTitleTv.setText("我的行程");
        sdate = getIntent().getStringExtra("stime");
        edate = getIntent().getStringExtra("etime");
        mBaiduMap = mapView.getMap();
        // Level 12 is only the starting zoom; once a track arrives, toMapStatus is called with the
        // last point.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(12));

        // Without both times no request is made and the map stays empty.
        if (sdate != null && edate != null) {
            querytrackBean();
        }
    }
    @Override
    public void addListener() {
        layoutBackIv.setOnClickListener(v -> finish());
    }


    /**
     * Taken from the intent extras stime and etime and passed unchanged as the request's time
     * window.
     */
    String sdate;
    String edate;

    private void querytrackBean() {
        // Clearing first keeps overlays from an earlier query from mixing with the new result.
        mBaiduMap.clear();
        trackBean = null;
        if(mMarkers == null){
            mMarkers = new ArrayList<>();
        }else{
            mMarkers.clear();
        }
        showLoading(R.string.loading);

        // Request parameters: act selects the server operation, uid and pwd are the cached login,
        // and stime and etime bound the period.
        Map<String, Object> map = new HashMap<>();
        map.put("act", "GetTrackList");
        map.put("uid", SharePreferenceUtil.getCachedUID());
        map.put("pwd", SharePreferenceUtil.getCachedPWD());
        map.put("stime", sdate);
        map.put("etime", edate);

        RetrofitManager.initRetrofit().queryTrackList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseObserver<TrackBean>() {
                    @Override
                    protected void onSuccess(TrackBean bean) {
                        trackBean = bean;
                        dismissLoading();
                        // A null bean, a null list and an empty list all fall through to the toast
                        // in the else branch.
                        if (trackBean != null && trackBean.getList() != null && trackBean.getList().size() > 0) {

                            for(int j=0; j<trackBean.getList().size(); j++){
                                // A staytime that is not an integer string makes Integer.valueOf
                                // throw here. With minStay 5, a point with staytime 7 gets a
                                // marker and one with 4 does not.
                                if (Integer.valueOf(trackBean.getList().get(j).getStaytime())>0
                                        && Integer.valueOf(trackBean.getList().get(j).getStaytime())>=minStay){
                                    Marker m = MapSet.addMarker(MapSet.toCoordinateConverter(trackBean.getList().get(j).getLat(),
                                            trackBean.getList().get(j).getLng()),R.drawable.icon_markas, mBaiduMap);

                                    Bundle bundle = new Bundle();
                                    // Each marker carries its list index under "i" and the point
                                    // itself under "TrackInfo".
                                    bundle.putInt("i",j);
                                    bundle.putParcelable("TrackInfo",trackBean.getList().get(j));
                                    m.setExtraInfo(bundle);
                                    mMarkers.add(m);
                                }
                                // The first and last points always get their own marker, even when
                                // the staytime check already marked the same point, so such a
                                // point ends up with two. In a one-point list j is both 0 and
                                // size-1, and the marker is titled 起点 because j==0 is checked
                                // first.
                                if(j==0 || j==trackBean.getList().size()-1){
                                    Marker m = MapSet.addMarker(MapSet.toCoordinateConverter(trackBean.getList().get(j).getLat(),
                                            trackBean.getList().get(j).getLng()),R.drawable.icon_markas, mBaiduMap);
                                    if(j==0){
                                        m.setTitle("起点");
                                    }else{
                                        m.setTitle("终点");
                                    }

                                    Bundle bundle = new Bundle();
                                    bundle.putInt("i",j);
                                    bundle.putParcelable("TrackInfo",trackBean.getList().get(j));
                                    m.setExtraInfo(bundle);
                                    mMarkers.add(m);
                                }



                            }

                            //在map里画线
                            if (mPolyline != null)
                                mPolyline.remove();
                            // Points go through the same toCoordinateConverter as the markers, so
                            // the line and the markers sit at matching positions.
                            List<LatLng> line = new ArrayList<>();
                            LatLng end = null;
                            for (int i = 0; i < trackBean.getList().size(); i++) {
                                // end ends up holding the last point's converted position; the
                                // list is non-empty here, so end is never null when it is passed
                                // on.
                                if (i == trackBean.getList().size() - 1) {
                                    end = (MapSet.toCoordinateConverter(trackBean.getList().get(i).getLat(),
                                            trackBean.getList().get(i).getLng()));
                                }
                                line.add(MapSet.toCoordinateConverter(trackBean.getList().get(i).getLat(),
                                        trackBean.getList().get(i).getLng()));
                            }
                            // The new line is stored so the next query can remove it.
                            mPolyline = MapSet.addPolyline(line, mBaiduMap);
                            MapSet.toMapStatus(end, mBaiduMap);
                        } else {
                            showToast("轨迹为空,请重新选择时间段");
                        }
                    }
                    @Override
                    protected void onFail(String errorMsg) {
                        // Loading is dismissed on both outcomes; the errorMsg from BaseObserver is
                        // appended to the toast.
                        dismissLoading();
                        showToast("查询服务器轨迹失败,请重试" + errorMsg);
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Baidu's MapView expects onResume, onPause and onDestroy to be forwarded from its
        // activity; all three forwards share the same null guard.
        if (mapView != null)
            mapView.onDestroy();
        // Also dismisses any loading indicator left by a request still in progress when the screen
        // closes.
        dismissLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null)
            mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null)
            mapView.onPause();
    }
}
