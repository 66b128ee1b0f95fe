/*
 * Sets RepairSubmitedFragment's loading image, list and refresh layout from the root view passed
 * in, and nulls them in unbind. The constructor throws, naming the field, if an id is missing or
 * its view has another type.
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

public class RepairSubmitedFragment_ViewBinding implements Unbinder {
  private RepairSubmitedFragment target;

  @UiThread
  public RepairSubmitedFragment_ViewBinding(RepairSubmitedFragment target, View source) {
    this.target = target;

    target.loadingCacheIv = Utils.findRequiredViewAsType(source, R.id.loading_cacheIv, "field 'loadingCacheIv'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairSubmitedFragment target = this.target;
    // Once the target is cleared, any further unbind throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingCacheIv = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
  }
}
