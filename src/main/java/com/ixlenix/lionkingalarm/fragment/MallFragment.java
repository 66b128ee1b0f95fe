/*
 * Shows the mall tab as a titled page holding only a placeholder message. onCreateView inflates
 * the layout and binds its views into the annotated fields. onActivityCreated, which the lifecycle
 * runs later, configures those views, and onDestroyView releases them, so the views are usable
 * only between these calls.
 */
package com.ixlenix.lionkingalarm.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixlenix.lionkingalarm.R;

//商城
public class MallFragment extends BaseFragment {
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
    @BindView(R.id.history_bar_ll)
    RelativeLayout historyBarLl;
    @BindView(R.id.date_emptyIv)
    ImageView dateEmptyIv;
    @BindView(R.id.emptyTv)
    TextView emptyTv;
    @BindView(R.id.date_emptyRl)
    RelativeLayout dateEmptyRl;
    /**
     * Kept from onCreateView so onDestroyView can null the bound fields. Unbinding twice throws.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mall,container,false);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        layoutTitleTv.setText(R.string.mall);
        // Both back controls of the title bar are hidden and the empty-state block is shown, so
        // the page shows only its title and the fixed message.
        backShow.setVisibility(View.GONE);
        layoutBackIv.setVisibility(View.GONE);
        dateEmptyRl.setVisibility(View.VISIBLE);
        emptyTv.setText("敬请期待");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
