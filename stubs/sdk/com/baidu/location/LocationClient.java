package com.baidu.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.baidu.mapapi.SDKInitializer;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location SDK's LocationClient: hands on to Android's LocationManager
 * (GPS when the option opens it and ACCESS_FINE_LOCATION is granted, network with either location
 * permission), starts with the newest last known fix, and delivers each fix on the main thread as
 * a BDLocation, with its address from Android's Geocoder when setIsNeedAddress(true).
 */
public final class LocationClient {

    private static final int MAX_ADDRESSES = 5;

    private final Context context;
    private final LocationManager manager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private boolean answered;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onFix(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
        manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        answered = false;
        Location newest = null;
        // With no location permission no provider is asked, so start() delivers nothing at all,
        // whereas the Baidu SDK tells its listeners of the failure through a BDLocation with an
        // error type.
        for (String provider : allowedProviders()) {
            manager.requestLocationUpdates(provider, option.scanSpan, 0, updates, Looper.getMainLooper());
            Location known = manager.getLastKnownLocation(provider);
            if (known != null && (newest == null || known.getTime() > newest.getTime())) {
                newest = known;
            }
        }
        if (newest != null) {
            Location fix = newest;
            main.post(() -> onFix(fix));
        }
    }

    public void stop() {
        started = false;
        manager.removeUpdates(updates);
    }

    private List<String> allowedProviders() {
        boolean fine = granted(Manifest.permission.ACCESS_FINE_LOCATION);
        boolean coarse = fine || granted(Manifest.permission.ACCESS_COARSE_LOCATION);
        List<String> all = manager.getAllProviders();
        List<String> providers = new ArrayList<>();
        if (option.openGps && fine && all.contains(LocationManager.GPS_PROVIDER)) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (coarse && all.contains(LocationManager.NETWORK_PROVIDER)) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        return providers;
    }

    private boolean granted(String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    private void onFix(Location location) {
        boolean single = option.scanSpan < 1000;
        if (!started || (single && answered)) {
            return;
        }
        answered = true;
        if (single) {
            manager.removeUpdates(updates);
        }
        BDLocation bdLocation = new BDLocation(location);
        if (!option.isNeedAddress) {
            deliver(bdLocation);
            return;
        }
        // The address comes from Android's Geocoder rather than Baidu's service, so without a
        // Geocoder answer the fix is still delivered, with every address field null.
        SDKInitializer.reverseGeocode(context, location.getLatitude(), location.getLongitude(), MAX_ADDRESSES,
                addresses -> {
                    if (!addresses.isEmpty()) {
                        bdLocation.setAddress(addresses, option.isNeedLocationDescribe, option.isNeedLocationPoiList);
                    }
                    deliver(bdLocation);
                });
    }

    private void deliver(BDLocation location) {
        if (!started) {
            return;
        }
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }
}
