/*
 * Wires the monitor screen's views into MonitorActivity. The constructor looks each layout id up
 * under a root view, casts it to the field's declared type and stores it on the activity. It also
 * attaches debounced click handlers to the record and screenshot buttons. unbind reverses this by
 * clearing every stored view and detaching both handlers, so it may run only once per binding.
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

import com.echosoft.gcd10000.core.device.custom.Monitor;
import com.ixlenix.lionkingalarm.R;

public class MonitorActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; unbind sets it to null, and that is how a second unbind call
   * is detected.
   */
  private MonitorActivity target;

  /**
   * Record button view, kept so unbind can remove its click listener.
   */
  private View view2131296350;

  /**
   * Screenshot button view, kept for the same reason.
   */
  private View view2131296351;

  @UiThread
  public MonitorActivity_ViewBinding(MonitorActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonitorActivity_ViewBinding(final MonitorActivity target, View source) {
    this.target = target;

    // Reused for the two buttons that need both a field and a click listener.
    View view;
    // Each findRequiredViewAsType throws an exception naming the quoted field when the id is
    // absent under source, rather than leaving the field null.
    target.backShow = Utils.findRequiredViewAsType(source, R.id.back_show, "field 'backShow'", ImageView.class);
    target.layoutBackIv = Utils.findRequiredViewAsType(source, R.id.layout_back_iv, "field 'layoutBackIv'", ImageView.class);
    target.layoutTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_tv, "field 'layoutTitleTv'", TextView.class);
    target.downIv = Utils.findRequiredViewAsType(source, R.id.downIv, "field 'downIv'", ImageView.class);
    target.downLL = Utils.findRequiredViewAsType(source, R.id.downLL, "field 'downLL'", LinearLayout.class);
    target.layoutTitleRightTv = Utils.findRequiredViewAsType(source, R.id.layout_title_right_tv, "field 'layoutTitleRightTv'", TextView.class);
    target.layoutTitleRightIv = Utils.findRequiredViewAsType(source, R.id.layout_title_rightIv, "field 'layoutTitleRightIv'", ImageView.class);
    target.historyBarLl = Utils.findRequiredViewAsType(source, R.id.history_bar_ll, "field 'historyBarLl'", RelativeLayout.class);
    target.exitfullIb = Utils.findRequiredViewAsType(source, R.id.exitfull_ib, "field 'exitfullIb'", ImageButton.class);
    target.fullscreenIb = Utils.findRequiredViewAsType(source, R.id.fullscreen_ib, "field 'fullscreenIb'", ImageButton.class);
    target.btnHd = Utils.findRequiredViewAsType(source, R.id.btn_hd, "field 'btnHd'", Button.class);
    target.btnSd = Utils.findRequiredViewAsType(source, R.id.btn_sd, "field 'btnSd'", Button.class);
    target.btnLd = Utils.findRequiredViewAsType(source, R.id.btn_ld, "field 'btnLd'", Button.class);
    target.modeLl = Utils.findRequiredViewAsType(source, R.id.mode_ll, "field 'modeLl'", LinearLayout.class);
    target.btnMode = Utils.findRequiredViewAsType(source, R.id.btn_mode, "field 'btnMode'", TextView.class);
    target.loadingTv = Utils.findRequiredViewAsType(source, R.id.loading_tv, "field 'loadingTv'", TextView.class);
    target.loadingLl = Utils.findRequiredViewAsType(source, R.id.loading_ll, "field 'loadingLl'", LinearLayout.class);
    // Looked up as a plain View first so the same reference can be cast for the field and also
    // kept for detaching the listener later.
    view = Utils.findRequiredView(source, R.id.btn_record, "field 'btnRecord' and method 'onClick'");
    target.btnRecord = Utils.castView(view, R.id.btn_record, "field 'btnRecord'", ImageButton.class);
    view2131296350 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a rapid double tap calls target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.btnTalk = Utils.findRequiredViewAsType(source, R.id.btn_talk, "field 'btnTalk'", ImageButton.class);
    // Same pattern as the record button: a typed field plus a debounced call to ScreenShotClock.
    view = Utils.findRequiredView(source, R.id.btn_screenshot, "field 'btnScreenshot' and method 'ScreenShotClock'");
    target.btnScreenshot = Utils.castView(view, R.id.btn_screenshot, "field 'btnScreenshot'", ImageButton.class);
    view2131296351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ScreenShotClock();
      }
    });
    target.btnMute = Utils.findRequiredViewAsType(source, R.id.btn_mute, "field 'btnMute'", ImageButton.class);
    target.btnPalyback = Utils.findRequiredViewAsType(source, R.id.btn_palyback, "field 'btnPalyback'", Button.class);
    target.layoutElse = Utils.findRequiredViewAsType(source, R.id.layout_else, "field 'layoutElse'", LinearLayout.class);
    // The video surface is the camera SDK's Monitor view, so the layout must declare that class at
    // this id for the cast to succeed.
    target.mMonitor = Utils.findRequiredViewAsType(source, R.id.monitor, "field 'mMonitor'", Monitor.class);
    target.monitorAll = Utils.findRequiredViewAsType(source, R.id.monitorAll, "field 'monitorAll'", LinearLayout.class);
    target.horBackIv = Utils.findRequiredViewAsType(source, R.id.hor_backIv, "field 'horBackIv'", ImageView.class);
    target.mMonitorRl = Utils.findRequiredViewAsType(source, R.id.mMonitorRl, "field 'mMonitorRl'", RelativeLayout.class);
    target.recodeLL = Utils.findRequiredViewAsType(source, R.id.recodeLL, "field 'recodeLL'", LinearLayout.class);
    target.captrueLl = Utils.findRequiredViewAsType(source, R.id.captrueLl, "field 'captrueLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released so the binder itself no longer holds the activity.
    this.target = null;

    // Nulling each view drops the activity's references to the old view tree.
    target.backShow = null;
    target.layoutBackIv = null;
    target.layoutTitleTv = null;
    target.downIv = null;
    target.downLL = null;
    target.layoutTitleRightTv = null;
    target.layoutTitleRightIv = null;
    target.historyBarLl = null;
    target.exitfullIb = null;
    target.fullscreenIb = null;
    target.btnHd = null;
    target.btnSd = null;
    target.btnLd = null;
    target.modeLl = null;
    target.btnMode = null;
    target.loadingTv = null;
    target.loadingLl = null;
    target.btnRecord = null;
    target.btnTalk = null;
    target.btnScreenshot = null;
    target.btnMute = null;
    target.btnPalyback = null;
    target.layoutElse = null;
    target.mMonitor = null;
    target.monitorAll = null;
    target.horBackIv = null;
    target.mMonitorRl = null;
    target.recodeLL = null;
    target.captrueLl = null;

    // Listeners are removed so these buttons no longer call back into the activity; the stored
    // references are then released.
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
  }
}
