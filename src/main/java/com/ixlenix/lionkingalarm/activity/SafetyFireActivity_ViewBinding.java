/*
 * Binds the views of a SafetyFireActivity to its fields and sends clicks on the back icon and the
 * nine item rows to the activity's onViewClicked. The constructor looks up each view by id under
 * the source view; a missing view or one of the wrong type makes the Utils call throw. Each
 * clickable view is also kept in a field of this class so that unbind can detach its listener.
 * unbind nulls the activity's fields and then the listeners, and works only once: a second call
 * throws.
 */
package com.ixlenix.lionkingalarm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlenix.lionkingalarm.R;

/**
 * 安全消防
 */
public class SafetyFireActivity_ViewBinding implements Unbinder {

  /**
   * Activity whose fields are filled; it is set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private SafetyFireActivity target;

  /**
   * Views given a click listener are held here, one per field, because unbind clears the
   * activity's own fields before it removes the listeners. This one is the back icon.
   */
  private View view2131296634;

  /**
   * The first item row; the fields below hold rows two to nine in order, as the constructor
   * assigns them.
   */
  private View view2131296596;

  private View view2131296600;

  private View view2131296603;

  private View view2131296606;

  private View view2131296608;

  private View view2131296610;

  private View view2131296612;

  private View view2131296614;

  private View view2131296616;

