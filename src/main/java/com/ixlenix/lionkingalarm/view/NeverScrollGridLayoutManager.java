/*
 * A GridLayoutManager whose vertical scrolling can be turned off through setScrollEnabled, while
 * horizontal scrolling is left to the superclass.
 */
package com.ixlenix.lionkingalarm.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;

public class NeverScrollGridLayoutManager extends GridLayoutManager {

    public NeverScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public NeverScrollGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public NeverScrollGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private boolean isScrollEnabled = true;

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    /**
     * Scrolling needs both the flag, which is true by default, and the superclass's own answer.
     * For a horizontal grid that answer is already false.
     */
    @Override
    public boolean canScrollVertically() {
        //先判断功能标志位，然后再执行父类的canScrollVertically方法
        return isScrollEnabled && super.canScrollVertically();
    }
}
