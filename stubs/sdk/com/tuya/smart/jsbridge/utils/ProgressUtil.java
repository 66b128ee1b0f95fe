package com.tuya.smart.jsbridge.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Stand-in for the Tuya hybrid module's loading indicator: one progress dialog at a time.
 */
public class ProgressUtil {
    private static ProgressDialog dialog;

    public static void showLoading(Context context, String message) {
        hideLoading();
        dialog = ProgressDialog.show(context, null, message);
    }

    public static void hideLoading() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
