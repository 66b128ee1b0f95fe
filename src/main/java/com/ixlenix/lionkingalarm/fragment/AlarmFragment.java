/*
 * Shows a paged list of event-log entries fetched with the GetEvtLogList request through
 * AlarmListPresenterImp, with this fragment acting as the presenter's view. The presenter answers
 * through obtainSuccess, obtainFailed and loadFailed. The request map, page and pageCount, and
 * mList, which backs the adapter, are shared by those callbacks and by refresh and loadMore.
 * Pull-to-refresh sets REFRESH_FLAG so the next successful response replaces the list instead of
 * appending to it. A PasswordChangeEvent from EventBus replaces the pwd sent with later requests.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.activity.CustomDetailActivity;
import com.ixlenix.lionkingalarm.adapter.AlarmListAdapter;
import com.ixlenix.lionkingalarm.bean.AlarmListBean;
import com.ixlenix.lionkingalarm.event.PasswordChangeEvent;
import com.ixlenix.lionkingalarm.iview.AlarmListView;
import com.ixlenix.lionkingalarm.presenterimp.AlarmListPresenterImp;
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

public class AlarmFragment extends BaseFragment implements AlarmListView {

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
    @BindView(R.id.message_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.loadingCacheIv)
    ImageView loadingCacheIv;
    @BindView(R.id.notice_refresh_layout)
    SwipeRefreshLayout refreshLayout;

    Unbinder unbinder;

    /**
     * The adapter's own backing list, so it is changed in place and then followed by
     * notifyDataSetChanged.
     */
    List<AlarmListBean.ListBean> mList = new ArrayList<>();

    AlarmListAdapter mAdapter;

    AlarmListPresenterImp mPresenter;

    String mPwd;

    /**
     * Reused for every request: act and uid are set once, while page and pwd are overwritten
     * before the requests that need them.
     */
    Map<String, String> map;

    /**
     * Last page number the server reported; loadMore asks for page + 1 only while page <
     * pageCount. For example, page 1 of 3 requests "2".
     */
    int page = 1;
    int pageCount = 1;

    /**
     * Static, so one flag is shared by every AlarmFragment instance. refresh sets it and the next
     * obtainSuccess clears it.
     */
    private static boolean REFRESH_FLAG=false;

    EmptyLayout emptyView;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.alarm_fragment, container, false);

        // The Unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initData must run first because addListener attaches listeners to the mAdapter that
        // initData creates.
        initData();
        addListener();

        // The guard skips registration when the subscriber is already registered, since EventBus
        // rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    public void initData() {

        layoutTitleTv.setText(R.string.message);

        backShow.setVisibility(View.GONE);
        layoutBackIv.setVisibility(View.GONE);

        emptyView = new EmptyLayout(mContext);
        emptyView.setRecyclerView(mRecyclerView);

        refreshLayout.setColorSchemeResources(R.color.colorPrimary);

        mAdapter = new AlarmListAdapter(R.layout.alarm_list_item, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);

        // Cached once here; later changes arrive through obtainPwd.
        mPwd = SharePreferenceUtil.getCachedPWD();

        map = new HashMap<>();

        mPresenter = new AlarmListPresenterImp();
        mPresenter.attachView(this);

        map.put("act", "GetEvtLogList");
        map.put("uid", SharePreferenceUtil.getCachedUID());
        map.put("pwd", mPwd);
        map.put("page", page + "");
        mPresenter.requestData(map);
    }

    public void addListener() {
        refreshLayout.setOnRefreshListener(this::refresh);
        mAdapter.setOnLoadMoreListener(this::loadMore, mRecyclerView);
        // Opens the detail screen for the entry's evtuserid, read from mList at the clicked
        // adapter position.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent=new Intent(mContext, CustomDetailActivity.class);
            intent.putExtra("id", mList.get(position).getEvtuserid());
            startActivity(intent);
        });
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
    public void obtainFailed(String message) {
        dismissLoadingDialog();
        showToast("获取失败" + message);
        // The callback can arrive after onDestroyView has unbound and nulled this view, so the
        // view is checked for null first.
        if (null != loadingCacheIv)
            loadingCacheIv.setVisibility(View.GONE);

        // A failed fetch empties the whole list, not just the page that failed.
        if (null != mAdapter && null != emptyView) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreFail();
            emptyView.changeType(3);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void obtainPwd(PasswordChangeEvent event){
        // Written into the request too, so loadMore's next page goes with the new pwd.
        mPwd=event.getPwd();
        map.put("pwd", mPwd);
    }

    @Override
    public void obtainSuccess(AlarmListBean bean) {
        dismissLoadingDialog();
        // Turns load-more back on after refresh disabled it.
        mAdapter.setEnableLoadMore(true);
        // The old entries are cleared before the null guard runs, so the flag is reset even when
        // the method then returns early.
        if(REFRESH_FLAG){
            this.mList.clear();
            REFRESH_FLAG=false;
        }
        // loadingCacheIv is null once the views are unbound, and this early return skips all view
        // updates in that state.
        if (null == mList || null == mAdapter || null == loadingCacheIv)
            return;
        // When the list is null the current items are kept, but page and pageCount below are still
        // taken from the response.
        if (null != bean.getList())
            mList.addAll(bean.getList());
        // page comes from the server response rather than being incremented here, so loadMore's
        // page + 1 follows what the server actually returned.
        page = bean.getPage();
        pageCount = bean.getPagecount();

        loadingCacheIv.setVisibility(View.GONE);
        mAdapter.loadMoreComplete();
        mAdapter.notifyDataSetChanged();
        // The empty-view type depends only on this response's list, not on the items accumulated
        // in mList.
        if (null != bean.getList() && bean.getList().size() > 0) {
            emptyView.changeType(2);
        } else {
            emptyView.changeType(1);
        }
        // Load-more ends only when page equals pageCount exactly, for example on page 3 of 3.
        if (pageCount == page) {
            mAdapter.loadMoreEnd(false);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void refresh() {
        // Disabled so that no load-more can append pages while the refresh is pending;
        // obtainSuccess enables it again.
        mAdapter.setEnableLoadMore(false);
        REFRESH_FLAG=true;

        // After a 1500 ms delay on the main thread, page is reset to 1 and the request is sent.
        // The spinner stops at that point, not when the data arrives.
        Observable.timer(1500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    page = 1;
                    map.put("page", page + "");
                    // pwd is written again so the refreshed request carries the value most
                    // recently set by obtainPwd.
                    map.put("pwd", mPwd);
                    mPresenter.requestData(map);
                    if (null != refreshLayout)
                        refreshLayout.setRefreshing(false);
                });
    }

    @Override
    public void loadMore() {
        if (page < pageCount) {
            // The map keeps this page value until refresh resets it to "1".
            map.put("page", (page + 1) + "");
            mPresenter.requestData(map);
        }
    }

    @Override
    public void loadFailed() {
        // Unlike obtainFailed, this keeps the loaded items and only marks the load-more footer as
        // failed.
        mAdapter.loadMoreFail();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which is why the presenter callbacks check for null.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered in onDestroy rather than onDestroyView, so obtainPwd can run while the
        // views are unbound; it touches only mPwd and map.
        EventBus.getDefault().unregister(this);
    }
}
