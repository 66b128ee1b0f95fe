package com.tuya.smart.android.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Stand-in for the Tuya SDK's SafeHandler: a main-thread Handler that passes messages to its
 * callback until destroy() lets go of the callback and the context.
 */
public class SafeHandler extends Handler {
    private Context context;
    private Callback callback;

    public SafeHandler(Context context, Callback callback) {
        super(Looper.getMainLooper());
        this.context = context;
        this.callback = callback;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void handleMessage(Message msg) {
        if (callback != null) {
            callback.handleMessage(msg);
        }
    }

    public void destroy() {
        callback = null;
        context = null;
    }
}
