package com.lidroid.xutils.http;

import okhttp3.Call;

/**
 * Stand-in for xUtils 2's HttpHandler: the running request. cancel() stops it; no callback comes
 * after that.
 */
public class HttpHandler<T> {
    private final Call call;
    private volatile boolean cancelled;

    public HttpHandler(Call call) {
        this.call = call;
    }

    public void cancel(boolean mayInterruptIfRunning) {
        cancelled = true;
        call.cancel();
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
