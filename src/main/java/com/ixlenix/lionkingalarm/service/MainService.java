/*
 * Runs in the foreground under an ongoing low-importance notification. On each start command it
 * connects P2PHandler with the userId, code1 and code2 from the "Account" preferences, and it
 * disconnects in onDestroy. START_STICKY asks the system to recreate the service if it is killed,
 * and the reconnect then uses whatever account is stored at that time.
 */
package com.ixlenix.lionkingalarm.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.ixlenix.lionkingalarm.R;
import com.p2p.core.P2PHandler;

/**
 * Keeps the app on the camera (P2P) network in the foreground after MainActivity has logged in:
 * joins as the account MainActivity saved in the "Account" preferences, leaves when stopped.
 */
public class MainService extends Service {

    private static final String TAG = "MainService";
    private static final String CHANNEL_ID = "main_service";
    private static final int NOTIFICATION_ID = 1;

    @Override
    public void onCreate() {
        super.onCreate();
        // Channels exist only from Android O on. Creating one again with the same id does not add
        // a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "监控服务", NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        // Going foreground in onCreate makes it happen before any start command is handled.
        startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("监控服务运行中")
                .setOngoing(true)
                .build());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Read on every start, so a new login's account replaces the old one.
        SharedPreferences account = getSharedPreferences("Account", Context.MODE_PRIVATE);
        String userId = account.getString("userId", "");
        // With nothing saved, the connect is tried with an empty user id and zero codes. Its
        // result is only logged and never retried here.
        boolean connected = P2PHandler.getInstance().p2pConnect(userId, account.getInt("code1", 0), account.getInt("code2", 0));
        Log.i(TAG, "P2P connect of user " + userId + ": " + connected);
        // The intent is not read, so the null intent of a sticky restart does no harm.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // The P2P session is closed before the notification is removed.
        P2PHandler.getInstance().p2pDisconnect();
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started and stopped.
        return null;
    }
}
