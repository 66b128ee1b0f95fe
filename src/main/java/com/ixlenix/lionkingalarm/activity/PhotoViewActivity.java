/*
 * Shows one server image, zoomable through PhotoView, from a path passed in the intent extra
 * "path". If no path is given, it shows an empty-state layout instead.
 */
package com.ixlenix.lionkingalarm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.util.AppConstant;

public class PhotoViewActivity extends BaseActivity {
    @BindView(R.id.photoView)
    PhotoView photoView;
    @BindView(R.id.date_emptyIv)
    ImageView dateEmptyIv;
    @BindView(R.id.emptyTv)
    TextView emptyTv;
    @BindView(R.id.date_emptyRl)
    RelativeLayout dateEmptyRl;
    @BindView(R.id.back_show)
    ImageView backShow;
    @BindView(R.id.layout_back_iv)
    ImageView layoutBackIv;
    @BindView(R.id.layout_title_tv)
    TextView layoutTitleTv;
    @BindView(R.id.downIv)
    ImageView downIv;
    @BindView(R.id.downLL)
    LinearLayout downLL;
    @BindView(R.id.layout_title_right_tv)
    TextView layoutTitleRightTv;
    @BindView(R.id.layout_title_rightIv)
    ImageView layoutTitleRightIv;
    @BindView(R.id.history_bar_ll)
    RelativeLayout historyBarLl;

    @Override
    public int getContentViewId() {
        return R.layout.activity_photo_view;
    }

    @Override
    public void initData() {

        String path = getIntent().getStringExtra("path");
        // Both a null and an empty path show the empty state instead of loading.
        if (null != path && !path.equals("")) {
            Glide.with(mContext).load("http://" + AppConstant.HOST_IP + path).into(photoView);
            dateEmptyRl.setVisibility(View.GONE);
        } else {
            dateEmptyRl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addListener() {
        // Sets the fixed title text and makes the back icon close the screen.
        layoutTitleTv.setText("图片查看");
        layoutBackIv.setOnClickListener(view -> finish());
    }
}
