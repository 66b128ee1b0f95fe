package com.tuya.smart.jsbridge.api;

import android.webkit.JavascriptInterface;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.jsbridge.utils.ToastUtil;

/**
 * Stand-in for the Tuya hybrid module's "Toast" bridge object: a short toast, and the browser's
 * loading indicator through its handler's message codes.
 */
public class ToastApi {
    private static final int MSG_SHOW_LOADING = 21;
    private static final int MSG_HIDE_LOADING = 22;

    private final SafeHandler handler;

    public ToastApi(SafeHandler handler) {
        this.handler = handler;
    }

    @JavascriptInterface
    public void toast(final String text) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (handler.getContext() != null) {
                    ToastUtil.shortToast(handler.getContext(), text);
                }
            }
        });
    }

    @JavascriptInterface
    public void showLoading(String json) {
        handler.sendEmptyMessage(MSG_SHOW_LOADING);
    }

    @JavascriptInterface
    public void hideLoading(String json) {
        handler.sendEmptyMessage(MSG_HIDE_LOADING);
    }
}
