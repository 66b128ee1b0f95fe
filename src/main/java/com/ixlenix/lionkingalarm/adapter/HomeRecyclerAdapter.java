/*
 * Turns each HomeStyleBean into a row that shows its name, and registers home_page_leaveRL so a
 * tap reaches the owner's item-child click listener, which finds the entry by position.
 */
package com.ixlenix.lionkingalarm.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.bean.HomeStyleBean;

import java.util.List;

public class HomeRecyclerAdapter extends BaseQuickAdapter<HomeStyleBean, BaseViewHolder> {



    public HomeRecyclerAdapter(int layoutResId, @Nullable List<HomeStyleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeStyleBean item) {
        helper.setText(R.id.home_item_nameTv,item.getName());
        helper.addOnClickListener(R.id.home_page_leaveRL);
    }
}
