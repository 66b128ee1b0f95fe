/*
 * Binds the back icon and title text of the multi-channel screen onto MoreLiveViewActivity by id,
 * and clears both fields again in unbind, which throws if called a second time.
 */
package com.ixlenix.lionkingalarm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlenix.lionkingalarm.R;

public class MoreLiveViewActivity_ViewBinding implements Unbinder {
  private MoreLiveViewActivity target;

  @UiThread
  public MoreLiveViewActivity_ViewBinding(MoreLiveViewActivity target) {
    // Searches from the window's decor view, covering the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreLiveViewActivity_ViewBinding(MoreLiveViewActivity target, View source) {
    this.target = target;

    target.layoutBackIv = Utils.findRequiredViewAsType(source, R.id.layout_back_iv, "field 'layoutBackIv'", ImageView.class);
    target.layoutTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_tv, "field 'layoutTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreLiveViewActivity target = this.target;
    // target doubles as the bound flag: null means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBackIv = null;
    target.layoutTitleTv = null;
  }
}
