/*
 * Draws a pinned section header over a RecyclerView, grouping items by a title list indexed by
 * adapter position. setTitles fills the titles and setTitleHeight sets the header height, both
 * before drawing. onDrawOver then paints a background band at the list's top for each change of
 * title among the visible children. It pushes the band up as a group's last item scrolls away.
 */
package com.ixlenix.lionkingalarm.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.ixlenix.lionkingalarm.R;

import java.util.ArrayList;
import java.util.List;

public class OverLapItemDecoration extends RecyclerView.ItemDecoration {

    private List<String> key = new ArrayList<>();

    private static final int[] ATTRS    = new int[]{android.R.attr.listDivider};

    private Context mContext;
    private Paint   mTextPaint;
    private float   mTextHeight;        //文本高度
    private float   mTextBaselineOffset;//文本到基线距离
    private int     mTitleHeight;       //title的高
    private Paint   mBackgroundPaint;   //背景画笔

    private Drawable mDivider;

    private int dividerHeight;

    private int dividerWidth;

    /**
     * Expects the theme to provide android:listDivider, whose intrinsic size is read right away
     * into the divider fields.
     */
    public OverLapItemDecoration(Context context) {

        TypedArray a = context.obtainStyledAttributes(ATTRS);

        mDivider = a.getDrawable(0);
        a.recycle();

        dividerHeight = mDivider.getIntrinsicHeight();
        dividerWidth = mDivider.getIntrinsicWidth();

        init(context);
    }

    private void init(Context context) {
        mContext = context;

        //文本颜色
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(Color.BLACK);

        //文本大小
        float titleTextSize = 16;
        // 16sp is converted to pixels with the display metrics, for example 32 pixels when the
        // scaled density is 2.
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                titleTextSize, context.getResources().getDisplayMetrics()));

        //文本高度
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        mTextHeight = (fontMetrics.bottom - fontMetrics.top);
        //文本到基线距离
        mTextBaselineOffset = fontMetrics.bottom;

        //文本框背景色
        mBackgroundPaint = new Paint();
        mBackgroundPaint.setAntiAlias(true);
        mBackgroundPaint.setColor(ContextCompat.getColor(context, R.color.default_bg));
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        super.onDrawOver(c, parent, state);
        //当前View总个数
        int count = state.getItemCount();
        ////显示在屏幕上的个数
        int childCount = parent.getChildCount();
        //上边
        int top = parent.getTop();
        //左边+内间距
        int drawX = parent.getLeft() + parent.getPaddingLeft();
        //右边-内间距
        int drawX2 = parent.getRight() - parent.getPaddingRight();
        //下边
        int bottom = parent.getBottom();
        String preTitle = null;
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            //返回在适配器中的位置
            int position = parent.getChildAdapterPosition(view);

            // Only the first visible child of each run of equal titles draws a header. Children
            // with no title, or with the same title as the one before, are skipped.
            String title = getTitle(position);

            //如果当前没有标题，或者和上一个标题一样，不处理
            if (title == null || TextUtils.equals(title, preTitle)) {
                preTitle = title;
                continue;
            }

            //当前item的下边
            int nextTitleDistance = view.getBottom();
            int titleTop = top;
            ++position;
            // The push-up applies when the next item starts a new title and this item's bottom is
            // above the header's lower edge. With top 0, mTitleHeight 60 and bottom 40, the band
            // moves to -20..40, so it slides out with its group.
            if (position < count && !title.equals(getTitle(position)) && nextTitleDistance < top + mTitleHeight) {
                //下个item和当前item文本不同(即当前为最后一个)，标题下边上移到当前item的下边
                titleTop = nextTitleDistance - mTitleHeight;
            }
            //绘制文本矩形
            c.drawRect(drawX, titleTop,
                    drawX2, titleTop + mTitleHeight, mBackgroundPaint);
            Paint.FontMetrics baselineOffset = mBackgroundPaint.getFontMetrics();
            float textHeight=baselineOffset.bottom-baselineOffset.top;
            float textBaseLineOffset=baselineOffset.bottom;
            preTitle = title;
        }
    }

    /**
     * 通过位置获取标题
     */
    private String getTitle(int position) {

        // Any position at or past the end of the list, or an empty list, gives null, which the
        // drawing loop treats as having no header.
        if (key.size() > 0 && key.size() > position)
            return key.get(position);
        else
            return null;
    }

    /**
     * 设置当前采集列表集合
     */
    public void setTitles(List<String> titles){
        // Appends rather than replaces, so a second call adds titles after the earlier ones.
        key.addAll(titles);
    }

    /**
     * mTitleHeight starts at 0, so headers have no height until this is called.
     */
    public void setTitleHeight(int titleHeight) {
        this.mTitleHeight = titleHeight;
    }
}
