/*
 * Binds repair reports to list rows. Each row shows the code, reporter, customer, address and
 * fault name, then the handling time between add and result times, the handler, the expected date
 * and a colored state label. Rows are numbered from one. Each optional field falls back to an
 * empty string or "--", so a recycled row shows no values left over from another report. Taps on
 * the whole item area reach the item-child click listener.
 */
package com.ixlenix.lionkingalarm.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.bean.RepairReportBean;
import com.ixlenix.lionkingalarm.util.Tools;

import java.util.List;

public class RepairReportAdapter extends BaseQuickAdapter<RepairReportBean.ListBean,BaseViewHolder> {

    public RepairReportAdapter(int layoutResId, @Nullable List<RepairReportBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairReportBean.ListBean item) {
        //维修编号
        if (item.getRepaircode()!=null&& !TextUtils.isEmpty(item.getRepaircode())){
            helper.setText(R.id.report_titleTv,item.getRepaircode());
        }else {
            // A blank code is written explicitly so that a reused holder drops the earlier text.
            helper.setText(R.id.report_titleTv,"");
        }


        //上报人
        if (item.getUid()!=null&& !TextUtils.isEmpty(item.getUid())){
            helper.setText(R.id.report_personTv,item.getUid());
        }else {
            // The same rule applies to reporter, customer, address and fault: a missing value
            // clears the view.
            helper.setText(R.id.report_personTv,"");
        }

        if (item.getCustomernm()!=null&& !TextUtils.isEmpty(item.getCustomernm())){
            helper.setText(R.id.customerTv,item.getCustomernm());
        }else {
            helper.setText(R.id.customerTv,"");
        }

        if (item.getAddress()!=null&& !TextUtils.isEmpty(item.getAddress())){
            helper.setText(R.id.addressTv,item.getAddress());
        }else {
            helper.setText(R.id.addressTv,"");
        }

        if (item.getFaultname()!=null&& !TextUtils.isEmpty(item.getFaultname())){
            helper.setText(R.id.faultTv,item.getFaultname());
        }else {
            helper.setText(R.id.faultTv,"");
        }


        //处理时间
        if (item.getAddtime()!=null&& !TextUtils.isEmpty(item.getAddtime())&&item.getResulttime()!=null&& !TextUtils.isEmpty(item.getResulttime())){
            // Both times must be present. Tools.getTimeDifference receives the add time first and
            // the result time second; if either is missing the row shows "--".
            helper.setText(R.id.handler_timeTv,Tools.getTimeDifference(item.getAddtime(),item.getResulttime()));
        }else {
            helper.setText(R.id.handler_timeTv,"--");
        }

        //处理人
        if (item.getResultuid()!=null&& !TextUtils.isEmpty(item.getResultuid())){
            helper.setText(R.id.handler_personTv,item.getResultuid());
        }else {
            // Handler, expected date and handling time use "--" rather than an empty string when
            // missing.
            helper.setText(R.id.handler_personTv,"--");
        }

        //预计处理
        if (item.getExpecteddate()!=null&& !TextUtils.isEmpty(item.getExpecteddate())){
            // The whole expected date string goes through Tools.replaceTimeStr, with no split at
            // the space.
            helper.setText(R.id.handle_doing_timeTv,Tools.replaceTimeStr(item.getExpecteddate()));
        }else {
            helper.setText(R.id.handle_doing_timeTv,"--");
        }

        //状态
        if (item.getState()!=null){
            // String switch on the state code: 0, 1 and 2 each set a label and a color resolved
            // through mContext. Any other value leaves the text and color as they were.
            switch (item.getState()){
                case "0":
                    helper.setText(R.id.item_stateTv,"待处理");
                    helper.setTextColor(R.id.item_stateTv, ContextCompat.getColor(mContext,R.color.colorPrimary));
                    break;
                case "1":
                    helper.setText(R.id.item_stateTv,"处理中");
                    helper.setTextColor(R.id.item_stateTv, ContextCompat.getColor(mContext,R.color.material_Lime_500));
                    break;
                case "2":
                    helper.setText(R.id.item_stateTv,"已处理");
                    helper.setTextColor(R.id.item_stateTv, ContextCompat.getColor(mContext,R.color.material_lightGreen_500));
                    break;
            }
        }


        // One-based, unlike the patrol adapters, which show the raw adapter position.
        helper.setText(R.id.report_numberTv,""+ (helper.getAdapterPosition()+1));
        helper.addOnClickListener(R.id.report_itemLL);
    }
}
