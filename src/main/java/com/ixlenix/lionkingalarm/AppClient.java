package com.ixlenix.lionkingalarm;

import android.app.Application;

import com.baidu.mapapi.SDKInitializer;
import com.cydara.http.HttpRegistrant;
import com.ixlenix.lionkingalarm.bean.LoginBean;
import com.ixlenix.lionkingalarm.util.AppConstant;
import com.ixlenix.lionkingalarm.util.SharePreferenceUtil;
import com.ixlenix.lionkingalarm.util.Tools;

/**
 * The application: holds the process-wide login state and sets up the preferences and SDKs before
 * any screen, receiver or service runs.
 */
public class AppClient extends Application {

    /**
     * Set in onCreate, before any screen, receiver or service exists.
     */
    public static AppClient instance;

    // 当前登录的用户
    public static LoginBean loginBean;

    // 登录时填写的昵称
    public static String nickname;

    // 监控服务的用户ID
    public static String p2p_userId;

    // 是否正在巡逻
    public static boolean IS_PATROL_ING = false;

    // 本次巡逻是否已经启动过巡逻服务
    public static boolean IS_FIRST_SUCCESS = false;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // This has to come first, because the host check below reads the preferences.
        SharePreferenceUtil.init(this);

        // The host head saved in the host setting names the server on every later start as well.
        if (!Tools.isEmpty(SharePreferenceUtil.getHostHead())) {
            // For example, a saved head "abc" gives abc.alarm-service.example:2018. Without a
            // saved head, HOST_IP keeps the value it already had.
            AppConstant.HOST_IP = SharePreferenceUtil.getHostHead() + ".alarm-service.example:2018";
        }

        // Initializes the map SDK with the application context, before any screen uses it.
        SDKInitializer.initialize(this);
        // The camera cloud's client, used by the P2P login; the cloud's issued app id and token go here.
        HttpRegistrant.getInstance().init(this, "YOUR_APP_ID", "YOUR_APP_TOKEN", Tools.getVersionName(this));
    }
}
