/*
 * Static helpers for toasts and dialogs, plus two static location fields kept here so other code
 * can share them.
 */
package com.ixlenix.lionkingalarm.util;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.widget.Toast;

import com.ixlenix.lionkingalarm.R;

public class ShowUtils {
    public static final String TAG = "ShowUtils";

    /**
     * 显示Toast
     */
    public static void showToast(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Returns the dialog without showing it, so the caller must call show(). Only the confirm
     * button runs the listener; the cancel button has no listener and just closes the dialog.
     */
    public static AlertDialog normalDialog(Context context, String msg, DialogInterface.OnClickListener onClickListener)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setMessage(msg);
        builder.setPositiveButton("确定",onClickListener);
        builder.setNegativeButton("取消",null);

        return   builder.create();

    }

    /**
     * 获取加载进度条
     */
    public static ProgressDialog showLoadingDialog(Context context,String msg){
        // ProgressDialog.show displays the dialog at once as indeterminate and cancelable, and
        // touching outside it also cancels it.
        ProgressDialog progressDialog = ProgressDialog.show(context, "",msg, true, true, null);
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.setIndeterminateDrawable(context.getResources().getDrawable(R.drawable.progressbar));
        return progressDialog;
    }

    public static LocationManager locationManager; //声明LoctionManager

    public static String locationProvider = null;
}
