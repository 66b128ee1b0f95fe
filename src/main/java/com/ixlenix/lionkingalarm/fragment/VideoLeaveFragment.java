/*
 * Shows a vertical, swipe-refreshable list built from VideoRecyclerAdapter with the
 * video_device_item row layout and a custom load-more footer. onCreateView inflates and binds the
 * shared refresh-and-recycler layout, and onActivityCreated then builds an empty list and attaches
 * the adapter. The flag comes from the int constructor and is stored in a field.
 */
package com.ixlenix.lionkingalarm.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.adapter.VideoRecyclerAdapter;
import com.ixlenix.lionkingalarm.view.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * Built with an int constructor; the system re-creates it through the no-argument one.
 */
@SuppressLint("ValidFragment")
public class VideoLeaveFragment extends BaseFragment {

    @BindView(R.id.loading_cacheIv)
    ImageView loadingCacheIv;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    Unbinder unbinder;

    VideoRecyclerAdapter mAdapter;
    List<String> mList;
    /**
     * Only the int constructor sets this; the no-argument constructor leaves it at 0, and since it
     * is not saved anywhere a re-created instance also starts at 0.
     */
    int flag;

    public VideoLeaveFragment() {
    }

    @SuppressLint("ValidFragment")
    public VideoLeaveFragment(int flag) {
        this.flag = flag;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refresh_recycler, container, false);
        // Binding happens here so initData can use mRecyclerView in onActivityCreated.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();

    }


    private void initData()
    {
        mList = new ArrayList<>();
        // The adapter receives the same list instance that mList holds, which starts out empty.
        mAdapter = new VideoRecyclerAdapter(R.layout.video_device_item,mList);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Vertical and not reversed, so the first list item is drawn at the top.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; they are null after this until onCreateView binds a new view.
        unbinder.unbind();
    }
}
