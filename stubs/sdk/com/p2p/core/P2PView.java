package com.p2p.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the p2p-core camera SDK's video view, normally drawn by native code: black until the
 * call's picture starts, then the stand-in camera's plain grey picture; 16:9 in half screen, the
 * whole given space in full screen. type and scale are the picture's kind and scale that the call's
 * answer told.
 */
public class P2PView extends View {
    public static int type;
    public static int scale;

    private boolean isFullScreen = false;
    private boolean started = false;

    public P2PView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void halfScreen() {
        isFullScreen = false;
        requestLayout();
    }

    public void fullScreen() {
        isFullScreen = true;
        requestLayout();
    }

    /**
     * The picture starts.
     */
    public void sendStartBrod() {
        started = true;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isFullScreen) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            setMeasuredDimension(width, width * 9 / 16);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(started ? Color.GRAY : Color.BLACK);
    }
}
