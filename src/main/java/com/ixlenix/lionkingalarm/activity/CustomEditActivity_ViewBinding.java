/*
 * Connects CustomEditActivity's @BindView fields to the views in its layout and later releases
 * them. Each of the sixteen lookups is required and typed, so a missing id or a view of another
 * class fails when binding, and the failure message names the field. unbind nulls the same sixteen
 * fields and can run only once.
 */
package com.ixlenix.lionkingalarm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlenix.lionkingalarm.R;

public class CustomEditActivity_ViewBinding implements Unbinder {
    private CustomEditActivity target;

    /**
     * Searches from the window's decor view, so it must run after the activity's content view is
     * set.
     */
    @UiThread
    public CustomEditActivity_ViewBinding(CustomEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomEditActivity_ViewBinding(CustomEditActivity target, View source) {
        this.target = target;

        target.backShow = Utils.findRequiredViewAsType(source, R.id.back_show, "field 'backShow'", ImageView.class);
        target.layoutBackIv = Utils.findRequiredViewAsType(source, R.id.layout_back_iv, "field 'layoutBackIv'", ImageView.class);
        target.layoutTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_tv, "field 'layoutTitleTv'", TextView.class);
        target.downIv = Utils.findRequiredViewAsType(source, R.id.downIv, "field 'downIv'", ImageView.class);
        target.downLL = Utils.findRequiredViewAsType(source, R.id.downLL, "field 'downLL'", LinearLayout.class);
        target.layoutTitleRightTv = Utils.findRequiredViewAsType(source, R.id.layout_title_right_tv, "field 'layoutTitleRightTv'", TextView.class);
        target.layoutTitleRightIv = Utils.findRequiredViewAsType(source, R.id.layout_title_rightIv, "field 'layoutTitleRightIv'", ImageView.class);
        target.historyBarLl = Utils.findRequiredViewAsType(source, R.id.history_bar_ll, "field 'historyBarLl'", RelativeLayout.class);
        // The form fields are bound as EditText. Their ids must stay in step with the @BindView
        // annotations in CustomEditActivity; changing one side without the other breaks the
        // lookup.
        target.customerNmEt = Utils.findRequiredViewAsType(source, R.id.customerNmEt, "field 'customerNmEt'", EditText.class);
        target.addressEt = Utils.findRequiredViewAsType(source, R.id.addressEt, "field 'addressEt'", EditText.class);
        target.chargeNmEt = Utils.findRequiredViewAsType(source, R.id.chargeNmEt, "field 'chargeNmEt'", EditText.class);
        target.conPhone1Et = Utils.findRequiredViewAsType(source, R.id.conPhone1Et, "field 'conPhone1Et'", EditText.class);
        target.cPhoneEt = Utils.findRequiredViewAsType(source, R.id.cPhoneEt, "field 'cPhoneEt'", EditText.class);
        target.netTel1Et = Utils.findRequiredViewAsType(source, R.id.netTel1Et, "field 'netTel1Et'", EditText.class);
        target.iPAddressEt = Utils.findRequiredViewAsType(source, R.id.iPAddressEt, "field 'iPAddressEt'", EditText.class);
        // The click listener set in addListener uses saveBtn, so this lookup must have run before
        // addListener does.
        target.saveBtn = Utils.findRequiredViewAsType(source, R.id.saveBtn, "field 'saveBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomEditActivity target = this.target;
        // A second unbind throws here instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, any request callback in the activity that arrives late and touches these
        // fields finds null.
        target.backShow = null;
        target.layoutBackIv = null;
        target.layoutTitleTv = null;
        target.downIv = null;
        target.downLL = null;
        target.layoutTitleRightTv = null;
        target.layoutTitleRightIv = null;
        target.historyBarLl = null;
        target.customerNmEt = null;
        target.addressEt = null;
        target.chargeNmEt = null;
        target.conPhone1Et = null;
        target.cPhoneEt = null;
        target.netTel1Et = null;
        target.iPAddressEt = null;
        target.saveBtn = null;
    }
}
