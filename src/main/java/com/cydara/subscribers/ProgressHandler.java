/*
 * A Handler that forwards a start message to the listener's onStart. ProgressSubscriber posts this
 * message so that onStart runs on the looper this handler was built on.
 */
package com.cydara.subscribers;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;

public class ProgressHandler extends Handler {
    public static final int SUBSCRIBER_ON_START = 1;
    private SubscriberListener subscriberListener;

    public ProgressHandler(@NonNull SubscriberListener subscriberListener) {
        this.subscriberListener = subscriberListener;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case SUBSCRIBER_ON_START:
                // The constructor is marked NonNull, but this check still keeps a null listener
                // from crashing the looper thread.
                if (subscriberListener != null) {
                    subscriberListener.onStart();
                }

                break;
        }
    }

}
