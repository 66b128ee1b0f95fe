/*
 * Drives the device-list screen. requestData loads VideoDeviceBean data through BaseObserver, and
 * updateDefence sends a defence change through the generic queryData call and parses the raw body
 * with Gson into EmptyBean. Both report only to a view that is still attached at callback time,
 * and neither touches a loading dialog.
 */
package com.ixlenix.lionkingalarm.presenterimp;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.ixlenix.lionkingalarm.adapter.EmptyBean;
import com.ixlenix.lionkingalarm.bean.VideoDeviceBean;
import com.ixlenix.lionkingalarm.internet.BaseObserver;
import com.ixlenix.lionkingalarm.internet.RetrofitManager;
import com.ixlenix.lionkingalarm.internet.Transformer;
import com.ixlenix.lionkingalarm.iview.DeviceListView;
import com.ixlenix.lionkingalarm.presenter.DeviceListPresenter;

import java.util.Map;

import okhttp3.ResponseBody;

public class DeviceListPresenterImp extends DeviceListPresenter {
    DeviceListView mView;

    @Override
    public void attachView(DeviceListView mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void requestData(Map<String, Object> map) {
        // Device-list failures use obtainFailed, which is separate from the updateFailed used for
        // defence updates.
        RetrofitManager.initRetrofit().deviceList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseObserver<VideoDeviceBean>() {
                    @Override
                    protected void onSuccess(VideoDeviceBean bean) {
                        if (mView != null) {
                            mView.obtainSuccess(bean);
                        }
                    }

                    @Override
                    protected void onFail(String message) {
                        if (mView != null) {
                            mView.obtainFailed(message);
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void updateDefence(Map<String, Object> map) {
        RetrofitManager.initRetrofit().queryData(map)
                .compose(Transformer.<ResponseBody>switchSchedulers())
                .subscribe(body -> {
                    Gson gson = new Gson();
                    // body.string() consumes the body. An empty body makes fromJson return null
                    // and getStatus throw, and malformed JSON also throws, so both cases reach the
                    // throwable handler below.
                    EmptyBean emptyBean = gson.fromJson(body.string(),EmptyBean.class);
                    // A status of 0 means success; any other value, for example 1, sends the
                    // server's message to updateFailed.
                    if (emptyBean.getStatus() == 0) {
                        if (mView !=  null) {
                            mView.updateSuccess();
                        }
                    } else {
                        if (mView !=  null) {
                            mView.updateFailed(emptyBean.getMessage());
                        }
                    }
                }, throwable -> {
                    // The throwable's message, which Throwable allows to be null, is passed
                    // straight to updateFailed.
                    if (mView != null) {
                        mView.updateFailed(throwable.getMessage());
                    }
                });
    }
}
