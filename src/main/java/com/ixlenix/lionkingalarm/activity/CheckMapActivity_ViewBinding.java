/*
 * Fills the view fields of a CheckMapActivity from its layout and clears them again on unbind.
 * Each field is looked up by resource id under the given root and type-checked, and a missing or
 * wrongly typed view raises IllegalStateException naming the field. No click listeners are bound
 * here; the back button's handler is set in the activity's addListener. unbind may be called once;
 * a second call throws.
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
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.ixlenix.lionkingalarm.R;

public class CheckMapActivity_ViewBinding implements Unbinder {
    private CheckMapActivity target;

    @UiThread
    public CheckMapActivity_ViewBinding(CheckMapActivity target) {
        // Binds against the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckMapActivity_ViewBinding(CheckMapActivity target, View source) {
        this.target = target;

        target.backShow = Utils.findRequiredViewAsType(source, R.id.back_show, "field 'backShow'", ImageView.class);
        target.layoutBackIv = Utils.findRequiredViewAsType(source, R.id.layout_back_iv, "field 'layoutBackIv'", ImageView.class);
        target.layoutTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_tv, "field 'layoutTitleTv'", TextView.class);
        target.downIv = Utils.findRequiredViewAsType(source, R.id.downIv, "field 'downIv'", ImageView.class);
        target.downLL = Utils.findRequiredViewAsType(source, R.id.downLL, "field 'downLL'", LinearLayout.class);
        target.layoutTitleRightTv = Utils.findRequiredViewAsType(source, R.id.layout_title_right_tv, "field 'layoutTitleRightTv'", TextView.class);
        target.layoutTitleRightIv = Utils.findRequiredViewAsType(source, R.id.layout_title_rightIv, "field 'layoutTitleRightIv'", ImageView.class);
        target.historyBarLl = Utils.findRequiredViewAsType(source, R.id.history_bar_ll, "field 'historyBarLl'", RelativeLayout.class);
        // mapView is resolved as Baidu's MapView class, so the layout element with id map_view
        // must be that widget or a subclass.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckMapActivity target = this.target;
        // target serves as the bound flag, and null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the references are cleared; the MapView itself is destroyed in the activity's
        // onDestroy, not here.
        target.backShow = null;
        target.layoutBackIv = null;
        target.layoutTitleTv = null;
        target.downIv = null;
        target.downLL = null;
        target.layoutTitleRightTv = null;
        target.layoutTitleRightIv = null;
        target.historyBarLl = null;
        target.mapView = null;
    }
}
