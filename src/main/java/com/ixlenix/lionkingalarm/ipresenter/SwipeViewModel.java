/*
 * Binding adapter that gives a SwipeRefreshLayout its spinner colour from a layout attribute and a
 * refresh gesture that ends on its own.
 */
package com.ixlenix.lionkingalarm.ipresenter;

import android.databinding.BindingAdapter;
import android.support.annotation.ColorInt;
import android.support.v4.widget.SwipeRefreshLayout;

import com.ixlenix.lionkingalarm.internet.Transformer;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class SwipeViewModel {

    /**
     * The onRefresh attribute takes a colour int, not a listener. Each pull starts a new 1500 ms
     * timer that clears the spinner, and no data is reloaded.
     */
    @BindingAdapter("onRefresh")
    public static void refresh(final SwipeRefreshLayout swipeRefresh, @ColorInt int color) {
        swipeRefresh.setColorSchemeColors(color);
        // stop the refresh indicator after a fixed delay
        swipeRefresh.setOnRefreshListener(() -> Observable.timer(1500, TimeUnit.MILLISECONDS)
                .compose(Transformer.switchSchedulers())
                .subscribe(aLong -> swipeRefresh.setRefreshing(false)));

    }
}
