/*
 * When a notification tap reaches this receiver, brings the app's running task to the front if
 * there is one, and otherwise starts the app afresh at SplashActivity.
 */
package com.ixlenix.lionkingalarm.receiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ixlenix.lionkingalarm.activity.SplashActivity;

import java.util.List;

public class NotificationClickReceiver extends BroadcastReceiver {
    private String TAG = "NotificationClickReceiver";


    @Override
    public void onReceive(Context context, Intent intent) {
        Log.v(TAG, "55555555555");
        // 获取ActivityManager实例
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // 获取当前正在运行的应用的活动栈列表
        List<ActivityManager.RunningTaskInfo> taskInfoList = activityManager.getRunningTasks(100);
        // The first task whose top activity belongs to this package is moved to the front, and the
        // method returns without starting anything.
        for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
            // 判断包名
            if (taskInfo.topActivity.getPackageName().equals(context.getPackageName())) {
                // 将指定包名的Activity提到前台
                activityManager.moveTaskToFront(taskInfo.id, 0);
                return;
            }
        }
        // 创建一个前台Activity的启动意图
        Intent activityIntent = new Intent(context, SplashActivity.class);
        // 设置NewTask和SingleTop标志
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // 启动Activity
        context.startActivity(activityIntent);
    }
}
