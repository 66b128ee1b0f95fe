package com.tuya.smart.jsbridge.view;

import android.content.Context;
import android.util.AttributeSet;

import wendu.dsbridge.DWebView;

/**
 * Stand-in for the Tuya hybrid module's WebView: a DSBridge DWebView, whose addJavascriptObject
 * exposes the bridge objects to the page.
 */
public class TuyaWebview extends DWebView {

    public TuyaWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
