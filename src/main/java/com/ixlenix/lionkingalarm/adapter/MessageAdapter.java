/*
 * Gives each Messagebean row of the given layout a click target on message_allRl; no text is bound
 * here, so rows show the layout's own content.
 */
package com.ixlenix.lionkingalarm.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.bean.Messagebean;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<Messagebean, BaseViewHolder> {


    public MessageAdapter(int layoutResId, @Nullable List<Messagebean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Messagebean item) {
        helper.addOnClickListener(R.id.message_allRl);
    }
}
