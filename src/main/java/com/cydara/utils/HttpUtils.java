/*
 * Static helpers for building requests: a digit check, a language tag, a packed app version,
 * fixed-width hex, and the list of reply codes that HttpResultFunc turns into ApiException.
 * getBitProcessingVersion relies on getVersion, which reads the stored "APP_VERSION" string
 * through SharedPrefreUtils.
 */
package com.cydara.utils;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HttpUtils {
    public static final String TAG = "cydara";

    public static boolean isNumeric(String message) {
        if (message == null) {
            return false;
        }
        // The "*" also matches an empty string, so "" returns true. Signs, spaces and decimal
        // points return false.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(message);
        if (isNum.matches()) {
            return true;
        } else {

            return false;
        }
    }


    public static String getLanguage(Context context) {
        Locale mLocale = context.getResources().getConfiguration().locale;
        String language = mLocale.getLanguage();
        // 中文细分回传
        if (language.contains("zh")) {
            language = language + "-" + mLocale.getCountry();
        }

        return language;
    }

    public static String getBitProcessingVersion(Context context) {
        String version = "";
        try {
            String appVersion = getVersion(context);
            String[] vArr = appVersion.split("\\.");
            int versionInt = Integer.parseInt(vArr[0]) << 24 | Integer.parseInt(vArr[1]) << 16 |
                    Integer.parseInt(vArr[2]) << 8 | Integer.parseInt(vArr[3]);

            version = String.valueOf(versionInt);
        } catch (Exception e) {
            // Used when the version is empty, has fewer than four parts, or has a part that is not
            // a number.
            version = "9999";
        }
        return version;
    }

    public static String getVersion(Context context) {
        // getStringData already returns "" for a missing key, so the empty check below only makes
        // that explicit.
        String version = SharedPrefreUtils.getInstance().getStringData(context, "APP_VERSION");
        if (TextUtils.isEmpty(version)) {
            version = "";
        }
        return version;
    }

    public static String numToHex32(int num) {
        // Always gives 8 lowercase digits. Negative values appear in two's complement, so -1 gives
        // "ffffffff".
        return String.format("%08x", num);
    }

    public static boolean whetherReSend(String error) {

        // A null code matches none of these and returns false.
        if (HttpErrorCode.ERROR_10901040.equals(error) || HttpErrorCode.ERROR_109013E9.equals(error) ||
                HttpErrorCode.ERROR_1.equals(error) || HttpErrorCode.ERROR_29.equals(error) ||
                HttpErrorCode.ERROR_404.equals(error) || HttpErrorCode.ERROR_500.equals(error) ||
                HttpErrorCode.ERROR_998.equals(error) || HttpErrorCode.ERROR_999.equals(error) ||
                HttpErrorCode.ERROR_1001.equals(error))
            return true;

        return false;
    }

}
