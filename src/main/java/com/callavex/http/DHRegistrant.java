/*
 * Sets up the HTTP layer by storing the context, handing it to DHSender, and writing the
 * fAppVersion and fIpAddr arguments to shared preferences under the key constants. The url and log
 * methods only forward to DHSender. One of the init overloads must run before saveHttpIsToLogin,
 * because that method reads the context that init stores.
 */
package com.callavex.http;

import android.content.Context;

/**
 * <p>
 * Description 初始化类
 */
public class DHRegistrant {

    /**
     * This is null until init runs. saveHttpIsToLogin passes it to DHSharedPrefreUtils, which
     * calls getSharedPreferences on it, so an earlier call throws NullPointerException.
     */
    private Context context;
    public static final String HTTP_FAPPVERSION = "HTTP_FAPPVERSION";
    public static final String HTTP_FIPADDR = "HTTP_FIPADDR";

    public static final String HTTP_IS_TO_LOGIN = "HTTP_IS_TO_LOGIN";
    public static final String HTTP_SESSIONID = "HTTP_SESSIONID";



    /**
     * In this holder idiom, the instance is built when getInstance first touches this class, and
     * JVM class initialisation makes that happen only once.
     */
    private static class HttpRegistrantHolder {
        private static final DHRegistrant INSTANCE = new DHRegistrant();
    }

    public static final DHRegistrant getInstance() {
        return HttpRegistrantHolder.INSTANCE;
    }


    public void init(Context context, String fAppVersion, String fIpAddr) {
        this.context = context;
        DHSender.getInstance().initContext(context);
        DHSharedPrefreUtils.getInstance().putStringData(context, HTTP_FAPPVERSION, fAppVersion);
        DHSharedPrefreUtils.getInstance().putStringData(context, HTTP_FIPADDR, fIpAddr);
    }

    /**
     * Does the same steps as the three-argument init, then sets all three server urls in a single
     * call.
     */
    public void init(Context context, String fAppVersion, String fIpAddr, String ordinaryApiUrl, String resUploadUrl, String pushUrl) {
        this.context = context;
        DHSender.getInstance().initContext(context);
        DHSharedPrefreUtils.getInstance().putStringData(context, HTTP_FAPPVERSION, fAppVersion);
        DHSharedPrefreUtils.getInstance().putStringData(context, HTTP_FIPADDR, fIpAddr);
        initSever(ordinaryApiUrl, resUploadUrl, pushUrl);
    }

    /**
     * The flag and the session id are written as two separate apply calls to the same preferences
     * file.
     */
    public void saveHttpIsToLogin(boolean isToLogin, String sessionId){
        DHSharedPrefreUtils.getInstance().putBooleanData(context, HTTP_IS_TO_LOGIN, isToLogin);
        DHSharedPrefreUtils.getInstance().putStringData(context, HTTP_SESSIONID, sessionId);
    }

    public void initOrdinaryApiUrl(String ordinaryApiUrl) {
        DHSender.getInstance().setOrdinaryApiUrl(ordinaryApiUrl);
    }

    public void initResourcesUploadUrl(String resUploadUrl) {
        DHSender.getInstance().setResUploadUrl(resUploadUrl);
    }

    public void initPushUrl(String pushUrl) {
        DHSender.getInstance().setPushUrl(pushUrl);
    }

    public void initSever(String ordinaryApiUrl, String resUploadUrl, String pushUrl) {
        DHSender.getInstance().setSeverUrl(ordinaryApiUrl, resUploadUrl, pushUrl);
    }

    public void OpenHttpLog() {
        DHSender.getInstance().OpenHttpLog();
    }

}
