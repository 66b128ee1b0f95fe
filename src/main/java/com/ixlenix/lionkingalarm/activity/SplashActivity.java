/*
 * Decides where the app starts. With no cached password it opens the login screen at once.
 * Otherwise SplashPresenterImp logs in with the cached uid and password and answers through
 * obtainSuccess or obtainFailed. Success stores the login result and nickname in AppClient's
 * static fields and opens MainActivity. Failure shows a toast and falls back to login. Every path
 * finishes this activity, so Back does not return to it.
 */
package com.ixlenix.lionkingalarm.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ixlenix.lionkingalarm.AppClient;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.bean.LoginBean;
import com.ixlenix.lionkingalarm.iview.SplashView;
import com.ixlenix.lionkingalarm.presenterimp.SplashPresenterImp;
import com.ixlenix.lionkingalarm.util.SharePreferenceUtil;
import com.ixlenix.lionkingalarm.util.Tools;

/**
 * 启动页: logs in again with the cached uid and password, then opens the main screen; with no
 * cached password, or when that login fails, it opens the login screen.
 */
public class SplashActivity extends BaseActivity implements SplashView {

    /**
     * Created and attached in initData, detached in onDestroy.
     */
    SplashPresenterImp mPresenter;

    @Override
    public int getContentViewId() {
        // Makes the window draw under a transparent status bar before the splash layout id is
        // returned.
        setStatusBar();
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {
        mPresenter = new SplashPresenterImp();
        mPresenter.attachView(this);
        String uid = SharePreferenceUtil.getCachedUID();
        String pwd = SharePreferenceUtil.getCachedPWD();
        // A cached password counts as logged in.
        if (Tools.isEmpty(pwd)) {
            toLogin();
        } else {
            // Nothing happens here until the presenter calls obtainSuccess or obtainFailed.
            mPresenter.login(uid, pwd);
        }
    }

    @Override
    public void addListener() {
    }

    private void toLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        // Finishing after startActivity takes the splash off the back stack.
        finish();
    }

    @Override
    public void showLoadingDialog() {
        showLoading(R.string.logining);
    }

    @Override
    public void dismissLoadingDialog() {
        dismissLoading();
    }

    @Override
    public void obtainSuccess(LoginBean loginBean) {
        dismissLoadingDialog();
        // Kept in static fields of AppClient, where other screens can read them without another
        // login.
        AppClient.loginBean = loginBean;
        AppClient.nickname = SharePreferenceUtil.getNickname();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void obtainFailed(String msg) {
        dismissLoadingDialog();
        // The server's message follows "登录失败" with no separator.
        showToast("登录失败" + msg);
        toLogin();
    }

    @Override
    public void setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the layout extend under the status bar.
            // The transparent colour then lets the splash show through it. setStatusBarColor
            // exists only from Lollipop on, hence the check.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(getResources().getColor(android.R.color.transparent));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into a destroyed activity.
        mPresenter.detachView();
    }
}
