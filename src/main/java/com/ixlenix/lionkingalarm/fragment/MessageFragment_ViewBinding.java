/*
 * Binds the eleven view fields of a MessageFragment, including its RecyclerView and
 * SwipeRefreshLayout, from the inflated layout. Each lookup resolves a resource id under source
 * and casts the view to the field's type. It throws an exception naming the field when the id is
 * missing or the type differs. unbind() works once: it nulls the stored fragment first, so a
 * second call throws.
 */
package com.ixlenix.lionkingalarm.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlenix.lionkingalarm.R;

public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind(). Null marks a released binding.
   */
  private MessageFragment target;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.backShow = Utils.findRequiredViewAsType(source, R.id.back_show, "field 'backShow'", ImageView.class);
    target.layoutBackIv = Utils.findRequiredViewAsType(source, R.id.layout_back_iv, "field 'layoutBackIv'", ImageView.class);
    target.layoutTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_tv, "field 'layoutTitleTv'", TextView.class);
    target.downIv = Utils.findRequiredViewAsType(source, R.id.downIv, "field 'downIv'", ImageView.class);
    target.downLL = Utils.findRequiredViewAsType(source, R.id.downLL, "field 'downLL'", LinearLayout.class);
    target.layoutTitleRightTv = Utils.findRequiredViewAsType(source, R.id.layout_title_right_tv, "field 'layoutTitleRightTv'", TextView.class);
    target.historyBarLl = Utils.findRequiredViewAsType(source, R.id.history_bar_ll, "field 'historyBarLl'", RelativeLayout.class);
    target.messageRecyclerView = Utils.findRequiredViewAsType(source, R.id.message_recyclerView, "field 'messageRecyclerView'", RecyclerView.class);
    target.dateEmptyIv = Utils.findRequiredViewAsType(source, R.id.date_emptyIv, "field 'dateEmptyIv'", ImageView.class);
    target.dateEmptyRl = Utils.findRequiredViewAsType(source, R.id.date_emptyRl, "field 'dateEmptyRl'", RelativeLayout.class);
    // The fragment's delayed refresh callback reads this field. That callback checks it for null
    // because unbind() below may already have cleared it.
    target.noticeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.notice_refresh_layout, "field 'noticeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backShow = null;
    target.layoutBackIv = null;
    target.layoutTitleTv = null;
    target.downIv = null;
    target.downLL = null;
    target.layoutTitleRightTv = null;
    target.historyBarLl = null;
    target.messageRecyclerView = null;
    target.dateEmptyIv = null;
    target.dateEmptyRl = null;
    target.noticeRefreshLayout = null;
  }
}
