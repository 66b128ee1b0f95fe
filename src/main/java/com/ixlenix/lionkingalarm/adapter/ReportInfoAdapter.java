/*
 * An adapter for SafetyControlBean items whose convert writes nothing, so each row shows its
 * layout exactly as inflated and no child clicks are registered.
 */
package com.ixlenix.lionkingalarm.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlenix.lionkingalarm.bean.SafetyControlBean;

import java.util.List;

public class ReportInfoAdapter extends BaseQuickAdapter<SafetyControlBean,BaseViewHolder> {

    public ReportInfoAdapter(int layoutResId, @Nullable List<SafetyControlBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SafetyControlBean item) {

    }
}
