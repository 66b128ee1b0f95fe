/*
 * Connects a HomePageFragment to the views of its inflated layout and later disconnects it. The
 * constructor looks up each view by its resource id under the given root and writes it straight
 * into the matching fragment field, so those fields are usable once it returns. unbind() reverses
 * this by nulling the same fields and dropping the stored fragment. It may run only once per
 * binding, because a second call throws.
 */
package com.ixlenix.lionkingalarm.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlenix.lionkingalarm.R;
import com.youth.banner.Banner;

/**
 * Implements Unbinder so the fragment can keep it under that interface and release every bound
 * view with one unbind() call.
 */
public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It stays set from the constructor until unbind() clears
   * it, and a null value marks the binding as already released.
   */
  private HomePageFragment target;

  /**
   * Must run on the UI thread after the layout is inflated into source. Each lookup throws an
   * exception naming the field when the id is absent under source or the view there is not of the
   * requested class, so a layout missing any id fails here rather than leaving a null field.
   */
  @UiThread
  public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
    this.target = target;

    // The quoted text only names the field in the error raised on a failed lookup. The
    // home_adBanner view must be a Banner, or a subclass of it, for the cast to succeed.
    target.banner = Utils.findRequiredViewAsType(source, R.id.home_adBanner, "field 'banner'", Banner.class);
    target.videoIv = Utils.findRequiredViewAsType(source, R.id.videoIv, "field 'videoIv'", ImageView.class);
    target.headVideoCv = Utils.findRequiredViewAsType(source, R.id.head_videoCv, "field 'headVideoCv'", CardView.class);
    target.homeSecondLL = Utils.findRequiredViewAsType(source, R.id.home_secondLL, "field 'homeSecondLL'", LinearLayout.class);
    target.homeItemImage6Iv = Utils.findRequiredViewAsType(source, R.id.home_item_image6Iv, "field 'homeItemImage6Iv'", ImageView.class);
    target.homeItemName6Tv = Utils.findRequiredViewAsType(source, R.id.home_item_name6Tv, "field 'homeItemName6Tv'", TextView.class);
    target.relativeLayout6 = Utils.findRequiredViewAsType(source, R.id.relativeLayout6, "field 'relativeLayout6'", RelativeLayout.class);
    // The id and field names here break the home_item_imageNIv pattern of their neighbours, but
    // each pair must stay exactly as written in both the layout and the fragment for the lookup to
    // work.
    target.homeItem1Iv = Utils.findRequiredViewAsType(source, R.id.home_item1Iv, "field 'homeItem1Iv'", ImageView.class);
    target.homeItemName1Tv = Utils.findRequiredViewAsType(source, R.id.home_item_name1Tv, "field 'homeItemName1Tv'", TextView.class);
    target.relativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'relativeLayout1'", RelativeLayout.class);
    target.homeItemImage2Iv = Utils.findRequiredViewAsType(source, R.id.home_item_image2Iv, "field 'homeItemImage2Iv'", ImageView.class);
    target.homeItemName2Tv = Utils.findRequiredViewAsType(source, R.id.home_item_name2Tv, "field 'homeItemName2Tv'", TextView.class);
    target.relativeLayout2 = Utils.findRequiredViewAsType(source, R.id.relativeLayout2, "field 'relativeLayout2'", RelativeLayout.class);
    target.homeEndFirstLL = Utils.findRequiredViewAsType(source, R.id.home_end_firstLL, "field 'homeEndFirstLL'", LinearLayout.class);
    target.homeItemImage3Iv = Utils.findRequiredViewAsType(source, R.id.home_item_image3Iv, "field 'homeItemImage3Iv'", ImageView.class);
    target.homeItemName3Tv = Utils.findRequiredViewAsType(source, R.id.home_item_name3Tv, "field 'homeItemName3Tv'", TextView.class);
    target.relativeLayout3 = Utils.findRequiredViewAsType(source, R.id.relativeLayout3, "field 'relativeLayout3'", RelativeLayout.class);
    target.homeItemImage4Iv = Utils.findRequiredViewAsType(source, R.id.home_item_image4Iv, "field 'homeItemImage4Iv'", ImageView.class);
    target.relativeLayout4 = Utils.findRequiredViewAsType(source, R.id.relativeLayout4, "field 'relativeLayout4'", RelativeLayout.class);
    target.homeItemImage5Iv = Utils.findRequiredViewAsType(source, R.id.home_item_image5Iv, "field 'homeItemImage5Iv'", ImageView.class);
    target.relativeLayout5 = Utils.findRequiredViewAsType(source, R.id.relativeLayout5, "field 'relativeLayout5'", RelativeLayout.class);
    target.homeEndSecondLL = Utils.findRequiredViewAsType(source, R.id.home_end_secondLL, "field 'homeEndSecondLL'", LinearLayout.class);
    target.homeEndLL = Utils.findRequiredViewAsType(source, R.id.home_endLL, "field 'homeEndLL'", LinearLayout.class);
    target.homePageLl = Utils.findRequiredViewAsType(source, R.id.home_page_ll, "field 'homePageLl'", LinearLayout.class);
    // The lookups do not depend on one another, but the first failing one stops the constructor
    // and leaves every later field unset.
    target.settingTv = Utils.findRequiredViewAsType(source, R.id.settingTv, "field 'settingTv'", TextView.class);
    target.revokeDefenceTv = Utils.findRequiredViewAsType(source, R.id.revokeDefenceTv, "field 'revokeDefenceTv'", TextView.class);
    target.setDefenceTv = Utils.findRequiredViewAsType(source, R.id.setDefenceTv, "field 'setDefenceTv'", TextView.class);
    target.alarmListTv = Utils.findRequiredViewAsType(source, R.id.alarmListTv, "field 'alarmListTv'", TextView.class);
    target.setDefenceLL = Utils.findRequiredViewAsType(source, R.id.setDefenceLL, "field 'setDefenceLL'", LinearLayout.class);
    target.revokeDefenceLL = Utils.findRequiredViewAsType(source, R.id.revokeDefenceLL, "field 'revokeDefenceLL'", LinearLayout.class);
    target.setLL = Utils.findRequiredViewAsType(source, R.id.setLL, "field 'setLL'", LinearLayout.class);
    target.alarmListLL = Utils.findRequiredViewAsType(source, R.id.alarmListLL, "field 'alarmListLL'", LinearLayout.class);
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.companyTv, "field 'companyTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.stateTv, "field 'stateTv'", TextView.class);
    target.playIv = Utils.findRequiredViewAsType(source, R.id.playIv, "field 'playIv'", ImageView.class);
    target.setDefenceIv = Utils.findRequiredViewAsType(source, R.id.setDefenceIv, "field 'setDefenceIv'", ImageView.class);
    target.revokeDefenceIv = Utils.findRequiredViewAsType(source, R.id.revokeDefenceIv, "field 'revokeDefenceIv'", ImageView.class);
    target.relativeLayout7 = Utils.findRequiredViewAsType(source, R.id.relativeLayout7, "field 'relativeLayout7'", RelativeLayout.class);
    target.relativeLayout8 = Utils.findRequiredViewAsType(source, R.id.relativeLayout8, "field 'relativeLayout8'", RelativeLayout.class);
    target.relativeLayout9 = Utils.findRequiredViewAsType(source, R.id.relativeLayout9, "field 'relativeLayout9'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment target = this.target;
    // The first call nulled this.target, so a repeated unbind() ends here with an exception
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the resets, and the resets use the local copy. This is what lets
    // the guard above recognise a released binding.
    this.target = null;

    // After these resets every bound field is null, so fragment code running after its view is
    // destroyed, such as a delayed callback, must check them before use.
    target.banner = null;
    target.videoIv = null;
    target.headVideoCv = null;
    target.homeSecondLL = null;
    target.homeItemImage6Iv = null;
    target.homeItemName6Tv = null;
    target.relativeLayout6 = null;
    target.homeItem1Iv = null;
    target.homeItemName1Tv = null;
    target.relativeLayout1 = null;
    target.homeItemImage2Iv = null;
    target.homeItemName2Tv = null;
    target.relativeLayout2 = null;
    target.homeEndFirstLL = null;
    target.homeItemImage3Iv = null;
    target.homeItemName3Tv = null;
    target.relativeLayout3 = null;
    target.homeItemImage4Iv = null;
    target.relativeLayout4 = null;
    target.homeItemImage5Iv = null;
    target.relativeLayout5 = null;
    target.homeEndSecondLL = null;
    target.homeEndLL = null;
    target.homePageLl = null;
    target.settingTv = null;
    target.revokeDefenceTv = null;
    target.setDefenceTv = null;
    target.alarmListTv = null;
    target.setDefenceLL = null;
    target.revokeDefenceLL = null;
    target.setLL = null;
    target.alarmListLL = null;
    target.companyTv = null;
    target.stateTv = null;
    target.playIv = null;
    target.setDefenceIv = null;
    target.revokeDefenceIv = null;
    target.relativeLayout7 = null;
    target.relativeLayout8 = null;
    target.relativeLayout9 = null;
  }
}
