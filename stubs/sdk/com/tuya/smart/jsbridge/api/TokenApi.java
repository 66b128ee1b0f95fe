package com.tuya.smart.jsbridge.api;

import android.webkit.JavascriptInterface;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

/**
 * Stand-in for the Tuya hybrid module's "token" bridge object: the signed-in user's session token
 * for the page ("" when nobody is signed in).
 */
public class TokenApi {
    private final SafeHandler handler;

    public TokenApi(SafeHandler handler) {
        this.handler = handler;
    }

    @JavascriptInterface
    public String getToken(String json) {
        User user = TuyaHomeSdk.getUserInstance().getUser();
        return user == null ? "" : user.getSid();
    }
}
