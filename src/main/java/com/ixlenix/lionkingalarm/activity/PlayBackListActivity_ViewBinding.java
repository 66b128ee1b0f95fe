/*
 * Binds the views of PlayBackListActivity's layout to its annotated fields and clears them again.
 * The constructor looks up each view by id under the given root and assigns it. unbind sets the
 * same fields back to null, and it can run only once per binding object.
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

public class PlayBackListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which marks this binding as cleared.
   */
  private PlayBackListActivity target;

  @UiThread
  public PlayBackListActivity_ViewBinding(PlayBackListActivity target) {
    // Without an explicit root, views are searched under the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayBackListActivity_ViewBinding(PlayBackListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view is not of the given class, so the layout must contain every one of these ids.
    target.backShow = Utils.findRequiredViewAsType(source, R.id.back_show, "field 'backShow'", ImageView.class);
    target.layoutBackIv = Utils.findRequiredViewAsType(source, R.id.layout_back_iv, "field 'layoutBackIv'", ImageView.class);
    target.layoutTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_tv, "field 'layoutTitleTv'", TextView.class);
    target.downIv = Utils.findRequiredViewAsType(source, R.id.downIv, "field 'downIv'", ImageView.class);
    target.downLL = Utils.findRequiredViewAsType(source, R.id.downLL, "field 'downLL'", LinearLayout.class);
    target.layoutTitleRightTv = Utils.findRequiredViewAsType(source, R.id.layout_title_right_tv, "field 'layoutTitleRightTv'", TextView.class);
    target.layoutTitleRightIv = Utils.findRequiredViewAsType(source, R.id.layout_title_rightIv, "field 'layoutTitleRightIv'", ImageView.class);
    target.historyBarLl = Utils.findRequiredViewAsType(source, R.id.history_bar_ll, "field 'historyBarLl'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.loadingCacheIv = Utils.findRequiredViewAsType(source, R.id.loadingCacheIv, "field 'loadingCacheIv'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.dateEmptyIv = Utils.findRequiredViewAsType(source, R.id.date_emptyIv, "field 'dateEmptyIv'", ImageView.class);
    target.dateEmptyRl = Utils.findRequiredViewAsType(source, R.id.date_emptyRl, "field 'dateEmptyRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayBackListActivity target = this.target;
    // A second unbind throws instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code that still touches these fields, such as a late callback, sees null.
    target.backShow = null;
    target.layoutBackIv = null;
    target.layoutTitleTv = null;
    target.downIv = null;
    target.downLL = null;
    target.layoutTitleRightTv = null;
    target.layoutTitleRightIv = null;
    target.historyBarLl = null;
    target.mRecyclerView = null;
    target.loadingCacheIv = null;
    target.refreshLayout = null;
    target.dateEmptyIv = null;
    target.dateEmptyRl = null;
  }
}
