/*
 * Fills every @BindView field of SafetyFireControlActivity from its view tree and clears them
 * again in unbind. No click listeners are bound here, so the only reference this class keeps is to
 * the target. Each lookup throws if its id is missing from the layout or has the wrong type, so
 * the layout must contain every listed view, including those the activity never reads. unbind
 * nulls the target first, so a second call throws.
 */
package com.ixlenix.lionkingalarm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlenix.lionkingalarm.R;

/**
 * 安全用电 页面
 */
public class SafetyFireControlActivity_ViewBinding implements Unbinder {

  /**
   * Activity whose fields are bound; null after unbind.
   */
  private SafetyFireControlActivity target;

  @UiThread
  public SafetyFireControlActivity_ViewBinding(SafetyFireControlActivity target) {
    // Searches from the window's decor view, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafetyFireControlActivity_ViewBinding(SafetyFireControlActivity target, View source) {
    this.target = target;

    // Each lookup is independent; the order only decides which missing view is reported first.
    target.backShow = Utils.findRequiredViewAsType(source, R.id.back_show, "field 'backShow'",
        ImageView.class);
    target.layoutBackIv = Utils.findRequiredViewAsType(source, R.id.layout_back_iv, "field 'layoutBackIv'",
        ImageView.class);
    target.layoutTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_tv,
        "field 'layoutTitleTv'", TextView.class);
    target.downIv = Utils.findRequiredViewAsType(source, R.id.downIv, "field 'downIv'",
        ImageView.class);
    target.downLL = Utils.findRequiredViewAsType(source, R.id.downLL, "field 'downLL'",
        LinearLayout.class);
    target.layoutTitleRightTv = Utils.findRequiredViewAsType(source, R.id.layout_title_right_tv,
        "field 'layoutTitleRightTv'", TextView.class);
    target.historyBarLl = Utils.findRequiredViewAsType(source, R.id.history_bar_ll,
        "field 'historyBarLl'", RelativeLayout.class);
    target.safetyFireLL = Utils.findRequiredViewAsType(source, R.id.safety_fireLL,
        "field 'safetyFireLL'", LinearLayout.class);
    // The pager that the activity's initData later gives its adapter.
    target.safetyViewPager = Utils.findRequiredViewAsType(source, R.id.safety_viewPager,
        "field 'safetyViewPager'", ViewPager.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'",
        ImageView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'",
        TextView.class);
    target.rela1 = Utils.findRequiredViewAsType(source, R.id.rela1, "field 'rela1'",
        RelativeLayout.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'",
        LinearLayout.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'",
        ImageView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'",
        TextView.class);
    target.rela2 = Utils.findRequiredViewAsType(source, R.id.rela2, "field 'rela2'",
        RelativeLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'",
        LinearLayout.class);
    // Bound to the field image4 from the id image4; the names here must match the activity's
    // fields exactly.
    target.image4 = Utils.findRequiredViewAsType(source, R.id.image4, "field 'image4'",
        ImageView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'",
        TextView.class);
    target.rela4 = Utils.findRequiredViewAsType(source, R.id.rela4, "field 'rela4'",
        RelativeLayout.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'",
        LinearLayout.class);
    // The last lookup; only when it succeeds is every field set.
    target.mainButtonLl = Utils.findRequiredViewAsType(source, R.id.main_button_ll,
        "field 'mainButtonLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy, because the field is cleared before the activity's fields.
    SafetyFireControlActivity target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference the activity holds; nothing is left to detach, since no
    // listeners were bound.
    target.backShow = null;
    target.layoutBackIv = null;
    target.layoutTitleTv = null;
    target.downIv = null;
    target.downLL = null;
    target.layoutTitleRightTv = null;
    target.historyBarLl = null;
    target.safetyFireLL = null;
    target.safetyViewPager = null;
    target.image1 = null;
    target.text1 = null;
    target.rela1 = null;
    target.layout1 = null;
    target.image2 = null;
    target.text2 = null;
    target.rela2 = null;
    target.layout2 = null;
    target.image4 = null;
    target.text4 = null;
    target.rela4 = null;
    target.layout3 = null;
    target.mainButtonLl = null;
  }
}
