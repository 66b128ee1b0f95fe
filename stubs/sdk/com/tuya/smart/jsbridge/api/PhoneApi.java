package com.tuya.smart.jsbridge.api;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.tuya.smart.android.common.utils.SafeHandler;

/**
 * Stand-in for the Tuya hybrid module's "phone" bridge object: opens the dialer with the page's
 * number.
 */
public class PhoneApi {
    private final SafeHandler handler;

    public PhoneApi(SafeHandler handler) {
        this.handler = handler;
    }

    @JavascriptInterface
    public void call(final String number) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (handler.getContext() != null) {
                    handler.getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
                }
            }
        });
    }
}
