/*
 * Login callbacks for status-bar setup and a message for illegal input, with LoginBean results.
 */
package com.ixlenix.lionkingalarm.iview;

import com.ixlenix.lionkingalarm.bean.LoginBean;

public interface LoginView extends BaseView<LoginBean> {

    void setStatusBar();

    void inputIllegal(String Msg);
}
