/*
 * Lets the user choose an image source. showDialog requests camera and storage permissions, then
 * shows a two-item list that routes to takePhoto or selectImageFromLocal. Both start activities
 * for result on the context, which is cast to Activity, with request code 14 for the camera and 22
 * for the gallery. Results arrive in that Activity's onActivityResult. takePhoto keeps the target
 * file path in the static mPath, which getPhotoPath returns.
 */
package com.ixlenix.lionkingalarm.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.widget.Toast;

import com.ixlenix.dialoglib.DialogCreator;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

public class ImageDataUtil {

    /**
     * Kept in a field so the item-click listener can cancel the dialog that holds it.
     */
    private Dialog mDialog;
    /**
     * Must be an Activity, since showDialog and selectImageFromLocal cast it.
     */
    public Context mContext;

    public ImageDataUtil(Context context) {
        mContext = context;
    }

    @SuppressLint("CheckResult")
    public void showDialog() {
        RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
        // RxPermissions emits true only if all three permissions are granted; a single denial
        // takes the toast branch.
        rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        String[] items = new String[]{"拍照", "相册"};
                        mDialog = DialogCreator.createListSelectDialog(mContext, "图片来源", items,
                                (parent, view, position, id1) -> {
                                    mDialog.cancel();
                                    // Position 0 is the first item, the camera; any other position
                                    // opens the gallery.
                                    if (position == 0) {
                                        takePhoto(mContext);
                                    } else {
                                        selectImageFromLocal();
                                    }
                                });
                        mDialog.show();

                    } else {
                        Toast.makeText(mContext, "您没有授权相机该权限，请在设置中打开授权", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Static so the path can still be read when the camera result comes back; each takePhoto call
     * overwrites it.
     */
    public static String mPath;
    public static String getPhotoPath() {
        return mPath;
    }

    public static void takePhoto(Context context) {
        if (FileHelper.isSdCardExist()) {
            // Passing "" gives a timestamp-only file name.
            mPath = FileHelper.createAvatarPath("");
            Log.d("ImageDataUtil", "takePhoto: " + mPath);

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, "com.ixlenix.lionkingalarm.fileprovider", new File(mPath));
            } else {
                uri = Uri.fromFile(new File(mPath));
            }
            // EXTRA_OUTPUT makes the camera app write the full image to mPath instead of returning
            // only a thumbnail.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // If no app can handle the capture intent, the exception is caught and a toast is
            // shown instead.
            try {
                ((Activity) context).startActivityForResult(intent, 14);
            } catch (Exception e) {
                Log.i("TAG", e.toString());
                Toast.makeText(context, "摄像头尚未准备好", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "暂无外部存储", Toast.LENGTH_SHORT).show();
        }
    }

    public void selectImageFromLocal() {
        if (FileHelper.isSdCardExist()) {
            Intent intent;
            // Below API 19 it uses GET_CONTENT filtered to images; from 19 on it uses PICK on the
            // external images collection.
            if (Build.VERSION.SDK_INT < 19) {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
            } else {
                intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            }
            ((Activity) mContext).startActivityForResult(intent, 22);

        } else {
            Toast.makeText(mContext, "暂无外部存储", Toast.LENGTH_SHORT).show();
        }
    }
}
