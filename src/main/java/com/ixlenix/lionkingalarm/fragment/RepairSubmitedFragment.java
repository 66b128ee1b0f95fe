/*
 * Shows a paged, pull-to-refresh list of repair reports that a presenter fetches using one shared
 * request map. The map holds the action, the cached credentials, an optional state filter, the
 * page and any search key. onActivityCreated restores flag, builds the list, adapter and map in
 * initData (which starts the first refresh), then registers for events and wires the listeners.
 * refresh reloads from page one after a 1.5 s delay, and loadMore asks for the next page.
 * obtainSuccess appends results and updates the page counters, while obtainFailed clears the list
 * and shows the error state.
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

import com.ixlenix.lionkingalarm.AppClient;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.activity.AddRepairActivity;
import com.ixlenix.lionkingalarm.adapter.RepairReportAdapter;
import com.ixlenix.lionkingalarm.bean.RepairReportBean;
import com.ixlenix.lionkingalarm.event.BackRefreshEvent;
import com.ixlenix.lionkingalarm.event.RepairSearchEvent;
import com.ixlenix.lionkingalarm.iview.RepairReportView;
import com.ixlenix.lionkingalarm.presenterimp.RepairReportPresenterImp;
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

@SuppressLint("ValidFragment")
public class RepairSubmitedFragment extends BaseFragment implements RepairReportView {


    @BindView(R.id.loading_cacheIv)
    ImageView loadingCacheIv;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    Unbinder unbinder;
    RepairReportAdapter mAdapter;
    EmptyLayout emptyView;
    /**
     * Backing list given to the adapter; it is changed in place and then the adapter is notified,
     * so it must not be reassigned after initData.
     */
    List<RepairReportBean.ListBean> mList;
    /**
     * Set by refresh and cleared by the next obtainSuccess, so only the first response after a
     * refresh replaces the list; later load-more responses append.
     */
    private static boolean REFRESH_FLAG;
    RepairReportPresenterImp mPresenter;
    /**
     * Last page received, copied from the response; loadMore asks for page + 1 until page reaches
     * pageCount, e.g. page 2 of 3 sends "3", page 3 of 3 ends loading.
     */
    int page = 1;
    int pageCount = 1;
    //获取的数据类型，作为state参数传递  3:不传state，查看全部
    int flag;
    /**
     * Reused by every request: refresh and loadMore overwrite "page", and searchResult adds
     * "sokey", which then stays for all later requests.
     */
    Map<String, String> map;

    public RepairSubmitedFragment() {
    }

    /**
     * Takes flag through the constructor rather than arguments. If the system recreates the
     * fragment, flag comes back from the saved state.
     */
    @SuppressLint("ValidFragment")
    public RepairSubmitedFragment(int flag) {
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
        if (savedInstanceState != null) {
            flag = savedInstanceState.getInt("flag", flag);
        }
        // initData must run before initListener, because it creates mAdapter, which initListener
        // uses.
        initData();
        //注册事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initListener();

    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(this::refresh);
        //上拉加载监听
        mAdapter.setOnLoadMoreListener(this::loadMore, mRecyclerView);
        // Opens the editor for the tapped item, passing its state as flag and the item itself;
        // position indexes mList, the list the adapter shows.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, AddRepairActivity.class);
            intent.putExtra("flag", mList.get(position).getState());
            intent.putExtra("bean", mList.get(position));
            startActivity(intent);
        });
    }

    private void initData() {
        mList = new ArrayList<>();
        loadingCacheIv.setVisibility(View.VISIBLE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(AppClient.instance, LinearLayoutManager.VERTICAL, false));
        mAdapter = new RepairReportAdapter(R.layout.repair_report_item, mList);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);

        emptyView = new EmptyLayout(AppClient.instance);
        emptyView.setRecyclerView(mRecyclerView);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        //先注销，避免重复注册
        EventBus.getDefault().unregister(this);

        map = new HashMap<>();
        map.put("act", "GetRepairList");
        map.put("uid", SharePreferenceUtil.getCachedUID());
        map.put("pwd", SharePreferenceUtil.getCachedPWD());
        if (flag != 3)
            map.put("state", "" + flag);
        map.put("page", "" + page);

        mPresenter = new RepairReportPresenterImp();
        mPresenter.attachView(this);

        // Only the instance that lists every state (flag 3) shows the loading dialog; the other
        // tabs rely on the loadingCacheIv image.
        if (flag == 3)
            showLoadingDialog();

        refresh();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null, which is why later callbacks null-check
        // loadingCacheIv and refreshLayout.
        unbinder.unbind();
        if (mPresenter != null)
            mPresenter.detachView();

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets onActivityCreated restore flag when the system recreates the fragment through the
        // no-argument constructor.
        outState.putInt("flag", flag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backRefresh(BackRefreshEvent event) {
        if (flag == 3) {
            showLoadingDialog();
        }
        mList.clear();
        if (loadingCacheIv != null) {
            loadingCacheIv.setVisibility(View.VISIBLE);
        }
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchResult(RepairSearchEvent event) {
        // An empty key (the search cleared) is sent too, so the refresh no longer filters.
        if (event.getKey() != null) {
            mList.clear();
            map.put("sokey", event.getKey());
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
    public void showLoadingDialog() {
        showLoading();
    }

    @Override
    public void dismissLoadingDialog() {
        hideLoading();
    }

    @Override
    public void obtainFailed(String msg) {
        // Empties the list and switches the empty view to type 3; the null checks cover a failure
        // that arrives after the view is gone.
        dismissLoadingDialog();
        showToast("获取失败" + msg);
        if (loadingCacheIv != null)
            loadingCacheIv.setVisibility(View.GONE);
        if (mAdapter != null && emptyView != null) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreFail();
            emptyView.changeType(3);
        }
    }

    @Override
    public void obtainSuccess(RepairReportBean bean) {
        // Re-enables load more, which refresh turned off.
        mAdapter.setEnableLoadMore(true);
        dismissLoadingDialog();
        if (REFRESH_FLAG) {
            mList.clear();
            REFRESH_FLAG = false;
        }
        // Skips the update when the view has been unbound, since loadingCacheIv is then null.
        if (mList != null && mAdapter != null && loadingCacheIv != null ) {
            if (bean.getList() != null)
                mList.addAll(bean.getList());
            page = bean.getPage();
            pageCount = bean.getPagecount();
            if (loadingCacheIv != null)
                loadingCacheIv.setVisibility(View.GONE);
            // A non-empty page shows the list with empty-view type 2; an empty one hides the list
            // and uses type 1.
            if (bean.getList() != null && bean.getList().size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.notifyDataSetChanged();
                mRecyclerView.setVisibility(View.VISIBLE);
                emptyView.changeType(2);
            } else {
                mRecyclerView.setVisibility(View.GONE);
                emptyView.changeType(1);
            }
            // On the last page, e.g. page 3 of pagecount 3, no further load-more request is made.
            if (pageCount == page) {
                mAdapter.loadMoreEnd(false);
            }
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void refresh() {
        // Load more stays off during refresh so a scroll cannot request a next page while page is
        // being reset to 1.
        mAdapter.setEnableLoadMore(false);
        REFRESH_FLAG = true;
        // The 1.5 s timer runs on the io scheduler, and the request is sent from the main thread;
        // the spinner stops once the request is sent, not when the response arrives.
        Observable
                .timer(1500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())                       // 延时在子线程完成
                .observeOn(AndroidSchedulers.mainThread())          // 回到主线程请求数据
                .subscribe(aLong -> {
                    page = 1;
                    map.put("page", "" + page);
                    mPresenter.requestData(map);
                    if (refreshLayout != null)
                        refreshLayout.setRefreshing(false);
                });
    }

    @Override
    public void loadMore() {
        // page < pageCount asks for the next page; page itself only advances when obtainSuccess
        // reads it from the response.
        if (page < pageCount) {
            map.put("page", "" + (page + 1));
            mPresenter.requestData(map);
        } else mAdapter.loadMoreEnd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here rather than in onDestroyView means events can still arrive after the
        // view is unbound.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadFailed() {
        // Only marks the load-more footer as failed; items already loaded stay in the list.
        mAdapter.loadMoreFail();
    }
}
