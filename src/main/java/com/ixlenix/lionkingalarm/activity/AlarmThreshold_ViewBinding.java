/*
 * Connects an AlarmThreshold screen to its views. The constructor finds six views by resource id
 * under a root view and writes each into the matching field of the target. unbind clears those
 * fields again. The fields can be used between the two calls, and unbind may run only once.
 */
package com.ixlenix.lionkingalarm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlenix.lionkingalarm.R;

public class AlarmThreshold_ViewBinding implements Unbinder {
  private AlarmThreshold target;

  @UiThread
  public AlarmThreshold_ViewBinding(AlarmThreshold target) {
    // With no root given, the lookup runs over the window's decor view, so the activity's content
    // must already be set when this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmThreshold_ViewBinding(AlarmThreshold target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the requested
    // class, and the quoted field name appears in that error.
    target.layoutBackIv = Utils.findRequiredViewAsType(source, R.id.layout_back_iv, "field 'layoutBackIv'", ImageView.class);
    target.layoutTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_tv, "field 'layoutTitleTv'", TextView.class);
    target.nesp01ET = Utils.findRequiredViewAsType(source, R.id.nesp01ET, "field 'nesp01ET'", EditText.class);
    target.nesp02ET = Utils.findRequiredViewAsType(source, R.id.nesp02ET, "field 'nesp02ET'", EditText.class);
    target.nesp03ET = Utils.findRequiredViewAsType(source, R.id.nesp03ET, "field 'nesp03ET'", EditText.class);
    target.submitBt = Utils.findRequiredViewAsType(source, R.id.submit_bt, "field 'submitBt'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmThreshold target = this.target;
    // The target is nulled before the fields, so a second call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBackIv = null;
    target.layoutTitleTv = null;
    target.nesp01ET = null;
    target.nesp02ET = null;
    target.nesp03ET = null;
    target.submitBt = null;
  }
}
