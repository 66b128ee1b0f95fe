/*
 * Binds the activity's view fields to views in its layout and later clears them. The two-argument
 * constructor looks up each id under source and casts the view to the field's type. ButterKnife's
 * findRequiredViewAsType throws if a view is missing or of the wrong type, and names the field in
 * the message. unbind nulls the same fields so the views can be released, and it can run only once
 * per binding.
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
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlenix.lionkingalarm.R;

public class HiddenTroubleReportActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are set; it is null after unbind, which is how a repeated unbind is
   * detected.
   */
  private HiddenTroubleReportActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public HiddenTroubleReportActivity_ViewBinding(HiddenTroubleReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HiddenTroubleReportActivity_ViewBinding(HiddenTroubleReportActivity target, View source) {
    // Kept so that unbind can reach the same activity.
    this.target = target;

    // Each id must exist under source with a view of the listed class; the quoted string only
    // names the field in the error.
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
    target.writePhoneEt = Utils.findRequiredViewAsType(source, R.id.write_phoneEt, "field 'writePhoneEt'", EditText.class);
    target.writeEmailEt = Utils.findRequiredViewAsType(source, R.id.write_emailEt, "field 'writeEmailEt'", EditText.class);
    target.writeAddressEt = Utils.findRequiredViewAsType(source, R.id.write_addressEt, "field 'writeAddressEt'", EditText.class);
    target.positionFlagTv = Utils.findRequiredViewAsType(source, R.id.position_flagTv, "field 'positionFlagTv'", TextView.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.locationTv, "field 'locationTv'", TextView.class);
    target.locationRightIv = Utils.findRequiredViewAsType(source, R.id.location_rightIv, "field 'locationRightIv'", ImageView.class);
    target.mapRl = Utils.findRequiredViewAsType(source, R.id.mapRl, "field 'mapRl'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.add_repairRv, "field 'mRecyclerView'", RecyclerView.class);
    target.patrolScrollView = Utils.findRequiredViewAsType(source, R.id.patrol_scrollView, "field 'patrolScrollView'", ScrollView.class);
    target.submitBt = Utils.findRequiredViewAsType(source, R.id.submit_bt, "field 'submitBt'", Button.class);
    target.chooseFaultSp = Utils.findRequiredViewAsType(source, R.id.choose_faultSp, "field 'chooseFaultSp'", Spinner.class);
    target.writeFaultDescriptionEt = Utils.findRequiredViewAsType(source, R.id.write_fault_descriptionEt, "field 'writeFaultDescriptionEt'", EditText.class);
  }

  /**
   * Clears target before touching the fields, so a second call throws IllegalStateException
   * instead of clearing again.
   */
  @Override
  @CallSuper
  public void unbind() {
    HiddenTroubleReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Same fields as the constructor binds; a field added there needs a matching line here.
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
    target.writePhoneEt = null;
    target.writeEmailEt = null;
    target.writeAddressEt = null;
    target.positionFlagTv = null;
    target.locationTv = null;
    target.locationRightIv = null;
    target.mapRl = null;
    target.mRecyclerView = null;
    target.patrolScrollView = null;
    target.submitBt = null;
    target.chooseFaultSp = null;
    target.writeFaultDescriptionEt = null;
  }
}
