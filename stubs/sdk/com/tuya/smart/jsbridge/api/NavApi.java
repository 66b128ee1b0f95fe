package com.tuya.smart.jsbridge.api;

import android.webkit.JavascriptInterface;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.bean.Result;

/**
 * Stand-in for the Tuya hybrid module's "nav" bridge object: the page's title, top bar and history
 * requests, each posted to the browser's handler as its message code with the page's JSON.
 */
public class NavApi {
    private static final int MSG_TITLE = 11;
    private static final int MSG_HIDE_TOP_BAR = 14;
    private static final int MSG_SHOW_TOP_BAR = 15;
    private static final int MSG_TOP_BAR_COLOR = 16;
    private static final int MSG_RIGHT_BUTTON = 17;
    private static final int MSG_BACK = 19;

    private final SafeHandler handler;

    public NavApi(SafeHandler handler) {
        this.handler = handler;
    }

    /** {"title": "..."} */
    @JavascriptInterface
    public void setTitle(String json) {
        post(MSG_TITLE, json);
    }

    @JavascriptInterface
    public void hideTopBar(String json) {
        post(MSG_HIDE_TOP_BAR, json);
    }

    @JavascriptInterface
    public void showTopBar(String json) {
        post(MSG_SHOW_TOP_BAR, json);
    }

    /** {"color": "#rrggbb"} */
    @JavascriptInterface
    public void setTopBarColor(String json) {
        post(MSG_TOP_BAR_COLOR, json);
    }

    /** {"title": "...", "url": "..."} */
    @JavascriptInterface
    public void setRightButton(String json) {
        post(MSG_RIGHT_BUTTON, json);
    }

    /** {"page": -n} */
    @JavascriptInterface
    public void back(String json) {
        post(MSG_BACK, json);
    }

    private void post(int what, String json) {
        handler.obtainMessage(what, new Result(json)).sendToTarget();
    }
}
