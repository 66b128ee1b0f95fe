/*
 * Links the views in PatrolHistoryActivity's layout to its fields by id, and clears them again on
 * unbind.
 */
package com.ixlenix.lionkingalarm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlenix.lionkingalarm.R;

public class PatrolHistoryActivity_ViewBinding implements Unbinder {
  private PatrolHistoryActivity target;

  @UiThread
  public PatrolHistoryActivity_ViewBinding(PatrolHistoryActivity target) {
    // The one-argument constructor searches the activity window's decor view, so the whole content
    // tree is the source.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatrolHistoryActivity_ViewBinding(PatrolHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or its view is not of the given type; the
    // quoted field name is used in that error.
    target.backShow = Utils.findRequiredViewAsType(source, R.id.back_show, "field 'backShow'", ImageView.class);
    target.layoutBackIv = Utils.findRequiredViewAsType(source, R.id.layout_back_iv, "field 'layoutBackIv'", ImageView.class);
    target.layoutTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_tv, "field 'layoutTitleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.loadingCacheIv = Utils.findRequiredViewAsType(source, R.id.loadingCacheIv, "field 'loadingCacheIv'", ImageView.class);
    target.layoutTitleRightIv = Utils.findRequiredViewAsType(source, R.id.layout_title_rightIv, "field 'layoutTitleRightIv'", ImageView.class);
    target.titleDeleteIv = Utils.findRequiredViewAsType(source, R.id.title_deleteIv, "field 'titleDeleteIv'", ImageView.class);
    target.historyBarLl = Utils.findRequiredViewAsType(source, R.id.history_bar_ll, "field 'historyBarLl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolHistoryActivity target = this.target;
    // A second unbind throws; target is cleared first so this binding no longer holds the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine fields are nulled so the activity stops referencing its views.
    target.backShow = null;
    target.layoutBackIv = null;
    target.layoutTitleTv = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.loadingCacheIv = null;
    target.layoutTitleRightIv = null;
    target.titleDeleteIv = null;
    target.historyBarLl = null;
  }
}
