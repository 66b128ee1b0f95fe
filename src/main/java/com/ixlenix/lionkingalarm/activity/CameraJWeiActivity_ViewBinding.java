/*
 * Binds CameraJWeiActivity's layout views into its fields, wires eleven of them to click handlers
 * on the activity, and undoes all of it in unbind. The constructor looks up each view by resource
 * id under the source view and throws if the view is missing or has the wrong type. For each
 * clickable view it also keeps its own reference, so unbind can detach the listener after the
 * activity's field is nulled. Clicks pass through DebouncingOnClickListener and are forwarded to
 * the named activity method with no arguments. Build this on the UI thread after the layout
 * exists; unbind may run only once.
 */
package com.ixlenix.lionkingalarm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlenix.lionkingalarm.R;

public class CameraJWeiActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is what makes a second
   * unbind throw.
   */
  private CameraJWeiActivity target;

  /**
   * These View fields keep the clickable views found in the constructor. They exist only so unbind
   * can clear their listeners, because the activity's typed fields are nulled first.
   */
  private View btnModeView;

  private View exitfullView;

  private View fullscreenView;

  private View btnSdView;

  private View btnHdView;

  private View btnLdView;

  private View btnScreenshotView;

  private View btnMuteView;

  private View btnRecordView;

  private View btnPalybackView;

  private View historyBarView;

  @UiThread
  public CameraJWeiActivity_ViewBinding(CameraJWeiActivity target) {
    // Uses the window's decor view as the lookup root, so every id must be in the activity's
    // current content hierarchy. Call this only after the content view is set, or each required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraJWeiActivity_ViewBinding(final CameraJWeiActivity target, View source) {
    this.target = target;

    // Reused for each view that has both a field and a handler: it is found once as a plain View,
    // cast for the field, stored for unbind, then given its listener.
    View view;
    target.mode_ll = Utils.findRequiredViewAsType(source, R.id.mode_ll, "field 'mode_ll'", LinearLayout.class);
    // The description names both the field and the method, so the error for a missing view says
    // which member needed it.
    view = Utils.findRequiredView(source, R.id.btn_mode, "field 'btn_mode' and method 'ModeOnclick'");
    target.btn_mode = Utils.castView(view, R.id.btn_mode, "field 'btn_mode'", Button.class);
    btnModeView = view;
    // With a debouncing listener, a click that arrives before clicks are re-enabled on the main
    // thread is dropped, so a fast double tap normally runs ModeOnclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ModeOnclick();
      }
    });
    // loading_ll and loading_tv get fields only and no listener.
    target.loading_ll = Utils.findRequiredViewAsType(source, R.id.loading_ll, "field 'loading_ll'", LinearLayout.class);
    target.loading_tv = Utils.findRequiredViewAsType(source, R.id.loading_tv, "field 'loading_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exitfull_ib, "field 'exitfull_ib' and method 'ExitfullOnClick'");
    target.exitfull_ib = Utils.castView(view, R.id.exitfull_ib, "field 'exitfull_ib'", ImageButton.class);
    exitfullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ExitfullOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fullscreen_ib, "field 'fullscreen_ib' and method 'FullScreenOnClick'");
    target.fullscreen_ib = Utils.castView(view, R.id.fullscreen_ib, "field 'fullscreen_ib'", ImageButton.class);
    fullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.FullScreenOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sd, "field 'btnSd' and method 'SDOnclick'");
    target.btnSd = Utils.castView(view, R.id.btn_sd, "field 'btnSd'", Button.class);
    btnSdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SDOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hd, "field 'btnHd' and method 'HDOnClick'");
    target.btnHd = Utils.castView(view, R.id.btn_hd, "field 'btnHd'", Button.class);
    btnHdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.HDOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ld, "field 'btnLd' and method 'LDOnClick'");
    target.btnLd = Utils.castView(view, R.id.btn_ld, "field 'btnLd'", Button.class);
    btnLdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LDOnClick();
      }
    });
    // btn_screenshot is cast to ImageButton, not Button like the quality buttons above, so the
    // layout must use that type or castView throws.
    view = Utils.findRequiredView(source, R.id.btn_screenshot, "field 'btnScreenshot' and method 'ScreenShotClock'");
    target.btnScreenshot = Utils.castView(view, R.id.btn_screenshot, "field 'btnScreenshot'", ImageButton.class);
    btnScreenshotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ScreenShotClock();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mute, "field 'btnMute' and method 'MuteOnClick'");
    target.btnMute = Utils.castView(view, R.id.btn_mute, "field 'btnMute'", ImageButton.class);
    btnMuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.MuteOnClick();
      }
    });
    // btnTalk, layoutElse and activityMonitoer get fields only; no listener is attached to them
    // here.
    target.btnTalk = Utils.findRequiredViewAsType(source, R.id.btn_talk, "field 'btnTalk'", ImageButton.class);
    target.layoutElse = Utils.findRequiredViewAsType(source, R.id.layout_else, "field 'layoutElse'", LinearLayout.class);
    target.activityMonitoer = Utils.findRequiredViewAsType(source, R.id.activity_monitoer, "field 'activityMonitoer'", LinearLayout.class);
    // btn_record forwards to the activity's no-argument onClick(), not to a View.OnClickListener
    // method.
    view = Utils.findRequiredView(source, R.id.btn_record, "field 'btnRecord' and method 'onClick'");
    target.btnRecord = Utils.castView(view, R.id.btn_record, "field 'btnRecord'", ImageButton.class);
    btnRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_palyback, "field 'btnPalyback' and method 'onPalyBack'");
    target.btnPalyback = Utils.castView(view, R.id.btn_palyback, "field 'btnPalyback'", Button.class);
    btnPalybackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPalyBack();
      }
    });
    // rlP2pview, layoutTitleTv and layoutBackIv are bound as fields only; the back action comes
    // from the whole bar below.
    target.rlP2pview = Utils.findRequiredViewAsType(source, R.id.rl_p2pview, "field 'rlP2pview'", RelativeLayout.class);
    target.layoutTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_tv, "field 'layoutTitleTv'", TextView.class);
    target.layoutBackIv = Utils.findRequiredViewAsType(source, R.id.layout_back_iv, "field 'layoutBackIv'", ImageView.class);
    // The whole history_bar_ll bar, not only the back icon bound above, is the click target for
    // BackOnClick.
    view = Utils.findRequiredView(source, R.id.history_bar_ll, "field 'historyBarLl' and method 'BackOnClick'");
    target.historyBarLl = Utils.castView(view, R.id.history_bar_ll, "field 'historyBarLl'", RelativeLayout.class);
    historyBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.BackOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and nulls the field before clearing anything. A second call then
    // fails the null check and throws IllegalStateException instead of clearing twice.
    CameraJWeiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field bound in the constructor, so the activity stops holding the views
    // after unbinding.
    target.mode_ll = null;
    target.btn_mode = null;
    target.loading_ll = null;
    target.loading_tv = null;
    target.exitfull_ib = null;
    target.fullscreen_ib = null;
    target.btnSd = null;
    target.btnHd = null;
    target.btnLd = null;
    target.btnScreenshot = null;
    target.btnMute = null;
    target.btnTalk = null;
    target.layoutElse = null;
    target.activityMonitoer = null;
    target.btnRecord = null;
    target.btnPalyback = null;
    target.rlP2pview = null;
    target.layoutTitleTv = null;
    target.layoutBackIv = null;
    target.historyBarLl = null;

    // Each anonymous listener captures the activity. Clearing the listener and then this binding's
    // reference leaves no path from these views back to the activity.
    btnModeView.setOnClickListener(null);
    btnModeView = null;
    exitfullView.setOnClickListener(null);
    exitfullView = null;
    fullscreenView.setOnClickListener(null);
    fullscreenView = null;
    btnSdView.setOnClickListener(null);
    btnSdView = null;
    btnHdView.setOnClickListener(null);
    btnHdView = null;
    btnLdView.setOnClickListener(null);
    btnLdView = null;
    btnScreenshotView.setOnClickListener(null);
    btnScreenshotView = null;
    btnMuteView.setOnClickListener(null);
    btnMuteView = null;
    btnRecordView.setOnClickListener(null);
    btnRecordView = null;
    btnPalybackView.setOnClickListener(null);
    btnPalybackView = null;
    historyBarView.setOnClickListener(null);
    historyBarView = null;
  }
}
