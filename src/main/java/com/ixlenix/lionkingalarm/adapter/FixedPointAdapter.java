/*
 * Binds SublistBean check records to rows with a date, a time, an address, a cover image fetched
 * from the host in AppConstant.HOST_IP, and a video section shown only when a video is set. The
 * static AppConstant.CHECK_HISTORY_ADAPTER_FLAG picks between two row modes, so every list using
 * this adapter follows whatever value the flag has when a row is bound.
 */
package com.ixlenix.lionkingalarm.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.bean.CheckOnBean;
import com.ixlenix.lionkingalarm.util.AppConstant;
import com.ixlenix.lionkingalarm.util.Tools;

import java.util.List;

public class FixedPointAdapter extends BaseQuickAdapter<CheckOnBean.ListBean.SublistBean, BaseViewHolder> {



    public FixedPointAdapter(int layoutResId, @Nullable List<CheckOnBean.ListBean.SublistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckOnBean.ListBean.SublistBean item) {
        // The split length check matters because a date made only of spaces splits into zero
        // parts, where [0] would throw. Otherwise [0] is the text before the first space, or the
        // whole string if it has no space.
        if (item.getAdddate().length()>0&&item.getAdddate().split(" ").length>0){
            helper.setText(R.id.addDataTv, Tools.replaceTimeStr(item.getAdddate().split(" ")[0]));

        }

        if (item.getVideo()!=null&&!item.getVideo().equals("")){
            // BaseViewHolder.setGone shows the view when passed true and sets it GONE when passed
            // false.
            helper.setGone(R.id.video_ll,true);

        }else {
            helper.setGone(R.id.video_ll,false);
        }
        if (item.getAdddate().length()>0&&item.getAdddate().split(" ").length>0){
            helper.setText(R.id.timeTv,
                    "时间:"+ Tools.replaceTimeStr( item.getGpsdate()));

        }

        helper.setText(R.id.locationTv, "位置:"+item.getAddress());
        helper.setText(R.id.gpsTv, item.getLng()+","+item.getLat());

        // gpsTv gets its coordinate text above but is hidden here.
        helper.setGone(R.id.gpsTv,false);

        ImageView check_on_coverIv = helper.getView(R.id.check_on_coverIv);

        Glide.with(mContext)
                .load( "http://"+ AppConstant .HOST_IP
                        + item.getImage())
                .into(check_on_coverIv);

        helper.addOnClickListener(R.id.check_on_coverIv);
        helper.addOnClickListener(R.id.video_ll);
        helper.addOnClickListener(R.id.leftTv);
        helper.addOnClickListener(R.id.rightTv);
        helper.addOnClickListener(R.id.locationLL);
        // History mode shows leftTv and rightTv and hides patrol_allRL; the other mode hides the
        // two texts.
        if (AppConstant.CHECK_HISTORY_ADAPTER_FLAG){
            helper.setGone(R.id.leftTv,true);
            helper.setGone(R.id.rightTv,true);
            helper.setGone(R.id.patrol_allRL,false);
        }else {
            helper.setGone(R.id.leftTv,false);
            helper.setGone(R.id.rightTv,false);
        }
    }
}
