/*
 * Shows a paged list of hidden-trouble reports fetched through a presenter, with pull-to-refresh,
 * load-more, and row taps that open a handling screen. A single request map holds the action,
 * cached credentials, an optional state filter, an optional search key and the page number.
 * refresh resets the map to page 1 after a 1.5 s delay, and loadMore asks for the following page.
 * Replies come back through obtainSuccess or obtainFailed, which fill or empty the shared list and
 * switch the empty layout. EventBus events trigger further refreshes, and flag 3 means no state
 * filter plus a loading dialog before those refreshes.
 */
package com.ixlenix.lionkingalarm.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.ixlenix.lionkingalarm.activity.HiddenTroubleHandleActivity;
import com.ixlenix.lionkingalarm.adapter.TroubleReportAdapter;
import com.ixlenix.lionkingalarm.bean.HiddenTroubleBean;
import com.ixlenix.lionkingalarm.event.BackRefreshEvent;
import com.ixlenix.lionkingalarm.event.HiddenSearchEvent;
import com.ixlenix.lionkingalarm.iview.HiddenTroubleHistoryView;
import com.ixlenix.lionkingalarm.presenterimp.TroubleHistoryPresenterImp;
import com.ixlenix.lionkingalarm.util.SharePreferenceUtil;
import com.ixlenix.lionkingalarm.view.CustomLoadMoreView;
import com.ixlenix.lionkingalarm.view.EmptyLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 隐患上报的fragment
 */

@SuppressLint("ValidFragment")
public class HiddenTroubleReportFragment extends BaseFragment implements HiddenTroubleHistoryView {

    @BindView(R.id.loading_cacheIv)
    ImageView loadingCacheIv;
    TroubleReportAdapter mAdapter;
    List<HiddenTroubleBean.ListBean> mList;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    EmptyLayout emptyView;
    Unbinder unbinder;
    /**
     * Last page number reported by the server; loadMore sends a request only while page is below
     * it.
     */
    int pageCount = 1;
    /**
     * Page number of the most recent successful reply, starting at 1.
     */
    int page = 1;
    TroubleHistoryPresenterImp mPresenter;
    /**
     * Request parameters reused for every call; once a search puts sokey here, it stays for all
     * later refreshes and page requests.
     */
    Map<String, String> map;

    /**
     * Report state sent to the server as "state"; the value 3 sends no state at all. The
     * no-argument constructor leaves it at 0 until onActivityCreated restores it.
     */
    int flag;

    public HiddenTroubleReportFragment() {
    }

