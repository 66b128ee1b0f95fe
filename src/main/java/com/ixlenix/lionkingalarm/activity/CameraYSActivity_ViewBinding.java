/*
 * Wires the camera live-view screen's views into a CameraYSActivity and routes their taps to its
 * handler methods, then undoes both on unbind. The constructor looks up each view by resource id
 * under a root view, casts it, and stores it in the activity's field. For eleven of those views it
 * also keeps the view in a private field and installs a debouncing listener that calls the
 * matching activity method. unbind must run at most once after construction: it nulls the
 * activity's view fields, detaches every listener through the kept views, and rejects a second
 * call.
 */
package com.ixlenix.lionkingalarm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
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

public class CameraYSActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; it is non-null from construction until unbind, which uses null to
     * detect a repeated call.
     */
    private CameraYSActivity target;

    /**
     * Each view that receives a click listener is kept in one of these fields so unbind can detach
     * the listener without looking the view up again.
     */
    private View modeClickView;

    private View exitfullClickView;

    private View fullscreenClickView;

    private View sdClickView;

    private View hdClickView;

    private View ldClickView;

    private View screenshotClickView;

    private View muteClickView;

    private View recordClickView;

    private View playbackClickView;

    private View historyClickView;

    @UiThread
    public CameraYSActivity_ViewBinding(CameraYSActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set or the lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CameraYSActivity_ViewBinding(final CameraYSActivity target, View source) {
        this.target = target;

        View view;
        // A findRequiredViewAsType call throws IllegalStateException naming the quoted field if
        // the id is absent under source or the view is not of the given class. Binding then stops
        // at the first bad view, and the fields assigned before it stay set.
        target.mode_ll = Utils.findRequiredViewAsType(source, R.id.mode_ll, "field 'mode_ll'", LinearLayout.class);
        // Views with a click handler are looked up untyped first, so the same View reference can
        // be cast into the activity field and also stored for listener removal.
        view = Utils.findRequiredView(source, R.id.btn_mode, "field 'btn_mode' and method 'ModeOnclick'");
        target.btn_mode = Utils.castView(view, R.id.btn_mode, "field 'btn_mode'", Button.class);
        modeClickView = view;
        // DebouncingOnClickListener drops clicks that arrive before its reset runs on the main
        // thread, so a rapid double tap calls ModeOnclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.ModeOnclick();
            }
        });
        target.loading_ll = Utils.findRequiredViewAsType(source, R.id.loading_ll, "field 'loading_ll'", LinearLayout.class);
        target.loading_tv = Utils.findRequiredViewAsType(source, R.id.loading_tv, "field 'loading_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.exitfull_ib, "field 'exitfull_ib' and method 'ExitfullOnClick'");
        target.exitfull_ib = Utils.castView(view, R.id.exitfull_ib, "field 'exitfull_ib'", ImageButton.class);
        exitfullClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.ExitfullOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.fullscreen_ib, "field 'fullscreen_ib' and method 'FullScreenOnClick'");
        target.fullscreen_ib = Utils.castView(view, R.id.fullscreen_ib, "field 'fullscreen_ib'", ImageButton.class);
        fullscreenClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.FullScreenOnClick();
            }
        });
        // The three quality buttons go to separate handlers: btn_sd to SDOnclick, btn_hd to
        // HDOnClick and btn_ld to LDOnClick.
        view = Utils.findRequiredView(source, R.id.btn_sd, "field 'btnSd' and method 'SDOnclick'");
        target.btnSd = Utils.castView(view, R.id.btn_sd, "field 'btnSd'", Button.class);
        sdClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.SDOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_hd, "field 'btnHd' and method 'HDOnClick'");
        target.btnHd = Utils.castView(view, R.id.btn_hd, "field 'btnHd'", Button.class);
        hdClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.HDOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ld, "field 'btnLd' and method 'LDOnClick'");
        target.btnLd = Utils.castView(view, R.id.btn_ld, "field 'btnLd'", Button.class);
        ldClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.LDOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_screenshot, "field 'btnScreenshot' and method 'ScreenShotClock'");
        target.btnScreenshot = Utils.castView(view, R.id.btn_screenshot, "field 'btnScreenshot'", ImageButton.class);
        screenshotClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.ScreenShotClock();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_mute, "field 'btnMute' and method 'MuteOnClick'");
        target.btnMute = Utils.castView(view, R.id.btn_mute, "field 'btnMute'", ImageButton.class);
        muteClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.MuteOnClick();
            }
        });
        // btnTalk, layoutElse and activityMonitoer are bound without a listener, so any touch
        // handling for them must be set up by the activity itself.
        target.btnTalk = Utils.findRequiredViewAsType(source, R.id.btn_talk, "field 'btnTalk'", ImageButton.class);
        target.layoutElse = Utils.findRequiredViewAsType(source, R.id.layout_else, "field 'layoutElse'", LinearLayout.class);
        target.activityMonitoer = Utils.findRequiredViewAsType(source, R.id.activity_monitoer, "field 'activityMonitoer'", LinearLayout.class);
        // The record button's handler is the activity's no-argument onClick method, and the
        // clicked view is not passed through.
        view = Utils.findRequiredView(source, R.id.btn_record, "field 'btnRecord' and method 'onClick'");
        target.btnRecord = Utils.castView(view, R.id.btn_record, "field 'btnRecord'", ImageButton.class);
        recordClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_palyback, "field 'btnPalyback' and method 'onPalyBack'");
        target.btnPalyback = Utils.castView(view, R.id.btn_palyback, "field 'btnPalyback'", Button.class);
        playbackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onPalyBack();
            }
        });
        target.rlP2pview = Utils.findRequiredViewAsType(source, R.id.rl_p2pview, "field 'rlP2pview'", RelativeLayout.class);
        target.layoutTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_tv, "field 'layoutTitleTv'", TextView.class);
        target.layoutBackIv = Utils.findRequiredViewAsType(source, R.id.layout_back_iv, "field 'layoutBackIv'", ImageView.class);
        // The listener goes on the whole history_bar_ll layout, so a tap anywhere in that bar, not
        // only on the back image, calls BackOnClick.
        view = Utils.findRequiredView(source, R.id.history_bar_ll, "field 'historyBarLl' and method 'BackOnClick'");
        target.historyBarLl = Utils.castView(view, R.id.history_bar_ll, "field 'historyBarLl'", RelativeLayout.class);
        historyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.BackOnClick();
            }
        });
        // This view is bound last, so a missing realplay_sv throws only after all earlier fields
        // and listeners are in place.
        target.mRealPlaySv = Utils.findRequiredViewAsType(source, R.id.realplay_sv, "field 'mRealPlaySv'", SurfaceView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CameraYSActivity target = this.target;
        // A second unbind call throws here because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the check above still rejects a repeat even if a
        // later line throws.
        this.target = null;

        // Every activity field set in the constructor is nulled, so the activity keeps no
        // references into the view tree.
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
        target.mRealPlaySv = null;

        // The anonymous listeners capture the activity, so each is detached from its view before
        // the kept view reference is dropped.
        modeClickView.setOnClickListener(null);
        modeClickView = null;
        exitfullClickView.setOnClickListener(null);
        exitfullClickView = null;
        fullscreenClickView.setOnClickListener(null);
        fullscreenClickView = null;
        sdClickView.setOnClickListener(null);
        sdClickView = null;
        hdClickView.setOnClickListener(null);
        hdClickView = null;
        ldClickView.setOnClickListener(null);
        ldClickView = null;
        screenshotClickView.setOnClickListener(null);
        screenshotClickView = null;
        muteClickView.setOnClickListener(null);
        muteClickView = null;
        recordClickView.setOnClickListener(null);
        recordClickView = null;
        playbackClickView.setOnClickListener(null);
        playbackClickView = null;
        historyClickView.setOnClickListener(null);
        historyClickView = null;
    }
}
