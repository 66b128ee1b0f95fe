/*
 * App-wide singleton for reading and writing Android SharedPreferences in two private files.
 * String and boolean values go in one file, and "HTTP mode" values go in the other. Each call
 * opens the file from the Context it is given, so the object holds no state of its own.
 */
package com.cydara.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefreUtils {

    public static final String SP_FILE_HTTPMODE_GWELL = "gwell_http_mode";

    private static final String SP_FILE_GWELL = "gwell_http";

    /**
     * The holder class is only loaded on first use, so the instance is created lazily, and class
     * loading makes that creation happen only once even across threads.
     */
    public static SharedPrefreUtils getInstance() {
        return SharedPrefreHolder.INSTANCE;
    }


    public void putStringData(Context context, String key, String value) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(SP_FILE_GWELL,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(key, value);
        // apply changes the in-memory values at once and writes to disk in the background, so a
        // read right after a put sees the new value.
        editor.apply();
    }


    public String getStringData(Context context, String key) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(SP_FILE_GWELL,
                Context.MODE_PRIVATE);
        // A missing key gives "", so callers cannot tell a missing key from a stored empty string.
        return mSharedPreferences.getString(key, "");
    }


    public void putBooleanData(Context context, String key, boolean value) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(SP_FILE_GWELL,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }


    public boolean getBooleanData(Context context, String key) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(SP_FILE_GWELL,
                Context.MODE_PRIVATE);
        // A missing key reads as false.
        return mSharedPreferences.getBoolean(key, false);
    }

    /**
     * This file is separate from the string and boolean file, so the same key can hold different
     * values in each.
     */
    public void putHttpMode(Context context, String key, String value) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(SP_FILE_HTTPMODE_GWELL,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public String getHttpMode(Context context, String key) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(SP_FILE_HTTPMODE_GWELL,
                Context.MODE_PRIVATE);
        return mSharedPreferences.getString(key, "");
    }

    private static class SharedPrefreHolder {
        private static final SharedPrefreUtils INSTANCE = new SharedPrefreUtils();
    }
}
