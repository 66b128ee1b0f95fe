/*
 * Requests flow-count data with an object map and logs the raw response body, or logs the error
 * together with its stack trace.
 */
package com.ixlenix.lionkingalarm.presenterimp;

import android.annotation.SuppressLint;
import android.util.Log;

import com.ixlenix.lionkingalarm.internet.RetrofitManager;
import com.ixlenix.lionkingalarm.internet.Transformer;
import com.ixlenix.lionkingalarm.iview.FlowCountView;
import com.ixlenix.lionkingalarm.presenter.FlowCountPresenter;

import java.util.Map;

import okhttp3.ResponseBody;

public class FlowCountPresenterImp extends FlowCountPresenter {
    /**
     * Held between attachView and detachView.
     */
    FlowCountView mView;
    @Override
    public void attachView(FlowCountView mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @SuppressLint("CheckResult")
    @Override
    public void requestData(Map<String, Object> map) {
        // No BaseObserver is used here; the body is taken raw.
        RetrofitManager.initRetrofit().flowCount(map)
                .compose(Transformer.<ResponseBody>switchSchedulers())
                .subscribe(body -> {
                    // string() reads the body once, so nothing after this line can read the reply
                    // again.
                    Log.w("FlowCountPresenterImp", "accept: " + body.string());
                }, throwable -> Log.w("FlowCountPresenterImp", "flowCount request failed", throwable));
    }
}
