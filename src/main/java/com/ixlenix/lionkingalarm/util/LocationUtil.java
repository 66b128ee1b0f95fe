package com.ixlenix.lionkingalarm.util;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.ixlenix.lionkingalarm.AppClient;

public class LocationUtil {

    private static LocationClient mLocationClient;

    /**
     * Starts periodic location fixes (bd09ll, GPS on) for the listener; a second start replaces the
     * first.
     */
    public static void start(BDAbstractLocationListener listener) {
        stop();
        mLocationClient = new LocationClient(AppClient.instance);
        mLocationClient.registerLocationListener(listener);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(10000);
        option.setOpenGps(true);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    /**
     * Stops the fixes that start began; without a start it does nothing.
     */
    public static void stop() {
        if (mLocationClient != null) {
            mLocationClient.stop();
            mLocationClient = null;
        }
    }
}
