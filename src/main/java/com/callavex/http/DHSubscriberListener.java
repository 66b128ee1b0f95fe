package com.callavex.http;

/**
 * <p>
 * Description 请求结果回调；onStart 只在带 progress 的订阅中回调
 */
public interface DHSubscriberListener<T> {

    void onStart();

    /**
     * Gets the parsed result. Subscriptions without progress get only this and onError.
     */
    void onNext(T t);

    void onError(Throwable e);
}
