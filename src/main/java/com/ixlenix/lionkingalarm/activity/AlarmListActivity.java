/*
 * Shows a paged, pull-to-refresh list of alarm records fetched through AlarmListPresenterImp,
 * either for all users or, when an "id" extra is given, for that one event user. A single shared
 * parameter map carries the credentials, the optional filter and the page number; initData asks
 * for page 1, loadMore asks for the next page, and refresh resets to page 1 after a short delay.
 * Each response arrives in obtainSuccess, which replaces the rows on page 1, appends them on later
 * pages, records the current and total page counts and switches the empty-state view. Failures go
 * to obtainFailed or loadFailed, which turn off the spinner and mark load-more as failed.
 */
package com.ixlenix.lionkingalarm.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.adapter.AlarmListAdapter;
import com.ixlenix.lionkingalarm.bean.AlarmListBean;
import com.ixlenix.lionkingalarm.iview.AlarmListView;
import com.ixlenix.lionkingalarm.presenterimp.AlarmListPresenterImp;
import com.ixlenix.lionkingalarm.util.SharePreferenceUtil;
import com.ixlenix.lionkingalarm.view.CustomLoadMoreView;
import com.ixlenix.lionkingalarm.view.EmptyLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AlarmListActivity extends BaseActivity implements AlarmListView {

    @BindView(R.id.loadingCacheIv)
    ImageView loadingCacheIv;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    int page=1;  //当前页
    int pageCount=1;  //总页数


    AlarmListAdapter mAdapter;
    List<AlarmListBean.ListBean> mList;
    AlarmListPresenterImp mPresenter;
    /**
     * Reused for every request; only the "page" entry changes between calls, so the credentials
     * and filter stay in place across pages.
     */
    Map<String, String> map;
    /**
     * Holds the pending refresh timer so a new pull or onDestroy can cancel it.
     */
    Disposable refreshDisposable;

    @BindView(R.id.layout_back_iv)
    ImageView layoutBackIv;
    @BindView(R.id.layout_title_tv)
    TextView layoutTitleTv;
    @BindView(R.id.history_bar_ll)
    RelativeLayout historyBarLl;

    /**
     * A null value marks the combined list of all users; that is what lets item taps open a detail
     * screen.
     */
    String beanId;
    EmptyLayout emptyView;
    @BindView(R.id.downIv)
    ImageView downIv;
    @BindView(R.id.downLL)
    LinearLayout downLL;
    @BindView(R.id.layout_title_right_tv)
    TextView layoutTitleRightTv;
    @BindView(R.id.back_show)
    ImageView backShow;

    @Override
    public void initData() {
        // Both extras are optional; without them the screen requests the unfiltered list.
        beanId = getIntent().getStringExtra("id");
        String title = getIntent().getStringExtra("title");

        if(title!=null){
            layoutTitleTv.setText(title+"-报警记录");
        }else{
            layoutTitleTv.setText("报警记录");
        }


        // The empty-state helper is tied to the RecyclerView so that changeType can swap between
        // loading, list, empty and error displays.
        emptyView = new EmptyLayout(mContext);
        emptyView.setRecyclerView(mRecyclerView);

        mList = new ArrayList<>();
        loadingCacheIv.setVisibility(View.VISIBLE);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        mAdapter = new AlarmListAdapter(R.layout.alarm_list_item, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Keeps the load-more footer from firing when the first page is too short to fill the
        // screen.
        mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
        //请求网络
        map = new HashMap<>();
        mPresenter = new AlarmListPresenterImp();
        mPresenter.attachView(this);
        map.put("act", "GetEvtLogList");
        map.put("uid", SharePreferenceUtil.getCachedUID());
        map.put("pwd", SharePreferenceUtil.getCachedPWD());

        // The filter key is added only for a non-empty id, so an empty extra behaves like the
        // unfiltered list.
        if(beanId!=null&&!TextUtils.isEmpty(beanId)){
            map.put("evtuserid",beanId);
        }

        map.put("page",page+"");//当前页数

        // The result comes back asynchronously through obtainSuccess or obtainFailed on this view.
        mPresenter.requestData(map);
    }

    @Override
    public void addListener() {

        layoutBackIv.setOnClickListener(v -> targetFinish());

        refreshLayout.setOnRefreshListener(this::refresh);

        mAdapter.setOnLoadMoreListener(this::loadMore, mRecyclerView);
        // Taps do nothing on a single user's list; on the full list they open that row's user by
        // its evtuserid.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //如果是总列表，此时值为null
            if (beanId==null) {
                Intent intent = new Intent(mContext, CustomDetailActivity.class);
                intent.putExtra("id", mList.get(position).getEvtuserid());
                startActivity(intent);
            }
        });
    }

    private void targetFinish() {
        finish();
    }

    @Override
    public void showLoadingDialog() {
        showLoading(R.string.loading);
    }

    @Override
    public void dismissLoadingDialog() {
        dismissLoading();
    }

    @Override
    public void obtainFailed(String errorMsg) {
        // Ends both the dialog and the loading image so a failed first request does not leave a
        // spinner up.
        dismissLoadingDialog();
        showToast("获取失败" + errorMsg);
        if(loadingCacheIv!=null){
            loadingCacheIv.setVisibility(View.GONE);
        }

        if (mAdapter != null && emptyView!=null) {
            mAdapter.loadMoreFail();
            // Type 3 is the error display, shown when a request fails.
            emptyView.changeType(3);
        }
    }

    @Override
    public void obtainSuccess(AlarmListBean mAlarmListBean) {
        dismissLoadingDialog();
        // Turns load-more back on after refresh disabled it.
        mAdapter.setEnableLoadMore(true);
        // Page 1 means a fresh load or refresh, so the old rows are dropped; later pages are
        // appended instead.
        if(mAlarmListBean.getPage()==1)
            mList.clear();
        if(mList==null||mAdapter==null||loadingCacheIv==null){  //防界面销毁空指针异常
            return;
        }
        if (mAlarmListBean.getList() != null)
            mList.addAll(mAlarmListBean.getList());
        // The page the server says it sent becomes current, so a failed loadMore leaves page
        // unchanged and the same next page is asked for again.
        page = mAlarmListBean.getPage();
        pageCount=mAlarmListBean.getPagecount();
        loadingCacheIv.setVisibility(View.GONE);
        mAdapter.loadMoreComplete();

        // Type 2 shows the list and type 1 shows the empty state, also for a null list from the
        // server.
        if (mAlarmListBean.getList()!= null&&mAlarmListBean.getList().size() > 0) {
            mAdapter.notifyDataSetChanged();
            emptyView.changeType(2);
        }else{
            emptyView.changeType(1);
        }

        //数据全部加载完毕
        if (pageCount==page) {
            // With a total of 3 pages, a response for page 3 makes page equal pageCount and the
            // footer shows that nothing more will load.
            mAdapter.loadMoreEnd(false);
        }

    }

    @SuppressLint("CheckResult")
    @Override
    public void refresh() {
        //临时禁止加载更多，防脏数据
        mAdapter.setEnableLoadMore(false);
        // Cancelling the previous timer means that rapid pulls lead to only one request.
        if (refreshDisposable != null) {
            refreshDisposable.dispose();
        }
        // Waits 1.5 seconds and then resets to page 1 on the main thread, where the presenter call
        // and the spinner update run.
        refreshDisposable = Observable.timer(1500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    page=1;  //刷新一下后台返回的集合也就不一样了，所以page也要初始化 否则会卡在loadMOre那
                    map.put("page", page + "");

                    mPresenter.requestData(map);
                    //判断刷新状态
                    if(refreshLayout!=null){
                        // The spinner stops as soon as the request is sent, not when its response
                        // arrives.
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    public void loadMore() {
        // For example, page 2 of 3 asks for page "3"; when page already equals pageCount no
        // request is made.
        if (page < pageCount) {
            map.put("page", (page + 1) + "");
            mPresenter.requestData(map);

        }

    }

    @Override
    public void loadFailed() {
        // Shows the footer's retry state so that scrolling again can retry the same page.
        mAdapter.loadMoreFail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pending refresh timer is disposed before the map is cleared, so it cannot fire and
        // find map null.
        if (refreshDisposable != null) {
            refreshDisposable.dispose();
            refreshDisposable = null;
        }
        if (map != null) {
            map.clear();
            map = null;
        }
        // Detaching stops the presenter from calling back into a destroyed view.
        if (mPresenter != null)
            mPresenter.detachView();

        dismissLoadingDialog();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_recycler_refresh;
    }
}
