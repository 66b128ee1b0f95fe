/*
 * Separates RecyclerView items with a 5-pixel band. Offsets reserve the space above each item
 * after the first, and onDraw fills a band of the default background colour above every visible
 * child.
 */
package com.ixlenix.lionkingalarm.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixlenix.lionkingalarm.R;

public class OverItemDecoration extends RecyclerView.ItemDecoration {
    private int mHeight = 5;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Adapter position 0 gets no top offset, so the first item sits flush with the list top.
        boolean isFirst = parent.getChildAdapterPosition(view) == 0;
        if (!isFirst) {
            //第0个Item之外，每个Item上面留出分割线的空间
            outRect.top = mHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();

        int left = parent.getLeft();
        int width = parent.getRight();
        Paint mDividerPaint = new Paint();
        mDividerPaint.setColor(ContextCompat.getColor(parent.getContext(), R.color.default_bg));
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // For a child whose top is 120, the band spans 115 to 120 vertically and runs from the
            // parent's left edge to its right edge.
            int top = child.getTop();
            int bottom = top - mHeight;
            c.drawRect(left, bottom, width, top, mDividerPaint);
        }
    }
}
