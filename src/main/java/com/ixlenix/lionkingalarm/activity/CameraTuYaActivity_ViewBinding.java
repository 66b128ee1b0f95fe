/*
 * Connects CameraTuYaActivity's fields and click handlers to the views of its layout. The
 * constructor looks up each view by id, checks its type, stores it in the activity and attaches a
 * debouncing listener that calls the matching handler. unbind undoes all of this and may run only
 * once per binding.
 */
package com.ixlenix.lionkingalarm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlenix.lionkingalarm.R;

public class CameraTuYaActivity_ViewBinding implements Unbinder {
  private CameraTuYaActivity target;

  /**
   * The six clickable views are kept here, so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View layoutBackIvClickView;

  private View btnMuteClickView;

  private View btnTalkClickView;

  private View btnRecordClickView;

  private View btnScreenshotClickView;

  private View btnQualityClickView;

  @UiThread
  public CameraTuYaActivity_ViewBinding(CameraTuYaActivity target) {
    // Without an explicit root, the whole window's decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraTuYaActivity_ViewBinding(final CameraTuYaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, and castView throws
    // when the view is not an ImageView, so a layout mismatch fails at bind time and not on first
    // use.
    view = Utils.findRequiredView(source, R.id.layout_back_iv, "field 'layoutBackIv' and method 'BackOnClick'");
    target.layoutBackIv = Utils.castView(view, R.id.layout_back_iv, "field 'layoutBackIv'", ImageView.class);
    layoutBackIvClickView = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // the re-enable it posts to the main thread has run, so a quick double tap reaches the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.BackOnClick();
      }
    });
    // These three views have no click handler, so a single typed lookup is enough.
    target.layoutTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_tv, "field 'layoutTitleTv'", TextView.class);
    target.cameraVideoView = Utils.findRequiredViewAsType(source, R.id.camera_video_view, "field 'cameraVideoView'", ImageView.class);
    target.loadingTv = Utils.findRequiredViewAsType(source, R.id.loading_tv, "field 'loadingTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_mute, "field 'btnMute' and method 'MuteOnClick'");
    target.btnMute = Utils.castView(view, R.id.btn_mute, "field 'btnMute'", ImageButton.class);
    btnMuteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.MuteOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_talk, "field 'btnTalk' and method 'TalkOnClick'");
    target.btnTalk = Utils.castView(view, R.id.btn_talk, "field 'btnTalk'", Button.class);
    btnTalkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.TalkOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_record, "field 'btnRecord' and method 'RecordOnClick'");
    target.btnRecord = Utils.castView(view, R.id.btn_record, "field 'btnRecord'", ImageButton.class);
    btnRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.RecordOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_screenshot, "field 'btnScreenshot' and method 'ScreenShotOnClick'");
    target.btnScreenshot = Utils.castView(view, R.id.btn_screenshot, "field 'btnScreenshot'", Button.class);
    btnScreenshotClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ScreenShotOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_quality, "field 'btnQuality' and method 'QualityOnClick'");
    target.btnQuality = Utils.castView(view, R.id.btn_quality, "field 'btnQuality'", Button.class);
    btnQualityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.QualityOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraTuYaActivity target = this.target;
    // A second unbind throws; target is cleared right after the check so that the check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so the activity no longer points at the views.
    target.layoutBackIv = null;
    target.layoutTitleTv = null;
    target.cameraVideoView = null;
    target.loadingTv = null;
    target.btnMute = null;
    target.btnTalk = null;
    target.btnRecord = null;
    target.btnScreenshot = null;
    target.btnQuality = null;

    // Removing each listener drops its reference to the activity through the captured target.
    layoutBackIvClickView.setOnClickListener(null);
    layoutBackIvClickView = null;
    btnMuteClickView.setOnClickListener(null);
    btnMuteClickView = null;
    btnTalkClickView.setOnClickListener(null);
    btnTalkClickView = null;
    btnRecordClickView.setOnClickListener(null);
    btnRecordClickView = null;
    btnScreenshotClickView.setOnClickListener(null);
    btnScreenshotClickView = null;
    btnQualityClickView.setOnClickListener(null);
    btnQualityClickView = null;
  }
}
