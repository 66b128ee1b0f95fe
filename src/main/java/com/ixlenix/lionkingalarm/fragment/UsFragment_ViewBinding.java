/*
 * Binds each @BindView field of UsFragment to its view in the inflated layout and clears them
 * again on unbind. ButterKnife.bind in the fragment's onCreateView builds this object, and its
 * constructor looks up every id in the source view and assigns the typed view to the matching
 * field. The fragment keeps the returned Unbinder and calls unbind in onDestroyView; that nulls
 * all fields and the stored target. A second unbind finds no target and throws.
 */
package com.ixlenix.lionkingalarm.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlenix.lionkingalarm.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bindings are live; unbind sets it to null so a repeated unbind can be
     * detected.
     */
    private UsFragment target;

    @UiThread
    public UsFragment_ViewBinding(UsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the quoted field if the id is
        // missing from the layout or the view cannot be cast to the requested class, so layout
        // changes must keep each of these ids and types.
        target.touxiang = Utils.findRequiredViewAsType(source, R.id.touxiang, "field 'touxiang'", CircleImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.photoRl = Utils.findRequiredViewAsType(source, R.id.photo_rl, "field 'photoRl'", RelativeLayout.class);
        target.myDataIv = Utils.findRequiredViewAsType(source, R.id.my_data_iv, "field 'myDataIv'", ImageView.class);
        target.myData = Utils.findRequiredViewAsType(source, R.id.my_data, "field 'myData'", RelativeLayout.class);
        target.suggestionSetIv = Utils.findRequiredViewAsType(source, R.id.suggestion_set_iv, "field 'suggestionSetIv'", ImageView.class);
        target.setLl = Utils.findRequiredViewAsType(source, R.id.set_ll, "field 'setLl'", RelativeLayout.class);
        target.suggestionIv = Utils.findRequiredViewAsType(source, R.id.suggestion_iv, "field 'suggestionIv'", ImageView.class);
        target.suggestionLl = Utils.findRequiredViewAsType(source, R.id.suggestion_ll, "field 'suggestionLl'", RelativeLayout.class);
        target.updateIv = Utils.findRequiredViewAsType(source, R.id.update_iv, "field 'updateIv'", ImageView.class);
        target.versionNameTv = Utils.findRequiredViewAsType(source, R.id.versionNameTv, "field 'versionNameTv'", TextView.class);
        target.updateApkRl = Utils.findRequiredViewAsType(source, R.id.update_apk_rl, "field 'updateApkRl'", RelativeLayout.class);
        target.aboutIv = Utils.findRequiredViewAsType(source, R.id.about_iv, "field 'aboutIv'", ImageView.class);
        target.aboutRl = Utils.findRequiredViewAsType(source, R.id.about_rl, "field 'aboutRl'", RelativeLayout.class);
        target.chatRl = Utils.findRequiredViewAsType(source, R.id.chat_rl, "field 'chatRl'", RelativeLayout.class);
        target.exitBtn = Utils.findRequiredViewAsType(source, R.id.exit_btn, "field 'exitBtn'", Button.class);
        target.scrollView1 = Utils.findRequiredViewAsType(source, R.id.scrollView1, "field 'scrollView1'", ScrollView.class);
        target.accountTv = Utils.findRequiredViewAsType(source, R.id.accountTv, "field 'accountTv'", TextView.class);
        target.setIv = Utils.findRequiredViewAsType(source, R.id.set_iv, "field 'setIv'", ImageView.class);
        target.setRl = Utils.findRequiredViewAsType(source, R.id.set_rl, "field 'setRl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UsFragment target = this.target;
        // Guards against unbinding twice; the first call already nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the destroyed view hierarchy be collected while the
        // fragment instance itself lives on.
        target.touxiang = null;
        target.nameTv = null;
        target.photoRl = null;
        target.myDataIv = null;
        target.myData = null;
        target.suggestionSetIv = null;
        target.setLl = null;
        target.suggestionIv = null;
        target.suggestionLl = null;
        target.updateIv = null;
        target.versionNameTv = null;
        target.updateApkRl = null;
        target.aboutIv = null;
        target.aboutRl = null;
        target.chatRl = null;
        target.exitBtn = null;
        target.scrollView1 = null;
        target.accountTv = null;
        target.setIv = null;
        target.setRl = null;
    }
}
