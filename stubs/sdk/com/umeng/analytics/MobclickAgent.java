package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for Umeng's analytics agent (an analytics service). The served com.umeng.umsdk:common
 * can't run under Robolectric (its classes fail bytecode verification on the JVM), so this keeps
 * the page session the app opens and closes and reports it nowhere.
 */
public class MobclickAgent {
    private static int resumed;

    public static void onResume(Context context) {
        resumed++;
    }

    public static void onPause(Context context) {
        if (resumed > 0) resumed--;
    }
}
