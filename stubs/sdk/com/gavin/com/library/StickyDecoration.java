/*
 * getItemOffsets reserves a 30 dp band above the first row of each group, and onDrawOver paints
 * the bands over the rows. The top child's band never rises above the list top, and when the next
 * row starts another group it is clamped to that child's bottom so that it slides up.
 */
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gavin.com.library.listener.GroupListener;

/**
 * Stand-in for the StickyDecoration library: leaves a band above the first row of each group (a
 * group starts where the listener's name changes) and draws the group's name in it, in the given
 * colours; the band of the group at the top stays pinned until the next group pushes it up. A
 * position the listener cannot name (such as a load-more row past its list) belongs to no group.
 */
public class StickyDecoration extends RecyclerView.ItemDecoration {

    private final GroupListener mGroupListener;
    private final Paint mGroupPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private StickyDecoration(GroupListener groupListener, int groupBackground, int groupTextColor) {
        mGroupListener = groupListener;
        mGroupPaint.setColor(groupBackground);
        mTextPaint.setColor(groupTextColor);
    }

    private String getGroupName(int position) {
        if (position < 0) {
            return null;
        }
        try {
            return mGroupListener.getGroupName(position);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    private boolean isFirstInGroup(int position) {
        String name = getGroupName(position);
        return name != null && (position == 0 || !name.equals(getGroupName(position - 1)));
    }

    private static int groupHeight(RecyclerView parent) {
        return (int) (30 * parent.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = isFirstInGroup(parent.getChildAdapterPosition(view)) ? groupHeight(parent) : 0;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int height = groupHeight(parent);
        float density = parent.getResources().getDisplayMetrics().density;
        mTextPaint.setTextSize(14 * density);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            String name = getGroupName(position);
            int bottom;
            if (i == 0 && name != null) {
                bottom = Math.max(height, child.getTop());
                String next = getGroupName(position + 1);
                if (next != null && !next.equals(name)) {
                    bottom = Math.min(bottom, child.getBottom());
                }
            } else if (isFirstInGroup(position)) {
                bottom = child.getTop();
            } else {
                continue;
            }
            c.drawRect(left, bottom - height, right, bottom, mGroupPaint);
            c.drawText(name, left + 10 * density,
                    bottom - height / 2f - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
        }
    }

    public static class Builder {
        private final GroupListener mGroupListener;
        private int mGroupBackground = Color.LTGRAY;
        private int mGroupTextColor = Color.BLACK;

        private Builder(GroupListener groupListener) {
            mGroupListener = groupListener;
        }

        public static Builder init(GroupListener groupListener) {
            return new Builder(groupListener);
        }

        public Builder setGroupBackground(int background) {
            mGroupBackground = background;
            return this;
        }

        public Builder setGroupTextColor(int color) {
            mGroupTextColor = color;
            return this;
        }

        public StickyDecoration build() {
            return new StickyDecoration(mGroupListener, mGroupBackground, mGroupTextColor);
        }
    }
}