  @UiThread
  public SafetyFireActivity_ViewBinding(SafetyFireActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafetyFireActivity_ViewBinding(final SafetyFireActivity target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are found and cast in a single call.
    target.backShow = Utils.findRequiredViewAsType(source, R.id.back_show, "field 'backShow'",
        ImageView.class);
    // For a clickable view, lookup and cast are split so the plain View can also be stored and
    // given a listener; the description string names both the field and the method, so a failure
    // shows which binding broke.
    view = Utils.findRequiredView(source, R.id.layout_back_iv, "field 'layoutBackIv' and method 'onViewClicked'");
    target.layoutBackIv = Utils.castView(view, R.id.layout_back_iv, "field 'layoutBackIv'",
        ImageView.class);
    // Kept so unbind can remove this listener after target.layoutBackIv has been nulled.
    view2131296634 = view;
    // DebouncingOnClickListener ignores a click that follows another click before the main thread
    // re-enables clicks, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view shares this one handler, so the activity has to tell them apart by
        // the id of v.
        target.onViewClicked(v);
      }
    });
    target.layoutTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_tv,
        "field 'layoutTitleTv'", TextView.class);
    target.downIv = Utils.findRequiredViewAsType(source, R.id.downIv, "field 'downIv'",
        ImageView.class);
    target.downLL = Utils.findRequiredViewAsType(source, R.id.downLL, "field 'downLL'",
        LinearLayout.class);
    target.layoutTitleRightTv = Utils.findRequiredViewAsType(source, R.id.layout_title_right_tv,
        "field 'layoutTitleRightTv'", TextView.class);
    target.layoutTitleRightIv = Utils.findRequiredViewAsType(source, R.id.layout_title_rightIv,
        "field 'layoutTitleRightIv'", ImageView.class);
    target.historyBarLl = Utils.findRequiredViewAsType(source, R.id.history_bar_ll,
        "field 'historyBarLl'", RelativeLayout.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'",
        TextView.class);
    // Each item's text view is bound plainly; only the enclosing row that follows it gets a click
    // listener.
    target.item1Tv = Utils.findRequiredViewAsType(source, R.id.item1_tv, "field 'item1Tv'",
        TextView.class);
    // Item rows two to nine repeat this pattern, each stored in its own field for unbind.
    view = Utils.findRequiredView(source, R.id.item1_ll, "field 'item1Ll' and method 'onViewClicked'");
    target.item1Ll = Utils.castView(view, R.id.item1_ll, "field 'item1Ll'", LinearLayout.class);
    view2131296596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.item2Tv = Utils.findRequiredViewAsType(source, R.id.item2_tv, "field 'item2Tv'",
        TextView.class);
    view = Utils.findRequiredView(source, R.id.item2_ll, "field 'item2Ll' and method 'onViewClicked'");
    target.item2Ll = Utils.castView(view, R.id.item2_ll, "field 'item2Ll'", LinearLayout.class);
    view2131296600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.item3Tv = Utils.findRequiredViewAsType(source, R.id.item3_tv, "field 'item3Tv'",
        TextView.class);
    view = Utils.findRequiredView(source, R.id.item3_ll, "field 'item3Ll' and method 'onViewClicked'");
    target.item3Ll = Utils.castView(view, R.id.item3_ll, "field 'item3Ll'", LinearLayout.class);
    view2131296603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.item4Tv = Utils.findRequiredViewAsType(source, R.id.item4_tv, "field 'item4Tv'",
        TextView.class);
    view = Utils.findRequiredView(source, R.id.item4_ll, "field 'item4Ll' and method 'onViewClicked'");
    target.item4Ll = Utils.castView(view, R.id.item4_ll, "field 'item4Ll'", LinearLayout.class);
    view2131296606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.item5Tv = Utils.findRequiredViewAsType(source, R.id.item5_tv, "field 'item5Tv'",
        TextView.class);
    view = Utils.findRequiredView(source, R.id.item5_ll, "field 'item5Ll' and method 'onViewClicked'");
    target.item5Ll = Utils.castView(view, R.id.item5_ll, "field 'item5Ll'", LinearLayout.class);
    view2131296608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.item6Tv = Utils.findRequiredViewAsType(source, R.id.item6_tv, "field 'item6Tv'",
        TextView.class);
    view = Utils.findRequiredView(source, R.id.item6_ll, "field 'item6Ll' and method 'onViewClicked'");
    target.item6Ll = Utils.castView(view, R.id.item6_ll, "field 'item6Ll'", LinearLayout.class);
    view2131296610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.item7Tv = Utils.findRequiredViewAsType(source, R.id.item7_tv, "field 'item7Tv'",
        TextView.class);
    view = Utils.findRequiredView(source, R.id.item7_ll, "field 'item7Ll' and method 'onViewClicked'");
    target.item7Ll = Utils.castView(view, R.id.item7_ll, "field 'item7Ll'", LinearLayout.class);
    view2131296612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.item8Tv = Utils.findRequiredViewAsType(source, R.id.item8_tv, "field 'item8Tv'",
        TextView.class);
    view = Utils.findRequiredView(source, R.id.item8_ll, "field 'item8Ll' and method 'onViewClicked'");
    target.item8Ll = Utils.castView(view, R.id.item8_ll, "field 'item8Ll'", LinearLayout.class);
    view2131296614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.item9Tv = Utils.findRequiredViewAsType(source, R.id.item9_tv, "field 'item9Tv'",
        TextView.class);
    view = Utils.findRequiredView(source, R.id.item9_ll, "field 'item9Ll' and method 'onViewClicked'");
    target.item9Ll = Utils.castView(view, R.id.item9_ll, "field 'item9Ll'", LinearLayout.class);
    // The last row bound; its field is the last one unbind clears.
    view2131296616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Works on a local copy, because the field is nulled before the views are released.
    SafetyFireActivity target = this.target;
    // A second unbind throws here instead of failing later on a null field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step throws, a retry hits the guard above.
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree; activity code that
    // reads these fields afterwards gets null.
    target.backShow = null;
    target.layoutBackIv = null;
    target.layoutTitleTv = null;
    target.downIv = null;
    target.downLL = null;
    target.layoutTitleRightTv = null;
    target.layoutTitleRightIv = null;
    target.historyBarLl = null;
    target.totalTv = null;
    target.item1Tv = null;
    target.item1Ll = null;
    target.item2Tv = null;
    target.item2Ll = null;
    target.item3Tv = null;
    target.item3Ll = null;
    target.item4Tv = null;
    target.item4Ll = null;
    target.item5Tv = null;
    target.item5Ll = null;
    target.item6Tv = null;
    target.item6Ll = null;
    target.item7Tv = null;
    target.item7Ll = null;
    target.item8Tv = null;
    target.item8Ll = null;
    target.item9Tv = null;
    target.item9Ll = null;

    // Listeners are removed through the views kept by this class, since the activity's fields are
    // already null; each anonymous listener holds the target, so leaving it on the view would keep
    // the activity reachable.
    view2131296634.setOnClickListener(null);
    view2131296634 = null;
    view2131296596.setOnClickListener(null);
    view2131296596 = null;
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
    view2131296606.setOnClickListener(null);
    view2131296606 = null;
    view2131296608.setOnClickListener(null);
    view2131296608 = null;
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
    view2131296612.setOnClickListener(null);
    view2131296612 = null;
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131296616.setOnClickListener(null);
    view2131296616 = null;
  }
}
