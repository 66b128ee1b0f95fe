/*
 * Abstract subclass of ProgressSubscriber that adds no behaviour of its own, since onComplete only
 * delegates to its parent.
 */
package com.cydara.subscribers;

import android.support.annotation.NonNull;

public abstract class SyncSubscriberListener<T> extends ProgressSubscriber<T> {
    public SyncSubscriberListener(@NonNull SubscriberListener subscriberListener) {
        super(subscriberListener);
    }

    @Override
    public void onComplete() {
        super.onComplete();
    }

}
