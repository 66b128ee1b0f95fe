/*
 * Assigns each view field of FlowCountActivity by looking up its id, and later sets those fields
 * back to null. Each lookup throws if the id is missing or the view has the wrong type, and the
 * quoted field name appears in that error. unbind may succeed only once per binding.
 */
package com.ixlenix.lionkingalarm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlenix.lionkingalarm.R;

public class FlowCountActivity_ViewBinding implements Unbinder {
  /**
   * The target is held until unbind. A null value marks the bindings as already cleared.
   */
  private FlowCountActivity target;

  @UiThread
  public FlowCountActivity_ViewBinding(FlowCountActivity target) {
    // Searching from the window's decor view lets every view in the activity's layout be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowCountActivity_ViewBinding(FlowCountActivity target, View source) {
    this.target = target;

    target.backShow = Utils.findRequiredViewAsType(source, R.id.back_show, "field 'backShow'", ImageView.class);
    target.layoutBackIv = Utils.findRequiredViewAsType(source, R.id.layout_back_iv, "field 'layoutBackIv'", ImageView.class);
    target.layoutTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_tv, "field 'layoutTitleTv'", TextView.class);
    target.downIv = Utils.findRequiredViewAsType(source, R.id.downIv, "field 'downIv'", ImageView.class);
    target.downLL = Utils.findRequiredViewAsType(source, R.id.downLL, "field 'downLL'", LinearLayout.class);
    target.layoutTitleRightTv = Utils.findRequiredViewAsType(source, R.id.layout_title_right_tv, "field 'layoutTitleRightTv'", TextView.class);
    target.historyBarLl = Utils.findRequiredViewAsType(source, R.id.history_bar_ll, "field 'historyBarLl'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.loadingCacheIv = Utils.findRequiredViewAsType(source, R.id.loading_cacheIv, "field 'loadingCacheIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowCountActivity target = this.target;
    // A second unbind call ends here with IllegalStateException instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the binding no longer keeps the activity alive
    // once its fields are cleared.
    this.target = null;

    target.backShow = null;
    target.layoutBackIv = null;
    target.layoutTitleTv = null;
    target.downIv = null;
    target.downLL = null;
    target.layoutTitleRightTv = null;
    target.historyBarLl = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.loadingCacheIv = null;
  }
}
