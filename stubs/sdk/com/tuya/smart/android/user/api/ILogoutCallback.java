package com.tuya.smart.android.user.api;

/**
 * Stand-in for the Tuya home SDK's sign-out callback.
 */
public interface ILogoutCallback {
    void onSuccess();
}
