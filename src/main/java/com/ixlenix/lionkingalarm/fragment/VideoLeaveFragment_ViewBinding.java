/*
 * Sets VideoLeaveFragment's loading image, refresh layout and list from the root view passed in,
 * and sets them back to null in unbind. Any missing id or mistyped view makes the constructor
 * throw with the field's name.
 */
package com.ixlenix.lionkingalarm.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlenix.lionkingalarm.R;

public class VideoLeaveFragment_ViewBinding implements Unbinder {
  private VideoLeaveFragment target;

  @UiThread
  public VideoLeaveFragment_ViewBinding(VideoLeaveFragment target, View source) {
    this.target = target;

    target.loadingCacheIv = Utils.findRequiredViewAsType(source, R.id.loading_cacheIv, "field 'loadingCacheIv'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoLeaveFragment target = this.target;
    // The target is cleared on the first call, so a repeated unbind throws rather than passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingCacheIv = null;
    target.refreshLayout = null;
    target.mRecyclerView = null;
  }
}
