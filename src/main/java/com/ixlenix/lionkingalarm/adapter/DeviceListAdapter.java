/*
 * Renders each DeviceListBean.DevlistBean as a card. The card shows the customer name, id, address
 * and time, then eight temperature readings and four current readings, each set against a shared
 * limit field, and three voltage readings. Every reading text goes through Tools.changeTextKey
 * with the range 0 to 3. Eleven child views are registered for clicks so the owner can react to
 * each part of the card.
 */
package com.ixlenix.lionkingalarm.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.bean.DeviceListBean;
import com.ixlenix.lionkingalarm.util.Tools;

import java.util.List;

public class DeviceListAdapter extends BaseQuickAdapter<DeviceListBean.DevlistBean, BaseViewHolder> {


    public DeviceListAdapter(int layoutResId, @Nullable List<DeviceListBean.DevlistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceListBean.DevlistBean item) {
        helper.setText(R.id.message_nameTv, item.getCustomernm());
        helper.setText(R.id.customerIdTv, item.getCid());
        helper.setText(R.id.message_contentTv, item.getAddress());
        helper.setText(R.id.device_item_timeTv, Tools.replaceTimeStr(item.getCjdatetime()));
        // Each reading text is a three-character label, a newline, then value/limit. If
        // Tools.getInt gives 25 for wd1 and 60 for nesp01, the text is "温度1\n25/60", and the range
        // 0..3 covers exactly the label.
        helper.setText(R.id.device_item_wd1, Tools.changeTextKey("温度1\n" + Tools.getInt(item.getWd1()) + "/" + Tools.getInt(item.getNesp01()), 0, 3));
        helper.setText(R.id.device_item_wd2, Tools.changeTextKey("温度2\n" + Tools.getInt(item.getWd2()) + "/" + Tools.getInt(item.getNesp01()), 0, 3));
        helper.setText(R.id.device_item_wd3, Tools.changeTextKey("温度3\n" + Tools.getInt(item.getWd3()) + "/" + Tools.getInt(item.getNesp01()), 0, 3));
        helper.setText(R.id.device_item_wd4, Tools.changeTextKey("温度4\n" + Tools.getInt(item.getWd4()) + "/" + Tools.getInt(item.getNesp01()), 0, 3));
        helper.setText(R.id.device_item_wd5, Tools.changeTextKey("温度5\n" + Tools.getInt(item.getWd5()) + "/" + Tools.getInt(item.getNesp01()), 0, 3));
        helper.setText(R.id.device_item_wd6, Tools.changeTextKey("温度6\n" + Tools.getInt(item.getWd6()) + "/" + Tools.getInt(item.getNesp01()), 0, 3));
        helper.setText(R.id.device_item_wd7, Tools.changeTextKey("温度7\n" + Tools.getInt(item.getWd7()) + "/" + Tools.getInt(item.getNesp01()), 0, 3));
        helper.setText(R.id.device_item_wd8, Tools.changeTextKey("温度8\n" + Tools.getInt(item.getWd8()) + "/" + Tools.getInt(item.getNesp01()), 0, 3));

        // The current readings use nesp02 as their second number, where the temperatures use
        // nesp01; these labels are also three characters long, so the same 0..3 range still covers
        // them.
        helper.setText(R.id.device_item_dl1, Tools.changeTextKey("漏电流\n" + Tools.getInt(item.getDlz()) + "/" + Tools.getInt(item.getNesp02()), 0, 3));
        helper.setText(R.id.device_item_dl2, Tools.changeTextKey("电流A\n" + Tools.getInt(item.getDlz1()) + "/" + Tools.getInt(item.getNesp02()), 0, 3));
        helper.setText(R.id.device_item_dl3, Tools.changeTextKey("电流B\n" + Tools.getInt(item.getDlz2()) + "/" + Tools.getInt(item.getNesp02()), 0, 3));
        helper.setText(R.id.device_item_dl4, Tools.changeTextKey("电流C\n" + Tools.getInt(item.getDlz3()) + "/" + Tools.getInt(item.getNesp02()), 0, 3));
        // Voltage texts carry no second number, only the label and the value.
        helper.setText(R.id.device_item_dy1, Tools.changeTextKey("电压A\n" + Tools.getInt(item.getDy1()), 0, 3));
        helper.setText(R.id.device_item_dy2, Tools.changeTextKey("电压B\n" + Tools.getInt(item.getDy2()), 0, 3));
        helper.setText(R.id.device_item_dy3, Tools.changeTextKey("电压C\n" + Tools.getInt(item.getDy3()), 0, 3));

        // Each registered id reaches the item-child click listener, which tells them apart by view
        // id.
        helper.addOnClickListener(R.id.safety_all);
        helper.addOnClickListener(R.id.item1Tv);
        helper.addOnClickListener(R.id.item2Tv);
        helper.addOnClickListener(R.id.item3Tv);
        helper.addOnClickListener(R.id.item4Tv);
        helper.addOnClickListener(R.id.wd1_ll);
        helper.addOnClickListener(R.id.wd2_ll);
        helper.addOnClickListener(R.id.dl_ll);
        helper.addOnClickListener(R.id.dy_ll);
        helper.addOnClickListener(R.id.cus_ll);
        helper.addOnClickListener(R.id.alarmListIv);

    }
}
