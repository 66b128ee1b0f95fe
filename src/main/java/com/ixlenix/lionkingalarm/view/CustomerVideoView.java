/*
 * A VideoView whose measuring ignores the video's size and takes whatever size its parent offers.
 */
package com.ixlenix.lionkingalarm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class CustomerVideoView extends VideoView {
    private int mVideoWidth;
    private int mVideoHeight;
    public CustomerVideoView(Context context) {
        super(context);
    }

    public CustomerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomerVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // mVideoWidth and mVideoHeight stay 0 because nothing sets them. getDefaultSize therefore
        // returns the spec size for EXACTLY or AT_MOST, and 0 only when the spec is UNSPECIFIED.
        int width = getDefaultSize(mVideoWidth, widthMeasureSpec);
        int height = getDefaultSize(mVideoHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
