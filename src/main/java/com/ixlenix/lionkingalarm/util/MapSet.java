/*
 * Static helpers over a BaiduMap: moving the camera, adding marker and polyline overlays, parsing
 * coordinate strings, and filling an info window with a reverse-geocoded address. Each method
 * wraps its work in try/catch and swallows errors, returning null or doing nothing, so callers
 * must handle null returns. getAddressInfo works asynchronously: the text view and info window
 * change later in the geocoder callback, not before the method returns. The methods share no
 * state.
 */
package com.ixlenix.lionkingalarm.util;

import android.graphics.Color;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.ixlenix.lionkingalarm.AppClient;

import java.util.List;

public class MapSet {

    /**
     * 地图移动到指定的位置
     *
     * @param latLng
     * @param mBaiduMap
     */
    public static void toMapStatus(LatLng latLng, BaiduMap mBaiduMap) {
        // A null target shows a toast and leaves the map unchanged.
        if (latLng == null) {
            ShowUtils.showToast(AppClient.instance, "中心点为空E");
            return;
        }
        try {
            // Reuses the current zoom, so only the center moves, and animates the change rather
            // than jumping.
            MapStatus mMapStatus = new MapStatus.Builder().target(latLng).zoom(mBaiduMap.getMapStatus().zoom).build();
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            mBaiduMap.animateMapStatus(mMapStatusUpdate);
        } catch (Exception e) {
        }
    }

    /**
     * 添加标注
     *
     * @param latLng
     * @param markerid
     * @param mBaiduMap
     * @return
     */
    public static Marker addMarker(LatLng latLng, int markerid, BaiduMap mBaiduMap) {
        try {
            // markerid is a drawable resource id; any exception while building or adding the
            // marker returns null.
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(markerid);
            OverlayOptions option = new MarkerOptions().position(latLng).icon(bitmapDescriptor);
            //在地图上添加Marker，并显示
            Marker marker = (Marker) mBaiduMap.addOverlay(option);
            return marker;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 添加线路
     *
     * @param list
     * @param mBaiduMap
     * @return
     */
    public static Polyline addPolyline(List<LatLng> list, BaiduMap mBaiduMap) {
        try {
            int width = 10;
            // Draws a fixed 10-pixel green line through the points in order; any exception while
            // building or adding it returns null.
            OverlayOptions ooPolyline = new PolylineOptions().width(width).color(Color.GREEN).points(list);
            Polyline polyline = (Polyline) mBaiduMap.addOverlay(ooPolyline);
            return polyline;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 将currLat，currLng解析为坐标，解析失败时返回null
     *
     * @param currLat
     * @param currLng
     * @return
     */
    public static LatLng toCoordinateConverter(String currLat, String currLng) {
        try {
            // Double.valueOf throws on null or non-numeric text such as "abc", and the catch turns
            // that into null; "39.9" and "116.4" give LatLng(39.9, 116.4).
            LatLng sourceLatLng = new LatLng(Double.valueOf(currLat), Double.valueOf(currLng));
            CoordinateConverter converter = new CoordinateConverter();
            converter.from(CoordinateConverter.CoordType.BD09LL);
            converter.coord(sourceLatLng);
            return sourceLatLng;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取详细地址信息
     *
     * @param mBaiduMap
     * @param mInfoWindow
     * @param view
     * @param currLatLng
     */
    public static void getAddressInfo(BaiduMap mBaiduMap, InfoWindow mInfoWindow, TextView view, LatLng currLatLng) {
        try {
            // A new GeoCoder is created on every call.
            GeoCoder geoCoder = GeoCoder.newInstance();
            ReverseGeoCodeOption geoCodeOption = new ReverseGeoCodeOption();
            geoCodeOption.location(currLatLng);
            geoCoder.reverseGeoCode(geoCodeOption);
            geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                @Override
                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                    // Only a successful lookup updates the view; any error leaves the text and the
                    // info window untouched.
                    if (reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                        try {
                            List<PoiInfo> poiInfos = reverseGeoCodeResult.getPoiList();
                            String nearby = "";
                            // nearby is the first POI's name plus a suffix; an empty POI list
                            // leaves it as "".
                            if (poiInfos.size() > 0) {
                                nearby = poiInfos.get(0).name + "附近";
                            }
                            String address = "";
                            // Province, city, district, street and nearby are joined with no
                            // separators; a null field becomes the text "null" through Java string
                            // concatenation.
                            address += reverseGeoCodeResult.getAddressDetail().province;
                            address += reverseGeoCodeResult.getAddressDetail().city;
                            address += reverseGeoCodeResult.getAddressDetail().district;
                            address += reverseGeoCodeResult.getAddressDetail().street;
                            address += nearby;
                            // Appends a line to the existing text, so two calls on the same view
                            // add two location lines; the window is shown only after the text is
                            // set.
                            view.setText(view.getText().toString() + "\n位置：" + address);
                            mBaiduMap.showInfoWindow(mInfoWindow);
                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                }
            });
        } catch (Exception e) {
        }
    }

}
