/*
 * Supplies the list footer for BaseRecyclerViewAdapterHelper's load-more feature. It gives one
 * layout and the IDs of its loading, failed and finished views, which the library switches between
 * as the loading state changes.
 */
package com.ixlenix.lionkingalarm.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.ixlenix.lionkingalarm.R;

public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.custome_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.footer_tv;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.footer_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.footer_end;
    }
}
