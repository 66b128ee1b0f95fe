/*
 * Binds device list entries to a single row layout given by the caller, filling in customer and
 * device text and setting the status colour and the arm and disarm icon images from the device
 * status string. The detector-type block is shown, or made invisible while keeping its space,
 * through setVisible, and message_timeTv is made visible on every bind. Child views and the whole
 * row are registered for child clicks, so the host can act on each entry.
 */
package com.ixlenix.lionkingalarm.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlenix.lionkingalarm.AppClient;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.bean.VideoDeviceBean;

import java.util.List;

public class VideoDeviceListAdapter1 extends BaseQuickAdapter<VideoDeviceBean.ListBean,BaseViewHolder> {
    String masterType;
    public VideoDeviceListAdapter1(int layoutResId, @Nullable List<VideoDeviceBean.ListBean> data, String masterType) {
        super(layoutResId, data);
        this.masterType = masterType;
    }

    @Override
    protected void convert( BaseViewHolder helper, VideoDeviceBean.ListBean item) {
        helper.setText(R.id.message_titleTv,item.getCustomerid());
        helper.setText(R.id.message_nameTv,item.getCustomernm());
        helper.setText(R.id.message_contentTv,item.getAddress());
        helper.setText(R.id.master_typeTv,item.getCommtype());
        helper.setText(R.id.message_timeTv,item.getDevstat());
        helper.setText(R.id.customerIdTv, item.getCustomerid());
        helper.setVisible(R.id.message_timeTv,true);
        // equals is called on getCommtype(), so a null type throws NullPointerException; the same
        // holds for getDevstat() below.
        if(item.getCommtype().equals("水压水位探测器")){
            helper.setVisible(R.id.sy_ll,true);
            helper.setText(R.id.syz_tv,"水压值："+item.getSyz()+"kmpa");
            helper.setText(R.id.swz_tv,"水位值："+item.getSyz()+"m");
        }
        else {
            helper.setVisible(R.id.sy_ll, false);
        }
        //控件点击事件
        helper.addOnClickListener(R.id.setDefenceIv);
        helper.addOnClickListener(R.id.revokeDefenceIv);
        helper.addOnClickListener(R.id.alarmListIv);
        helper.addOnClickListener(R.id.message_allRl);
        //根据布防状态显示控件状态
        if(item.getDevstat().equals("离线")){
            helper.setTextColor(R.id.message_timeTv,0xFFFF0000);
            helper.setImageResource(R.id.revokeDefenceIv,R.drawable.equipment_icon_open);
            helper.setImageResource(R.id.setDefenceIv,R.drawable.equipment_icon_close);
        }
        else {
            helper.setTextColor(R.id.message_timeTv,0xFF888888);
        }
        // These are separate ifs. For 布防 the grey set above is overwritten by green and the arm
        // icon shows pressed; for 撤防 it becomes lime and the disarm icon shows pressed. The else
        // branches reset images left over from a recycled row.
        if(item.getDevstat().equals("布防")){
           helper.setTextColor(R.id.message_timeTv, AppClient.instance.getResources().getColor(R.color.material_green_500));
            helper.setImageResource(R.id.setDefenceIv,R.drawable.equipment_icon_close_pre);
        }
        else {

            helper.setImageResource(R.id.setDefenceIv,R.drawable.equipment_icon_close);
        }
       if(item.getDevstat().equals("撤防")){
            helper.setTextColor(R.id.message_timeTv, AppClient.instance.getResources().getColor(R.color.material_Lime_500));
            helper.setImageResource(R.id.revokeDefenceIv,R.drawable.equipment_icon_open_pre);
        }
        else {
            helper.setImageResource(R.id.revokeDefenceIv,R.drawable.equipment_icon_open);
        }
    }



}
