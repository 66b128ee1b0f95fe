/*
 * Lazily created singleton that stores app credentials, user session ids and the extra token in
 * SharedPrefreUtils under the keys declared here. HttpSender reads those same keys when it adds
 * query parameters to each request. init must run first, because it sets the Context that every
 * read and write passes to the preferences. init also hands that Context to HttpSender, which
 * builds the HTTP client.
 */
package com.cydara.http;

import android.content.Context;
import android.text.TextUtils;

import com.cydara.utils.SharedPrefreUtils;

import java.util.List;

public class HttpRegistrant {

    public static final String HTTP_APPID = "HTTP_APPID";
    public static final String HTTP_APPTOKEN = "HTTP_APPTOKEN";
    public static final String APP_VERSION = "APP_VERSION";
    public static final String HTTP_USERID = "HTTP_USERID";
    public static final String HTTP_SESSIONID = "HTTP_SESSIONID";
    public static final String IS_TO_LOGIN = "IS_TO_LOGIN";
    public static final String VAS_TOKEN = "TOKEN"; //亦凡云部分Token

    private Context context;

    public static final HttpRegistrant getInstance(){
        return HttpRegistrantHolder.INSTANCE;
    }

    /**
     * The holder class loads on the first getInstance call, so INSTANCE is created once, lazily,
     * under the JVM's class-initialisation locking.
     */
    private static class HttpRegistrantHolder{
        private static final HttpRegistrant INSTANCE = new HttpRegistrant();
    }

    /**
     * 程序初始化的时候设置APPID,TOKEN,APP版本
     * */
    public void init(Context ctx, String appID, String appToken, String appVersion){
        context = ctx;
        saveAPPIDAndToken(appID,appToken,appVersion);
        HttpSender.getInstance().initContext(ctx);
    }

    /**
     * 设置域名
     * */
    public HttpRegistrant setDomainNames(List<String> domains){
        // Has the same effect as HttpSender.setDomainNames, since both only pass the list to
        // ServicePath.
        ServicePath.getInstance().setCloud_links_Service(domains);
        return this;
    }

    /**
     * 存储AppID,Token,AppVersion
     * */
    private void saveAPPIDAndToken(String appID, String appToken, String appVersion){

        String lastAppID = SharedPrefreUtils.getInstance().getStringData(context,HTTP_APPID);
        String lastAppToken = SharedPrefreUtils.getInstance().getStringData(context,HTTP_APPTOKEN);

        SharedPrefreUtils.getInstance().putStringData(context,APP_VERSION,appVersion);

        // Writes only when the stored value is empty or differs: for a stored "a1" and a new "a1"
        // the write is skipped. The version above is written every time.
        if (TextUtils.isEmpty(lastAppID) || !lastAppID.equals(appID)){
            SharedPrefreUtils.getInstance().putStringData(context,HTTP_APPID,appID);
        }
        if (TextUtils.isEmpty(lastAppToken) || !lastAppToken.equals(appToken)){
            SharedPrefreUtils.getInstance().putStringData(context,HTTP_APPTOKEN,appToken);
        }
    }

    /**
     * 获取AppID
     * */
    public String getAPPID(){
        return SharedPrefreUtils.getInstance().getStringData(context,HTTP_APPID);
    }

    /**
     * 获取APPTOKEN
     * */
    public String getAPPTOKEN(){
        return SharedPrefreUtils.getInstance().getStringData(context,HTTP_APPTOKEN);
    }


    /**
     * 保存用户ID和会话ID
     * */
    public void saveUserIdAndSessionId(String userID, String sessionID){
        // These keys supply the UserID and SessionID query parameters that HttpSender appends to
        // every request.
        SharedPrefreUtils.getInstance().putStringData(context,HTTP_USERID,userID);
        SharedPrefreUtils.getInstance().putStringData(context,HTTP_SESSIONID,sessionID);
    }

    /**
     * 将亦凡云部分Token加入缓存中
     * */
    public void saveVasToken(String token){
        SharedPrefreUtils.getInstance().putStringData(context,VAS_TOKEN,token);
    }

    public String getVasToken(){
        return SharedPrefreUtils.getInstance().getStringData(context,VAS_TOKEN);
    }


    /**
     * 保存是否需要登录的标记
     * */
    public void saveIsToLogin(boolean toLogin){
        SharedPrefreUtils.getInstance().putBooleanData(context,IS_TO_LOGIN,toLogin);
    }

}
