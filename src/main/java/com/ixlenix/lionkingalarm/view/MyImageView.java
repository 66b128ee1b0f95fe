/*
 * An AppCompatImageView that adds only constructors. Its class annotation registers an inverse
 * binding for the attribute fff on ImageView, so data binding can treat fff as two-way.
 */
package com.ixlenix.lionkingalarm.view;

import android.content.Context;
import android.databinding.InverseBindingMethod;
import android.databinding.InverseBindingMethods;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 实现imageview双向绑定
 */
@InverseBindingMethods({
        // No method is named, so data binding looks for a getter named after the attribute.
        @InverseBindingMethod(type = ImageView.class, attribute = "fff")})
public class MyImageView extends AppCompatImageView {
    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
