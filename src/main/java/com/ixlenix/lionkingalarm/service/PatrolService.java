/*
 * Goes foreground with a tappable ongoing notification as soon as it is created, then starts
 * LocationUtil with its listener. Each location fix is posted as one GetTrackAdd request carrying
 * the cached uid and password, the device IMEI, and the fix's time, satellite count, position and
 * speed. The request runs off the main thread and its reply is closed unread. A failed send is
 * only logged, and that point is not sent again. onDestroy stops location updates before leaving
 * the foreground.
 */
package com.ixlenix.lionkingalarm.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.internet.RetrofitManager;
import com.ixlenix.lionkingalarm.internet.Transformer;
import com.ixlenix.lionkingalarm.receiver.NotificationClickReceiver;
import com.ixlenix.lionkingalarm.util.LocationUtil;
import com.ixlenix.lionkingalarm.util.SharePreferenceUtil;
import com.ixlenix.lionkingalarm.util.Tools;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs in the foreground while a patrol is on, so the patrol outlives the screens: each location
 * fix goes to the server as a track point (GetTrackAdd, not a check-in). A tap on its notification
 * goes through NotificationClickReceiver back into the app.
 */
public class PatrolService extends Service {

    private static final String TAG = "PatrolService";
    private static final String CHANNEL_ID = "patrol";
    /**
     * This id differs from MainService's 1, so both notifications can be shown at the same time.
     */
    private static final int NOTIFICATION_ID = 2;

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "巡逻", NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        // FLAG_IMMUTABLE exists from Android M on, and newer Android versions require a mutability
        // flag on every PendingIntent. FLAG_UPDATE_CURRENT reuses the one PendingIntent for
        // request code 0.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT
                | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        // The tap sends a broadcast to NotificationClickReceiver rather than opening a screen
        // directly.
        PendingIntent click = PendingIntent.getBroadcast(this, 0,
                new Intent(this, NotificationClickReceiver.class), flags);
        startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("巡逻中")
                .setOngoing(true)
                .setContentIntent(click)
                .build());
        // The listener is a field initialised when the service is constructed, so it is already
        // set by the time onCreate passes it here.
        LocationUtil.start(listener);
    }

    private final BDAbstractLocationListener listener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A new map is built per fix, so requests still in flight never share their
            // parameters.
            Map<String, Object> params = new HashMap<>();
            params.put("act", "GetTrackAdd");
            params.put("uid", SharePreferenceUtil.getCachedUID());
            params.put("pwd", SharePreferenceUtil.getCachedPWD());
            params.put("Devid", Tools.getIMEI(PatrolService.this));
            params.put("Gpsdate", location.getTime());
            params.put("Gpsstate", location.getSatelliteNumber());
            params.put("Lng", location.getLongitude());
            params.put("Lat", location.getLatitude());
            params.put("Speed", location.getSpeed());
            // Clockin is always 0 from this service.
            params.put("Clockin", 0);
            // initRetrofit is called for each fix, so a changed host applies to the next point.
            // Closing the unread body releases its connection.
            RetrofitManager.initRetrofit().queryData(params)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(body -> body.close(), e -> Log.w(TAG, "track point not sent", e));
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Location was started in onCreate, so a sticky restart with a null intent needs nothing
        // more here.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Stopping location ends new fixes, so no track points are posted after the service is
        // gone.
        LocationUtil.stop();
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started and stopped.
        return null;
    }
}
