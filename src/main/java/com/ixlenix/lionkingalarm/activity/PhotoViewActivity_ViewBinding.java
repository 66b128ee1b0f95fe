/*
 * Links the views in PhotoViewActivity's layout to its fields by id, and clears them again on
 * unbind. Only photoView, dateEmptyRl, layoutTitleTv and layoutBackIv are used by the activity's
 * shown code, but all twelve fields are bound and must exist in the layout.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.ixlenix.lionkingalarm.R;

public class PhotoViewActivity_ViewBinding implements Unbinder {
  private PhotoViewActivity target;

  @UiThread
  public PhotoViewActivity_ViewBinding(PhotoViewActivity target) {
    // The one-argument constructor uses the activity window's decor view as the source, so lookups
    // cover the whole content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoViewActivity_ViewBinding(PhotoViewActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated class, naming the
    // field in the error, so a layout change must keep every id here.
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photoView, "field 'photoView'", PhotoView.class);
    target.dateEmptyIv = Utils.findRequiredViewAsType(source, R.id.date_emptyIv, "field 'dateEmptyIv'", ImageView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.emptyTv, "field 'emptyTv'", TextView.class);
    target.dateEmptyRl = Utils.findRequiredViewAsType(source, R.id.date_emptyRl, "field 'dateEmptyRl'", RelativeLayout.class);
    target.backShow = Utils.findRequiredViewAsType(source, R.id.back_show, "field 'backShow'", ImageView.class);
    target.layoutBackIv = Utils.findRequiredViewAsType(source, R.id.layout_back_iv, "field 'layoutBackIv'", ImageView.class);
    target.layoutTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_tv, "field 'layoutTitleTv'", TextView.class);
    target.downIv = Utils.findRequiredViewAsType(source, R.id.downIv, "field 'downIv'", ImageView.class);
    target.downLL = Utils.findRequiredViewAsType(source, R.id.downLL, "field 'downLL'", LinearLayout.class);
    target.layoutTitleRightTv = Utils.findRequiredViewAsType(source, R.id.layout_title_right_tv, "field 'layoutTitleRightTv'", TextView.class);
    target.layoutTitleRightIv = Utils.findRequiredViewAsType(source, R.id.layout_title_rightIv, "field 'layoutTitleRightIv'", ImageView.class);
    target.historyBarLl = Utils.findRequiredViewAsType(source, R.id.history_bar_ll, "field 'historyBarLl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoViewActivity target = this.target;
    // Unbinding twice throws IllegalStateException; the target reference is dropped before the
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null so the finished activity no longer holds its views.
    target.photoView = null;
    target.dateEmptyIv = null;
    target.emptyTv = null;
    target.dateEmptyRl = null;
    target.backShow = null;
    target.layoutBackIv = null;
    target.layoutTitleTv = null;
    target.downIv = null;
    target.downLL = null;
    target.layoutTitleRightTv = null;
    target.layoutTitleRightIv = null;
    target.historyBarLl = null;
  }
}
