package com.ixlenix.lionkingalarm.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlenix.lionkingalarm.AppClient;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.bean.HiddenTroubleBean;
import com.ixlenix.lionkingalarm.util.AppConstant;

import java.util.List;

public class TroubleReportAdapter extends BaseQuickAdapter<HiddenTroubleBean.ListBean,BaseViewHolder> {

    public TroubleReportAdapter(int layoutResId, @Nullable List<HiddenTroubleBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HiddenTroubleBean.ListBean item) {

        if (item.getFaultname()!=null&& !TextUtils.isEmpty(item.getFaultname())){
            // The brackets are always filled; a missing fault name shows 无 in place of a name.
            helper.setText(R.id.hidden_typeTv,"隐患类型:["+item.getFaultname()+"]");
        }else {
            helper.setText(R.id.hidden_typeTv,"隐患类型:[无]");
        }

        // Address and description are concatenated as they are after their fixed prefixes.
        helper.setText(R.id.hidden_locationTv,"地址:"+item.getAddress());

        ImageView coverIv= (ImageView) helper.getView(R.id.hidden_trouble_coverIv);
        helper.setText(R.id.hidden_descTv,"描述:"+item.getFaultdesc());

        helper.addOnClickListener(R.id.hidden_troubleLl);
        if (item.getImgs()!=null&&item.getImgs().length()>0&&item.getImgs().split(",").length>0){

            // The first path in the comma list is the cover, so "a.jpg,b.jpg" loads a.jpg.
            Glide.with(AppClient.instance).load("http://"+ AppConstant.HOST_IP+item.getImgs().split(",")[0]).into(coverIv);

        }else {
            Glide.with(AppClient.instance).load("http://"+ AppConstant.HOST_IP+item.getImgs()).into(coverIv);
        }
        // Only 0, 1 and 2 set a label and a color; any other code leaves the state view unchanged.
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
}
