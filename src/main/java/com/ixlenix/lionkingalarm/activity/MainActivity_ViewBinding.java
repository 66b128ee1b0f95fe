/*
 * Binds MainActivity's annotated view fields for Butter Knife. The constructor looks up each id in
 * the given source view and stores the view on the activity, and unbind later clears them.
 * Utils.findRequiredViewAsType throws if an id is missing or has the wrong type, so the layout
 * must contain every bound view. The activity's fields must stay non-private for these direct
 * assignments.
 */
package com.ixlenix.lionkingalarm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlenix.lionkingalarm.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Without a source view, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.main_viewPager, "field 'mainViewPager'", ViewPager.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.rela1 = Utils.findRequiredViewAsType(source, R.id.rela1, "field 'rela1'", RelativeLayout.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.rela2 = Utils.findRequiredViewAsType(source, R.id.rela2, "field 'rela2'", RelativeLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
    target.image4 = Utils.findRequiredViewAsType(source, R.id.image4, "field 'image4'", ImageView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.rela4 = Utils.findRequiredViewAsType(source, R.id.rela4, "field 'rela4'", RelativeLayout.class);
    target.layout4 = Utils.findRequiredViewAsType(source, R.id.layout4, "field 'layout4'", LinearLayout.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.rela3 = Utils.findRequiredViewAsType(source, R.id.rela3, "field 'rela3'", RelativeLayout.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", LinearLayout.class);
    target.mainButtonLl = Utils.findRequiredViewAsType(source, R.id.main_button_ll, "field 'mainButtonLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of passing silently. target is cleared before the fields so
    // that this check holds on the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled, so any later use of a bound view on the activity throws
    // NullPointerException.
    target.mainViewPager = null;
    target.image1 = null;
    target.text1 = null;
    target.rela1 = null;
    target.layout1 = null;
    target.image2 = null;
    target.text2 = null;
    target.rela2 = null;
    target.layout2 = null;
    target.image4 = null;
    target.text4 = null;
    target.rela4 = null;
    target.layout4 = null;
    target.image3 = null;
    target.text3 = null;
    target.rela3 = null;
    target.layout3 = null;
    target.mainButtonLl = null;
  }
}
