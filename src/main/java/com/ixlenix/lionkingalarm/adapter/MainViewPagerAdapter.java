/*
 * Serves a list of ready-made fragments to a ViewPager through FragmentStatePagerAdapter.
 */
package com.ixlenix.lionkingalarm.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class MainViewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The adapter's own copy of the pages, so later changes to the caller's list do not reach the
     * pager until setData is called again.
     */
    private List<Fragment> contentList = new ArrayList<>();

    public MainViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    // 使用数据填充并更新
    public void setData(List<Fragment> contentList) {
        // A null or empty list is ignored and the current pages stay.
        if (contentList != null && contentList.size() > 0) {
            this.contentList.clear();
            this.contentList.addAll(contentList);
            notifyDataSetChanged();
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance rather than creating a new one, so the same fragment object
        // is reused whenever the pager rebuilds that page.
        return contentList.get(position);
    }

    @Override
    public int getCount() {
        return contentList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only delegates; the superclass removes the fragment and keeps its saved state.
        super.destroyItem(container, position, object);
    }
}
