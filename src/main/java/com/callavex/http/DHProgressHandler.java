/*
 * Relays a start signal to the listener's onStart on the thread that built this handler, since the
 * implicit no-argument Handler constructor binds it to that thread's Looper.
 */
package com.callavex.http;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;

/**
 * <p>
 * Description  带 progress dialog 的消息处理类
 */
public class DHProgressHandler extends Handler {
    public static final int SUBSCRIBER_ON_START = 1;
    private DHSubscriberListener subscriberListener;

    public DHProgressHandler(@NonNull DHSubscriberListener subscriberListener) {
        this.subscriberListener = subscriberListener;
    }

    @Override
    public void handleMessage(Message msg) {

        // Any other what value falls through and is dropped.
        switch (msg.what) {

            case SUBSCRIBER_ON_START:
                if (subscriberListener != null) {
                    subscriberListener.onStart();
                }
                break;
        }
    }

}
