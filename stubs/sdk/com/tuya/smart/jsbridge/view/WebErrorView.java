package com.tuya.smart.jsbridge.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the Tuya hybrid module's error view: the text shown in place of a page that failed
 * to load (set in the layout).
 */
public class WebErrorView extends TextView {

    public WebErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
