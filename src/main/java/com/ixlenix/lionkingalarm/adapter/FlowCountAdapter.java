/*
 * Binds each FlowCountBean to a row of the given layout by writing its order, number and time into
 * three text views; it registers no clicks.
 */
package com.ixlenix.lionkingalarm.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.bean.FlowCountBean;

import java.util.List;

public class FlowCountAdapter extends BaseQuickAdapter<FlowCountBean, BaseViewHolder> {


    public FlowCountAdapter(int layoutResId, @Nullable List<FlowCountBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowCountBean item) {
        helper.setText(R.id.flow_orderTv, item.getOrder());
        helper.setText(R.id.flow_numberTv, item.getNumber());
        helper.setText(R.id.flow_timeTv, item.getTime());
    }
}
