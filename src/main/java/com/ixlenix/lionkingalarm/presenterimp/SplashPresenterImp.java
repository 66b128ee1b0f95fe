/*
 * Logs a user in from the splash screen. login first shows the view's loading dialog, then builds
 * a GetUserLogin request from the given uid and pwd. The resulting LoginBean or error message goes
 * back to the attached SplashView, and the callbacks skip delivery once detachView has cleared the
 * view.
 */
package com.ixlenix.lionkingalarm.presenterimp;

import com.ixlenix.lionkingalarm.bean.LoginBean;
import com.ixlenix.lionkingalarm.internet.BaseObserver;
import com.ixlenix.lionkingalarm.internet.RetrofitManager;
import com.ixlenix.lionkingalarm.internet.Transformer;
import com.ixlenix.lionkingalarm.iview.SplashView;
import com.ixlenix.lionkingalarm.presenter.SplashPresenter;

import java.util.HashMap;
import java.util.Map;

public class SplashPresenterImp extends SplashPresenter {
    SplashView mSplahsView;

    @Override
    public void attachView(SplashView view) {
        this.mSplahsView = view;
    }

    @Override
    public void detachView() {
        this.mSplahsView = null;
    }

    /**
     * The map carries act, uid and pwd exactly as passed, and no check is made here on empty
     * values.
     */
    private void requestLoginDate(String uid, String pwd) {
        Map<String, String> map = new HashMap<>();
        map.put("act", "GetUserLogin");
        map.put("uid", uid);
        map.put("pwd", pwd);
        RetrofitManager.initRetrofit()
                .login(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseObserver<LoginBean>() {
                    @Override
                    protected void onSuccess(LoginBean loginBean) {
                        if (mSplahsView != null) {
                            mSplahsView.obtainSuccess(loginBean);
                        }
                    }

                    @Override
                    protected void onFail(String errorMsg) {
                        if (mSplahsView != null) {
                            mSplahsView.obtainFailed(errorMsg);
                        }
                    }
                });


    }

    @Override
    public void login(String uid, String pwd) {
        // Unlike the callbacks, this line has no null check, so attachView must have been called
        // before login.
        mSplahsView.showLoadingDialog();
        requestLoginDate(uid, pwd);
    }
}
