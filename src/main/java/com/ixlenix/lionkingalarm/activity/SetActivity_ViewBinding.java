/*
 * Points SetActivity's seven view fields at the views of a root view and clears them again in
 * unbind. The one-argument constructor uses the window's decor view as that root, so the
 * activity's content must already be set. Each lookup throws if the id is missing or the view has
 * the wrong type, and names the field in the message.
 */
package com.ixlenix.lionkingalarm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlenix.lionkingalarm.R;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private SetActivity target;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // The decor view contains the whole window, so every id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(SetActivity target, View source) {
    this.target = target;

    target.layoutBackIv = Utils.findRequiredViewAsType(source, R.id.layout_back_iv, "field 'layoutBackIv'", ImageView.class);
    target.layoutTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_tv, "field 'layoutTitleTv'", TextView.class);
    target.pushSwitch = Utils.findRequiredViewAsType(source, R.id.push_switch, "field 'pushSwitch'", SwitchCompat.class);
    target.sound1Switch = Utils.findRequiredViewAsType(source, R.id.sound1_switch, "field 'sound1Switch'", SwitchCompat.class);
    target.sound2Switch = Utils.findRequiredViewAsType(source, R.id.sound2_switch, "field 'sound2Switch'", SwitchCompat.class);
    target.sound3Switch = Utils.findRequiredViewAsType(source, R.id.sound3_switch, "field 'sound3Switch'", SwitchCompat.class);
    target.sound4Switch = Utils.findRequiredViewAsType(source, R.id.sound4_switch, "field 'sound4Switch'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetActivity target = this.target;
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBackIv = null;
    target.layoutTitleTv = null;
    target.pushSwitch = null;
    target.sound1Switch = null;
    target.sound2Switch = null;
    target.sound3Switch = null;
    target.sound4Switch = null;
  }
}
