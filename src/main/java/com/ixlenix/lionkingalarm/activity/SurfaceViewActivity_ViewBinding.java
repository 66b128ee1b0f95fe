/*
 * Fills the activity's annotated view fields by looking up each one by id in a source view and
 * casting it to the field's type, and clears them again on unbind. The one-argument constructor
 * uses the window's decor view as the source, so the activity's content view must already be set.
 * A missing id or wrong view type makes findRequiredViewAsType throw, with the field named in the
 * message.
 */
package com.ixlenix.lionkingalarm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlenix.lionkingalarm.R;

public class SurfaceViewActivity_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind nulls it, so null marks bindings that have already been
   * cleared.
   */
  private SurfaceViewActivity target;

  @UiThread
  public SurfaceViewActivity_ViewBinding(SurfaceViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurfaceViewActivity_ViewBinding(SurfaceViewActivity target, View source) {
    this.target = target;

    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'surfaceView'", VideoView.class);
    target.backShow = Utils.findRequiredViewAsType(source, R.id.back_show, "field 'backShow'", ImageView.class);
    target.layoutTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_tv, "field 'layoutTitleTv'", TextView.class);
    target.bottomPlayIv = Utils.findRequiredViewAsType(source, R.id.bottom_playIv, "field 'bottomPlayIv'", ImageView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.pauseIv = Utils.findRequiredViewAsType(source, R.id.pauseIv, "field 'pauseIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurfaceViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call throw instead of silently
    // repeating the work.
    this.target = null;

    target.surfaceView = null;
    target.backShow = null;
    target.layoutTitleTv = null;
    target.bottomPlayIv = null;
    target.seekBar = null;
    target.pauseIv = null;
  }
}
