/*
 * Fills custom_item rows from VideoDeviceBean.ListBean with the customer name, address and device
 * state, writing an empty string for any of them that is null or empty, and makes the whole row
 * clickable.
 */
package com.ixlenix.lionkingalarm.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.bean.VideoDeviceBean;

import java.util.List;

public class CustomAdapter extends BaseQuickAdapter<VideoDeviceBean.ListBean, BaseViewHolder> {


    public CustomAdapter(@Nullable List<VideoDeviceBean.ListBean> data) {
        super(R.layout.custom_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoDeviceBean.ListBean item) {
        //name
        if (item.getCustomernm()!=null&&!TextUtils.isEmpty(item.getCustomernm())){
            helper.setText(R.id.message_titleTv, item.getCustomernm());
        }else {
            helper.setText(R.id.message_titleTv, "");
        }
        if (item.getAddress()!=null&&!TextUtils.isEmpty(item.getAddress())){
            helper.setText(R.id.message_contentTv, item.getAddress());
        }else {
            helper.setText(R.id.message_contentTv, "");
        }
        if (item.getDevstat()!=null&&!TextUtils.isEmpty(item.getDevstat())){
            helper.setText(R.id.message_timeTv, item.getDevstat());
        }else {
            helper.setText(R.id.message_timeTv, "");
        }

        // The state view is made visible on every bind, whatever visibility the layout gives it.
        helper.setVisible(R.id.message_timeTv,true);

        // Clicks anywhere on message_allRl reach the item-child click listener together with this
        // row's position.
        helper.addOnClickListener(R.id.message_allRl);
    }
}
