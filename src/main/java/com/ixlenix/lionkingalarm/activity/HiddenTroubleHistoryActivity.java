/*
 * Shows hidden-trouble reports in four tabs, each backed by a HiddenTroubleReportFragment built
 * with its own status code, and keeps the tab strip and the pager in step both ways. Title-bar
 * buttons close the screen, open SearchActivity with a flag, or open HiddenTroubleReportActivity.
 * The activity registers with the default EventBus in initData and unregisters in onDestroy. While
 * registered, a non-empty HiddenSearchEvent reveals a bar showing the query and switches to the
 * first tab; the close button on that bar hides the bar and posts an empty event.
 */
package com.ixlenix.lionkingalarm.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.adapter.HiddenTroubleAdapter;
import com.ixlenix.lionkingalarm.adapter.MainViewPagerAdapter;
import com.ixlenix.lionkingalarm.event.HiddenSearchEvent;
import com.ixlenix.lionkingalarm.fragment.HiddenTroubleReportFragment;
import com.ixlenix.lionkingalarm.presenterimp.TroubleHistoryPresenterImp;
import com.ixlenix.lionkingalarm.view.EmptyLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 隐患上报
 */
public class HiddenTroubleHistoryActivity extends BaseActivity {
    /**
     * Filled by HiddenTroubleHistoryActivity_ViewBinding from the layout returned by
     * getContentViewId, so each of these ids must exist in that layout.
     */
    @BindView(R.id.back_show)
    ImageView backShow;
    @BindView(R.id.layout_title_rightIv)
    ImageView layoutTitleRightIv;
    @BindView(R.id.repair_viewPager)
    ViewPager repairViewPager;
    @BindView(R.id.repair_toolbar)
    Toolbar repairToolbar;
    @BindView(R.id.repair_layout)
    TabLayout repairLayout;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.layout_title_searchIv)
    ImageView layoutTitleSearchIv;
    EmptyLayout emptyView;
    List<Fragment> mList;
    HiddenTroubleAdapter mAdapter;
    TroubleHistoryPresenterImp mPresenter;
    Map<String, Object> map;
    int page = 1, pageCount = 1;
    @BindView(R.id.contentTv)
    TextView contentTv;
    @BindView(R.id.deleteIv)
    ImageView deleteIv;
    @BindView(R.id.searchRl)
    RelativeLayout searchRl;

    @Override
    public int getContentViewId() {
        return R.layout.activity_repair_report;
    }


    @Override
    public void initData() {
        titleTv.setText("隐患上报");
        mList = new ArrayList<>();
        // Tabs and fragments are added in the same order, so tab index i shows mList.get(i): the
        // all tab uses code 3, unhand 0, handing 1 and handed 2.
        repairLayout.addTab(repairLayout.newTab().setText(R.string.all));
        repairLayout.addTab(repairLayout.newTab().setText(R.string.unhand));
        repairLayout.addTab(repairLayout.newTab().setText(R.string.handing));
        repairLayout.addTab(repairLayout.newTab().setText(R.string.handed));
        mList.add(new HiddenTroubleReportFragment(3));
        mList.add(new HiddenTroubleReportFragment(0));
        mList.add(new HiddenTroubleReportFragment(1));
        mList.add(new HiddenTroubleReportFragment(2));
        MainViewPagerAdapter adapter = new MainViewPagerAdapter(getSupportFragmentManager());
        // A limit of 3 with four pages keeps every page's fragment alive, so switching tabs does
        // not recreate the fragments.
        repairViewPager.setOffscreenPageLimit(3);
        adapter.setData(mList);
        repairViewPager.setAdapter(adapter);
        // Registered here so that search events posted from other screens reach searchResult; it
        // stays registered until onDestroy.
        EventBus.getDefault().register(this);
        // The toolbar becomes the action bar with its built-in title hidden, which leaves titleTv
        // to show the screen title.
        setSupportActionBar(repairToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public void addListener() {
        backShow.setOnClickListener(view -> {
            finish();
        });
        layoutTitleSearchIv.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, SearchActivity.class);
            // SearchActivity receives the integer extra flag set to 2 when it is opened from this
            // screen.
            intent.putExtra("flag", 2);
            startActivity(intent);
        });
        repairViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping selects the matching tab, and selecting a tab below moves the pager, so
                // either control keeps the other in sync.
                repairLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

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
        layoutTitleRightIv.setOnClickListener(view -> {
            startActivity(new Intent(mContext, HiddenTroubleReportActivity.class));
        });
        // Hides the search bar and posts an empty query, the signal to clear the current filter.
        deleteIv.setOnClickListener(view -> {
            searchRl.setVisibility(View.GONE);
            EventBus.getDefault().post(new HiddenSearchEvent(""));
        });
    }

    /**
     * Runs on the main thread, so it can change views whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchResult(HiddenSearchEvent event) {
        // An empty query, such as the one deleteIv posts, stops here, so the bar stays hidden and
        // the current page is kept.
        if (event.getContent() == null || TextUtils.isEmpty(event.getContent())) {
            return;
        }
        searchRl.setVisibility(View.VISIBLE);
        // Wraps the query in quote marks; for example, a query of pump gives 关于‘pump’的搜索结果.
        contentTv.setText("关于‘" + event.getContent() + "’的搜索结果");
        // Jumps to page 0, the all tab, so results are not narrowed to one status.
        repairViewPager.setCurrentItem(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops further events from reaching an activity whose views are being torn
        // down.
        EventBus.getDefault().unregister(this);
    }
}
