package com.baidu.mapapi;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's SDKInitializer: keeps the application context that the search
 * stand-in needs, and hands reverse geocoding on to Android's Geocoder (one per application; a test
 * sets its answers with shadowOf(SDKInitializer.getGeocoder(context)).setFromLocation(addresses)).
 */
public class SDKInitializer {

    private static Context appContext;
    private static Geocoder geocoder;
    private static Context geocoderContext;

    public interface AddressCallback {
        void onAddresses(List<Address> addresses);
    }

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    /** The context given to initialize(); like the real SDK, nothing can be searched without it. */
    public static Context getContext() {
        if (appContext == null) {
            throw new IllegalStateException("SDKInitializer.initialize(Context) was not called");
        }
        return appContext;
    }

    public static synchronized Geocoder getGeocoder(Context context) {
        Context app = context.getApplicationContext();
        if (geocoder == null || geocoderContext != app) {
            geocoder = new Geocoder(app);
            geocoderContext = app;
        }
        return geocoder;
    }

    /**
     * Asks the Geocoder for the addresses at a point off the main thread and answers on the main
     * thread, with an empty list when there is no geocoder, no answer or an error.
     */
    public static void reverseGeocode(Context context, double latitude, double longitude, int max,
                                      AddressCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (!Geocoder.isPresent()) {
            main.post(() -> callback.onAddresses(new ArrayList<>()));
            return;
        }
        Geocoder coder = getGeocoder(context);
        if (Build.VERSION.SDK_INT >= 33) {
            coder.getFromLocation(latitude, longitude, max, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    main.post(() -> callback.onAddresses(addresses));
                }

                @Override
                public void onError(String message) {
                    main.post(() -> callback.onAddresses(new ArrayList<>()));
                }
            });
            return;
        }
        new Thread(() -> {
            List<Address> found = null;
            try {
                found = coder.getFromLocation(latitude, longitude, max);
            } catch (IOException | IllegalArgumentException e) {
                found = null;
            }
            List<Address> result = found != null ? found : new ArrayList<>();
            main.post(() -> callback.onAddresses(result));
        }).start();
    }

    /** An address as one line: the Geocoder's first line, else its parts joined. */
    public static String addressLine(Address address) {
        if (address.getMaxAddressLineIndex() >= 0 && address.getAddressLine(0) != null) {
            return address.getAddressLine(0);
        }
        StringBuilder line = new StringBuilder();
        for (String part : new String[]{address.getAdminArea(), address.getLocality(),
                address.getSubLocality(), address.getThoroughfare(), address.getSubThoroughfare()}) {
            if (part != null) {
                line.append(part);
            }
        }
        return line.toString();
    }
}
