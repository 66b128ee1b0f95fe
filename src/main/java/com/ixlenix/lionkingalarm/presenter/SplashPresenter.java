/*
 * Declares the splash presenter, whose only action is a login with name and password.
 */
package com.ixlenix.lionkingalarm.presenter;

import com.ixlenix.lionkingalarm.iview.SplashView;

public abstract class SplashPresenter implements BasePresenter<SplashView>{
    public abstract void login(String name, String password);
}
