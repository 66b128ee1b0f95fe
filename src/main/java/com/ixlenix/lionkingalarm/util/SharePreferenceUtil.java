/*
 * Wraps one private SharedPreferences file, local_sharedPreference, behind static getters and
 * setters for strings and booleans. init must run first; until then the field is null and every
 * other method throws NullPointerException. Writes use commit, which saves synchronously on the
 * calling thread.
 */
package com.ixlenix.lionkingalarm.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferenceUtil {
    /**
     * Shared by all methods, set by init and never reset.
     */
    private static SharedPreferences sharedPreferences;
    
    /**
     * Only the first call opens the file; later calls ignore their context.
     */
    public static void init(Context context){
        if (sharedPreferences == null){
            sharedPreferences = context.getSharedPreferences("local_sharedPreference",Context.MODE_PRIVATE);
        }
    }

    /**
     * 本地保存的登录密码
     */
    public static String getCachedPWD() {
        // Returns the empty string when nothing is stored, including after removePWD.
        return sharedPreferences.getString("password", "");
    }

    public static void setCachedPWD(String value){
        // commit blocks until the write ends. Its boolean result is discarded, so a failed save
        // goes unnoticed.
        sharedPreferences.edit().putString("password", value).commit();
    }

    public static void removePWD(){
        sharedPreferences.edit().remove("password").commit();
    }

    /**
     * 本地保存的用户头像Url
     */
    public static void setHostHead(String value) {
        sharedPreferences.edit().putString("host_head", value).commit();
    }

    public static String getHostHead() {
        return sharedPreferences.getString("host_head", "");
    }

    /**
     * UID
     */
    public static void setCachedUID(String value) {
        sharedPreferences.edit().putString("uid", value).commit();
    }

    public static String getCachedUID() {
        return sharedPreferences.getString("uid", "");
    }

    /**
     * 截图的Url
     */
    public static void setHeadImgUrl(String value) {
        sharedPreferences.edit().putString("head_img_url", value).commit();
    }

    public static String getHeadImgUrl() {
        return sharedPreferences.getString("head_img_url", "");
    }

    // 推送状态
    public static void setPushState(boolean value) {
        sharedPreferences.edit().putBoolean("push_state", value).commit();
    }

    /**
     * Defaults to true, so push counts as on until false is stored.
     */
    public static Boolean getPushState() {
        return sharedPreferences.getBoolean("push_state", true);
    }


        // 铃声1
    public static void setSound1(boolean value) {
        sharedPreferences.edit().putBoolean("sound1", value).commit();
    }

    public static Boolean getSound1() {
        // Each sound flag has its own key, sound1 to sound4, and defaults to true when never set.
        return sharedPreferences.getBoolean("sound1", true);
    }

    // 铃声2
    public static void setSound2(boolean value) {
        sharedPreferences.edit().putBoolean("sound2", value).commit();
    }

    public static Boolean getSound2() {
        return sharedPreferences.getBoolean("sound2", true);
    }

    // 铃声3
    public static void setSound3(boolean value) {
        sharedPreferences.edit().putBoolean("sound3", value).commit();
    }

    public static Boolean getSound3() {
        return sharedPreferences.getBoolean("sound3", true);
    }

    // 铃声4
    public static void setSound4(boolean value) {
        sharedPreferences.edit().putBoolean("sound4", value).commit();
    }

    public static Boolean getSound4() {
        return sharedPreferences.getBoolean("sound4", true);
    }

    /**
     * 本地保存的用户昵称
     */
    public static void setNickname(String value) {
        sharedPreferences.edit().putString("nickname", value).commit();
    }

    public static String getNickname() {
        return sharedPreferences.getString("nickname", "");
    }

    public static void removeNickname(){
        // After removal, getNickname falls back to the empty string.
        sharedPreferences.edit().remove("nickname").commit();
    }
}
