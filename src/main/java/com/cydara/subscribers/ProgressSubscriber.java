/*
 * An RxJava observer that turns one network call's result into SubscriberListener callbacks.
 * onSubscribe stores the Disposable, and closeSubscriber uses it to cancel the call. onNext,
 * onError and onComplete each call closeSubscriber first. Successes clear the service hub's path
 * list, while failures add to it. onError tells server error codes apart from connection failures,
 * and connection failures may go to a retry listener instead of being reported.
 */
package com.cydara.subscribers;

import android.support.annotation.NonNull;
import android.util.Log;

import com.cydara.http.HttpMethods;
import com.cydara.utils.HttpErrorCode;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.security.NoSuchAlgorithmException;

public class ProgressSubscriber<T> implements Observer<T> {
    private static final String TAG = "ProgressSubscriber";
    /**
     * Null until onSubscribe runs. closeSubscriber does nothing before then.
     */
    private Disposable disposable;
    private OnRetryListener onRetryListener;
    private SubscriberListener subscriberListener;
    private ProgressHandler handler;


    /**
     * 构造
     */
    public ProgressSubscriber(@NonNull SubscriberListener subscriberListener) {
        this.subscriberListener = subscriberListener;
        handler = new ProgressHandler(subscriberListener);

    }


    /**
     * 取消订阅
     */
    public void closeSubscriber() {
        // The isDisposed check means repeated calls from onNext and onComplete dispose and collect
        // only once.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            Log.e("wxy", "is gc");
            System.gc();
        }

    }

    /**
     * Goes through the handler rather than calling onStart directly, so the callback runs on the
     * handler's looper thread, not on the caller's thread.
     */
    public void onSubscriberStart() {
        if (handler != null) {
            handler.obtainMessage(ProgressHandler.SUBSCRIBER_ON_START).sendToTarget();
        }
    }


    @Override
    public void onComplete() {
        closeSubscriber();
    }

    /**
     * 对错误进行统一处理
     */
    @Override
    public void onError(Throwable e) {
        // The call is cancelled before reporting, so a listener that starts a new request does not
        // overlap this one.
        closeSubscriber();
        try {
            // A numeric message is a server error code; anything else falls through to the catch
            Integer.valueOf(e.getMessage());
            if (null != subscriberListener) {
                subscriberListener.onError(e.getMessage(), e);
            }
        } catch (Exception e1) {
            // Connection-level failures trigger the retry listener instead of reporting an error;
            // without a listener the error is reported as a network error.
            if (e instanceof SocketException || e instanceof SocketTimeoutException || e
                    instanceof ConnectException) {

                // Counted on the service hub whether or not a retry follows.
                HttpMethods.getInstance().getServiceHub().addRunedPath();
                if (onRetryListener != null) {
                    try {
                        onRetryListener.onRetry();
                    } catch (Exception e2) {
                        // Checked exceptions from onRetry are logged and not reported, so the
                        // listener gets no onError for that failure.
                        Log.e(TAG, "Throwable:__onRetry" + e.toString());
                    }
                } else if (null != subscriberListener) {
                    subscriberListener.onError(HttpErrorCode.NET_ERROR, e);
                }

            } else {
                // Any other non-numeric failure, such as a parse error, is reported as NET_ERROR
                // as well.
                Log.e(TAG, "Throwable:" + e.toString());
                HttpMethods.getInstance().getServiceHub().addRunedPath();
                if (null != subscriberListener) {
                    subscriberListener.onError(HttpErrorCode.NET_ERROR, e);
                }
            }
        }
    }

    /**
     * 将Disposable保存起来，到时候用于取消网络请求
     */
    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
    }

    /**
     * 将onNext方法中的返回结果交给SubscriberListener处理
     */
    @Override
    public void onNext(T t) {
        // Disposes on the first item, so each subscriber handles a single response.
        closeSubscriber();
        // A successful reply resets the paths that were counted on failures.
        HttpMethods.getInstance().getServiceHub().clearAllPath();
        if (subscriberListener != null) {
            subscriberListener.onNext(t);
        }
    }

    public void setOnRetryListener(OnRetryListener onRetryListener) {
        this.onRetryListener = onRetryListener;
    }

    /**
     * Set through setOnRetryListener. It is called only for socket, timeout and connect failures.
     */
    public interface OnRetryListener {
        void onRetry() throws UnsupportedEncodingException, NoSuchAlgorithmException;
    }

}
