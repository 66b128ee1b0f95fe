package com.echosoft.gcd10000.core.device.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.echosoft.gcd10000.core.global.DevicesManage;

/**
 * Stand-in for the echosoft gcd10000 camera SDK's Monitor: a plain view that shows the latest
 * YUV420 (I420) frame DevicesManage hands it (m_yuvDatas, m_width, m_height), scaled to its size.
 */
public class Monitor extends View {

    public byte[] m_yuvDatas;
    public int m_width;
    public int m_height;
    private String did = "";
    private int mchannel = -1;
    private final Rect bounds = new Rect();

    public Monitor(Context context) {
        this(context, null);
    }

    public Monitor(Context context, AttributeSet attrs) {
        super(context, attrs);
        DevicesManage.getInstance().initContext(context);
    }

    public void setDID(String did) {
        this.did = did;
    }

    public void setMchannel(int channel) {
        mchannel = channel;
    }

    public int getMchannel() {
        return mchannel;
    }

    /** Called by DevicesManage with each frame of the stream or recording this view is registered for. */
    public void onFrame(byte[] yuv, int width, int height) {
        m_yuvDatas = yuv;
        m_width = width;
        m_height = height;
        postInvalidate();
    }

    /** An I420 frame as a bitmap of its size, or null when the bytes don't hold one. */
    public static Bitmap convertBitmap(byte[] yuv, int width, int height) {
        int ySize = width * height;
        int cWidth = (width + 1) / 2;
        int cSize = cWidth * ((height + 1) / 2);
        if (yuv == null || width <= 0 || height <= 0 || yuv.length < ySize + 2 * cSize) {
            return null;
        }
        int[] argb = new int[ySize];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int c = (y / 2) * cWidth + x / 2;
                int lum = yuv[y * width + x] & 0xff;
                int u = (yuv[ySize + c] & 0xff) - 128;
                int v = (yuv[ySize + cSize + c] & 0xff) - 128;
                int r = clamp(lum + 1.402f * v);
                int g = clamp(lum - 0.344f * u - 0.714f * v);
                int b = clamp(lum + 1.772f * u);
                argb[y * width + x] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap frame = convertBitmap(m_yuvDatas, m_width, m_height);
        if (frame != null) {
            bounds.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(frame, null, bounds, null);
        }
    }
}
