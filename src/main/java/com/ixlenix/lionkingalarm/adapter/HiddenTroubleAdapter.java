/*
 * Holds HiddenTroubleBean.ListBean items for rows of the given layout; convert sets no view, so
 * each row appears as the layout inflates it.
 */
package com.ixlenix.lionkingalarm.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlenix.lionkingalarm.bean.HiddenTroubleBean;

import java.util.List;

public class HiddenTroubleAdapter extends BaseQuickAdapter<HiddenTroubleBean.ListBean, BaseViewHolder> {



    public HiddenTroubleAdapter(int layoutResId, @Nullable List<HiddenTroubleBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HiddenTroubleBean.ListBean item) {

    }
}
