/*
 * Binds device list entries to one of two row layouts, chosen by the view type each entry reports:
 * type 1 gets the customer row, and type 2 or any other type gets the full device row. In both
 * rows the device status string sets the status text colour, and the customer row also swaps the
 * arm and disarm icon images. The device row shows readings converted through Tools, most of them
 * paired with a threshold field. Clickable child views are registered on every bind, so the host's
 * child-click listener gets taps on them by view id.
 */
package com.ixlenix.lionkingalarm.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlenix.lionkingalarm.AppClient;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.bean.VideoDeviceBean;
import com.ixlenix.lionkingalarm.util.Tools;

import java.util.List;

public class VideoDeviceListAdapter extends BaseMultiItemQuickAdapter<VideoDeviceBean.ListBean, BaseViewHolder> {
    /**
     * Maps view type 1 to the customer row layout and type 2 to the device row layout; the switch
     * in convert uses the same numbers.
     */
    public VideoDeviceListAdapter(List<VideoDeviceBean.ListBean> data) {
        super(data);
        addItemType(1, R.layout.customer_list_item);//普通用户
        addItemType(2, R.layout.device_list_item);//设备

    }

    @Override
    protected void convert(BaseViewHolder helper, VideoDeviceBean.ListBean item) {
        // Only type 1 has its own case; type 2 and any other type fall to default, which binds the
        // device row's view ids.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.message_nameTv, item.getCustomernm());
                helper.setText(R.id.message_contentTv, item.getAddress());
                helper.setText(R.id.master_typeTv, item.getCommtype());
                helper.setText(R.id.message_timeTv, item.getDevstat());
                helper.setText(R.id.customerIdTv, item.getCustomerid());
                // equals is called on getCommtype(), so a null type throws NullPointerException. A
                // matching detector type shows the sy_ll block, because setGone with true makes
                // the view visible and false hides it without keeping its space.
                if (item.getCommtype().equals("水压水位探测器")) {
                    helper.setGone(R.id.sy_ll, true);
                    helper.setText(R.id.syz_tv, "水压值：" + item.getSyz() + "kmpa");
                    helper.setText(R.id.swz_tv, "水位值：" + item.getSyz() + "m");
                } else {
                    helper.setGone(R.id.sy_ll, false);
                }
                //控件点击事件
                helper.addOnClickListener(R.id.setDefenceIv);
                helper.addOnClickListener(R.id.revokeDefenceIv);
                helper.addOnClickListener(R.id.alarmListIv);
                helper.addOnClickListener(R.id.cus_ll);
                //根据布防状态显示控件状态
                if (item.getDevstat().equals("离线")) {
                    helper.setTextColor(R.id.message_timeTv, 0xFFFF0000);
                    helper.setImageResource(R.id.revokeDefenceIv, R.drawable.equipment_icon_open);
                    helper.setImageResource(R.id.setDefenceIv, R.drawable.equipment_icon_close);
                } else {
                    helper.setTextColor(R.id.message_timeTv, 0xFF888888);
                }
                // The status checks are separate ifs, so the later ones override the earlier ones.
                // For 布防 the grey set above becomes green and the arm icon shows pressed. For 撤防
                // the text turns lime and the disarm icon shows pressed. For 离线 or any other
                // status, both icons end as plain images.
                if (item.getDevstat().equals("布防")) {
                    helper.setTextColor(R.id.message_timeTv, AppClient.instance.getResources().getColor(R.color.material_green_500));
                    helper.setImageResource(R.id.setDefenceIv, R.drawable.equipment_icon_close_pre);
                } else {

                    // The else branches reset the images on recycled holders, so a pressed icon
                    // from an earlier entry does not carry over.
                    helper.setImageResource(R.id.setDefenceIv, R.drawable.equipment_icon_close);
                }
                if (item.getDevstat().equals("撤防")) {
                    helper.setTextColor(R.id.message_timeTv, AppClient.instance.getResources().getColor(R.color.material_Lime_500));
                    helper.setImageResource(R.id.revokeDefenceIv, R.drawable.equipment_icon_open_pre);
                } else {
                    helper.setImageResource(R.id.revokeDefenceIv, R.drawable.equipment_icon_open);
                }
                break;
            default:
                helper.setText(R.id.message_timeTv, item.getDevstat());
                helper.setText(R.id.master_typeTv, item.getCommtype());
                helper.setText(R.id.message_nameTv, item.getCustomernm());
                helper.setText(R.id.customerIdTv, item.getCustomerid());
                helper.setText(R.id.message_contentTv, item.getAddress());
                helper.setText(R.id.device_item_timeTv, Tools.replaceTimeStr(item.getCjdatetime()));
                //根据布防状态显示控件状态
                if (item.getDevstat().equals("离线")) {
                    // Only these three statuses set a colour in this row; any other status leaves
                    // message_timeTv with the colour it already has.
                    helper.setTextColor(R.id.message_timeTv, 0xFFFF0000);
                } else if (item.getDevstat().equals("布防")) {
                    helper.setTextColor(R.id.message_timeTv, AppClient.instance.getResources().getColor(R.color.material_green_500));
                } else if (item.getDevstat().equals("撤防")) {
                    helper.setTextColor(R.id.message_timeTv, AppClient.instance.getResources().getColor(R.color.material_Lime_500));
                }
                //温度数据
                helper.setText(R.id.device_item_wd1, Tools.changeTextKey("温度1\n" + Tools.getInt(item.getWd1()) + "/" + Tools.getInt(item.getNesp03()), 0, 3));
                // Every temperature line pairs its own reading with the same getNesp03 value after
                // the slash, and each value goes through Tools.getInt.
                helper.setText(R.id.device_item_wd2, Tools.changeTextKey("温度2\n" + Tools.getInt(item.getWd2()) + "/" + Tools.getInt(item.getNesp03()), 0, 3));
                helper.setText(R.id.device_item_wd3, Tools.changeTextKey("温度3\n" + Tools.getInt(item.getWd3()) + "/" + Tools.getInt(item.getNesp03()), 0, 3));
                helper.setText(R.id.device_item_wd4, Tools.changeTextKey("温度4\n" + Tools.getInt(item.getWd4()) + "/" + Tools.getInt(item.getNesp03()), 0, 3));
                helper.setText(R.id.device_item_wd5, Tools.changeTextKey("温度5\n" + Tools.getInt(item.getWd5()) + "/" + Tools.getInt(item.getNesp03()), 0, 3));
                helper.setText(R.id.device_item_wd6, Tools.changeTextKey("温度6\n" + Tools.getInt(item.getWd6()) + "/" + Tools.getInt(item.getNesp03()), 0, 3));
                helper.setText(R.id.device_item_wd7, Tools.changeTextKey("温度7\n" + Tools.getInt(item.getWd7()) + "/" + Tools.getInt(item.getNesp03()), 0, 3));
                helper.setText(R.id.device_item_wd8, Tools.changeTextKey("温度8\n" + Tools.getInt(item.getWd8()) + "/" + Tools.getInt(item.getNesp03()), 0, 3));
                //电流电压
                helper.setText(R.id.device_item_dl1, Tools.changeTextKey("漏电流mA\n" + (int) (((Tools.isEmpty(item.getDlz())) ? 0 : Double.valueOf(item.getDlz())) * 1000) + "/" + Tools.getInt(item.getNesp01()), 0, 3));
                // The leakage line above parses getDlz with Double.valueOf, multiplies it by 1000
                // and truncates: 0.0125 gives 12, an empty value gives 0, and non-numeric text
                // throws NumberFormatException. Phase currents pair with getNesp02, and voltages
                // carry no second value.
                helper.setText(R.id.device_item_dl2, Tools.changeTextKey("电流A\n" + Tools.getInt(item.getDlz1()) + "/" + Tools.getInt(item.getNesp02()), 0, 3));
                helper.setText(R.id.device_item_dl3, Tools.changeTextKey("电流B\n" + Tools.getInt(item.getDlz2()) + "/" + Tools.getInt(item.getNesp02()), 0, 3));
                helper.setText(R.id.device_item_dl4, Tools.changeTextKey("电流C\n" + Tools.getInt(item.getDlz3()) + "/" + Tools.getInt(item.getNesp02()), 0, 3));
                helper.setText(R.id.device_item_dy1, Tools.changeTextKey("电压A\n" + Tools.getInt(item.getDy1()), 0, 3));
                helper.setText(R.id.device_item_dy2, Tools.changeTextKey("电压B\n" + Tools.getInt(item.getDy2()), 0, 3));
                helper.setText(R.id.device_item_dy3, Tools.changeTextKey("电压C\n" + Tools.getInt(item.getDy3()), 0, 3));
                // cus_ll and alarmListIv are registered in both layouts, so one child-click
                // handler can serve either row.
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
                break;

        }
    }


}
