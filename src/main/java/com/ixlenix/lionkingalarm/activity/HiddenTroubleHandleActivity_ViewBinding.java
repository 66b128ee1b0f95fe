/*
 * Looks up each view field of a HiddenTroubleHandleActivity by resource id in an inflated view
 * tree and assigns it, then clears those same fields on unbind. The one-argument constructor
 * passes the window's decor view, so the lookup covers the whole activity layout, while the
 * two-argument form accepts any root. Each lookup must find a view of the stated type, so a layout
 * without one of these ids fails during construction. The stored target is what unbind clears, and
 * nulling it makes a second unbind call fail.
 */
package com.ixlenix.lionkingalarm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlenix.lionkingalarm.R;

public class HiddenTroubleHandleActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; it is set in the constructor, and unbind sets it to null and
   * uses that null to detect a repeated call.
   */
  private HiddenTroubleHandleActivity target;

  /**
   * Searches from the decor view so that every id in the activity, title bar included, can be
   * found; the window must already have its content set or the lookups fail.
   */
  @UiThread
  public HiddenTroubleHandleActivity_ViewBinding(HiddenTroubleHandleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HiddenTroubleHandleActivity_ViewBinding(HiddenTroubleHandleActivity target, View source) {
    // Stored before the lookups so that unbind can reach the activity later.
    this.target = target;

    // Each lookup searches the tree under source for the id and assigns the cast result. It throws
    // IllegalStateException naming the quoted field when the view is absent or of another class,
    // and a failure partway leaves the earlier fields already set.
    target.backShow = Utils.findRequiredViewAsType(source, R.id.back_show, "field 'backShow'", ImageView.class);
    target.layoutBackIv = Utils.findRequiredViewAsType(source, R.id.layout_back_iv, "field 'layoutBackIv'", ImageView.class);
    target.layoutTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_tv, "field 'layoutTitleTv'", TextView.class);
    target.downIv = Utils.findRequiredViewAsType(source, R.id.downIv, "field 'downIv'", ImageView.class);
    target.downLL = Utils.findRequiredViewAsType(source, R.id.downLL, "field 'downLL'", LinearLayout.class);
    target.layoutTitleRightTv = Utils.findRequiredViewAsType(source, R.id.layout_title_right_tv, "field 'layoutTitleRightTv'", TextView.class);
    target.layoutTitleRightIv = Utils.findRequiredViewAsType(source, R.id.layout_title_rightIv, "field 'layoutTitleRightIv'", ImageView.class);
    target.historyBarLl = Utils.findRequiredViewAsType(source, R.id.history_bar_ll, "field 'historyBarLl'", RelativeLayout.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", LinearLayout.class);
    target.reporterNameTv = Utils.findRequiredViewAsType(source, R.id.reporter_nameTv, "field 'reporterNameTv'", TextView.class);
    target.customerTv = Utils.findRequiredViewAsType(source, R.id.customerTv, "field 'customerTv'", TextView.class);
    target.customLL = Utils.findRequiredViewAsType(source, R.id.customLL, "field 'customLL'", LinearLayout.class);
    target.writePhoneTt = Utils.findRequiredViewAsType(source, R.id.write_phoneTt, "field 'writePhoneTt'", TextView.class);
    target.writeEmailTv = Utils.findRequiredViewAsType(source, R.id.write_emailTv, "field 'writeEmailTv'", TextView.class);
    target.writeAddressTv = Utils.findRequiredViewAsType(source, R.id.write_addressTv, "field 'writeAddressTv'", TextView.class);
    target.positionFlagTv = Utils.findRequiredViewAsType(source, R.id.position_flagTv, "field 'positionFlagTv'", TextView.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.locationTv, "field 'locationTv'", TextView.class);
    target.locationRightIv = Utils.findRequiredViewAsType(source, R.id.location_rightIv, "field 'locationRightIv'", ImageView.class);
    target.mapRl = Utils.findRequiredViewAsType(source, R.id.mapRl, "field 'mapRl'", RelativeLayout.class);
    target.writeFaultTv = Utils.findRequiredViewAsType(source, R.id.write_faultTv, "field 'writeFaultTv'", TextView.class);
    target.writeFaultDescriptionEt = Utils.findRequiredViewAsType(source, R.id.write_fault_descriptionTv, "field 'writeFaultDescriptionEt'", TextView.class);
    // The field name differs from its layout id add_repairRv, so renaming either one must keep
    // this pairing.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.add_repairRv, "field 'mRecyclerView'", RecyclerView.class);
    target.handleTitleTv = Utils.findRequiredViewAsType(source, R.id.handle_titleTv, "field 'handleTitleTv'", TextView.class);
    target.handlePersonTv = Utils.findRequiredViewAsType(source, R.id.handle_personTv, "field 'handlePersonTv'", TextView.class);
    target.handleTimeTv = Utils.findRequiredViewAsType(source, R.id.handle_timeTv, "field 'handleTimeTv'", TextView.class);
    target.normalLL = Utils.findRequiredViewAsType(source, R.id.normalLL, "field 'normalLL'", LinearLayout.class);
    target.repairCheckLL = Utils.findRequiredViewAsType(source, R.id.repair_checkLL, "field 'repairCheckLL'", LinearLayout.class);
    target.handleCurrentTv = Utils.findRequiredViewAsType(source, R.id.handle_currentTv, "field 'handleCurrentTv'", TextView.class);
    // The only EditText among these fields, and so the only editable input bound here.
    target.handleDescTv = Utils.findRequiredViewAsType(source, R.id.handle_descTv, "field 'handleDescTv'", EditText.class);
    target.handlePhotoRv = Utils.findRequiredViewAsType(source, R.id.handle_photoRv, "field 'handlePhotoRv'", RecyclerView.class);
    target.reportEnsureLL = Utils.findRequiredViewAsType(source, R.id.report_ensureLL, "field 'reportEnsureLL'", LinearLayout.class);
    target.patrolScrollView = Utils.findRequiredViewAsType(source, R.id.patrol_scrollView, "field 'patrolScrollView'", ScrollView.class);
    target.submitBt = Utils.findRequiredViewAsType(source, R.id.submit_bt, "field 'submitBt'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HiddenTroubleHandleActivity target = this.target;
    // The first call nulled the target, so a second call has nothing to clear and throws instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset so the binding drops its own reference to the activity.
    this.target = null;

    // Nulls every field set in the constructor so the activity no longer holds the views once its
    // layout is released; a field added above needs a matching line here.
    target.backShow = null;
    target.layoutBackIv = null;
    target.layoutTitleTv = null;
    target.downIv = null;
    target.downLL = null;
    target.layoutTitleRightTv = null;
    target.layoutTitleRightIv = null;
    target.historyBarLl = null;
    target.layoutTop = null;
    target.reporterNameTv = null;
    target.customerTv = null;
    target.customLL = null;
    target.writePhoneTt = null;
    target.writeEmailTv = null;
    target.writeAddressTv = null;
    target.positionFlagTv = null;
    target.locationTv = null;
    target.locationRightIv = null;
    target.mapRl = null;
    target.writeFaultTv = null;
    target.writeFaultDescriptionEt = null;
    target.mRecyclerView = null;
    target.handleTitleTv = null;
    target.handlePersonTv = null;
    target.handleTimeTv = null;
    target.normalLL = null;
    target.repairCheckLL = null;
    target.handleCurrentTv = null;
    target.handleDescTv = null;
    target.handlePhotoRv = null;
    target.reportEnsureLL = null;
    target.patrolScrollView = null;
    target.submitBt = null;
  }
}
