/*
 * Binds ten views of a RepairReportActivity by id into its fields and clears the same fields again
 * in unbind. The views are looked up in the window's decor view unless another root is given. Each
 * lookup throws an exception naming the field if the view is missing or has another type. unbind
 * may run only once, because it drops the target.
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

public class RepairReportActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws.
   */
  private RepairReportActivity target;

  @UiThread
  public RepairReportActivity_ViewBinding(RepairReportActivity target) {
    // This form searches the whole window, so it can only run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairReportActivity_ViewBinding(RepairReportActivity target, View source) {
    this.target = target;

    // The string names the field in the exception thrown when the id is missing or the view has
    // another type.
    target.backShow = Utils.findRequiredViewAsType(source, R.id.back_show, "field 'backShow'", ImageView.class);
    target.layoutTitleSearchIv = Utils.findRequiredViewAsType(source, R.id.layout_title_searchIv, "field 'layoutTitleSearchIv'", ImageView.class);
    target.layoutTitleRightIv = Utils.findRequiredViewAsType(source, R.id.layout_title_rightIv, "field 'layoutTitleRightIv'", ImageView.class);
    target.repairToolbar = Utils.findRequiredViewAsType(source, R.id.repair_toolbar, "field 'repairToolbar'", Toolbar.class);
    target.repairViewPager = Utils.findRequiredViewAsType(source, R.id.repair_viewPager, "field 'repairViewPager'", ViewPager.class);
    target.repairLayout = Utils.findRequiredViewAsType(source, R.id.repair_layout, "field 'repairLayout'", TabLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.deleteIv = Utils.findRequiredViewAsType(source, R.id.deleteIv, "field 'deleteIv'", ImageView.class);
    target.searchRl = Utils.findRequiredViewAsType(source, R.id.searchRl, "field 'searchRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any later call.
    this.target = null;

    target.backShow = null;
    target.layoutTitleSearchIv = null;
    target.layoutTitleRightIv = null;
    target.repairToolbar = null;
    target.repairViewPager = null;
    target.repairLayout = null;
    target.titleTv = null;
    target.contentTv = null;
    target.deleteIv = null;
    target.searchRl = null;
  }
}
