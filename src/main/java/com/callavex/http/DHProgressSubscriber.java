/*
 * Adapts an RxJava stream to a DHSubscriberListener, passing on an item or an error and then
 * tearing the subscription down. A DHProgressHandler exists only when progress is enabled, so
 * onSubscriberStart posts the start signal to that handler's thread or does nothing.
 * closeSubscriber is the shared teardown for completion, error and items.
 */
package com.callavex.http;

import android.support.annotation.NonNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DHProgressSubscriber<T> implements Observer<T> {
    private static final String TAG = "ProgressSubscriber";

    private DHProgressHandler handler;

    private Disposable disposable;

    private DHSubscriberListener subscriberListener;

    public DHProgressSubscriber(@NonNull DHSubscriberListener subscriberListener, boolean enableShowProgress) {
        this.subscriberListener = subscriberListener;
        if (enableShowProgress) {
            handler = new DHProgressHandler(subscriberListener);
        }
    }

    /**
     * Cleans up only while a live subscription is held: it disposes that subscription and drops
     * pending start messages. A call made before onSubscribe, or a repeat call, leaves the handler
     * in place.
     */
    public void closeSubscriber() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        }
    }

    public void onSubscriberStart() {
        if (handler != null) {
            handler.obtainMessage(DHProgressHandler.SUBSCRIBER_ON_START).sendToTarget();
        }
    }

    @Override
    public void onComplete() {
        closeSubscriber();
    }

    @Override
    public void onError(Throwable e) {
        closeSubscriber();
        if (subscriberListener != null) {
            subscriberListener.onError(e);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(T t) {
        // Because this disposes before forwarding, the stream is cut after its first item.
        closeSubscriber();
        if (subscriberListener != null) {
            subscriberListener.onNext(t);
        }
    }


}
