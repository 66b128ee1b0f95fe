package com.tuya.smart.jsbridge.utils;

/**
 * Stand-in for the Tuya hybrid module's URL formatter: a URL without a scheme gets "https://".
 */
public class UrlFormator {
    public static String formatUrl(String url) {
        url = url.trim();
        return url.contains("://") ? url : "https://" + url;
    }
}
