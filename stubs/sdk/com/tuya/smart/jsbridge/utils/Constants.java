package com.tuya.smart.jsbridge.utils;

/**
 * Stand-in for the Tuya hybrid module's constants: the hosts whose pages get the bridge objects and
 * the user's token (the Tuya cloud's domains and their subdomains).
 */
public class Constants {
    private static final String[] WHITE_LIST = {"tuya.com", "tuyacn.com", "tuyaus.com", "tuyaeu.com"};

    public static boolean containsWhiteList(String host) {
        if (host == null) {
            return false;
        }
        for (String domain : WHITE_LIST) {
            if (host.equals(domain) || host.endsWith("." + domain)) {
                return true;
            }
        }
        return false;
    }
}
