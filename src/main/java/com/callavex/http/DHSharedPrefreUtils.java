/*
 * Reads and writes string and boolean values in one private SharedPreferences file. The file is
 * opened by name on every call from the Context passed in, so callers share state only through
 * that file.
 */
package com.callavex.http;

import android.content.Context;
import android.content.SharedPreferences;

public class DHSharedPrefreUtils {

    private static final String SP_FILE_GWELL = "xiaotun_doorbell_http";

    private static class SharedPrefreHolder {
        private static final DHSharedPrefreUtils INSTANCE = new DHSharedPrefreUtils();
    }

    public static DHSharedPrefreUtils getInstance() {
        return SharedPrefreHolder.INSTANCE;
    }


    /**
     * 写文件
     *
     * @param key
     * @param value
     */
    public void putStringData(Context context, String key, String value) {
        SharedPreferences.Editor sp = context.getSharedPreferences(SP_FILE_GWELL, Context.MODE_PRIVATE).edit();
        sp.putString(key, value);
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // getStringData call right after returns the new value.
        sp.apply();
    }

    public String getStringData(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(SP_FILE_GWELL, Context.MODE_PRIVATE);
        // A missing key yields an empty string, which cannot be told apart from a stored empty
        // value.
        return sp.getString(key, "");
    }

    public void putBooleanData(Context context, String key, boolean value) {
        SharedPreferences.Editor sp = context.getSharedPreferences(SP_FILE_GWELL, Context.MODE_PRIVATE).edit();
        sp.putBoolean(key, value);
        sp.apply();
    }

    public boolean getBooleanData(Context context,String key) {
        SharedPreferences sp = context.getSharedPreferences(SP_FILE_GWELL,Context.MODE_PRIVATE);
        // A missing key yields false.
        return sp.getBoolean(key,false);
    }


}
