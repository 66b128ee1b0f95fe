package com.cydara.subscribers;

/**
 * Receives the start, the result and the error of one request; ProgressSubscriber calls it on the
 * main thread.
 */
public interface SubscriberListener<T> {

    /**
     * The three calls are the stages of one request: its start, its result, its error.
     */
    void onStart();

    void onNext(T t);

    /**
     * @param error_code the server's error code, or HttpErrorCode.NET_ERROR for a network failure
     */
    void onError(String error_code, Throwable throwable);
}
