package com.p2p.core;

import com.cydara.entity.LoginResult;
import com.cydara.http.HttpMethods;
import com.cydara.subscribers.SubscriberListener;

/**
 * Stand-in for the p2p-core camera SDK's cloud account calls: they go over HTTP through the cloud
 * client com.cydara (HttpRegistrant.init must have run first).
 */
public class P2PSpecial {

    public static class HttpSend {
        private static final HttpSend INSTANCE = new HttpSend();

        public static HttpSend getInstance() {
            return INSTANCE;
        }

        /**
         * Signs in to the camera cloud; a successful answer carries the P2P account and its codes.
         */
        public void login(String user, String pwd, SubscriberListener<LoginResult> listener) {
            HttpMethods.getInstance().login(user, pwd, listener);
        }
    }
}
