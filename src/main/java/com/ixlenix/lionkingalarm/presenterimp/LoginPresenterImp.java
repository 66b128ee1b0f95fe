/*
 * Performs account login: doLogin builds a three-entry form map with the action name, user id and
 * password, sends it, and reports a parsed LoginBean or the failure message to the attached
 * LoginView. The loading dialog opens before the request and closes in both callbacks unless the
 * view was detached in the meantime.
 */
package com.ixlenix.lionkingalarm.presenterimp;

import com.ixlenix.lionkingalarm.bean.LoginBean;
import com.ixlenix.lionkingalarm.internet.BaseObserver;
import com.ixlenix.lionkingalarm.internet.RetrofitManager;
import com.ixlenix.lionkingalarm.internet.Transformer;
import com.ixlenix.lionkingalarm.iview.LoginView;
import com.ixlenix.lionkingalarm.presenter.LoginPresenter;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenterImp extends LoginPresenter {
    /**
     * doLogin calls it at once without a null check, so attachView must come before doLogin.
     */
    private LoginView loginView;
    private static final String TAG = "LoginPresenterImp";


    @Override
    public void doLogin(String username, String password) {
        loginView.showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        // "act" selects the server action, and "uid" and "pwd" carry the credentials exactly as
        // given, with no trimming or validation here.
        map.put("act", "GetUserLogin");
        map.put("uid", username);
        map.put("pwd", password);
        RetrofitManager.initRetrofit().login(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseObserver<LoginBean>() {
                    @Override
                    protected void onSuccess(LoginBean bean) {
                        // Callbacks skip the view when a login ends after detachView.
                        if (loginView == null) {
                            return;
                        }
                        loginView.dismissLoadingDialog();
                        loginView.obtainSuccess(bean);
                    }

                    @Override
                    protected void onFail(String message) {
                        if (loginView == null) {
                            return;
                        }
                        loginView.dismissLoadingDialog();
                        loginView.obtainFailed(message);
                    }
                });
    }


    @Override
    public void attachView(LoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void detachView() {
        this.loginView = null;
    }
}
