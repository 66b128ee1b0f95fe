/*
 * Screen that sets its title text, shows a view pager holding a single DeviceFragment, and closes
 * when the back icon is tapped. The overrides supply the layout id, the start-up data and the
 * listeners. The @BindView fields must be bound before initData runs, because it reads
 * layoutTitleTv and safetyViewPager.
 */
package com.ixlenix.lionkingalarm.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.adapter.MainViewPagerAdapter;
import com.ixlenix.lionkingalarm.fragment.DeviceFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 安全消防
 */

public class SafetyFireControlActivity extends BaseActivity implements View.OnClickListener{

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
    @BindView(R.id.history_bar_ll)
    RelativeLayout historyBarLl;
    @BindView(R.id.safety_fireLL)
    LinearLayout safetyFireLL;
    @BindView(R.id.safety_viewPager)
    ViewPager safetyViewPager;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.rela1)
    RelativeLayout rela1;
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.rela2)
    RelativeLayout rela2;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.image4)
    ImageView image4;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.rela4)
    RelativeLayout rela4;
    @BindView(R.id.layout3)
    LinearLayout layout3;
    @BindView(R.id.main_button_ll)
    LinearLayout mainButtonLl;

    /**
     * Pages for the view pager; created and filled in initData.
     */
    List<Fragment> fragmentList;

    @Override
    public void initData() {
        layoutTitleTv.setText("安全用电");
        fragmentList=new ArrayList<>();
        // With one fragment in the list, the pager has a single page.
        fragmentList.add(new DeviceFragment());

        // The adapter works from the support fragment manager, so the pages are hosted by this
        // activity.
        MainViewPagerAdapter adapter=new MainViewPagerAdapter(getSupportFragmentManager());
        safetyViewPager.setAdapter(adapter);
        // The page list is handed to the adapter after it has been set on the pager.
        adapter.setData(fragmentList);
    }

    @Override
    public void addListener() {
        // The only listener set here: the back icon closes the screen.
        layoutBackIv.setOnClickListener(v -> finish());
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_safety_fire_control;
    }

    @Override
    public void onClick(View v) {
    }
}
