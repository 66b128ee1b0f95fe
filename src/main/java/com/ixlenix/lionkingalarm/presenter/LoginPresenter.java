/*
 * Login presenter base; doLogin has an empty body here, so subclasses override it.
 */
package com.ixlenix.lionkingalarm.presenter;

import com.ixlenix.lionkingalarm.iview.LoginView;

public abstract class LoginPresenter implements BasePresenter<LoginView> {
    public void doLogin(String username, String password) {

    }
}
