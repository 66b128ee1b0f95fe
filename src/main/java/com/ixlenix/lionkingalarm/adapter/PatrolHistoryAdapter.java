/*
 * Fills one flat row per patrol record, with no sections. Each row carries its own date heading
 * taken from the add date, then start and end clock times, duration, distance and its zero-based
 * position. Only the track area is registered for child clicks.
 */
package com.ixlenix.lionkingalarm.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.bean.PatrolRecodeBean;
import com.ixlenix.lionkingalarm.util.Tools;

import java.util.List;

public class PatrolHistoryAdapter extends BaseQuickAdapter<PatrolRecodeBean.ListBean.SublistBean,BaseViewHolder> {

    private List<PatrolRecodeBean.ListBean.SublistBean> mList;
    public static String addDate="";

    public PatrolHistoryAdapter(int layoutResId, @Nullable List<PatrolRecodeBean.ListBean.SublistBean> data) {
        super(layoutResId, data);
        mList=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, PatrolRecodeBean.ListBean.SublistBean data) {


        // The date heading is the part of the add date before the first space, passed through
        // Tools.replaceTimeStr.
        if (data.getAdddate().length()>0){
            String[] s=data.getAdddate().split(" ");
            if (s.length>0){
                helper.setText(R.id.patrol_currentDataTv, Tools.replaceTimeStr(data.getAdddate().split(" ")[0]));
            }
        }


        if (data.getStarttime()!=null&&data.getStarttime().length()>0){
            String[] s=data.getStarttime().split(" ");
            if (s.length>0){
                // Keeps the hours and minutes of the time part, so 17:05:42 becomes 17:05.
                String[] s2=data.getStarttime().split(" ")[1].split(":");
                String t=s2[0]+":"+s2[1];
                helper.setText(R.id.patrol_recode_startTv,t);
            }
        }if (data.getEndtime()!=null&&data.getEndtime().length()>0&&data.getEndtime().split(" ").length>0){
            String[] s2=data.getEndtime().split(" ")[1].split(":");
            String t=s2[0]+":"+s2[1];
            helper.setText(R.id.patrol_recode_endTv,t);
        }else {
            helper.setText(R.id.patrol_recode_endTv,"");
        }

        if (data.getDuration()!=null&&!data.getDuration().equals("")){
            // Minutes are shown in one whole unit by integer division: 59 stays minutes, 150 gives
            // 2 hours, and 1440 gives 1 day.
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

            // Below 1000 the value shows as meters; otherwise it shows as truncated kilometers, so
            // 1999 gives 1.
            int distance=Integer.valueOf(data.getDistance());
            if (distance<1000){
                helper.setText(R.id.patrol_recode_distanceTv,data.getDistance()+"米");
            }else {
                helper.setText(R.id.patrol_recode_distanceTv,distance/1000+"公里");
            }
        }

        // Zero-based index of this row.
        helper.setText(R.id.patrol_order_numberTv,""+helper.getAdapterPosition());

        helper.addOnClickListener(R.id.patrol_trackLL);
    }

}
