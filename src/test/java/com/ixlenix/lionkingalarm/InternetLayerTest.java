/*
 * Drives the request layer directly, without a screen. BaseObserver is fed a failed ResultEntity
 * by hand, and then a real RetrofitManager login is sent to a port with no server; both paths end
 * in onFail.
 */
package com.ixlenix.lionkingalarm;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.ixlenix.lionkingalarm.bean.LoginBean;
import com.ixlenix.lionkingalarm.internet.BaseObserver;
import com.ixlenix.lionkingalarm.internet.ResultEntity;
import com.ixlenix.lionkingalarm.internet.RetrofitManager;
import com.ixlenix.lionkingalarm.internet.Transformer;
import com.ixlenix.lionkingalarm.util.AppConstant;

import org.junit.Test;

import java.util.Collections;

/** The request layer under every screen: RetrofitManager → the backend → BaseObserver's failures. */
public class InternetLayerTest extends AppTestCase {

    @Test
    public void failuresReachOnFailWithAMessage() {
        // A one-slot array lets the anonymous observers write the result back into the test.
        String[] got = new String[1];
        BaseObserver<Object> observer = new BaseObserver<Object>() {
            protected void onSuccess(Object o) { got[0] = "success"; }
            protected void onFail(String msg) { got[0] = msg; }
        };
        // status 1 without a message
        observer.onNext(new Gson().fromJson("{\"status\":1}", ResultEntity.class));
        // A failure status without a message reaches onFail as an empty string, not null.
        assertEquals("", got[0]);
        // no server on that port: the transport error's message
        AppConstant.HOST_IP = "api.vendor.example:2019";
        got[0] = null;
        RetrofitManager.initRetrofit().login(Collections.singletonMap("act", "GetUserLogin"))
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseObserver<LoginBean>() {
                    protected void onSuccess(LoginBean bean) { got[0] = "success"; }
                    protected void onFail(String msg) { got[0] = msg; }
                });
        // The request completes on another scheduler, so the test polls.
        waitUntil(() -> got[0] != null);
        // A transport error arrives as a fixed Chinese message, not the exception's own text.
        assertEquals("连接服务器失败", got[0]);
    }
}
