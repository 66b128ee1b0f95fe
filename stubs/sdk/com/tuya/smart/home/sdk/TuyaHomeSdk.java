package com.tuya.smart.home.sdk;

import android.text.TextUtils;

import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.api.ILogoutCallback;
import com.tuya.smart.android.user.api.ITuyaUser;
import com.tuya.smart.android.user.bean.Domain;
import com.tuya.smart.android.user.bean.User;

import java.util.UUID;

/**
 * Stand-in for the Tuya home SDK's entry point and its sign-in service, which we can't have: a
 * phone and password sign in as that user (country code as phone and region code, a new session
 * id), an empty one is refused; logout forgets the user.
 */
public class TuyaHomeSdk {
    private static final UserApi USER_API = new UserApi();

    public static ITuyaUser getUserInstance() {
        return USER_API;
    }

    /**
     * The SDK holds no resources here.
     */
    public static void onDestroy() {
    }

    private static class UserApi implements ITuyaUser {
        private User user;

        @Override
        public void loginWithPhonePassword(String countryCode, String phone, String passwd, ILoginCallback callback) {
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(passwd)) {
                callback.onError("-1", "phone or password is empty");
                return;
            }
            // Any non-empty password is accepted; the real SDK verifies it with the Tuya cloud.
            user = new User(countryCode, UUID.randomUUID().toString(), new Domain(countryCode));
            callback.onSuccess(user);
        }

        @Override
        public void logout(ILogoutCallback callback) {
            user = null;
            if (callback != null) {
                callback.onSuccess();
            }
        }

        @Override
        public User getUser() {
            return user;
        }
    }
}
