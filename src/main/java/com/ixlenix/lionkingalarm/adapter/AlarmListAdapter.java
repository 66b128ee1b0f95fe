/*
 * Binds each AlarmListBean.ListBean to a row of the layout passed in, showing the detail as the
 * title, the user name as the content, the section number with a suffix, and a time text.
 */
package com.ixlenix.lionkingalarm.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.bean.AlarmListBean;

import java.util.List;

public class AlarmListAdapter extends BaseQuickAdapter<AlarmListBean.ListBean, BaseViewHolder> {


    public AlarmListAdapter(int layoutResId, @Nullable List<AlarmListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmListBean.ListBean item) {
        //标题
        helper.setText(R.id.message_titleTv, item.getEvtdetail());
        helper.setText(R.id.message_contentTv, item.getEvtusernm());
        // Appends the zone suffix, so a section of 3 shows as "3防区".
        helper.setText(R.id.section_tv, item.getEvtsection()+"防区");
        //时间
        if (item.getEvtdate()!=null&& item.getEvtdate().split(" ").length>0){
            helper.setText(R.id.message_timeTv, item.getDatetime());
        }else {
            helper.setText(R.id.message_timeTv, "");
        }
    }
}
