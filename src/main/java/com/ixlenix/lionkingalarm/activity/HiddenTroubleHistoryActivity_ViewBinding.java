/*
 * Assigns the ten view fields of HiddenTroubleHistoryActivity from its view tree by resource id
 * and nulls them again on unbind. The one-argument constructor searches from the window's decor
 * view, and a missing id or a wrong view class throws during construction. Unbind clears the
 * stored target, so a second unbind throws.
 */
package com.ixlenix.lionkingalarm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlenix.lionkingalarm.R;

public class HiddenTroubleHistoryActivity_ViewBinding implements Unbinder {
  private HiddenTroubleHistoryActivity target;

  @UiThread
  public HiddenTroubleHistoryActivity_ViewBinding(HiddenTroubleHistoryActivity target) {
    // The activity's content view must already be set so that the ids are present under the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HiddenTroubleHistoryActivity_ViewBinding(HiddenTroubleHistoryActivity target,
      View source) {
    // Kept only so that unbind can reach the activity later.
    this.target = target;

    // Lookups run in a different order from the activity's field declarations; this does not
    // matter because each lookup is independent.
    target.backShow = Utils.findRequiredViewAsType(source, R.id.back_show, "field 'backShow'", ImageView.class);
    target.repairToolbar = Utils.findRequiredViewAsType(source, R.id.repair_toolbar, "field 'repairToolbar'", Toolbar.class);
    target.repairLayout = Utils.findRequiredViewAsType(source, R.id.repair_layout, "field 'repairLayout'", TabLayout.class);
    target.repairViewPager = Utils.findRequiredViewAsType(source, R.id.repair_viewPager, "field 'repairViewPager'", ViewPager.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.layoutTitleRightIv = Utils.findRequiredViewAsType(source, R.id.layout_title_rightIv, "field 'layoutTitleRightIv'", ImageView.class);
    target.layoutTitleSearchIv = Utils.findRequiredViewAsType(source, R.id.layout_title_searchIv, "field 'layoutTitleSearchIv'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.deleteIv = Utils.findRequiredViewAsType(source, R.id.deleteIv, "field 'deleteIv'", ImageView.class);
    target.searchRl = Utils.findRequiredViewAsType(source, R.id.searchRl, "field 'searchRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HiddenTroubleHistoryActivity target = this.target;
    // A null target means unbind already ran, and throwing flags the repeated call instead of
    // ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each of the ten views set in the constructor; a field added there needs a matching
    // line here.
    target.backShow = null;
    target.repairToolbar = null;
    target.repairLayout = null;
    target.repairViewPager = null;
    target.titleTv = null;
    target.layoutTitleRightIv = null;
    target.layoutTitleSearchIv = null;
    target.contentTv = null;
    target.deleteIv = null;
    target.searchRl = null;
  }
}
