/*
 * Activity that only supplies its layout: initData and addListener are empty, so nothing is loaded
 * or wired.
 */
package com.ixlenix.lionkingalarm.activity;

import com.ixlenix.lionkingalarm.R;

public class CheckRepairDetailActivity extends BaseActivity {

    @Override
    public int getContentViewId() {
        return R.layout.activity_check_repair_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void addListener() {

    }
}
