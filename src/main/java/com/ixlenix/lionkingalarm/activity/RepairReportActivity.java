/*
 * Shows repair reports on four tabs, each backed by a RepairSubmitedFragment built with a status
 * code, and keeps the TabLayout and the ViewPager on the same page through two listeners. Toolbar
 * icons open the add-repair and search screens. While alive, the activity listens on EventBus: a
 * BackRefreshEvent returns to the first tab, and a non-empty RepairSearchEvent shows a banner with
 * the search key and also returns to the first tab. The banner's delete icon hides the banner and
 * posts an empty search.
 */
package com.ixlenix.lionkingalarm.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.adapter.MainViewPagerAdapter;
import com.ixlenix.lionkingalarm.event.BackRefreshEvent;
import com.ixlenix.lionkingalarm.event.RepairSearchEvent;
import com.ixlenix.lionkingalarm.fragment.RepairSubmitedFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 故障报修
 */

public class RepairReportActivity extends BaseActivity {
    @BindView(R.id.back_show)
    ImageView backShow;
    @BindView(R.id.layout_title_searchIv)
    ImageView layoutTitleSearchIv;
    @BindView(R.id.layout_title_rightIv)
    ImageView layoutTitleRightIv;
    @BindView(R.id.repair_toolbar)
    Toolbar repairToolbar;
    @BindView(R.id.repair_viewPager)
    ViewPager repairViewPager;
    @BindView(R.id.repair_layout)
    TabLayout repairLayout;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.contentTv)
    TextView contentTv;
    @BindView(R.id.deleteIv)
    ImageView deleteIv;
    @BindView(R.id.searchRl)
    RelativeLayout searchRl;
    List<Fragment> mList;

    @Override
    public int getContentViewId() {
        return R.layout.activity_repair_report;
    }

    @Override
    public void initData() {
        mList = new ArrayList<>();
        // Tab index i pairs with mList.get(i), so tab and fragment order must match: the first tab
        // gets code 3, and the next three get codes 0, 1 and 2.
        repairLayout.addTab(repairLayout.newTab().setText(R.string.all));
        repairLayout.addTab(repairLayout.newTab().setText(R.string.unhand));
        repairLayout.addTab(repairLayout.newTab().setText(R.string.handing));
        repairLayout.addTab(repairLayout.newTab().setText(R.string.handed));
        mList.add(new RepairSubmitedFragment(3));
        mList.add(new RepairSubmitedFragment(0));
        mList.add(new RepairSubmitedFragment(1));
        mList.add(new RepairSubmitedFragment(2));
        // Keeps up to three pages alive on each side of the current one, which with four pages
        // retains every fragment once it has been created.
        repairViewPager.setOffscreenPageLimit(3);
        MainViewPagerAdapter adapter = new MainViewPagerAdapter(getSupportFragmentManager());
        repairViewPager.setAdapter(adapter);
        adapter.setData(mList);
        // The adapter is attached again after setData so the pager reads the filled list.
        repairViewPager.setAdapter(adapter);
        // Paired with unregister in onDestroy; the two @Subscribe methods receive events only
        // between these calls.
        EventBus.getDefault().register(this);
        setSupportActionBar(repairToolbar);
        ActionBar actionBar = getSupportActionBar();
        // Hides the toolbar's default title text.
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public void addListener() {
        backShow.setOnClickListener(view -> {
            finish();
        });
        repairViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page and tab selection mirror each other. Selecting a tab or page that is
                // already current triggers no new selection, so the two listeners stop after one
                // round trip.
                repairLayout.getTabAt(i).select();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        repairLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                repairViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //提交故障
        layoutTitleRightIv.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, AddRepairActivity.class);
            intent.putExtra("flag", "3");
            startActivity(intent);
        });
        //搜索
        layoutTitleSearchIv.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, SearchActivity.class);
            intent.putExtra("flag", 1);
            startActivity(intent);
        });
        deleteIv.setOnClickListener(view -> {
            searchRl.setVisibility(View.GONE);
            // This activity's own searchResult ignores an empty key, so the banner stays hidden.
            EventBus.getDefault().post(new RepairSearchEvent(""));
        });
    }

    //返回刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backRefresh(BackRefreshEvent event) {
        // Any BackRefreshEvent, whatever its content, moves the pager to the first tab.
        repairViewPager.setCurrentItem(0);
    }

    //搜索结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchResult(RepairSearchEvent event) {
        // Only a non-empty key shows the banner; a null or empty key changes nothing here.
        if (event.getKey() != null && !TextUtils.isEmpty(event.getKey())) {
            searchRl.setVisibility(View.VISIBLE);
            // The banner quotes the key: the key "pump" gives "关于‘pump’的搜索结果".
            contentTv.setText("关于‘" + event.getKey() + "’的搜索结果");
            repairViewPager.setCurrentItem(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery, matching the register call in initData.
        EventBus.getDefault().unregister(this);
    }
}
