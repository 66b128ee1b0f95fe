package com.tuya.smart.jsbridge.mvp;

import android.content.Context;
import android.content.Intent;

import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Tuya hybrid module's browser presenter: reads the page to show from the intent
 * extras "url", "title", "toolbar" (default true), "login" and "from_panel", and has the view load
 * it, with the signed-in user's token as header "tuya-token" when the page needs login.
 */
public class MainPresenter {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_TOOLBAR = "toolbar";
    public static final String EXTRA_LOGIN = "login";
    public static final String EXTRA_FROM_PANEL = "from_panel";

    private Intent intent;
    private IMainView view;
    private String url;

    public MainPresenter(Context context, Intent intent, IMainView view) {
        this.view = view;
        setIntent(intent);
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
        url = intent.getStringExtra(EXTRA_URL);
    }

    public String getWebViewUrl() {
        return url;
    }

    public String getWebTitle() {
        return intent.getStringExtra(EXTRA_TITLE);
    }

    public boolean isToolBar() {
        return intent.getBooleanExtra(EXTRA_TOOLBAR, true);
    }

    public boolean isNeedlogin() {
        return intent.getBooleanExtra(EXTRA_LOGIN, false);
    }

    public boolean isFromPanel() {
        return intent.getBooleanExtra(EXTRA_FROM_PANEL, false);
    }

    public void firstLoadUrl() {
        if (view == null) {
            return;
        }
        Map<String, String> header = null;
        User user = TuyaHomeSdk.getUserInstance().getUser();
        if (isNeedlogin() && user != null) {
            header = new HashMap<>();
            header.put("tuya-token", user.getSid());
        }
        view.webViewLoad(header);
    }

    public void reloadUrl(String url) {
        this.url = url;
        firstLoadUrl();
    }

    public void onDestroy() {
        view = null;
    }
}
