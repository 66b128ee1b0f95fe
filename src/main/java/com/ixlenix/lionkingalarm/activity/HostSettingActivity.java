/*
 * Lets the user view and change a host prefix kept in shared preferences and rebuilds the global
 * server address from it. initData fills the edit box with the stored prefix, or "szh" when none
 * is stored. The save button stores the trimmed text, or "szh" when the box is empty, then updates
 * AppConstant.HOST_IP and closes the screen.
 */
package com.ixlenix.lionkingalarm.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.util.AppConstant;
import com.ixlenix.lionkingalarm.util.SharePreferenceUtil;
import com.ixlenix.lionkingalarm.util.Tools;

/**
 * 主机配置
 */
public class HostSettingActivity extends BaseActivity {

    @BindView(R.id.back_show)
    ImageView backShow;
    @BindView(R.id.layout_back_iv)
    ImageView layoutBackIv;
    @BindView(R.id.layout_title_tv)
    TextView layoutTitleTv;
    @BindView(R.id.downIv)
    ImageView downIv;
    @BindView(R.id.downLL)
    LinearLayout downLL;
    @BindView(R.id.layout_title_right_tv)
    TextView layoutTitleRightTv;
    @BindView(R.id.layout_title_rightIv)
    ImageView layoutTitleRightIv;
    @BindView(R.id.history_bar_ll)
    RelativeLayout historyBarLl;
    @BindView(R.id.host_et)
    EditText hostEt;
    @BindView(R.id.save_btn)
    Button saveBtn;

    @Override
    public int getContentViewId() {
        return R.layout.activity_host_set;
    }

    @Override
    public void initData() {
        layoutTitleTv.setText("主机配置");

        layoutBackIv.setOnClickListener(v->{finish();});

        // Reads the stored prefix and shows it when Tools.isEmpty says it is not empty. Otherwise
        // it shows "szh", the same default that saving falls back to.
        if(!Tools.isEmpty(SharePreferenceUtil.getHostHead())){
            hostEt.setText(SharePreferenceUtil.getHostHead());
        }else{
            hostEt.setText("szh");
        }
    }

    @Override
    public void addListener() {
        saveBtn.setOnClickListener(v->{
            // Only a null or zero-length box falls back to "szh". Any other text is trimmed before
            // it is stored.
            if(hostEt.getText() != null && !hostEt.getText().toString().equals("")){
                SharePreferenceUtil.setHostHead(hostEt.getText().toString().trim());
            }else{
                SharePreferenceUtil.setHostHead("szh");
            }
            // HOST_IP is read back from preferences so it matches exactly what was stored. For
            // example, prefix "abc" gives "abc.alarm-service.example:2018".
            AppConstant.HOST_IP = SharePreferenceUtil.getHostHead()+".alarm-service.example:2018";
            showToast("保存成功");
            finish();
        });
    }
}
