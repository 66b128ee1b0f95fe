package com.ixlenix.lionkingalarm.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlenix.lionkingalarm.AppClient;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.util.AppConstant;

import java.util.List;

public class MultiPictureAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    /**
     * The same list the base adapter holds, read here for its size and to look one item ahead.
     */
    List<String> list;

    public MultiPictureAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.list=data;
    }

    /**
     * Overwritten on every bind, so it only holds the row that is being bound now.
     */
    int position;
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        position=helper.getAdapterPosition();
        helper.addOnClickListener(R.id.picture_addIv);
        helper.addOnClickListener(R.id.picture_deleteIv);

        ImageView imageView= (ImageView) helper.getView(R.id.picture_addIv);

        // A single entry is either the add placeholder or one picture.
        if (list.size()==1){
            if (item.equals("")){
                imageView.setImageResource(R.drawable.image_add);
            }else {
                Glide.with(AppClient.instance).load("http://"+ AppConstant.HOST_IP+item).into(imageView);
            }

        }else {
            if (list.contains("")){
                // When a placeholder is present, slot p shows list[p+1] and the last slot shows
                // the add icon, so ["", a, b] displays a, b, then add.
                if (position==list.size()-1){
                    imageView.setImageResource(R.drawable.image_add);
                }else {
                    Glide.with(AppClient.instance).load("http://"+ AppConstant.HOST_IP+list.get(position+1)).into(imageView);
                }
            }else {
                Glide.with(AppClient.instance).load("http://"+ AppConstant.HOST_IP+item).into(imageView);
            }

        }




    }
}
