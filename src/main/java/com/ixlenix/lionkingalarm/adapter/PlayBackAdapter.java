package com.ixlenix.lionkingalarm.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.bean.PlayBackBean;

import java.util.List;

/**
 * Lists the locally recorded videos by their 12-digit id; the play icon reaches the activity's
 * child click listener.
 */
public class PlayBackAdapter extends BaseQuickAdapter<PlayBackBean, BaseViewHolder> {

    public PlayBackAdapter(@Nullable List<PlayBackBean> data) {
        super(R.layout.play_back_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlayBackBean item) {
        helper.setText(R.id.play_back_idTv, item.getId());
        helper.addOnClickListener(R.id.play_back_playIv);
    }
}
