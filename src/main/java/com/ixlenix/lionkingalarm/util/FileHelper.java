/*
 * Builds file paths for PNG images under a lionking/pictures folder on external storage, and
 * copies an image file into a new path there. createAvatarPath creates the folder when needed and
 * names the file from the current time. copyAndCrop first checks isSdCardExist. It then copies on
 * a background thread while a loading dialog shows, and posts the callback and the dialog
 * dismissal back to the UI thread.
 */
package com.ixlenix.lionkingalarm.util;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Environment;
import android.text.format.DateFormat;
import android.widget.Toast;

import com.ixlenix.dialoglib.DialogCreator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

public class FileHelper {

    /**
     * Created eagerly and returned by getInstance; copyAndCrop is the only instance method that
     * needs it.
     */
    private static FileHelper mInstance = new FileHelper();
    public static FileHelper getInstance() {
        return mInstance;
    }

    public static boolean isSdCardExist() {
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts, so a read-only mount (MEDIA_MOUNTED_READ_ONLY) returns false.
        return state.equals(Environment.MEDIA_MOUNTED);
    }


    public static String createAvatarPath(String longId) {
        // The pictures folder of the external storage ("/sdcard"), which the FileProvider shares.
        File externalStorageDir = new File(Environment.getExternalStorageDirectory(), "lionking/pictures/");
        // mkdirs also creates any missing parent folders.
        if (!externalStorageDir.exists()) {
            externalStorageDir.mkdirs();
        }
        File outputImage;
        // An empty string is not null, so "" takes this branch; for example, millis 123 and id "7"
        // give "1237.png".
        if (longId != null) {
            String fileName = System.currentTimeMillis() + longId + ".png";
            outputImage = new File(externalStorageDir, fileName);
        } else {
            new DateFormat();
            // With a null id the name comes from local time; hh is the 12-hour hour, so the same
            // clock reading in AM and PM gives the same name.
            String fileName = DateFormat.format("yyyy_MMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".png";
            outputImage = new File(externalStorageDir, fileName);
        }
        return outputImage.getAbsolutePath();
    }


    public interface CopyFileCallback {
        void copyCallback(Uri uri);
    }

    /**
     * Joins strings only: unlike createAvatarPath it creates no folder and adds no timestamp, and
     * the path has no leading slash.
     */
    public static String getUserAvatarPath(String userId) {
        return "sdcard/lionking/pictures/" + userId +".png";
    }


    /**
     * Copies file to a fresh createAvatarPath("") path and, on success, gives its file Uri to the
     * callback on the UI thread; no cropping happens here.
     */
    public void copyAndCrop(File file, Activity context, CopyFileCallback copyFileCallback) {
        if (isSdCardExist()) {
            DialogCreator dialogCreator = new DialogCreator();
            Dialog dialog = DialogCreator.createLoadingDialog(context, "请稍候 ...");
            dialog.show();
            // The copy runs off the UI thread; the finally block dismisses the dialog whether the
            // copy succeeds or fails.
            new Thread(() -> {
                try {
                    FileInputStream fis = new FileInputStream(file);
                    String outPutPath = createAvatarPath("");
                    File desFile = new File(outPutPath);
                    FileOutputStream fos = new FileOutputStream(desFile);
                    byte[] buffer = new byte[1024];
                    int len = -1;
                    while ((len = fis.read(buffer)) > 0) {
                        fos.write(buffer, 0, len);
                    }

                    fis.close();
                    fos.close();
                    // Reached only after a full copy; on any exception the callback is never
                    // called and only the stack trace is printed.
                    context.runOnUiThread(() -> copyFileCallback.copyCallback(Uri.fromFile(desFile)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    context.runOnUiThread(() -> dialog.dismiss());
                }
            }).start();
        } else {
            // Without mounted storage no dialog is shown and the callback is not called.
            Toast.makeText(context, "暂无外部存储", Toast.LENGTH_SHORT).show();
        }
    }


}
