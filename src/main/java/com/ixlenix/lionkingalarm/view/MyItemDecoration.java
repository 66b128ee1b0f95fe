/*
 * Leaves a 1-pixel gap under every RecyclerView item and draws nothing, so the list's background
 * shows through as the divider.
 */
package com.ixlenix.lionkingalarm.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class MyItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //分隔线的高度为1
        outRect.set(0, 0, 0, 1);
    }

}