    @SuppressLint("ValidFragment")
    public HiddenTroubleReportFragment(int flag) {
        this.flag = flag;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refresh_recycler, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When the fragment is recreated, the empty constructor runs, so the flag saved in
        // onSaveInstanceState is read back here; without this the list would be requested with
        // state 0.
        if (savedInstanceState != null) {
            flag = savedInstanceState.getInt("flag", flag);
        }
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // this instance is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initData must run first, because initListener attaches its listeners to the adapter that
        // initData creates.
        initData();
        initListener();
        if (flag == 3) {
            showLoadingDialog();
        }
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(this::refresh);
        mAdapter.setOnLoadMoreListener(this::loadMore, mRecyclerView);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, HiddenTroubleHandleActivity.class);
            // The row's own state becomes the handle screen's flag, and the whole bean is passed
            // as an extra, so the bean type must be storable in an Intent.
            intent.putExtra("flag", mList.get(position).getState());
            intent.putExtra("bean", mList.get(position));
            startActivity(intent);
        });
    }

    private void initData() {
        mList = new ArrayList<>();
        mList.clear();
        emptyView = new EmptyLayout(mContext);
        emptyView.setRecyclerView(mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new TroubleReportAdapter(R.layout.hidden_trouble_recycler_item, mList);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Keeps load-more from firing when the first page does not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);//page校正
        mRecyclerView.setAdapter(mAdapter);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        map = new HashMap<>();
        map.put("act", "GetDangerList");
        map.put("uid", SharePreferenceUtil.getCachedUID());
        map.put("pwd", SharePreferenceUtil.getCachedPWD());
        // With flag 3 no state key is added, so reports of every state are requested.
        if (flag != 3) {
            map.put("state", flag + "");
        }
        map.put("page", page + "");//起始页为1
        mPresenter = new TroubleHistoryPresenterImp();
        mPresenter.attachView(this);
        // The first load starts here, once the map and the presenter are both ready.
        refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("flag", flag);
    }

    /**
     * 接收回执成功返回来的刷新事件,刷新列表(回执成功返回列表界面刷新状态)
     *
     * @param event BackRefreshEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backRefresh(BackRefreshEvent event) {
        if (flag == 3) {
            showLoadingDialog();
        }
        refresh();
    }

    /**
     * 接收搜索事件,按搜索内容刷新列表
     *
     * @param event HiddenSearchEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchResult(HiddenSearchEvent event) {
        // An empty search (the search cleared) is sent too, so the refresh no longer filters.
        if (event.getContent() != null) {
            // Old results are dropped and the loading image is shown until the filtered reply
            // arrives.
            mList.clear();
            map.put("sokey", event.getContent());
            if (loadingCacheIv != null) {
                loadingCacheIv.setVisibility(View.VISIBLE);
            }
        }
        if (flag == 3) {
            showLoadingDialog();
        }
            refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        dismissLoadingDialog();
        EventBus.getDefault().unregister(this);//解绑定
    }

    @Override
    public void showLoadingDialog() {
        showLoading();
    }

    @Override
    public void dismissLoadingDialog() {
        hideLoading();
    }

    @Override
    public void obtainFailed(String msg) {
        dismissLoadingDialog();
        showToast("获取失败" + msg);
        // ButterKnife sets loadingCacheIv to null when the view is unbound, so a failure that
        // arrives after that leaves the screen untouched.
        if (mAdapter != null && emptyView != null && loadingCacheIv != null) {
            // On failure the list is emptied, load-more is marked failed, and the empty layout
            // switches to type 3.
            mList.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreFail();
            emptyView.changeType(3);
            loadingCacheIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void obtainSuccess(HiddenTroubleBean trouble) {
        dismissLoadingDialog();
        // Only a first-page reply replaces the list. Replies for later pages are appended.
        if (trouble.getPage()==1&&mList != null) {
            mList.clear();
        }
        // refresh turned load-more off while its request was pending; every reply turns it back
        // on.
        mAdapter.setEnableLoadMore(true);
        if (mList != null && mAdapter != null && loadingCacheIv != null) {
            if (trouble.getList() != null) {
                mList.addAll(trouble.getList());
            }
            // page and pageCount are taken from the reply, so loadMore advances from the page the
            // server actually returned.
            page = trouble.getPage();
            pageCount = trouble.getPagecount();
            if (loadingCacheIv != null) {
                loadingCacheIv.setVisibility(View.GONE);
            }
            if (trouble.getList() != null && trouble.getList().size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.notifyDataSetChanged();
                emptyView.changeType(2);
                mRecyclerView.setVisibility(View.VISIBLE);
            } else {
                // A reply with no rows hides the list and shows empty type 1 instead.
                emptyView.changeType(1);
                mRecyclerView.setVisibility(View.GONE);
            }
            // Example: with pagecount 3 and page 3, load-more ends; with page 2, it stays on, so
            // the next scroll asks for page 3.
            if (pageCount == page) {//已到最后一页,结束加载更多
                mAdapter.loadMoreEnd(false);
            }
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void refresh() {
        // Disabled so that scrolling cannot send a next-page request while the delayed refresh is
        // pending.
        mAdapter.setEnableLoadMore(false);
        // After 1500 ms the callback runs on the main thread, resets page to 1 and sends the
        // request; the refresh spinner stops then, before the reply arrives.
        Observable.timer(1500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    page = 1;
                    map.put("page", page + "");
                    mPresenter.requestData(map);
                    // refreshLayout becomes null if the view is unbound during the delay.
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    public void loadMore() {
        // Example: page 1 of pagecount 2 sends page=2. The page field stays 1 until obtainSuccess
        // stores the page number from the reply.
        if (page < pageCount) {
            map.put("page", (page + 1) + "");
            mPresenter.requestData(map);
        }
    }

    @Override
    public void loadFailed() {
        mAdapter.loadMoreFail();
    }
}
