package com.ixlenix.lionkingalarm.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import com.ixlenix.lionkingalarm.AppClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes pictures to JPEG files and returns them: photos to upload and screenshots go to the
 * app's pictures folder, camera covers to the external cache as "<device>.jpg", where the lists
 * read them back.
 */
public class ObtainImagePathUri {

    private static final String TAG = "ObtainImagePathUri";

    public static File saveImage(Context context, Bitmap bitmap) {
        // getExternalFilesDir gives null when shared storage is unavailable; the pictures then go
        // under the app's internal files.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), AppConstant.IMG_SAVE);
        }
        // Named by the millisecond clock, so two saves in the same millisecond write to one file.
        return write(new File(dir, System.currentTimeMillis() + ".jpg"), bitmap);
    }

    /** The cover of a live camera, named by its ip address (device id). */
    public static File monitorSaveImg(Context context, Bitmap bitmap, String ipaddr) {
        // The same ipaddr always gives the same name, so a new cover replaces the old one the list
        // reads.
        return write(new File(context.getExternalCacheDir(), ipaddr + ".jpg"), bitmap);
    }

    /** The cover of a local recording, named by the recording's id, beside the recording. */
    public static File pathSaveImg(String id, Bitmap bitmap) {
        return write(new File(AppClient.instance.getExternalCacheDir(), id + ".jpg"), bitmap);
    }

    /**
     * The file is returned even when writing failed, so it may be missing or partly written.
     */
    private static File write(File file, Bitmap bitmap) {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            // The mkdirs result is not checked; if it fails, opening the stream below throws and
            // is logged.
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90 on the 0 to 100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } catch (IOException e) {
            Log.e(TAG, "cannot write " + file, e);
        }
        return file;
    }
}
