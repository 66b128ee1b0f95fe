package com.tuya.smart.jsbridge.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the Tuya hybrid module's toast helper.
 */
public class ToastUtil {
    public static void shortToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
