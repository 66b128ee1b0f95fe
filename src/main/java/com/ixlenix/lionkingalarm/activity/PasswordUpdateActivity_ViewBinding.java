/*
 * Connects PasswordUpdateActivity's view fields to the views in its layout and later releases
 * them. The constructor looks up each id under a root view and assigns the cast result to the
 * matching activity field. unbind sets those same fields back to null, so the activity no longer
 * holds its views.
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

public class PasswordUpdateActivity_ViewBinding implements Unbinder {
  private PasswordUpdateActivity target;

  @UiThread
  public PasswordUpdateActivity_ViewBinding(PasswordUpdateActivity target) {
    // With no root given, the search starts at the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordUpdateActivity_ViewBinding(PasswordUpdateActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so the layout must contain all twelve ids.
    target.backShow = Utils.findRequiredViewAsType(source, R.id.back_show, "field 'backShow'", ImageView.class);
    target.layoutBackIv = Utils.findRequiredViewAsType(source, R.id.layout_back_iv, "field 'layoutBackIv'", ImageView.class);
    target.layoutTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_tv, "field 'layoutTitleTv'", TextView.class);
    target.downIv = Utils.findRequiredViewAsType(source, R.id.downIv, "field 'downIv'", ImageView.class);
    target.downLL = Utils.findRequiredViewAsType(source, R.id.downLL, "field 'downLL'", LinearLayout.class);
    target.layoutTitleRightTv = Utils.findRequiredViewAsType(source, R.id.layout_title_right_tv, "field 'layoutTitleRightTv'", TextView.class);
    target.layoutTitleRightIv = Utils.findRequiredViewAsType(source, R.id.layout_title_rightIv, "field 'layoutTitleRightIv'", ImageView.class);
    target.historyBarLl = Utils.findRequiredViewAsType(source, R.id.history_bar_ll, "field 'historyBarLl'", RelativeLayout.class);
    target.oldPwdEt = Utils.findRequiredViewAsType(source, R.id.old_pwdEt, "field 'oldPwdEt'", EditText.class);
    target.newPwdEt = Utils.findRequiredViewAsType(source, R.id.new_pwdEt, "field 'newPwdEt'", EditText.class);
    target.ensurePwdEt = Utils.findRequiredViewAsType(source, R.id.ensure_pwdEt, "field 'ensurePwdEt'", EditText.class);
    target.saveBt = Utils.findRequiredViewAsType(source, R.id.saveBt, "field 'saveBt'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordUpdateActivity target = this.target;
    // A second unbind finds target already null and throws, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared through the local copy because this.target has already been set to
    // null.
    target.backShow = null;
    target.layoutBackIv = null;
    target.layoutTitleTv = null;
    target.downIv = null;
    target.downLL = null;
    target.layoutTitleRightTv = null;
    target.layoutTitleRightIv = null;
    target.historyBarLl = null;
    target.oldPwdEt = null;
    target.newPwdEt = null;
    target.ensurePwdEt = null;
    target.saveBt = null;
  }
}
