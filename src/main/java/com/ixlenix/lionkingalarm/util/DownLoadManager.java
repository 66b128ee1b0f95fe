/*
 * Saves an OkHttp ResponseBody to a new file in the app's external files directory and reports
 * success as a boolean. The file name is the current millisecond time plus a suffix chosen from
 * the body's content type, for example <millis>.apk for an APK. The body is copied in 4096-byte
 * chunks until the end of the stream. Any IOException, including one raised while closing the
 * streams, makes the method return false.
 */
package com.ixlenix.lionkingalarm.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class DownLoadManager {

    private static String APK_CONTENTTYPE = "application/vnd.android.package-archive";
    private static String PNG_CONTENTTYPE = "image/png";
    private static String JPG_CONTENTTYPE = "image/jpg";
    private static String fileSuffix = "";
    private static final String TAG = "DownLoadManager";

    public static boolean writeResponseBodyToDisk(Context context, ResponseBody body) {
        Log.d(TAG, "contentType:>>>>" + body.contentType().toString());
        // The body must carry a Content-Type, because contentType() is dereferenced without a null
        // check.
        String contentType = body.contentType().toString();
        if (contentType.equals(APK_CONTENTTYPE)) {
            fileSuffix = ".apk";
        } else if (contentType.equals(PNG_CONTENTTYPE)) {
            fileSuffix = ".png";
        }
        String fileName = System.currentTimeMillis() + fileSuffix;
        String path = context.getExternalFilesDir(null) + File.separator + fileName;
        Log.d(TAG, "path:>>>>" + path);
        try {
            File futureStudioIconFile = new File(path);

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                // contentLength can be -1 when the size is unknown; here it is only logged.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    // Only the bytes actually read are written, since the last chunk is usually
                    // shorter than the buffer.
                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    Log.d(TAG, "file download: " + fileSizeDownloaded + " of " + fileSize);
                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                // If close throws after the return value is set, the exception reaches the outer
                // catch, and the method returns false even though the data was written.
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }
}
