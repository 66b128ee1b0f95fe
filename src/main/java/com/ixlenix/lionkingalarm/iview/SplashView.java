/*
 * Splash-screen callbacks for status-bar setup, with the same LoginBean results that LoginView
 * receives.
 */
package com.ixlenix.lionkingalarm.iview;

import com.ixlenix.lionkingalarm.bean.LoginBean;

public interface SplashView extends BaseView<LoginBean> {

    void setStatusBar();

}
