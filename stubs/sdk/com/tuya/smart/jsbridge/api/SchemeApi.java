/*
 * getAppInfo ignores its argument and returns packageName and appVersion as JSON, with appVersion
 * set to "" when the package lookup fails.
 */
package com.tuya.smart.jsbridge.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.common.utils.SafeHandler;

/**
 * Stand-in for the Tuya hybrid module's "appInfo" bridge object: the app's package and version for
 * the page, as JSON.
 */
public class SchemeApi {
    private final Context context;
    private final SafeHandler handler;

    public SchemeApi(Context context, SafeHandler handler) {
        this.context = context;
        this.handler = handler;
    }

    @JavascriptInterface
    public String getAppInfo(String json) {
        JSONObject info = new JSONObject();
        info.put("packageName", context.getPackageName());
        try {
            info.put("appVersion", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            info.put("appVersion", "");
        }
        return info.toJSONString();
    }
}
