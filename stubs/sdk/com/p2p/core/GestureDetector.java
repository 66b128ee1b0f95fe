package com.p2p.core;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Stand-in for the p2p-core camera SDK's gesture detector: hands the touches on to Android's
 * GestureDetector.
 */
public class GestureDetector {
    private final android.view.GestureDetector detector;

    public GestureDetector(Context context, SimpleOnGestureListener listener) {
        detector = new android.view.GestureDetector(context, listener);
    }

    public boolean onTouchEvent(MotionEvent ev) {
        return detector.onTouchEvent(ev);
    }

    public static class SimpleOnGestureListener extends android.view.GestureDetector.SimpleOnGestureListener {
    }
}
