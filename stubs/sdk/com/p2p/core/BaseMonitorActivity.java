package com.p2p.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for the p2p-core camera SDK's base screen for a camera's live picture (pView): a tap on
 * the picture, talking (the phone microphone's mute), full screen and a screenshot of the picture
 * to <external storage>/screenshot/<time>.jpg.
 */
public abstract class BaseMonitorActivity extends AppCompatActivity {
    protected P2PView pView;
    protected boolean isFullScreen = false;

    public abstract int getActivityInfo_2();

    protected abstract void turnCamera();

    protected abstract void onCaptureScreenResult(boolean success, int result);

    protected abstract void onP2PViewSingleTap();

    protected abstract void onGoBack();

    protected abstract void onGoFront();

    protected abstract void onExit();

    protected abstract void onVideoPTS(long timestamp);

    protected abstract void onP2PViewFilling();

    /**
     * The stand-in camera's picture has one quality and frame rate.
     */
    public void initP2PView(int quality, int frame) {
        pView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onP2PViewSingleTap();
            }
        });
    }

    /**
     * Mutes (true) or opens (false) the microphone that talks to the camera.
     */
    public void setMute(boolean mute) {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setMicrophoneMute(mute);
        }
    }

    public void setHalfScreen(boolean isHalfScreen) {
        if (isHalfScreen) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Saves the picture as a JPEG and answers through onCaptureScreenResult(success, index).
     */
    public void captureScreen(int index) {
        Bitmap picture = Bitmap.createBitmap(Math.max(pView.getWidth(), 1), Math.max(pView.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        pView.draw(new Canvas(picture));
        File folder = new File(Environment.getExternalStorageDirectory(), "screenshot");
        boolean success = false;
        if (folder.isDirectory() || folder.mkdirs()) {
            try (OutputStream out = new FileOutputStream(new File(folder, System.currentTimeMillis() + ".jpg"))) {
                success = picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                success = false;
            }
        }
        onCaptureScreenResult(success, index);
    }
}
