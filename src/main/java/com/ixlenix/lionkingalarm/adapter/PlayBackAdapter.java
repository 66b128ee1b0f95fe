package com.ixlenix.lionkingalarm.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.bean.PlayBackBean;

import java.io.File;
import java.util.List;

/**
 * Lists the locally recorded videos by their 12-digit id, each with the cover its playback saved
 * (<external cache>/<id>.jpg); the play icon reaches the activity's child click listener.
 */
public class PlayBackAdapter extends BaseQuickAdapter<PlayBackBean, BaseViewHolder> {

    public PlayBackAdapter(@Nullable List<PlayBackBean> data) {
        super(R.layout.play_back_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlayBackBean item) {
        helper.setText(R.id.play_back_idTv, item.getId());
        // Registers the play icon as a child view, so its tap reaches the child click listener
        // rather than the item click.
        helper.addOnClickListener(R.id.play_back_playIv);

        ImageView cover = helper.getView(R.id.play_back_coverIv);
        // The path is rebuilt from the id on each bind, e.g. id 201805061230 gives <external
        // cache>/201805061230.jpg. A missing file shows header_icon.
        Glide.with(mContext)
                .load(new File(mContext.getExternalCacheDir(), item.getId() + ".jpg").getPath())
                .apply(new RequestOptions().error(R.drawable.header_icon))
                .into(cover);
    }
}
