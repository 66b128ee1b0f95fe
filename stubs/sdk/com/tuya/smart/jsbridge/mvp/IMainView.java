package com.tuya.smart.jsbridge.mvp;

import java.util.Map;

/**
 * Stand-in for the Tuya hybrid module's browser view: loads the presenter's URL with the given
 * headers (null when there is no token to send).
 */
public interface IMainView {
    void webViewLoad(Map<String, String> header);
}
