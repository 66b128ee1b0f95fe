/*
 * Connects the profile screen's views to UsDetailActivity's fields by resource id and clears them
 * on unbind, implementing ButterKnife's Unbinder. UsDetailActivity.onCreate calls
 * ButterKnife.bind, which reaches this class. The two-argument constructor does the lookups, and
 * unbind reverses them in the same order. The field set must stay in step with the @BindView
 * fields in UsDetailActivity and with the layout ids.
 */
package com.ixlenix.lionkingalarm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlenix.lionkingalarm.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; its null state is what makes a second unbind fail.
   */
  private UsDetailActivity target;

  @UiThread
  public UsDetailActivity_ViewBinding(UsDetailActivity target) {
    // The decor view is the root of the whole window, so ids outside the content area are
    // reachable too.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsDetailActivity_ViewBinding(UsDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException when the id is missing or the view is not
    // of the stated class, and the quoted field text names the field in that message. Here the
    // cover view must be a CircleImageView.
    target.usCoverIv = Utils.findRequiredViewAsType(source, R.id.us_coverIv, "field 'usCoverIv'", CircleImageView.class);
    target.usNameTv = Utils.findRequiredViewAsType(source, R.id.us_nameTv, "field 'usNameTv'", TextView.class);
    // This must be the support-library Toolbar, because the activity passes it to
    // setSupportActionBar.
    target.usToolBar = Utils.findRequiredViewAsType(source, R.id.us_toolBar, "field 'usToolBar'", Toolbar.class);
    target.coverRl = Utils.findRequiredViewAsType(source, R.id.coverRl, "field 'coverRl'", RelativeLayout.class);
    target.updatePasswordTv = Utils.findRequiredViewAsType(source, R.id.update_passwordTv, "field 'updatePasswordTv'", TextView.class);
    target.backShow = Utils.findRequiredViewAsType(source, R.id.back_show, "field 'backShow'", ImageView.class);
    target.layoutBackIv = Utils.findRequiredViewAsType(source, R.id.layout_back_iv, "field 'layoutBackIv'", ImageView.class);
    target.layoutTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_tv, "field 'layoutTitleTv'", TextView.class);
    target.downIv = Utils.findRequiredViewAsType(source, R.id.downIv, "field 'downIv'", ImageView.class);
    target.downLL = Utils.findRequiredViewAsType(source, R.id.downLL, "field 'downLL'", LinearLayout.class);
    target.layoutTitleRightTv = Utils.findRequiredViewAsType(source, R.id.layout_title_right_tv, "field 'layoutTitleRightTv'", TextView.class);
    target.layoutTitleRightIv = Utils.findRequiredViewAsType(source, R.id.layout_title_rightIv, "field 'layoutTitleRightIv'", ImageView.class);
    target.historyBarLl = Utils.findRequiredViewAsType(source, R.id.history_bar_ll, "field 'historyBarLl'", RelativeLayout.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
    target.userTypeTv = Utils.findRequiredViewAsType(source, R.id.userTypeTv, "field 'userTypeTv'", TextView.class);
    // The activity attaches click listeners to updateRl and phoneTv, so both views must exist for
    // that setup to work.
    target.updateRl = Utils.findRequiredViewAsType(source, R.id.update_rl, "field 'updateRl'", RelativeLayout.class);
    target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nicknameTv, "field 'nicknameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsDetailActivity target = this.target;
    // A repeated unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing drops the activity's references to the view tree once the binding ends.
    target.usCoverIv = null;
    target.usNameTv = null;
    target.usToolBar = null;
    target.coverRl = null;
    target.updatePasswordTv = null;
    target.backShow = null;
    target.layoutBackIv = null;
    target.layoutTitleTv = null;
    target.downIv = null;
    target.downLL = null;
    target.layoutTitleRightTv = null;
    target.layoutTitleRightIv = null;
    target.historyBarLl = null;
    target.addressTv = null;
    target.phoneTv = null;
    target.userTypeTv = null;
    target.updateRl = null;
    target.nicknameTv = null;
  }
}
