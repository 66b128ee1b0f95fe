/*
 * Shows a two-page screen where a TabLayout and a ViewPager stay in step. initData adds two tabs
 * and two VideoLeaveFragment pages built with indexes 0 and 1, then hands the pages to a
 * MainViewPagerAdapter. addListener ties page swipes to tab selection and tab taps to page
 * changes. The views are injected through @BindView, and getContentViewId supplies the layout they
 * come from.
 */
package com.ixlenix.lionkingalarm.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.adapter.MainViewPagerAdapter;
import com.ixlenix.lionkingalarm.fragment.VideoLeaveFragment;

import java.util.ArrayList;
import java.util.List;

public class VideoActivity extends BaseActivity {
    /**
     * Pages in tab order; entry i must match tab i, because the listeners treat page and tab
     * positions as the same number.
     */
    List<Fragment> mList;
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
    @BindView(R.id.repair_layout)
    TabLayout repairLayout;
    @BindView(R.id.repair_viewPager)
    ViewPager repairViewPager;
    @BindView(R.id.back_show)
    ImageView backShow;

    @Override
    public void initData() {
        mList=new ArrayList<>();

        // The tabs read online and offline, and the order they are added in fixes them at
        // positions 0 and 1.
        repairLayout.addTab(repairLayout.newTab().setText("在线"));
        repairLayout.addTab(repairLayout.newTab().setText("离线"));

        // The constructor argument equals the tab position, so tab 0 gets fragment 0 and tab 1
        // gets fragment 1.
        mList.add(new VideoLeaveFragment(0));
        mList.add(new VideoLeaveFragment(1));

        MainViewPagerAdapter fragmentPagerAdapter = new MainViewPagerAdapter(getSupportFragmentManager());
        repairViewPager.setAdapter(fragmentPagerAdapter);
        fragmentPagerAdapter.setData(mList);
        repairViewPager.setAdapter(fragmentPagerAdapter);

    }

    @Override
    public void addListener() {
        backShow.setOnClickListener(v -> finish());

        repairViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // getTabAt returns null for a position that has no tab, so the page count must not
                // exceed the two tabs added in initData.
                repairLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        repairLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabSelected(TabLayout.Tab p1) {
                // When this runs after onPageSelected, the pager is already on that item, so
                // setCurrentItem changes nothing and the two listeners do not call each other in a
                // loop.
                repairViewPager.setCurrentItem(p1.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_video;
    }

}
