/*
 * Fills the four annotated view fields of AboutCompanyActivity by looking up their ids under a
 * root view, and clears them again on unbind. The two-argument constructor does the lookups, and
 * the one-argument form passes the activity's window decor view as that root. Each binding
 * instance can be unbound only once.
 */
package com.ixlenix.lionkingalarm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlenix.lionkingalarm.R;

public class AboutCompanyActivity_ViewBinding implements Unbinder {
  private AboutCompanyActivity target;

  @UiThread
  public AboutCompanyActivity_ViewBinding(AboutCompanyActivity target) {
    // The decor view is the top of the window's hierarchy, so any view set as the content can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutCompanyActivity_ViewBinding(AboutCompanyActivity target, View source) {
    this.target = target;

    // Finds the id under source and casts it to the given class; the quoted field name appears in
    // the error when the view is absent or has another type.
    target.layoutBackIv = Utils.findRequiredViewAsType(source, R.id.layout_back_iv, "field 'layoutBackIv'", ImageView.class);
    target.layoutTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_tv, "field 'layoutTitleTv'", TextView.class);
    target.historyBarLl = Utils.findRequiredViewAsType(source, R.id.history_bar_ll, "field 'historyBarLl'", RelativeLayout.class);
    target.varTv = Utils.findRequiredViewAsType(source, R.id.var_tv, "field 'varTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutCompanyActivity target = this.target;
    // A second unbind fails loudly rather than silently clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first lets the activity be collected even though this binder outlives
    // it.
    this.target = null;

    target.layoutBackIv = null;
    target.layoutTitleTv = null;
    target.historyBarLl = null;
    target.varTv = null;
  }
}
