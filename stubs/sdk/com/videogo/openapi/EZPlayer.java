package com.videogo.openapi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for the EZVIZ (萤石云) open SDK's player and the camera it plays, a device we can't have.
 * startRealPlay connects on the main thread after the caller returns: a camera with a serial and a
 * non-empty verify code plays, else the Handler gets MSG_REALPLAY_PLAY_FAIL. A playing camera sends
 * a plain frame every FRAME_MS, sized by its video level (320x180, 640x360, 1280x720 for 0, 1, 2)
 * and coloured by it, with a white bar that moves from frame to frame; the first frame sends
 * MSG_REALPLAY_PLAY_SUCCESS. Each frame is drawn on the SurfaceHolder when its surface gives a
 * canvas, kept for capturePicture, and appended as a JPEG image to the file of a local recording
 * (motion JPEG, in place of the real SDK's MP4).
 */
public class EZPlayer {

    private static final String TAG = "EZPlayer";
    private static final long FRAME_MS = 200;
    private static final int[] LEVEL_COLOURS = {Color.rgb(40, 90, 160), Color.rgb(40, 140, 70), Color.rgb(170, 60, 40)};

    private final String deviceSerial;
    private final int cameraNo;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable connect = this::connect;
    private final Runnable tick = this::tick;
    private final Paint bar = new Paint();
    private Handler handler;
    private SurfaceHolder holder;
    private String verifyCode;
    private boolean playing;
    private int frameNumber;
    private Bitmap picture;
    private OutputStream recording;

    EZPlayer(String deviceSerial, int cameraNo) {
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
        bar.setColor(Color.WHITE);
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setSurfaceHold(SurfaceHolder holder) {
        this.holder = holder;
    }

    public void setPlayVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public boolean startRealPlay() {
        main.post(connect);
        return true;
    }

    public boolean stopRealPlay() {
        playing = false;
        main.removeCallbacks(connect);
        main.removeCallbacks(tick);
        return true;
    }

    /** The picture of the last frame shown, or null before the first. */
    public Bitmap capturePicture() {
        return picture == null ? null : picture.copy(Bitmap.Config.ARGB_8888, false);
    }

    /** The stand-in camera sends no audio: there is no sound to open or close. */
    public boolean openSound() {
        return true;
    }

    public boolean closeSound() {
        return true;
    }

    public boolean startLocalRecordWithFile(String path) {
        if (!playing) {
            return false;
        }
        stopLocalRecord();
        try {
            recording = new BufferedOutputStream(new FileOutputStream(path));
            return true;
        } catch (IOException e) {
            Log.w(TAG, "cannot record to " + path, e);
            return false;
        }
    }

    public void stopLocalRecord() {
        if (recording != null) {
            try {
                recording.close();
            } catch (IOException e) {
                Log.w(TAG, "recording not closed", e);
            }
            recording = null;
        }
    }

    public boolean release() {
        stopLocalRecord();
        stopRealPlay();
        handler = null;
        return true;
    }

    private void connect() {
        if (deviceSerial == null || deviceSerial.isEmpty() || verifyCode == null || verifyCode.isEmpty()) {
            send(EZConstants.EZRealPlayConstants.MSG_REALPLAY_PLAY_FAIL);
            return;
        }
        playing = true;
        frameNumber = 0;
        main.removeCallbacks(tick);
        main.post(tick);
    }

    private void tick() {
        int level = Math.max(0, Math.min(2, EZOpenSDK.getInstance().getVideoLevel(deviceSerial, cameraNo)));
        int width = 320 << level;
        int height = width * 9 / 16;
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        frame.eraseColor(LEVEL_COLOURS[level]);
        int x = frameNumber * width / 20 % width;
        new Canvas(frame).drawRect(x, 0, x + width / 10, height, bar);
        picture = frame;
        Canvas surface = holder == null ? null : holder.lockCanvas();
        if (surface != null) {
            surface.drawBitmap(frame, null, new Rect(0, 0, surface.getWidth(), surface.getHeight()), null);
            holder.unlockCanvasAndPost(surface);
        }
        if (recording != null && !frame.compress(Bitmap.CompressFormat.JPEG, 80, recording)) {
            Log.w(TAG, "frame not recorded");
        }
        if (frameNumber++ == 0) {
            send(EZConstants.EZRealPlayConstants.MSG_REALPLAY_PLAY_SUCCESS);
        }
        main.postDelayed(tick, FRAME_MS);
    }

    private void send(int what) {
        if (handler != null) {
            handler.sendEmptyMessage(what);
        }
    }
}
