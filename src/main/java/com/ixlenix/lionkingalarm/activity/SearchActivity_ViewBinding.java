/*
 * Binds five view fields of SearchActivity from its view tree and nulls them again in unbind; the
 * activity sets its own listeners. Each lookup throws if its id is missing or of the wrong type,
 * and a second unbind throws.
 */
package com.ixlenix.lionkingalarm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlenix.lionkingalarm.R;

/**
 * 搜索
 */
public class SearchActivity_ViewBinding implements Unbinder {

  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.backShow = Utils.findRequiredViewAsType(source, R.id.back_show, "field 'backShow'",
        ImageView.class);
    target.layoutBackIv = Utils.findRequiredViewAsType(source, R.id.layout_back_iv, "field 'layoutBackIv'",
        ImageView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'",
        EditText.class);
    target.historyBarLl = Utils.findRequiredViewAsType(source, R.id.history_bar_ll,
        "field 'historyBarLl'", RelativeLayout.class);
    target.deleteIv = Utils.findRequiredViewAsType(source, R.id.deleteIv, "field 'deleteIv'",
        ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // The target is nulled just below, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the views so the activity no longer holds them.
    target.backShow = null;
    target.layoutBackIv = null;
    target.searchEdit = null;
    target.historyBarLl = null;
    target.deleteIv = null;
  }
}
