package com.ixlenix.lionkingalarm.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager whose vertical scrolling can be switched off, for a list inside a scroll
 * view; the linear twin of NeverScrollGridLayoutManager.
 */
public class NeverScrollLayoutManager extends LinearLayoutManager {

    public NeverScrollLayoutManager(Context context) {
        super(context);
    }

    public NeverScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Starts enabled. When it is off, vertical drags are left to the enclosing scroll view;
     * horizontal scrolling is unaffected.
     */
    private boolean isScrollEnabled = true;

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // A horizontal manager stays unable to scroll vertically, whatever the flag.
        return isScrollEnabled && super.canScrollVertically();
    }
}
