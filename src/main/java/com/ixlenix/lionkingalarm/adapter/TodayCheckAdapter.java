/*
 * Fills check record rows with the date parts of the add and end times, the distance and address
 * strings as given, and the zero-based position. The date heading is hidden, and the code area is
 * registered for child clicks.
 */
package com.ixlenix.lionkingalarm.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.bean.CheckOnBean;
import com.ixlenix.lionkingalarm.util.Tools;

import java.util.List;

public class TodayCheckAdapter extends BaseQuickAdapter<CheckOnBean.ListBean.SublistBean,BaseViewHolder> {

    public TodayCheckAdapter(int layoutResId, @Nullable List<CheckOnBean.ListBean.SublistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckOnBean.ListBean.SublistBean item) {

        if (item.getAddtime()!=null&&item.getAddtime().length()>0){
            String[] s=item.getAddtime().split(" ");
            if (s.length>0){

                // Only the text before the first space, the date, is formatted with
                // Tools.replaceTimeStr.
                helper.setText(R.id.patrol_recode_startTv, Tools.replaceTimeStr(item.getAddtime().split(" ")[0]));
            }
        }if (item.getDateend()!=null&&item.getDateend().length()>0){
            String[] s=item.getDateend().split(" ");
            if (s.length>0){

                // The end date follows the same rule, and nothing is written when it is missing.
                helper.setText(R.id.patrol_recode_endTv, Tools.replaceTimeStr(item.getDateend().split(" ")[0]));
            }
        }

        helper.setText(R.id.patrol_order_numberTv,""+helper.getAdapterPosition());
        // Distance is shown as given here, without the meter or kilometer conversion used by the
        // patrol adapters.
        helper.setText(R.id.patrol_recode_distanceTv, item.getDistance());
        helper.setText(R.id.patrol_checkTv, item.getAddress());
        // Hides the date heading in the row layout.
        helper.setGone(R.id.patrol_currentDataTv,false);
        helper.addOnClickListener(R.id.check_codeLL);
    }
}
