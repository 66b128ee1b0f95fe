/*
 * Binds seven top-bar views of a DeviceDetailActivity into its @BindView fields and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, while the other
 * accepts any root view. All lookups happen during construction and throw if an id is absent or
 * the view has a different type, naming the quoted field in the message. A second unbind throws.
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

import com.ixlenix.lionkingalarm.R;

public class DeviceDetailActivity_ViewBinding implements Unbinder {
  private DeviceDetailActivity target;

  @UiThread
  public DeviceDetailActivity_ViewBinding(DeviceDetailActivity target) {
    // The decor view only contains these ids once the content layout is set, so binding must
    // follow that step.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceDetailActivity_ViewBinding(DeviceDetailActivity target, View source) {
    // The target is stored before the lookups so that unbind later clears the same activity's
    // fields.
    this.target = target;

    target.backShow = Utils.findRequiredViewAsType(source, R.id.back_show, "field 'backShow'", ImageView.class);
    target.layoutBackIv = Utils.findRequiredViewAsType(source, R.id.layout_back_iv, "field 'layoutBackIv'", ImageView.class);
    target.layoutTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_tv, "field 'layoutTitleTv'", TextView.class);
    target.downIv = Utils.findRequiredViewAsType(source, R.id.downIv, "field 'downIv'", ImageView.class);
    target.downLL = Utils.findRequiredViewAsType(source, R.id.downLL, "field 'downLL'", LinearLayout.class);
    target.layoutTitleRightTv = Utils.findRequiredViewAsType(source, R.id.layout_title_right_tv, "field 'layoutTitleRightTv'", TextView.class);
    target.historyBarLl = Utils.findRequiredViewAsType(source, R.id.history_bar_ll, "field 'historyBarLl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceDetailActivity target = this.target;
    // Guards against double unbinding, since the stored target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, DeviceDetailActivity's initData and listeners would meet null views if called.
    target.backShow = null;
    target.layoutBackIv = null;
    target.layoutTitleTv = null;
    target.downIv = null;
    target.downLL = null;
    target.layoutTitleRightTv = null;
    target.historyBarLl = null;
  }
}
