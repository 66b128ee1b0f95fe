/*
 * Renders patrol records grouped into sections. convertHead fills a header row with the date part
 * of the section's header string. convert fills each record row with start and end clock times, a
 * duration and a distance, each reduced to a readable unit. Header and record rows share one
 * flattened MultiPartSection list, so adapter positions count header rows too. Clicks on the two
 * side buttons and the track area go to the adapter's item-child click listener.
 */
package com.ixlenix.lionkingalarm.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.bean.MultiPartSection;
import com.ixlenix.lionkingalarm.bean.PatrolRecodeBean;
import com.ixlenix.lionkingalarm.util.Tools;

import java.util.List;

public class MultiPatrolAdapter extends BaseSectionQuickAdapter<MultiPartSection, BaseViewHolder> {



    public MultiPatrolAdapter(int layoutResId, int sectionHeadResId, List<MultiPartSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiPartSection item) {

        // The record bean is carried in the section's t field; header sections are sent to
        // convertHead instead.
        PatrolRecodeBean.ListBean.SublistBean data=item.t;

        // Zero-based adapter position, which also counts the header rows above this row.
        helper.setText(R.id.patrol_order_numberTv,""+helper.getAdapterPosition());
        if (data.getStarttime()!=null&&data.getStarttime().length()>0){
            String[] s=data.getStarttime().split(" ");
            if (s.length>0){
                // Takes the time after the space and keeps hours and minutes, so a time part
                // 08:30:15 shows as 08:30.
                String[] s2=data.getStarttime().split(" ")[1].split(":");
                String t=s2[0]+":"+s2[1];
                helper.setText(R.id.patrol_recode_startTv,t);
            }
        }if (data.getEndtime()!=null&&data.getEndtime().length()>0&&data.getEndtime().split(" ").length>0){
            String[] s2=data.getEndtime().split(" ")[1].split(":");
            String t=s2[0]+":"+s2[1];
            helper.setText(R.id.patrol_recode_endTv,t);
        }else {
            // A missing end time writes an empty string, so a recycled row keeps no earlier value.
            helper.setText(R.id.patrol_recode_endTv,"");
        }

        if (data.getDuration()!=null&&!data.getDuration().equals("")){
            // The duration is read as minutes and shown in one whole unit using integer division:
            // 45 stays 45 minutes, 90 gives 1 hour, and 3000 gives 3000/60/24 = 2 days.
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

            // Meters below 1000 show unchanged; from 1000 up they show as truncated kilometers, so
            // 2500 gives 2.
            int distance=Integer.valueOf(data.getDistance());
            if (distance<1000){
                helper.setText(R.id.patrol_recode_distanceTv,data.getDistance()+"米");
            }else {
                helper.setText(R.id.patrol_recode_distanceTv,distance/1000+"公里");
            }
        }
        // Registered child ids send taps to the item-child click listener rather than the row
        // click listener.
        helper.addOnClickListener(R.id.leftTv);
        helper.addOnClickListener(R.id.rightTv);
        helper.addOnClickListener(R.id.patrol_trackLL);



    }



    @Override
    protected void convertHead(BaseViewHolder helper, MultiPartSection item) {

        if (item.header!=null&&item.header.length()>0){
            String[] s=item.header.split(" ");
            if (s.length>0){
                // Only the text before the first space, the date, is passed to
                // Tools.replaceTimeStr.
                helper.setText(R.id.patrol_currentDataTv, Tools.replaceTimeStr(item.header.split(" ")[0]));
            }
        }
    }
}
