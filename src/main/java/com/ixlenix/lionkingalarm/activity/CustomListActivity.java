/*
 * Shows a paged list of customers fetched from the server; tapping a row's child view posts that
 * customer on EventBus as an UpCustomerDataEvent and closes the screen. initData builds the
 * adapter and one request map, attaches this activity as the view of a DeviceListPresenterImp, and
 * sends the first request. The presenter answers through obtainSuccess or obtainFailed. refresh
 * and loadMore reuse the same map and change only its page entry. The static REFRESH_FLAG tells
 * the next obtainSuccess whether to replace the rows or append to them. addListener uses mAdapter,
 * so initData must run first.
 */
package com.ixlenix.lionkingalarm.activity;

import android.annotation.SuppressLint;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlenix.lionkingalarm.AppClient;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.adapter.CustomAdapter;
import com.ixlenix.lionkingalarm.bean.VideoDeviceBean;
import com.ixlenix.lionkingalarm.event.UpCustomerDataEvent;
import com.ixlenix.lionkingalarm.iview.DeviceListView;
import com.ixlenix.lionkingalarm.presenterimp.DeviceListPresenterImp;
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

public class CustomListActivity extends BaseActivity implements DeviceListView {

    CustomAdapter mAdapter;
    DeviceListPresenterImp mPresenter;
    Map<String, Object> map;
    /**
     * page holds the last page number the server reported and pageCount the server's total. Both
     * start at 1 and are overwritten by every obtainSuccess.
     */
    int page = 1;
    int pageCount = 1;
    /**
     * Backing list handed to mAdapter. Rows are added to or cleared from this list directly, and
     * the adapter is notified afterwards.
     */
    List<VideoDeviceBean.ListBean> mList;
    EmptyLayout emptyView;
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
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.loadingCacheIv)
    ImageView loadingCacheIv;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Because this flag is static, every instance of this activity shares it. refresh sets it, and
     * the next obtainSuccess reads it, clears mList and resets it to false.
     */
    private static boolean REFRESH_FLAG = false;

    @Override
    public int getContentViewId() {
        return R.layout.activity_custome_list;
    }

    @Override
    public void initData() {
        layoutTitleTv.setText("客户");
        mList = new ArrayList<>();
        emptyView = new EmptyLayout(mContext);
        emptyView.setRecyclerView(mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new CustomAdapter(mList);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);

        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // These request parameters are reused by every later request. refresh and loadMore
        // overwrite only page, so act, the cached credentials and usergroup stay fixed for the
        // life of the screen.
        map = new HashMap<>();
        map.put("act", "GetCustomerList");
        map.put("uid", SharePreferenceUtil.getCachedUID());
        map.put("pwd", SharePreferenceUtil.getCachedPWD());
        map.put("page", page);
        map.put("usergroup", AppClient.loginBean.getUsertype());
        mPresenter = new DeviceListPresenterImp();
        mPresenter.attachView(this);
        // The first request goes out before the loading dialog is shown. obtainSuccess,
        // obtainFailed or loadFailed dismisses the dialog.
        mPresenter.requestData(map);
        showLoadingDialog();
    }

    @Override
    public void addListener() {
        refreshLayout.setOnRefreshListener(this::refresh);
        mAdapter.setOnLoadMoreListener(this::loadMore, mRecyclerView);
        layoutBackIv.setOnClickListener(view -> finish());
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position indexes mList directly, so mList must stay the adapter's list. The chosen
            // bean leaves through EventBus, not through a result Intent.
            EventBus.getDefault().post(new UpCustomerDataEvent(mList.get(position)));
            finish();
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

    /**
     * Error path for a list request. It shows the server message in a toast, hides the dialog and
     * the placeholder image, marks the load-more footer as failed and switches the empty view to
     * type 3. The null checks cover a reply that arrives after the view binding has nulled the
     * fields.
     */
    @Override
    public void obtainFailed(String msg) {
        showToast("获取失败" + msg);
        dismissLoadingDialog();
        if (loadingCacheIv != null) {
            loadingCacheIv.setVisibility(View.GONE);
        }
        if (mAdapter != null && emptyView != null) {
            mAdapter.loadMoreFail();
            emptyView.changeType(3);
        }
    }

    @Override
    public void obtainSuccess(VideoDeviceBean bean) {
        dismissLoadingDialog();
        // Turns load-more back on after refresh disabled it.
        mAdapter.setEnableLoadMore(true);
        // Example: after a refresh, mList is cleared first. A reply with page 1, pagecount 3 and
        // 10 rows leaves 10 rows and keeps paging open. A later reply with page 3 appends its
        // rows, and because pageCount then equals page, loadMoreEnd stops further paging.
        if (REFRESH_FLAG) {
            mList.clear();
            REFRESH_FLAG = false;
        }
        if (mList != null && mAdapter != null && loadingCacheIv != null) {
            if (bean.getList() != null) {
                mList.addAll(bean.getList());
            }
            page = bean.getPage();
            pageCount = bean.getPagecount();
            loadingCacheIv.setVisibility(View.GONE);
            // An empty or missing list in the reply switches the empty view to type 1. A reply
            // with rows completes the footer, redraws, and uses type 2.
            if (bean.getList() == null || bean.getList().size() <= 0) {
                emptyView.changeType(1);
            } else {
                mAdapter.loadMoreComplete();
                mAdapter.notifyDataSetChanged();
                emptyView.changeType(2);
            }

            // This is an equality test. Page 2 of 3 keeps load-more on; page 3 of 3 ends it.
            if (pageCount == page) {
                mAdapter.loadMoreEnd(false);
            }

        }
    }

    /**
     * Disables load-more, flags the next reply as a replacement, then waits 1500 ms on an io
     * timer. Back on the main thread it resets page to 1, requests again and stops the swipe
     * spinner. Load-more stays off until obtainSuccess turns it back on, so paging cannot append
     * while the list is being replaced.
     */
    @SuppressLint("CheckResult")
    @Override
    public void refresh() {
        mAdapter.setEnableLoadMore(false);
        REFRESH_FLAG = true;
        Observable.timer(1500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    page = 1;
                    // From here on, page is stored in the map as a String, while initData first
                    // stored it as an int.
                    map.put("page", "" + page);
                    emptyView.changeType(2);
                    mPresenter.requestData(map);
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Requests page + 1 only while page < pageCount. page itself is not advanced here;
     * obtainSuccess takes it from the reply. Example: page 2 with pageCount 3 sends "3".
     */
    @Override
    public void loadMore() {
        if (page < pageCount) {
            map.put("page", "" + (page + 1));
            mPresenter.requestData(map);
        }
    }

    @Override
    public void loadFailed() {
        dismissLoadingDialog();
        mAdapter.loadMoreFail();
    }

    /**
     * This screen never calls an update on the presenter, so both update callbacks do nothing.
     */
    @Override
    public void updateSuccess() {

    }

    @Override
    public void updateFailed(String msg) {

    }
}
