/*
 * Shows the message tab as a list with pull-to-refresh. onActivityCreated sets up the title bar,
 * list and adapter, then attaches the listeners, and then fills beanList. A refresh gesture waits
 * 1.5 seconds, resets page to 1, empties beanList and refills it.
 */
package com.ixlenix.lionkingalarm.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.ixlenix.lionkingalarm.adapter.MessageAdapter;
import com.ixlenix.lionkingalarm.bean.Messagebean;
import com.ixlenix.lionkingalarm.view.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//消息
public class MessageFragment extends BaseFragment {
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
    @BindView(R.id.message_recyclerView)
    RecyclerView messageRecyclerView;
    @BindView(R.id.date_emptyIv)
    ImageView dateEmptyIv;
    @BindView(R.id.date_emptyRl)
    RelativeLayout dateEmptyRl;
    Unbinder unbinder;
    MessageAdapter mAdapter;
    @BindView(R.id.notice_refresh_layout)
    SwipeRefreshLayout noticeRefreshLayout;
    int page = 1;
    int pageCount = 1;
    /**
     * Created in initViewAndData and passed to the adapter. obtainData and the refresh handler add
     * to and clear this same list.
     */
    List<Messagebean> beanList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order matters. initListener calls a method on mAdapter, which would throw a
        // NullPointerException before initViewAndData creates it, and obtainData needs the
        // beanList created there.
        initViewAndData();
        initListener();
        obtainData();
    }


    private void initViewAndData() {
        layoutTitleTv.setText(R.string.message);
        backShow.setVisibility(View.GONE);
        layoutBackIv.setVisibility(View.GONE);
        beanList = new ArrayList<>();
        mAdapter = new MessageAdapter(R.layout.message_recycler_item, beanList);
        // Vertical and not reversed, so items appear top to bottom in list order.
        messageRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        messageRecyclerView.setAdapter(mAdapter);

    }

    private void initListener() {
        //下拉刷新
        noticeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            page = 1;
            if (beanList != null) {
                beanList.clear();
                obtainData();
                if (mAdapter != null) {
                    mAdapter.setEnableLoadMore(false);
                }
            }
            // The delayed body can run after onDestroyView, when unbind has already set this field
            // to null.
            if (noticeRefreshLayout != null) {
                noticeRefreshLayout.setRefreshing(false);
            }
        }, 1500));
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            beanList.get(i).toString();
        });
    }


    private void obtainData() {
        // Appends twelve new, empty Messagebean objects on each call, so after the clear in the
        // refresh handler the list holds exactly twelve entries.
        for(int i = 0; i < 12; i++){
            Messagebean messagebean = new Messagebean();
            beanList.add(messagebean);

        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
