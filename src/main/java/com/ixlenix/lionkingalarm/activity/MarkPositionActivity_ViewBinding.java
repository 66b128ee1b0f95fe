package com.ixlenix.lionkingalarm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlenix.lionkingalarm.R;

public class MarkPositionActivity_ViewBinding implements Unbinder {
  private MarkPositionActivity target;

  @UiThread
  public MarkPositionActivity_ViewBinding(MarkPositionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarkPositionActivity_ViewBinding(MarkPositionActivity target, View source) {
    this.target = target;

    target.layoutBackIv = Utils.findRequiredViewAsType(source, R.id.layout_back_iv, "field 'layoutBackIv'", ImageView.class);
    target.layoutTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_tv, "field 'layoutTitleTv'", TextView.class);
    target.layoutTitleRightTv = Utils.findRequiredViewAsType(source, R.id.layout_title_right_tv, "field 'layoutTitleRightTv'", TextView.class);
    target.meIb = Utils.findRequiredViewAsType(source, R.id.me_ib, "field 'meIb'", ImageButton.class);
    target.navIb = Utils.findRequiredViewAsType(source, R.id.nav_ib, "field 'navIb'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarkPositionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBackIv = null;
    target.layoutTitleTv = null;
    target.layoutTitleRightTv = null;
    target.meIb = null;
    target.navIb = null;
  }
}
