/*
 * Wires the views of a TrackActivity screen into that activity's fields and later clears them,
 * following the ButterKnife Unbinder contract. The constructor looks up each view by resource id
 * inside a source view and assigns it to the matching field. unbind sets every one of those fields
 * back to null. Construction must happen once the activity's layout is in place, and unbind may
 * run at most once.
 */
package com.ixlenix.lionkingalarm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.ixlenix.lionkingalarm.R;

public class TrackActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it, which is how a second unbind call is detected.
   */
  private TrackActivity target;

  /**
   * Uses the window's decor view as the root, so any id in the whole window can be found, the
   * title bar included.
   */
  @UiThread
  public TrackActivity_ViewBinding(TrackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id, so it must already contain the full layout.
   */
  @UiThread
  public TrackActivity_ViewBinding(TrackActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view is
    // not of the given class. The quoted field name goes into that message, so one absent view
    // stops the whole binding.
    target.backShow = Utils.findRequiredViewAsType(source, R.id.back_show, "field 'backShow'", ImageView.class);
    target.layoutBackIv = Utils.findRequiredViewAsType(source, R.id.layout_back_iv, "field 'layoutBackIv'", ImageView.class);
    target.layoutTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_tv, "field 'layoutTitleTv'", TextView.class);
    target.downIv = Utils.findRequiredViewAsType(source, R.id.downIv, "field 'downIv'", ImageView.class);
    target.downLL = Utils.findRequiredViewAsType(source, R.id.downLL, "field 'downLL'", LinearLayout.class);
    target.layoutTitleRightTv = Utils.findRequiredViewAsType(source, R.id.layout_title_right_tv, "field 'layoutTitleRightTv'", TextView.class);
    target.layoutTitleRightIv = Utils.findRequiredViewAsType(source, R.id.layout_title_rightIv, "field 'layoutTitleRightIv'", ImageView.class);
    target.historyBarLl = Utils.findRequiredViewAsType(source, R.id.history_bar_ll, "field 'historyBarLl'", RelativeLayout.class);
    // bmapView must be a Baidu MapView in the layout, otherwise the class check fails at this
    // line.
    target.bmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'bmapView'", MapView.class);
    target.play = Utils.findRequiredViewAsType(source, R.id.play, "field 'play'", ImageButton.class);
    target.seekBar1 = Utils.findRequiredViewAsType(source, R.id.seekBar1, "field 'seekBar1'", SeekBar.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.seekLL = Utils.findRequiredViewAsType(source, R.id.seekLL, "field 'seekLL'", LinearLayout.class);
    target.trackUserNameTv = Utils.findRequiredViewAsType(source, R.id.track_userNameTv, "field 'trackUserNameTv'", TextView.class);
    target.trackTimeTv = Utils.findRequiredViewAsType(source, R.id.track_timeTv, "field 'trackTimeTv'", TextView.class);
    target.trackStartTimeTv = Utils.findRequiredViewAsType(source, R.id.track_startTimeTv, "field 'trackStartTimeTv'", TextView.class);
    target.trackEndTimeTv = Utils.findRequiredViewAsType(source, R.id.track_endTimeTv, "field 'trackEndTimeTv'", TextView.class);
    target.trackDistanceTv = Utils.findRequiredViewAsType(source, R.id.track_distanceTv, "field 'trackDistanceTv'", TextView.class);
    target.trackCheckTimeTv = Utils.findRequiredViewAsType(source, R.id.track_checkTimeTv, "field 'trackCheckTimeTv'", TextView.class);
    target.trackDateTv = Utils.findRequiredViewAsType(source, R.id.track_dateTv, "field 'trackDateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding stops holding the
    // activity; the steps below work on the local copy.
    this.target = null;

    // Nulling the fields stops the activity from keeping the released views reachable.
    target.backShow = null;
    target.layoutBackIv = null;
    target.layoutTitleTv = null;
    target.downIv = null;
    target.downLL = null;
    target.layoutTitleRightTv = null;
    target.layoutTitleRightIv = null;
    target.historyBarLl = null;
    target.bmapView = null;
    target.play = null;
    target.seekBar1 = null;
    target.timeTv = null;
    target.dateTv = null;
    target.seekLL = null;
    target.trackUserNameTv = null;
    target.trackTimeTv = null;
    target.trackStartTimeTv = null;
    target.trackEndTimeTv = null;
    target.trackDistanceTv = null;
    target.trackCheckTimeTv = null;
    target.trackDateTv = null;
  }
}
