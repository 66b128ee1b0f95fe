/*
 * Lists patrol records in a flat list with the date heading hidden. Each row shows its position,
 * start and end times, duration, distance, the num text and a fixed label. Only the code area is
 * registered for child clicks, so taps there reach the item-child click listener.
 */
package com.ixlenix.lionkingalarm.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.bean.PatrolRecodeBean;

import java.util.List;

public class PatrolRecyclerAdapter extends BaseQuickAdapter<PatrolRecodeBean.ListBean.SublistBean,BaseViewHolder> {
    private boolean isUsed=false;

    public PatrolRecyclerAdapter(int layoutResId, @Nullable List<PatrolRecodeBean.ListBean.SublistBean> data) {
        super(layoutResId, data);
    }
    StringBuffer stringBuffer=new StringBuffer();
    @Override
    protected void convert(BaseViewHolder helper, PatrolRecodeBean.ListBean.SublistBean data) {
        // The row layout has a date heading that this list does not use, so it is hidden.
        helper.setGone(R.id.patrol_currentDataTv,false);
        helper.setText(R.id.patrol_order_numberTv,""+helper.getAdapterPosition());

        if (data.getStarttime()!=null&&data.getStarttime().length()>0){
            String[] s=data.getStarttime().split(" ");
            if (s.length>0){
                // Keeps hours and minutes from the time part after the space, so 08:30:15 becomes
                // 08:30.
                String[] s2=data.getStarttime().split(" ")[1].split(":");
                String t=s2[0]+":"+s2[1];
                helper.setText(R.id.patrol_recode_startTv,t);
            }
        }
        if (data.getEndtime()!=null&&data.getEndtime().length()>0&&data.getEndtime().split(" ").length>0){
            String[] s2=data.getEndtime().split(" ")[1].split(":");
            String t=s2[0]+":"+s2[1];
            helper.setText(R.id.patrol_recode_endTv,t);
        }else {
            // A missing end time writes an empty string, so recycled rows lose the previous value.
            helper.setText(R.id.patrol_recode_endTv,"");
        }

        if (data.getDuration()!=null&&!data.getDuration().equals("")){
            // Integer division picks the unit: under 60 the minutes show as they are, under 1440
            // whole hours (125 gives 2), otherwise whole days.
            int number=Integer.valueOf(data.getDuration());
            if (number<60){
                helper.setText(R.id.patrol_recode_numberTv,data.getDuration()+"分钟");
            }else if (number<1440){
                helper.setText(R.id.patrol_recode_numberTv,number/60+"小时");
            }else {
                helper.setText(R.id.patrol_recode_numberTv,number/60/24+"天");
            }
        }

        if (data.getDistance()!=null&&!data.getDistance().equals("")){

            // Distance is in meters; from 1000 up it shows as truncated kilometers, so 1500 gives
            // 1.
            int distance=Integer.valueOf(data.getDistance());
            if (distance<1000){
                helper.setText(R.id.patrol_recode_distanceTv,data.getDistance()+"米");
            }else {
                helper.setText(R.id.patrol_recode_distanceTv,distance/1000+"公里");
            }
        }
        // When present, the num text is shown unchanged; when absent, the view is left as it was.
        if (data.getNum()!=null&&!data.getNum().equals("")){

            helper.setText(R.id.patrol_checkTv, data.getNum());
        }
        // Fixed label, the same on every row.
        helper.setText(R.id.patrol_detailTv, "查看");

        helper.addOnClickListener(R.id.patrol_codeLL);
    }
}
