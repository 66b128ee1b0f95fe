package com.tuya.smart.android.network;

/**
 * Stand-in for the Tuya SDK's network module: the app id (client id) the SDK was set up with.
 */
public class TuyaSmartNetWork {
    public static String mAppId;
}
