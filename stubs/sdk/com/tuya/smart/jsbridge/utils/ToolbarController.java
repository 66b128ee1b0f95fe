package com.tuya.smart.jsbridge.utils;

import android.support.v7.widget.Toolbar;
import android.view.View;

import com.tuya.smart.jsbridge.R;

/**
 * Stand-in for the Tuya hybrid module's top bar controller: the browser layout's Toolbar
 * (R.id.toolbar), shown on request, with a back arrow for the up action.
 */
public class ToolbarController {
    private Toolbar toolbar;

    public void initToolbar(View view) {
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
    }

    public void showToolBarView() {
        toolbar.setVisibility(View.VISIBLE);
    }

    public Toolbar getToolBar() {
        return toolbar;
    }

    public void setDisplayHomeAsUpEnabled(View.OnClickListener listener) {
        toolbar.setNavigationIcon(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(listener);
    }
}
