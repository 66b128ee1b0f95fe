/*
 * Binds PlayBackMonitorActivity's title-bar views, the Monitor video view and its container to the
 * activity's fields, and clears them again. The constructor looks up each view by id under the
 * given root, and unbind nulls the same fields; a second unbind throws.
 */
package com.ixlenix.lionkingalarm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.echosoft.gcd10000.core.device.custom.Monitor;
import com.ixlenix.lionkingalarm.R;

public class PlayBackMonitorActivity_ViewBinding implements Unbinder {
  private PlayBackMonitorActivity target;

  @UiThread
  public PlayBackMonitorActivity_ViewBinding(PlayBackMonitorActivity target) {
    // Without an explicit root, lookups start from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayBackMonitorActivity_ViewBinding(PlayBackMonitorActivity target, View source) {
    this.target = target;

    target.backShow = Utils.findRequiredViewAsType(source, R.id.back_show, "field 'backShow'", ImageView.class);
    target.layoutBackIv = Utils.findRequiredViewAsType(source, R.id.layout_back_iv, "field 'layoutBackIv'", ImageView.class);
    target.layoutTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_tv, "field 'layoutTitleTv'", TextView.class);
    target.downIv = Utils.findRequiredViewAsType(source, R.id.downIv, "field 'downIv'", ImageView.class);
    target.downLL = Utils.findRequiredViewAsType(source, R.id.downLL, "field 'downLL'", LinearLayout.class);
    target.layoutTitleRightTv = Utils.findRequiredViewAsType(source, R.id.layout_title_right_tv, "field 'layoutTitleRightTv'", TextView.class);
    target.layoutTitleRightIv = Utils.findRequiredViewAsType(source, R.id.layout_title_rightIv, "field 'layoutTitleRightIv'", ImageView.class);
    target.historyBarLl = Utils.findRequiredViewAsType(source, R.id.history_bar_ll, "field 'historyBarLl'", RelativeLayout.class);
    // Monitor is a custom view class, so the view with this id must be a Monitor instance;
    // otherwise binding throws with a message naming the field.
    target.monitor = Utils.findRequiredViewAsType(source, R.id.monitor, "field 'monitor'", Monitor.class);
    target.mMonitorRl = Utils.findRequiredViewAsType(source, R.id.mMonitorRl, "field 'mMonitorRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayBackMonitorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the next unbind sees null and throws.
    this.target = null;

    target.backShow = null;
    target.layoutBackIv = null;
    target.layoutTitleTv = null;
    target.downIv = null;
    target.downLL = null;
    target.layoutTitleRightTv = null;
    target.layoutTitleRightIv = null;
    target.historyBarLl = null;
    // Once this runs, onDestroy's cleanup block is skipped, because it runs only while monitor is
    // non-null.
    target.monitor = null;
    target.mMonitorRl = null;
  }
}
