/*
 * Feeds a list with one TextView per string: getCount reports the array length, or 0 for a null
 * array, and getView styles a row only when it creates it and sets the text for the given position
 * every time.
 */
package com.ixlenix.dialoglib;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The rows of the list select dialog: one centred line of text per choice; a row's position is
 * its index in the array.
 */
public class SelectAdapter extends BaseAdapter {

    private final Context mContext;
    private final String[] mItems;

    public SelectAdapter(Context context, String[] items) {
        mContext = context;
        mItems = items;
    }

    @Override
    public int getCount() {
        return mItems == null ? 0 : mItems.length;
    }

    @Override
    public Object getItem(int position) {
        return mItems[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already has its padding, gravity and text size, so only its text is
        // reset; the cast relies on the list handing back rows made here.
        TextView row = (TextView) convertView;
        if (row == null) {
            row = new TextView(mContext);
            // 14 dp converted to pixels for this screen, e.g. 28 px at density 2.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                    mContext.getResources().getDisplayMetrics());
            row.setPadding(padding, padding, padding, padding);
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
        row.setText(mItems[position]);
        return row;
    }
}
