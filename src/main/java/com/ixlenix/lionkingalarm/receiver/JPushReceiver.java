/*
 * Turns JPush custom messages into local notifications whose sound, channel and tap target depend
 * on the message's extra JSON and on the user's saved settings. onReceive dispatches on the JPush
 * action: a custom message goes to processCustomMessage when pushes are enabled, and opening a
 * notification clears all JPush notifications. processCustomMessage parses the extra into a
 * JPushMessageBean and picks a raw sound and channel id from its sound code. It then builds a
 * PendingIntent and posts the notification under a time-derived id.
 */
package com.ixlenix.lionkingalarm.receiver;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.activity.AlarmListActivity;
import com.ixlenix.lionkingalarm.activity.LoginActivity;
import com.ixlenix.lionkingalarm.bean.JPushMessageBean;
import com.ixlenix.lionkingalarm.util.SharePreferenceUtil;
import com.ixlenix.lionkingalarm.util.Tools;

import java.util.HashMap;

public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = "JPushReceiver";
    private SoundPool soundPool;
    private HashMap soundPoolMap;

    @Override
    public void onReceive(Context context, Intent intent) {

        Bundle bundle = intent.getExtras();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.i(TAG, "接收到了消息");
            // The push switch in the settings turns the alarm notifications off.
            if (SharePreferenceUtil.getPushState()) processCustomMessage(context, bundle);
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.i(TAG, "接收到了通知,极光后台推送");
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.i(TAG, "用户正在打开通知");
            // Opening any one notification removes every JPush notification from the tray.
            JPushInterface.clearAllNotifications(context);
        }
    }

    @SuppressLint("NewApi")
    private void processCustomMessage(Context context, Bundle bundle) {
        String title = bundle.getString(JPushInterface.EXTRA_TITLE);
        String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
        String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);

        int sound = R.raw.sound0;
        String soundName = "消息";
        String channelId = "0";
        // Set when the settings switched this message's sound (布防, 撤防, 报警, 火灾) off.
        boolean silent = false;
        Intent intent = new Intent(context, AlarmListActivity.class);
        // Gson returns null for a null or empty extra, which keeps the defaults: sound0, channel
        // "0", and an AlarmListActivity intent without FLAG_ACTIVITY_NEW_TASK.
        JPushMessageBean bean = new Gson().fromJson(extra, JPushMessageBean.class);
        if (bean != null) {
            // A non-empty cached password sends the tap straight to the alarm list, and otherwise
            // the tap opens the login screen. NEW_TASK is set because the activity starts from a
            // receiver's context, not from an activity.
            if (!SharePreferenceUtil.getCachedPWD().equals("")) {
                intent = new Intent(context, AlarmListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                intent = new Intent(context, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (!Tools.isEmpty(bean.getSound())) {
                // Each code from "1" to "7" has its own sound, channel id and channel name. For
                // example, "3" gives sound3 on channel "3" named 报警消息, or on "3_silent" when
                // getSound3 is false. Codes 5 to 7 have no sound switch, and "0" or any unknown
                // code keeps the defaults.
                switch (bean.getSound()) {
                    case "0":
                        sound = R.raw.sound0;
                        break;
                    case "1":
                        sound = R.raw.sound1;
                        soundName = "布防消息";
                        channelId = "1";
                        silent = !SharePreferenceUtil.getSound1();
                        break;
                    case "2":
                        sound = R.raw.sound2;
                        soundName = "撤防消息";
                        channelId = "2";
                        silent = !SharePreferenceUtil.getSound2();
                        break;
                    case "3":
                        sound = R.raw.sound3;
                        soundName = "报警消息";
                        channelId = "3";
                        silent = !SharePreferenceUtil.getSound3();
                        break;
                    case "4":
                        sound = R.raw.sound4;
                        soundName = "火灾消息";
                        channelId = "4";
                        silent = !SharePreferenceUtil.getSound4();
                        break;
                    case "5":
                        sound = R.raw.sound5;
                        soundName = "温度消息";
                        channelId = "5";
                        break;
                    case "6":
                        sound = R.raw.sound6;
                        soundName = "电流消息";
                        channelId = "6";
                        break;
                    case "7":
                        sound = R.raw.sound7;
                        soundName = "露电流消息";
                        channelId = "7";
                        break;
                    default:
                        sound = R.raw.sound0;
                        break;
                }
            } else {
                sound = R.raw.sound0;
            }
            // A channel keeps the sound it was made with, so a silent message goes on one of its own.
            if (silent) channelId += "_silent";
        }
        // With request code 0, notifications that open the same activity share one PendingIntent,
        // which FLAG_UPDATE_CURRENT refreshes rather than duplicates. A mutability flag is
        // required from API 31.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification;
        // From Android O, sound and vibration come from the channel, so they are set there and not
        // on the builder. soundName becomes the channel's label in the system settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, soundName, NotificationManager.IMPORTANCE_HIGH);
            channel.setSound(silent ? null : Uri.parse("android.resource://" + context.getPackageName() + "/" + sound), Notification.AUDIO_ATTRIBUTES_DEFAULT);
            channel.enableVibration(true);
            channel.setVibrationPattern(new long[]{100, 200, 300});
            notificationManager.createNotificationChannel(channel);
            notification = new Notification.Builder(context)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setChannelId(channelId)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .build();
        } else {
            // Before O there is no channel, so the sound is set on the notification itself, and
            // this branch uses a different small icon.
            notification = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.logo1)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setSound(silent ? null : Uri.parse("android.resource://" + context.getPackageName() + "/" + sound))
                    .build();
        }
        // The current time cast to int is the notification id, so each message normally gets its
        // own entry instead of replacing the last one. The cast keeps only the low 32 bits, so an
        // id can be negative.
        notificationManager.notify((int) System.currentTimeMillis(), notification);
    }
}
