/*
 * Shows a paged list of flow-count records in a RecyclerView, with pull-to-refresh and load-more,
 * and acts as the view that a FlowCountPresenter reports back to. initData builds the adapter over
 * the shared mList, attaches the presenter and sends a first request using the parameter map. Two
 * seconds later it fills mList with fixed records. refresh and loadMore reuse the same map and
 * change only its "page" entry, and page against pageCount decides when load-more ends. The
 * presenter callbacks stop or re-enable the load-more footer, and they null-check the bound views
 * because unbind can clear them.
 */
package com.ixlenix.lionkingalarm.activity;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.adapter.FlowCountAdapter;
import com.ixlenix.lionkingalarm.bean.FlowCountBean;
import com.ixlenix.lionkingalarm.iview.FlowCountView;
import com.ixlenix.lionkingalarm.presenter.FlowCountPresenter;
import com.ixlenix.lionkingalarm.presenterimp.FlowCountPresenterImp;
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

public class FlowCountActivity extends BaseActivity implements FlowCountView {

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
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.loading_cacheIv)
    ImageView loadingCacheIv;

    /**
     * page is the last page requested. It is reset to 1 by refresh and raised by loadMore.
     */
    int page = 1;
    /**
     * This is the highest page loadMore will request. While it is 1, the first loadMore call goes
     * straight to loadMoreEnd.
     */
    int pageCount = 1;
    /**
     * These request parameters are shared by the first request, refresh and loadMore. Later calls
     * overwrite only "page", so the other entries carry over to every request.
     */
    public Map<String, Object> map;

    FlowCountPresenter mPresenter;
    FlowCountAdapter mAdapter;
    /**
     * The adapter is given this same list instance, so adding to it and calling
     * notifyDataSetChanged updates the screen without building a new adapter.
     */
    List<FlowCountBean> mList;
    EmptyLayout emptyView;

    @Override
    public int getContentViewId() {
        return R.layout.activity_flow_count;
    }

    @Override
    public void initData() {
        mList = new ArrayList<>();
        emptyView = new EmptyLayout(mContext);
        emptyView.setRecyclerView(mRecyclerView);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);        //设置刷新色
        layoutBackIv.setOnClickListener(view -> finish());      //返回
        layoutTitleTv.setText(R.string.flow_count);        //标题
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new FlowCountAdapter(R.layout.flow_count_item, mList);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());         //设置自定义底布局
        // The header is inflated with no parent, so no parent layout params are applied. It is
        // added once, before setAdapter.
        View view = LayoutInflater.from(mContext).inflate(R.layout.flow_count_head, null);
        mAdapter.addHeaderView(view);
        mRecyclerView.setAdapter(mAdapter);
        mPresenter = new FlowCountPresenterImp();
        mPresenter.attachView(this);
        map = new HashMap<>();
        map.put("act", "GetUserLogin");
        map.put("uid", "Admin");
        map.put("pwd", "YOUR_PASSWORD");
        // The first request has no "page" entry. Only refresh and loadMore put one in the map.
        mPresenter.requestData(map);

        emptyView.changeType(2);
        // The delayed runnable below dismisses this dialog, not the request's reply.
        showLoadingDialog();
        // Fills the list with sample entries after a short delay
        new Handler().postDelayed(() -> {
            mList.add(new FlowCountBean("2018-06-28 11:12:21", "21893", "2123"));
            mList.add(new FlowCountBean("2018-07-08 11:42:23", "21893", "2452"));
            mList.add(new FlowCountBean("2018-06-12 14:12:43", "23424", "2345"));
            mList.add(new FlowCountBean("2018-06-15 21:12:21", "23442", "2434"));
            mList.add(new FlowCountBean("2018-06-18 12:18:23", "42325", "1323"));
            mList.add(new FlowCountBean("2018-06-18 12:43:21", "42434", "4245"));
            mList.add(new FlowCountBean("2018-06-22 12:21:21", "23423", "3532"));
            mList.add(new FlowCountBean("2018-06-23 18:23:21", "12322", "4242"));
            mList.add(new FlowCountBean("2018-06-26 21:22:42", "13254", "5353"));
            mList.add(new FlowCountBean("2018-06-28 12:21:21", "32435", "3635"));
            mList.add(new FlowCountBean("2018-06-28 12:23:21", "54324", "3525"));
            mList.add(new FlowCountBean("2018-06-28 23:12:21", "43252", "2123"));
            dismissLoadingDialog();
            // unbind can null the bound views before the two-second delay ends, for example if the
            // activity finishes first. The check skips the UI update in that case.
            if (loadingCacheIv != null && mAdapter != null) {
                loadingCacheIv.setVisibility(View.GONE);
                mAdapter.notifyDataSetChanged();
            }
        }, 2000);
    }

    @Override
    public void addListener() {
        layoutBackIv.setOnClickListener(view -> finish());      //返回
        refreshLayout.setOnRefreshListener(this::refresh);      //刷新
        // The listener is registered against the RecyclerView so the adapter calls loadMore when
        // the footer scrolls into view.
        mAdapter.setOnLoadMoreListener(this::loadMore, mRecyclerView);      //上拉加载
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
        });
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
    public void obtainFailed(String errorMessage) {
        // The toast always shows. The footer and empty-view updates below happen only while the
        // adapter, empty view and image view all exist.
        showToast("获取失败" + errorMessage);
        if (mAdapter != null && emptyView != null && loadingCacheIv != null) {
            mAdapter.loadMoreFail();        //停止加载
            emptyView.changeType(3);
            loadingCacheIv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void obtainSuccess(FlowCountBean bean) {
        // This turns load-more back on after refresh switched it off.
        mAdapter.setEnableLoadMore(true);
        if (mList == null || mAdapter == null) {
            return;
        }
    }

    @Override
    public void refresh() {
        // Load-more is switched off during a refresh so that a load-more request cannot be sent at
        // the same time. obtainSuccess switches it back on.
        mAdapter.setEnableLoadMore(false);
        // The timer waits 1.5 s on the io scheduler and then runs the reset on the main thread.
        // The refresh spinner stops right after the request is sent, not when the reply arrives.
        Observable.timer(1500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // Resetting to 1 means the next loadMore asks for page 2.
                    page = 1;
                    map.put("page", page + "");
                    mPresenter.requestData(map);
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    public void loadMore() {
        // Ends load-more at the last page; with page = 1 and pageCount = 3, two calls request pages 2 and
        // 3 and a third sends nothing.
        if (page < pageCount) {
            page++;
            map.put("page", page + "");
            mPresenter.requestData(map);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void loadFailed() {
        // Only the footer is stopped here. page keeps the value loadMore already raised it to.
        mAdapter.loadMoreFail();        //停止加载
    }
}
