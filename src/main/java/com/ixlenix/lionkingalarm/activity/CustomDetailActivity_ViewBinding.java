/*
 * Connects CustomDetailActivity's view fields to the views of its layout and later releases them.
 * The constructor looks up each field by resource id under a root view and casts it to the
 * requested widget class. unbind sets every one of those fields back to null and drops the
 * activity reference. Binding must happen once the layout is in place, and unbind may run only
 * once per binding.
 */
package com.ixlenix.lionkingalarm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlenix.lionkingalarm.R;

public class CustomDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here is how unbind detects a
     * second call.
     */
    private CustomDetailActivity target;

    /**
     * Uses the window's decor view as the search root, so each id is looked up across the whole
     * window. Call it only after the activity has set its content view, or the required lookups
     * find nothing and binding throws.
     */
    @UiThread
    public CustomDetailActivity_ViewBinding(CustomDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepts any root view. Every lookup is required: if an id is absent under source, or the
     * view found is not of the requested class, ButterKnife throws. The description string, such
     * as "field 'backShow'", names the field in the message. Lookups run in this order, so the
     * first failure stops the rest.
     */
    @UiThread
    public CustomDetailActivity_ViewBinding(CustomDetailActivity target, View source) {
        this.target = target;

        // These first eight views form the title-bar set. CustomEditActivity_ViewBinding looks up
        // the same eight ids with the same classes.
        target.backShow = Utils.findRequiredViewAsType(source, R.id.back_show, "field 'backShow'", ImageView.class);
        target.layoutBackIv = Utils.findRequiredViewAsType(source, R.id.layout_back_iv, "field 'layoutBackIv'", ImageView.class);
        target.layoutTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_tv, "field 'layoutTitleTv'", TextView.class);
        target.downIv = Utils.findRequiredViewAsType(source, R.id.downIv, "field 'downIv'", ImageView.class);
        target.downLL = Utils.findRequiredViewAsType(source, R.id.downLL, "field 'downLL'", LinearLayout.class);
        target.layoutTitleRightTv = Utils.findRequiredViewAsType(source, R.id.layout_title_right_tv, "field 'layoutTitleRightTv'", TextView.class);
        target.layoutTitleRightIv = Utils.findRequiredViewAsType(source, R.id.layout_title_rightIv, "field 'layoutTitleRightIv'", ImageView.class);
        target.historyBarLl = Utils.findRequiredViewAsType(source, R.id.history_bar_ll, "field 'historyBarLl'", RelativeLayout.class);
        target.detailSetDefenceIv = Utils.findRequiredViewAsType(source, R.id.detail_setDefenceIv, "field 'detailSetDefenceIv'", ImageView.class);
        target.detailRevokeDefenceIv = Utils.findRequiredViewAsType(source, R.id.detail_revokeDefenceIv, "field 'detailRevokeDefenceIv'", ImageView.class);
        target.historyListIv = Utils.findRequiredViewAsType(source, R.id.history_listIv, "field 'historyListIv'", ImageView.class);
        // The customer info fields are requested as TextView. If the layout changes one of them to
        // a widget that is not a TextView, this cast fails when binding, not later.
        target.CustomerIdTv = Utils.findRequiredViewAsType(source, R.id.CustomerIdTv, "field 'CustomerIdTv'", TextView.class);
        target.CustomerNmTv = Utils.findRequiredViewAsType(source, R.id.CustomerNmTv, "field 'CustomerNmTv'", TextView.class);
        target.DevStatTv = Utils.findRequiredViewAsType(source, R.id.DevStatTv, "field 'DevStatTv'", TextView.class);
        target.CPhoneTv = Utils.findRequiredViewAsType(source, R.id.CPhoneTv, "field 'CPhoneTv'", TextView.class);
        target.CommTypeTv = Utils.findRequiredViewAsType(source, R.id.CommTypeTv, "field 'CommTypeTv'", TextView.class);
        target.IpAddressTv = Utils.findRequiredViewAsType(source, R.id.IpAddressTv, "field 'IpAddressTv'", TextView.class);
        target.callPhoneRl = Utils.findRequiredViewAsType(source, R.id.callPhoneRl, "field 'callPhoneRl'", RelativeLayout.class);
        // Despite the LL suffix, defenceLL, revokeLL, historyLL and the later xiaoyinLL through
        // wasi2LL are bound as RelativeLayout. Only downLL is requested as a LinearLayout, so the
        // layout must declare each view with the class used here.
        target.defenceLL = Utils.findRequiredViewAsType(source, R.id.defenceLL, "field 'defenceLL'", RelativeLayout.class);
        target.revokeLL = Utils.findRequiredViewAsType(source, R.id.revokeLL, "field 'revokeLL'", RelativeLayout.class);
        target.historyLL = Utils.findRequiredViewAsType(source, R.id.historyLL, "field 'historyLL'", RelativeLayout.class);
        target.CustomerAddressTv = Utils.findRequiredViewAsType(source, R.id.CustomerAddressTv, "field 'CustomerAddressTv'", TextView.class);
        target.CustomerLastTimeTv = Utils.findRequiredViewAsType(source, R.id.CustomerLastTimeTv, "field 'CustomerLastTimeTv'", TextView.class);
        target.CustomerChargeTv = Utils.findRequiredViewAsType(source, R.id.CustomerChargeTv, "field 'CustomerChargeTv'", TextView.class);
        target.CustomerConPhoneTv = Utils.findRequiredViewAsType(source, R.id.CustomerConPhoneTv, "field 'CustomerConPhoneTv'", TextView.class);
        target.CustomerNetNumTv = Utils.findRequiredViewAsType(source, R.id.CustomerNetNumTv, "field 'CustomerNetNumTv'", TextView.class);
        target.chargePhoneRl = Utils.findRequiredViewAsType(source, R.id.chargePhoneRl, "field 'chargePhoneRl'", RelativeLayout.class);
        target.cameraList = Utils.findRequiredViewAsType(source, R.id.camera_list, "field 'cameraList'", RelativeLayout.class);
        target.customerNmAlertTv = Utils.findRequiredViewAsType(source, R.id.customerNmAlertTv, "field 'customerNmAlertTv'", TextView.class);
        target.CustomerAddressAlertTv = Utils.findRequiredViewAsType(source, R.id.CustomerAddressAlertTv, "field 'CustomerAddressAlertTv'", TextView.class);
        target.SingleIv = Utils.findRequiredViewAsType(source, R.id.SingleIv, "field 'SingleIv'", ImageView.class);
        target.SingleTv = Utils.findRequiredViewAsType(source, R.id.SingleTv, "field 'SingleTv'", TextView.class);
        target.mapTv = Utils.findRequiredViewAsType(source, R.id.mapTv, "field 'mapTv'", TextView.class);
        target.mapRl = Utils.findRequiredViewAsType(source, R.id.map_rl, "field 'mapRl'", RelativeLayout.class);
        target.GprsTv = Utils.findRequiredViewAsType(source, R.id.GprsTv, "field 'GprsTv'", TextView.class);
        target.nespRl = Utils.findRequiredViewAsType(source, R.id.nesp_rl, "field 'nespRl'", RelativeLayout.class);
        // imgRv is the only RecyclerView here, and the android.support.v7 class is requested. The
        // layout must use that same widget class for the cast to succeed.
        target.imgRv = Utils.findRequiredViewAsType(source, R.id.imgRv, "field 'imgRv'", RecyclerView.class);
        target.xiaoyinLL = Utils.findRequiredViewAsType(source, R.id.xiaoyinLL, "field 'xiaoyinLL'", RelativeLayout.class);
        target.xiaojingLL = Utils.findRequiredViewAsType(source, R.id.xiaojingLL, "field 'xiaojingLL'", RelativeLayout.class);
        target.duankaiLL = Utils.findRequiredViewAsType(source, R.id.duankaiLL, "field 'duankaiLL'", RelativeLayout.class);
        target.biheLL = Utils.findRequiredViewAsType(source, R.id.biheLL, "field 'biheLL'", RelativeLayout.class);
        target.wasi1LL = Utils.findRequiredViewAsType(source, R.id.wasi1LL, "field 'wasi1LL'", RelativeLayout.class);
        target.wasi2LL = Utils.findRequiredViewAsType(source, R.id.wasi2LL, "field 'wasi2LL'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy keeps the activity reachable for the nulling below after the field itself
        // is cleared.
        CustomDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the view fields makes any later unbind hit the check
        // above.
        this.target = null;

        // After these assignments, any activity code that still touches these fields, such as a
        // late callback, gets null.
        target.backShow = null;
        target.layoutBackIv = null;
        target.layoutTitleTv = null;
        target.downIv = null;
        target.downLL = null;
        target.layoutTitleRightTv = null;
        target.layoutTitleRightIv = null;
        target.historyBarLl = null;
        target.detailSetDefenceIv = null;
        target.detailRevokeDefenceIv = null;
        target.historyListIv = null;
        target.CustomerIdTv = null;
        target.CustomerNmTv = null;
        target.DevStatTv = null;
        target.CPhoneTv = null;
        target.CommTypeTv = null;
        target.IpAddressTv = null;
        target.callPhoneRl = null;
        target.defenceLL = null;
        target.revokeLL = null;
        target.historyLL = null;
        target.CustomerAddressTv = null;
        target.CustomerLastTimeTv = null;
        target.CustomerChargeTv = null;
        target.CustomerConPhoneTv = null;
        target.CustomerNetNumTv = null;
        target.chargePhoneRl = null;
        target.cameraList = null;
        target.customerNmAlertTv = null;
        target.CustomerAddressAlertTv = null;
        target.SingleIv = null;
        target.SingleTv = null;
        target.mapTv = null;
        target.mapRl = null;
        target.GprsTv = null;
        target.nespRl = null;
        target.imgRv = null;
        target.xiaoyinLL = null;
        target.xiaojingLL = null;
        target.duankaiLL = null;
        target.biheLL = null;
        target.wasi1LL = null;
        target.wasi2LL = null;
    }
}
