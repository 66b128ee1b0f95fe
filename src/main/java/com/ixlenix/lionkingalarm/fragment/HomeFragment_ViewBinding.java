/*
 * Sets HomeFragment's single list field from the root view passed in, throwing if that id is
 * missing or is not a RecyclerView, and nulls it in unbind.
 */
package com.ixlenix.lionkingalarm.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlenix.lionkingalarm.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.homeRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recyclerView, "field 'homeRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRecyclerView = null;
  }
}
