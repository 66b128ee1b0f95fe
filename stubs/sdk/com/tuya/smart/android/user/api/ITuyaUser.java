package com.tuya.smart.android.user.api;

import com.tuya.smart.android.user.bean.User;

/**
 * Stand-in for the Tuya home SDK's user API: sign in with a phone and password, sign out, and the
 * signed-in user (null when none).
 */
public interface ITuyaUser {
    void loginWithPhonePassword(String countryCode, String phone, String passwd, ILoginCallback callback);

    void logout(ILogoutCallback callback);

    User getUser();
}
