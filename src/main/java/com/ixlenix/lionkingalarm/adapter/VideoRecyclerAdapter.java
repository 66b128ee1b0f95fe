/*
 * Binds a list of strings to rows of a layout the caller supplies; convert writes nothing into the
 * views, so each row shows what the layout holds.
 */
package com.ixlenix.lionkingalarm.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VideoRecyclerAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public VideoRecyclerAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
