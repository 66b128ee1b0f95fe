package com.baidu.mapapi.search.geocode;

import android.location.Address;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

/**
 * Stand-in for the Baidu search SDK's GeoCoder: a reverse geocode is handed on to Android's
 * Geocoder (see SDKInitializer.reverseGeocode) and answered on the main thread to the listener
 * set at that time.
 */
public class GeoCoder {

    private static final int MAX_RESULTS = 5;

    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        SDKInitializer.getContext();
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        LatLng point = option.location;
        if (destroyed || point == null) {
            return false;
        }
        // The bd09ll point goes to Android's Geocoder unchanged, whereas the Baidu GeoCoder looks
        // it up with Baidu's own service in its own coordinates.
        SDKInitializer.reverseGeocode(SDKInitializer.getContext(), point.latitude, point.longitude,
                MAX_RESULTS, addresses -> {
                    if (!destroyed && listener != null) {
                        listener.onGetReverseGeoCodeResult(toResult(point, addresses));
                    }
                });
        return true;
    }

    public void destroy() {
        destroyed = true;
    }

    private static ReverseGeoCodeResult toResult(LatLng point, List<Address> addresses) {
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.location = point;
        if (addresses.isEmpty()) {
            return result;
        }
        Address first = addresses.get(0);
        result.error = ReverseGeoCodeResult.ERRORNO.NO_ERROR;
        result.address = SDKInitializer.addressLine(first);
        ReverseGeoCodeResult.AddressComponent detail = new ReverseGeoCodeResult.AddressComponent();
        detail.province = orEmpty(first.getAdminArea());
        detail.city = orEmpty(first.getLocality() != null ? first.getLocality() : first.getSubAdminArea());
        detail.district = orEmpty(first.getSubLocality());
        detail.street = orEmpty(first.getThoroughfare());
        detail.streetNumber = orEmpty(first.getSubThoroughfare());
        result.addressDetail = detail;
        for (Address address : addresses) {
            if (address.getFeatureName() != null) {
                PoiInfo poi = new PoiInfo();
                poi.name = address.getFeatureName();
                poi.address = SDKInitializer.addressLine(address);
                // A place without coordinates gets the searched point here; the Baidu search gives
                // each place its own location.
                poi.location = address.hasLatitude() && address.hasLongitude()
                        ? new LatLng(address.getLatitude(), address.getLongitude()) : point;
                result.poiList.add(poi);
            }
        }
        return result;
    }

    private static String orEmpty(String s) {
        return s != null ? s : "";
    }
}
