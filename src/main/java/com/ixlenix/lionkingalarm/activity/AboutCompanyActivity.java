/*
 * Shows a screen with a fixed title and the app's version label, and closes when the back icon is
 * tapped.
 */
package com.ixlenix.lionkingalarm.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.util.Tools;

public class AboutCompanyActivity extends BaseActivity {

    @BindView(R.id.layout_back_iv)
    ImageView layoutBackIv;
    @BindView(R.id.layout_title_tv)
    TextView layoutTitleTv;
    @BindView(R.id.history_bar_ll)
    RelativeLayout historyBarLl;
    @BindView(R.id.var_tv)
    TextView varTv;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the annotated view fields; initData and addListener read them, so they would be
        // null if called before this bind.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        layoutTitleTv.setText("关于我们");
        // Builds the label as "V", the version name, an underscore and the version code, so name
        // 1.2 with code 5 shows "V1.2_5".
        varTv.setText("V"+Tools.getVersionName(this)+"_"+Tools.getVersionCode(this));
    }

    @Override
    public void addListener() {
        // Back only finishes this activity; nothing is passed back to the caller.
        layoutBackIv.setOnClickListener(v -> finish());
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_about_company;
    }
}
