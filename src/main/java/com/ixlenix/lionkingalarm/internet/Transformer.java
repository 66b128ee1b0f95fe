package com.ixlenix.lionkingalarm.internet;

import io.reactivex.FlowableTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Thread switches for request chains: the work runs off the main thread and the result is
 * delivered on the main thread, where the callers touch their views.
 */
public class Transformer {

    /**
     * Use through compose(). The subscriber then runs on the main thread, so it may update views
     * directly.
     */
    public static <T> ObservableTransformer<T, T> switchSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Like switchSchedulers, but on a thread of its own, so a long request does not hold one of
     * the shared io threads.
     */
    public static <T> ObservableTransformer<T, T> newTaskSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The Flowable counterpart of switchSchedulers, for chains that need backpressure.
     */
    public static <T> FlowableTransformer<T, T> flowSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
