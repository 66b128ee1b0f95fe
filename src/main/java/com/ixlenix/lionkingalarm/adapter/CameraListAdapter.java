/*
 * Shows each CameraInfo in a camera_list_item row with its name and a cover image that Glide loads
 * from a JPEG in the app's external cache, keyed by the camera's IP address.
 */
package com.ixlenix.lionkingalarm.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.bean.CameraInfo;

import java.io.File;
import java.util.List;

public class CameraListAdapter extends BaseQuickAdapter<CameraInfo, BaseViewHolder> {

    public CameraListAdapter(@Nullable List<CameraInfo> data) {
        super(R.layout.camera_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CameraInfo item) {
        // 摄像头名称
        helper.setText(R.id.device_name,item.getCarnm());

        // Clicks on the play icon go to the adapter's item-child click listener, which the code
        // owning the list sets.
        helper.addOnClickListener(R.id.play_iv);

        // 加载缓存图片
        ImageView imageView = helper.getView(R.id.pview);
        // The cover path is the external cache directory plus ipaddr + ".jpg"; if that file is
        // missing or unreadable, Glide shows header_icon instead.
        File cover = new File(mContext.getExternalCacheDir(), item.getIpaddr() + ".jpg");
        Glide.with(mContext)
                .load(cover.getPath())
                .apply(new RequestOptions()
                       .error(R.drawable.header_icon))
                .into(imageView);
    }

}
