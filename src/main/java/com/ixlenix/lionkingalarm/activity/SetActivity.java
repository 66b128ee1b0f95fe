/*
 * Shows the push switch and the four sound switches, each loaded from SharePreferenceUtil when the
 * screen opens and written back the moment it is toggled, so there is no save step. setChecked
 * fires an attached OnCheckedChangeListener. If the listeners were attached before initData ran,
 * loading the switches would only write the same stored values back.
 */
package com.ixlenix.lionkingalarm.activity;

import android.support.v7.widget.SwitchCompat;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.util.SharePreferenceUtil;

/**
 * 设置: whether alarms are pushed, and which of the four push sounds (布防, 撤防, 报警, 火灾) play.
 */
public class SetActivity extends BaseActivity {

    /**
     * These fields are filled by SetActivity_ViewBinding and set back to null when it unbinds.
     */
    @BindView(R.id.layout_back_iv)
    ImageView layoutBackIv;
    @BindView(R.id.layout_title_tv)
    TextView layoutTitleTv;
    @BindView(R.id.push_switch)
    SwitchCompat pushSwitch;
    @BindView(R.id.sound1_switch)
    SwitchCompat sound1Switch;
    @BindView(R.id.sound2_switch)
    SwitchCompat sound2Switch;
    @BindView(R.id.sound3_switch)
    SwitchCompat sound3Switch;
    @BindView(R.id.sound4_switch)
    SwitchCompat sound4Switch;

    @Override
    public int getContentViewId() {
        return R.layout.activity_set;
    }

    @Override
    public void initData() {
        layoutTitleTv.setText(R.string.setting);
        // Each switch takes its stored value, so the screen opens in the state last saved.
        pushSwitch.setChecked(SharePreferenceUtil.getPushState());
        sound1Switch.setChecked(SharePreferenceUtil.getSound1());
        sound2Switch.setChecked(SharePreferenceUtil.getSound2());
        sound3Switch.setChecked(SharePreferenceUtil.getSound3());
        sound4Switch.setChecked(SharePreferenceUtil.getSound4());
    }

    @Override
    public void addListener() {
        layoutBackIv.setOnClickListener(v -> finish());
        // Each lambda stores the new checked state straight away, so leaving by Back or by the
        // back icon keeps every toggle made.
        pushSwitch.setOnCheckedChangeListener((v, checked) -> SharePreferenceUtil.setPushState(checked));
        sound1Switch.setOnCheckedChangeListener((v, checked) -> SharePreferenceUtil.setSound1(checked));
        sound2Switch.setOnCheckedChangeListener((v, checked) -> SharePreferenceUtil.setSound2(checked));
        sound3Switch.setOnCheckedChangeListener((v, checked) -> SharePreferenceUtil.setSound3(checked));
        sound4Switch.setOnCheckedChangeListener((v, checked) -> SharePreferenceUtil.setSound4(checked));
    }
}
