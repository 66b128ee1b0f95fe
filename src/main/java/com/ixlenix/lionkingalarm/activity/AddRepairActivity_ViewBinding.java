/*
 * Connects every annotated view field of AddRepairActivity to its view in the layout and releases
 * all of them on unbind. The lookups all run in the two-argument constructor, starting from the
 * given root view. The one-argument constructor uses the activity window's decor view as that
 * root, so it only works once the content view has been set. Every field written here must exist
 * on AddRepairActivity with a matching type, and every id must be present in the inflated layout.
 * unbind nulls the same set of fields and drops the activity reference, which makes a second call
 * throw.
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

public class AddRepairActivity_ViewBinding implements Unbinder {
  private AddRepairActivity target;

  @UiThread
  public AddRepairActivity_ViewBinding(AddRepairActivity target) {
    // Calling this before setContentView would search an empty decor view, and the first required
    // lookup would fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRepairActivity_ViewBinding(AddRepairActivity target, View source) {
    // Kept so that unbind can later clear the same activity's fields.
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws at once, naming the
    // field in the quoted text, so the activity never starts with a half-bound screen.
    target.backShow = Utils.findRequiredViewAsType(source, R.id.back_show, "field 'backShow'", ImageView.class);
    target.layoutBackIv = Utils.findRequiredViewAsType(source, R.id.layout_back_iv, "field 'layoutBackIv'", ImageView.class);
    target.layoutTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_tv, "field 'layoutTitleTv'", TextView.class);
    target.downIv = Utils.findRequiredViewAsType(source, R.id.downIv, "field 'downIv'", ImageView.class);
    target.downLL = Utils.findRequiredViewAsType(source, R.id.downLL, "field 'downLL'", LinearLayout.class);
    target.layoutTitleRightTv = Utils.findRequiredViewAsType(source, R.id.layout_title_right_tv, "field 'layoutTitleRightTv'", TextView.class);
    target.historyBarLl = Utils.findRequiredViewAsType(source, R.id.history_bar_ll, "field 'historyBarLl'", RelativeLayout.class);
    // The title bar views bound above (back icons, title, drop-down arrow and right-hand text)
    // share ids with the other screens' title bars in this package.
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", LinearLayout.class);
    target.reporterNameTv = Utils.findRequiredViewAsType(source, R.id.reporter_nameTv, "field 'reporterNameTv'", TextView.class);
    target.customerTv = Utils.findRequiredViewAsType(source, R.id.customerTv, "field 'customerTv'", TextView.class);
    target.writeAddressEt = Utils.findRequiredViewAsType(source, R.id.write_addressEt, "field 'writeAddressEt'", EditText.class);
    target.writeFaultDescriptionEt = Utils.findRequiredViewAsType(source, R.id.write_fault_descriptionEt, "field 'writeFaultDescriptionEt'", EditText.class);
    target.submitBt = Utils.findRequiredViewAsType(source, R.id.submit_bt, "field 'submitBt'", Button.class);
    // The field name and the layout id differ here; the lookup goes by the id, so renaming the
    // field alone leaves the binding intact.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.add_repairRv, "field 'mRecyclerView'", RecyclerView.class);
    target.repairCheckLL = Utils.findRequiredViewAsType(source, R.id.repair_checkLL, "field 'repairCheckLL'", LinearLayout.class);
    target.reportEnsureLL = Utils.findRequiredViewAsType(source, R.id.report_ensureLL, "field 'reportEnsureLL'", LinearLayout.class);
    target.handleTitleTv = Utils.findRequiredViewAsType(source, R.id.handle_titleTv, "field 'handleTitleTv'", TextView.class);
    target.handlePersonTv = Utils.findRequiredViewAsType(source, R.id.handle_personTv, "field 'handlePersonTv'", TextView.class);
    target.handleTimeTv = Utils.findRequiredViewAsType(source, R.id.handle_timeTv, "field 'handleTimeTv'", TextView.class);
    // This view is looked up as an EditText even though the field name ends in Tv, so the layout
    // element must be an EditText or a subclass of it.
    target.handleDescTv = Utils.findRequiredViewAsType(source, R.id.handle_descTv, "field 'handleDescTv'", EditText.class);
    target.locationRightIv = Utils.findRequiredViewAsType(source, R.id.location_rightIv, "field 'locationRightIv'", ImageView.class);
    target.positionFlagTv = Utils.findRequiredViewAsType(source, R.id.position_flagTv, "field 'positionFlagTv'", TextView.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.locationTv, "field 'locationTv'", TextView.class);
    target.normalLL = Utils.findRequiredViewAsType(source, R.id.normalLL, "field 'normalLL'", LinearLayout.class);
    target.handleCurrentTv = Utils.findRequiredViewAsType(source, R.id.handle_currentTv, "field 'handleCurrentTv'", TextView.class);
    // A second RecyclerView besides mRecyclerView; the two are bound to different ids and can hold
    // separate adapters.
    target.handlePhotoRv = Utils.findRequiredViewAsType(source, R.id.handle_photoRv, "field 'handlePhotoRv'", RecyclerView.class);
    target.mapRl = Utils.findRequiredViewAsType(source, R.id.mapRl, "field 'mapRl'", RelativeLayout.class);
    // The ScrollView is bound like any other view, so the activity can reach the scrolling
    // container that holds the form.
    target.patrolScrollView = Utils.findRequiredViewAsType(source, R.id.patrol_scrollView, "field 'patrolScrollView'", ScrollView.class);
    target.writePhoneEt = Utils.findRequiredViewAsType(source, R.id.write_phoneEt, "field 'writePhoneEt'", EditText.class);
    target.writeEmailEt = Utils.findRequiredViewAsType(source, R.id.write_emailEt, "field 'writeEmailEt'", EditText.class);
    target.layoutTitleRightIv = Utils.findRequiredViewAsType(source, R.id.layout_title_rightIv, "field 'layoutTitleRightIv'", ImageView.class);
    target.customLL = Utils.findRequiredViewAsType(source, R.id.customLL, "field 'customLL'", LinearLayout.class);
    // The Spinner is only located here; its adapter and selection listener are left to the
    // activity.
    target.chooseFaultSp = Utils.findRequiredViewAsType(source, R.id.choose_faultSp, "field 'chooseFaultSp'", Spinner.class);
    target.faultShowTv = Utils.findRequiredViewAsType(source, R.id.fault_showTv, "field 'faultShowTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRepairActivity target = this.target;
    // Guards against unbinding twice, which would otherwise pass silently because the fields are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binder stops holding the activity even if a later line
    // throws.
    this.target = null;

    // Nulling each view lets the view tree be released while the activity object itself may still
    // be referenced; any field read after this point is null.
    target.backShow = null;
    target.layoutBackIv = null;
    target.layoutTitleTv = null;
    target.downIv = null;
    target.downLL = null;
    target.layoutTitleRightTv = null;
    target.historyBarLl = null;
    target.layoutTop = null;
    target.reporterNameTv = null;
    target.customerTv = null;
    target.writeAddressEt = null;
    target.writeFaultDescriptionEt = null;
    target.submitBt = null;
    target.mRecyclerView = null;
    target.repairCheckLL = null;
    target.reportEnsureLL = null;
    target.handleTitleTv = null;
    target.handlePersonTv = null;
    target.handleTimeTv = null;
    target.handleDescTv = null;
    target.locationRightIv = null;
    target.positionFlagTv = null;
    target.locationTv = null;
    target.normalLL = null;
    target.handleCurrentTv = null;
    target.handlePhotoRv = null;
    target.mapRl = null;
    target.patrolScrollView = null;
    target.writePhoneEt = null;
    target.writeEmailEt = null;
    target.layoutTitleRightIv = null;
    target.customLL = null;
    target.chooseFaultSp = null;
    // This list must match the constructor's list one for one, or a view would stay referenced
    // after unbind.
    target.faultShowTv = null;
  }
}
