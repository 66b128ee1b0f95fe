/*
 * Connects LoginActivity's thirteen @BindView fields to views found by id under a root view, and
 * releases them on unbind. Each field is filled through Butter Knife's findRequiredViewAsType,
 * which fails if an id is missing from the layout or the view has another type. So every listed
 * view must exist in the layout, even ones the activity never touches. The single target reference
 * tracks whether the binding is live, and unbind works only once.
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Null afterwards marks the binding as cleared.
   */
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so this constructor is valid only after the
    // activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Assignments run in field order, and the first missing or mistyped view stops binding with an
    // error naming that field.
    target.myloginIv = Utils.findRequiredViewAsType(source, R.id.myloginIv, "field 'myloginIv'", ImageView.class);
    target.accountEdit = Utils.findRequiredViewAsType(source, R.id.account_edit, "field 'accountEdit'", EditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'passwordEdit'", EditText.class);
    target.loginBt = Utils.findRequiredViewAsType(source, R.id.login_bt, "field 'loginBt'", Button.class);
    target.passwordForgetTv = Utils.findRequiredViewAsType(source, R.id.password_forget_tv, "field 'passwordForgetTv'", TextView.class);
    target.toRegisterTv = Utils.findRequiredViewAsType(source, R.id.to_register_tv, "field 'toRegisterTv'", TextView.class);
    target.loginInputLl = Utils.findRequiredViewAsType(source, R.id.login_input_ll, "field 'loginInputLl'", LinearLayout.class);
    target.companyInfoTv = Utils.findRequiredViewAsType(source, R.id.company_infoTv, "field 'companyInfoTv'", TextView.class);
    target.hostSettingRl = Utils.findRequiredViewAsType(source, R.id.host_settingRl, "field 'hostSettingRl'", RelativeLayout.class);
    target.safetyLoginBt = Utils.findRequiredViewAsType(source, R.id.safety_login_bt, "field 'safetyLoginBt'", Button.class);
    target.versionInfoTv = Utils.findRequiredViewAsType(source, R.id.versionInfoTv, "field 'versionInfoTv'", TextView.class);
    target.scanIv = Utils.findRequiredViewAsType(source, R.id.scan_iv, "field 'scanIv'", ImageView.class);
    target.nicknameEdit = Utils.findRequiredViewAsType(source, R.id.nickname_edit, "field 'nicknameEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is taken into a local and the field is nulled first, so a repeated unbind reaches
    // the check and throws.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from keeping its views alive after unbinding.
    target.myloginIv = null;
    target.accountEdit = null;
    target.passwordEdit = null;
    target.loginBt = null;
    target.passwordForgetTv = null;
    target.toRegisterTv = null;
    target.loginInputLl = null;
    target.companyInfoTv = null;
    target.hostSettingRl = null;
    target.safetyLoginBt = null;
    target.versionInfoTv = null;
    target.scanIv = null;
    target.nicknameEdit = null;
  }
}
