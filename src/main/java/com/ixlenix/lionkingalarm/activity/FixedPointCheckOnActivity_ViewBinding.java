/*
 * Connects FixedPointCheckOnActivity's view fields to the views of its layout. The constructor
 * looks up each id in a source view, checks its class and assigns the matching field. unbind
 * clears every field again and may be called only once.
 */
package com.ixlenix.lionkingalarm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlenix.lionkingalarm.R;

public class FixedPointCheckOnActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; its null state is how a second unbind is
     * detected.
     */
    private FixedPointCheckOnActivity target;

    @UiThread
    public FixedPointCheckOnActivity_ViewBinding(FixedPointCheckOnActivity target) {
        // Without an explicit source view, lookups run against the activity window's decor view,
        // so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FixedPointCheckOnActivity_ViewBinding(FixedPointCheckOnActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when an id is missing from the source view or the view has
        // another class; the quoted field name appears in that error.
        target.backShow = Utils.findRequiredViewAsType(source, R.id.back_show, "field 'backShow'", ImageView.class);
        target.layoutBackIv = Utils.findRequiredViewAsType(source, R.id.layout_back_iv, "field 'layoutBackIv'", ImageView.class);
        target.layoutTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_tv, "field 'layoutTitleTv'", TextView.class);
        target.downIv = Utils.findRequiredViewAsType(source, R.id.downIv, "field 'downIv'", ImageView.class);
        target.downLL = Utils.findRequiredViewAsType(source, R.id.downLL, "field 'downLL'", LinearLayout.class);
        target.layoutTitleRightTv = Utils.findRequiredViewAsType(source, R.id.layout_title_right_tv, "field 'layoutTitleRightTv'", TextView.class);
        target.historyBarLl = Utils.findRequiredViewAsType(source, R.id.history_bar_ll, "field 'historyBarLl'", RelativeLayout.class);
        target.phoneTime = Utils.findRequiredViewAsType(source, R.id.phone_time, "field 'phoneTime'", TextView.class);
        target.systemTime = Utils.findRequiredViewAsType(source, R.id.system_time, "field 'systemTime'", TextView.class);
        target.gpsPosition = Utils.findRequiredViewAsType(source, R.id.gps_position, "field 'gpsPosition'", TextView.class);
        target.gpsLocation = Utils.findRequiredViewAsType(source, R.id.gps_location, "field 'gpsLocation'", TextView.class);
        target.currentPicture = Utils.findRequiredViewAsType(source, R.id.current_picture, "field 'currentPicture'", ImageView.class);
        target.currentVideo = Utils.findRequiredViewAsType(source, R.id.current_video, "field 'currentVideo'", VideoView.class);
        target.fixedPointSubmitBt = Utils.findRequiredViewAsType(source, R.id.fixed_point_submitBt, "field 'fixedPointSubmitBt'", Button.class);
        target.layoutTitleRightIv = Utils.findRequiredViewAsType(source, R.id.layout_title_rightIv, "field 'layoutTitleRightIv'", ImageView.class);
        target.videoTakeIv = Utils.findRequiredViewAsType(source, R.id.video_takeIv, "field 'videoTakeIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FixedPointCheckOnActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled, so the activity drops all its view references.
        target.backShow = null;
        target.layoutBackIv = null;
        target.layoutTitleTv = null;
        target.downIv = null;
        target.downLL = null;
        target.layoutTitleRightTv = null;
        target.historyBarLl = null;
        target.phoneTime = null;
        target.systemTime = null;
        target.gpsPosition = null;
        target.gpsLocation = null;
        target.currentPicture = null;
        target.currentVideo = null;
        target.fixedPointSubmitBt = null;
        target.layoutTitleRightIv = null;
        target.videoTakeIv = null;
    }
}
