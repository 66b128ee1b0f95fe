/*
 * Reports whether a package has a running task by scanning the task list from ActivityManager.
 */
package com.ixlenix.lionkingalarm.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class SystemUtils {

    //判断app是否存活
    public static boolean isAppAlive( Context context,String packageName){
        ActivityManager activityManager = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskList = activityManager.getRunningTasks(100);

        // A task matches when either its top or its base activity belongs to the package. The scan
        // stops at the first match, and an empty list gives false.
        for (ActivityManager.RunningTaskInfo temp : taskList) {
            if (temp.topActivity.getPackageName().equals(packageName)) {
                return true;
            } else if (temp.baseActivity.getPackageName().equals(packageName)) {
                return true;
            }
        }
        return false;
    }
}
