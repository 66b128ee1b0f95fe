package com.ixlenix.lionkingalarm;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.ixlenix.lionkingalarm.bean.LoginBean;
import com.ixlenix.lionkingalarm.internet.BaseObserver;
import com.ixlenix.lionkingalarm.internet.ResultEntity;
import com.ixlenix.lionkingalarm.internet.RetrofitManager;
import com.ixlenix.lionkingalarm.internet.Transformer;
import com.ixlenix.lionkingalarm.iview.LoginView;
import com.ixlenix.lionkingalarm.presenterimp.LoginPresenterImp;
import com.ixlenix.lionkingalarm.util.AppConstant;

import org.junit.Test;

import java.util.Collections;

/** The request layers under every screen: presenter → RetrofitManager → the backend → BaseObserver. */
public class InternetLayerTest extends AppTestCase {
    private LoginBean loggedIn;
    private String failure;

    private final LoginView view = new LoginView() {
        public void setStatusBar() {}
        public void inputIllegal(String msg) {}
        public void showLoadingDialog() {}
        public void dismissLoadingDialog() {}
        public void obtainSuccess(LoginBean bean) { loggedIn = bean; }
        public void obtainFailed(String msg) { failure = msg; }
    };

    private void login(String uid, String pwd) {
        LoginPresenterImp presenter = new LoginPresenterImp();
        presenter.attachView(view);
        presenter.doLogin(uid, pwd);
        waitUntil(() -> loggedIn != null || failure != null);
    }

    @Test
    public void theRightPasswordBringsTheOperatorsRecord() {
        login(PLAIN, PLAIN_PWD);
        assertEquals(PLAIN, loggedIn.getOpernm());
        assertEquals(PLAIN_PWD, loggedIn.getOperpsw());
    }

    @Test
    public void aWrongPasswordBringsTheServersMessage() {
        login(PLAIN, "nope");
        assertEquals("用户名或密码错误", failure);
    }

    @Test
    public void failuresReachOnFailWithAMessage() {
        String[] got = new String[1];
        BaseObserver<Object> observer = new BaseObserver<Object>() {
            protected void onSuccess(Object o) { got[0] = "success"; }
            protected void onFail(String msg) { got[0] = msg; }
        };
        // status 1 without a message
        observer.onNext(new Gson().fromJson("{\"status\":1}", ResultEntity.class));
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
        waitUntil(() -> got[0] != null);
        assertEquals("连接服务器失败", got[0]);
    }
}
