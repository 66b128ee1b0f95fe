/*
 * Shows a device-detail screen whose title is set to a fixed string and whose back icon closes the
 * activity. The overridden hooks return the layout resource, set the title and attach the back
 * listener. Both of the last two use bound fields directly, so the views must be bound before they
 * run.
 */
package com.ixlenix.lionkingalarm.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.bean.DeviceDetailInfoBean;

public class DeviceDetailActivity extends BaseActivity {
    @BindView(R.id.back_show)                   ImageView backShow;//顶部栏左右图标
    @BindView(R.id.layout_back_iv)              ImageView layoutBackIv;//顶部栏左侧图标
    @BindView(R.id.layout_title_tv)             TextView layoutTitleTv;//顶部栏标题
    @BindView(R.id.downIv)                      ImageView downIv;//顶部栏标题右侧图标
    @BindView(R.id.downLL)                      LinearLayout downLL;//顶部栏标题整套图标包裹布局包裹
    @BindView(R.id.layout_title_right_tv)       TextView layoutTitleRightTv;//顶部栏右侧
    @BindView(R.id.history_bar_ll)              RelativeLayout historyBarLl;//顶部搜索栏
    DeviceDetailInfoBean bean;
    @Override
    public int getContentViewId(){
        return R.layout.activity_device_detal;
    }

    @Override
    public void initData(){
        // layoutTitleTv is used without a null check, so this throws if called before binding or
        // after unbind.
        layoutTitleTv.setText("设备详情");

    }

    @Override
    public void addListener() {
        // A tap finishes without setting a result, so a caller waiting for one receives the
        // default cancelled result.
        layoutBackIv.setOnClickListener(view->{
            finish();
        });
    }
}
