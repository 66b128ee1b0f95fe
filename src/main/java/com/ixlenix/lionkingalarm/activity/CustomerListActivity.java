/*
 * Shows a paged, searchable customer list that can be filtered by a CommType from the Intent. Each
 * row can open details, alarm lists or web charts, or send a state change for that customer.
 * initData builds two maps. map drives list loading through requestData, answered in obtainSuccess
 * or obtainFailed. defenceMap drives updateDefence, answered in updateSuccess or updateFailed.
 * Search terms arrive over EventBus as CustomSearchEvent, are stored in map as sokey and trigger
 * refresh. The activity registers for events in initData and unregisters in onDestroy.
 */
package com.ixlenix.lionkingalarm.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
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

import com.ixlenix.lionkingalarm.AppClient;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.adapter.VideoDeviceListAdapter;
import com.ixlenix.lionkingalarm.bean.VideoDeviceBean;
import com.ixlenix.lionkingalarm.event.CustomSearchEvent;
import com.ixlenix.lionkingalarm.iview.DeviceListView;
import com.ixlenix.lionkingalarm.presenterimp.DeviceListPresenterImp;
import com.ixlenix.lionkingalarm.util.AppConstant;
import com.ixlenix.lionkingalarm.util.SharePreferenceUtil;
import com.ixlenix.lionkingalarm.util.Tools;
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
 *   客户列表
 */
public class CustomerListActivity extends BaseActivity implements DeviceListView {

    VideoDeviceListAdapter mAdapter;
    DeviceListPresenterImp mPresenter;
    Map<String, Object> map;
    /**
     * Parameters for the state-change request. act and the credentials are set once; cid and state
     * are overwritten on every tap before sending.
     */
    Map<String, Object> defenceMap;
    int page = 1;
    int pageCount = 1;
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
    @BindView(R.id.searchRl)
    RelativeLayout searchRl;
    @BindView(R.id.contentTv)
    TextView contentTv;
    @BindView(R.id.deleteIv)
    ImageView deleteIv;
    /**
     * Optional filter read from the CommType extra. When set, it replaces the heading, is sent
     * with every list request, and affects both the item types in obtainSuccess and the row click
     * target.
     */
    String commType;
    String title;
    private static boolean REFRESH_FLAG = false;

    /**
     * State value recorded by the last tapped control. updateDefence copies it into defenceMap.
     */
    int defenceFlag;

    @Override
    public int getContentViewId() {
        return R.layout.activity_recycler_refresh;
    }

    @Override
    public void initData() {
        layoutTitleTv.setText(R.string.customer_list);
        layoutTitleRightIv.setVisibility(View.VISIBLE);
        layoutTitleRightIv.setImageResource(R.drawable.search);
        mList = new ArrayList<>();
        emptyView = new EmptyLayout(mContext);
        emptyView.setRecyclerView(mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        title = getIntent().getStringExtra("Title");
        commType = getIntent().getStringExtra("CommType");
        // The lowercase title extra is a separate key from Title. When present, it sets the same
        // customer_list text already shown.
        if (!Tools.isEmpty(getIntent().getStringExtra("title"))) {
            layoutTitleTv.setText(R.string.customer_list);
        }
        mAdapter = new VideoDeviceListAdapter(mList);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);

        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        map = new HashMap<>();
        map.put("act", "GetCustomerList");
        map.put("uid", SharePreferenceUtil.getCachedUID());
        map.put("pwd", SharePreferenceUtil.getCachedPWD());
        map.put("page", page);
        // Because map is reused, the filter also rides along on refreshes, paging and searches.
        if (!Tools.isEmpty(commType)) {
            layoutTitleTv.setText(title);
            map.put("CommType", commType);
        }
        // usergroup is sent only when a logged-in user with a user type exists.
        if (AppClient.loginBean != null && AppClient.loginBean.getUsertype() != null) {
            map.put("usergroup", AppClient.loginBean.getUsertype());
        }
        mPresenter = new DeviceListPresenterImp();
        mPresenter.attachView(this);
        mPresenter.requestData(map);

        defenceMap = new HashMap<>();
        defenceMap.put("act", "GetProtectionRemoval");
        defenceMap.put("uid", SharePreferenceUtil.getCachedUID());
        defenceMap.put("pwd", SharePreferenceUtil.getCachedPWD());
        // updateDefence overwrites state before every send.
        defenceMap.put("state", 1);
        showLoadingDialog();
        // Registers after map exists, because searchEvent writes into map. Every register must be
        // matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void addListener() {
        refreshLayout.setOnRefreshListener(this::refresh);
        mAdapter.setOnLoadMoreListener(this::loadMore, mRecyclerView);
        layoutBackIv.setOnClickListener(view -> finish());
        layoutTitleRightIv.setOnClickListener(view -> {
            // Opens the search screen with flag 3. This class reads no activity result; search
            // terms reach it only through searchEvent.
            Intent intent = new Intent(mContext, SearchActivity.class);
            intent.putExtra("flag", 3);
            startActivity(intent);

        });
        // 取消搜索
        deleteIv.setOnClickListener(view -> {
            searchRl.setVisibility(View.GONE);
            // sokey is set to empty instead of being removed, so the key is still sent with later
            // requests. refresh then reloads page 1.
            map.put("sokey", "");
            showLoadingDialog();
            refresh();
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Every branch indexes mList by adapter position, and the clicked view's id picks the
            // action.
            switch (view.getId()) {
                case R.id.message_allRl:
                    // Rows open the chart page when commType equals the same host-type string that
                    // obtainSuccess maps to item type 2. Otherwise they open the detail screen.
                    if (!Tools.isEmpty(commType) && commType.equals("智慧用电主机")) {
                        Intent intent = new Intent(mContext, BannerWebActivity.class);
                        // The URL is built from AppConstant.HOST_IP and the customer id. For
                        // example, id 42 gives .../api/statchart.aspx?cid=42.
                        intent.putExtra("url", "http://" + AppConstant.HOST_IP + "/api/statchart.aspx?cid=" + mList.get(position).getCustomerid());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, CustomDetailActivity.class);
                        intent.putExtra("id", mList.get(position).getCustomerid());
                        startActivity(intent);
                    }
                    break;
                case R.id.alarmListIv:
                    Intent intent1 = new Intent(mContext, AlarmListActivity.class);
                    intent1.putExtra("title", mList.get(position).getCustomernm());
                    intent1.putExtra("id", mList.get(position).getCustomerid());
                    startActivity(intent1);
                    break;
                case R.id.wd1_ll:
                    Intent intent2 = new Intent(mContext, BannerWebActivity.class);
                    intent2.putExtra("url", "http://" + AppConstant.HOST_IP + "/api/statchart.aspx?cid=" + mList.get(position).getCustomerid() + "&type=1");
                    startActivity(intent2);
                    break;
                // wd1_ll and wd2_ll open the same URL with type=1.
                case R.id.wd2_ll:
                    Intent intent3 = new Intent(mContext, BannerWebActivity.class);
                    intent3.putExtra("url", "http://" + AppConstant.HOST_IP + "/api/statchart.aspx?cid=" + mList.get(position).getCustomerid() + "&type=1");
                    startActivity(intent3);
                    break;
                case R.id.dy_ll:
                    Intent intent4 = new Intent(mContext, BannerWebActivity.class);
                    intent4.putExtra("url", "http://" + AppConstant.HOST_IP + "/api/statchart.aspx?cid=" + mList.get(position).getCustomerid() + "&type=3");
                    startActivity(intent4);
                    break;
                case R.id.dl_ll:
                    Intent intent5 = new Intent(mContext, BannerWebActivity.class);
                    intent5.putExtra("url", "http://" + AppConstant.HOST_IP + "/api/statchart.aspx?cid=" + mList.get(position).getCustomerid() + "&type=2");
                    startActivity(intent5);
                    break;
                case R.id.cus_ll:
                    Intent intent6 = new Intent(mContext, CustomDetailActivity.class);
                    intent6.putExtra("id", mList.get(position).getCustomerid());
                    startActivity(intent6);
                    break;
                case R.id.setDefenceIv:
                    // Each state control records its own value (0, 1, 16, 17, 19 or 20) together
                    // with the row's customer id, then sends it. updateSuccess reloads the list
                    // afterwards.
                    defenceFlag = 0;
                    defenceMap.put("cid", mList.get(position).getCustomerid());
                    updateDefence();
                    break;
                case R.id.revokeDefenceIv:
                    defenceFlag = 1;
                    defenceMap.put("cid", mList.get(position).getCustomerid());
                    updateDefence();
                    break;
                case R.id.item1Tv:
                    defenceFlag = 16;
                    defenceMap.put("cid", mList.get(position).getCustomerid());
                    updateDefence();
                    break;
                case R.id.item2Tv:
                    defenceFlag = 17;
                    defenceMap.put("cid", mList.get(position).getCustomerid());
                    updateDefence();
                    break;
                case R.id.item3Tv:
                    defenceFlag = 19;
                    defenceMap.put("cid", mList.get(position).getCustomerid());
                    updateDefence();
                    break;
                case R.id.item4Tv:
                    defenceFlag = 20;
                    defenceMap.put("cid", mList.get(position).getCustomerid());
                    updateDefence();
                    break;
            }
        });
    }

    /**
     * Copies defenceFlag into state and sends defenceMap. The click handler must already have set
     * cid.
     */
    private void updateDefence() {
        defenceMap.put("state", defenceFlag);
        mPresenter.updateDefence(defenceMap);
    }

    /**
     * Runs on the main thread and ignores null or empty content. Otherwise it shows the search
     * banner, empties the visible list at once, stores the term as sokey and calls refresh. The
     * filtered page 1 is therefore requested only after refresh's 1500 ms timer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchEvent(CustomSearchEvent event) {
        if (event.content != null && !TextUtils.isEmpty(event.content)) {
            searchRl.setVisibility(View.VISIBLE);
            contentTv.setText("关于‘" + event.content + "’的搜索结果");
            mList.clear();
            mAdapter.notifyDataSetChanged();
            map.put("sokey", event.content);
            loadingCacheIv.setVisibility(View.VISIBLE);
            showLoadingDialog();
            refresh();
        }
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
     * Error path: toast, hide the dialog and the placeholder image, fail the footer, and show
     * empty view type 3.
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

    /**
     * Works like the plain customer list, but each row gets an item type before it is added. A row
     * gets type 2 when its commtype is the first host-type string, or when it is the second one
     * and this screen's commType filter is the first. Every other row gets type 1. Example: with
     * no filter, a row of the second kind becomes type 1; with the filter set, it becomes type 2.
     */
    @Override
    public void obtainSuccess(VideoDeviceBean bean) {
        dismissLoadingDialog();
        mAdapter.setEnableLoadMore(true);
        if (REFRESH_FLAG) {
            mList.clear();
            REFRESH_FLAG = false;
        }
        if (mList != null && mAdapter != null && loadingCacheIv != null) {

            // A null bean.getList() is iterated as an empty list, so the null check further down
            // shows the empty view.
            for (VideoDeviceBean.ListBean listBean : bean.getList() != null ? bean.getList() : new ArrayList<VideoDeviceBean.ListBean>()) {
                if (listBean.getCommtype().equals("智慧用电主机") || (listBean.getCommtype().equals("智慧消安主机") && "智慧用电主机".equals(commType))) {
                    // 智慧用电主机
                    listBean.setItemType(2);
                } else {
                    // 其他主机
                    listBean.setItemType(1);
                }
                mList.add(listBean);
            }
            page = bean.getPage();
            pageCount = bean.getPagecount();
            loadingCacheIv.setVisibility(View.GONE);
            // The empty branch notifies the adapter too, so a list cleared by refresh is redrawn
            // before empty view type 1 shows.
            if (bean.getList() == null || bean.getList().size() <= 0) {
                mAdapter.notifyDataSetChanged();
                emptyView.changeType(1);
            } else {
                mAdapter.loadMoreComplete();
                mAdapter.notifyDataSetChanged();
                emptyView.changeType(2);
            }
            // Paging ends once the reported page equals the page count.
            if (pageCount == page) {
                mAdapter.loadMoreEnd(false);
            }

        }
    }

    /**
     * Disables load-more, flags a replacement, and after 1500 ms requests page 1 with whatever
     * sokey and CommType the map currently holds. It then stops the swipe spinner.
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
                    map.put("page", "" + page);
                    emptyView.changeType(2);
                    mPresenter.requestData(map);
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Requests page + 1 only while page < pageCount. page advances only when obtainSuccess reads
     * the reply.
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
     * After a successful state change, it waits 3000 ms and then calls refresh, which adds its own
     * 1500 ms. The list therefore reloads about 4.5 s after the toast.
     */
    @Override
    public void updateSuccess() {
        showToast("提交成功");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        },3000);

    }

    @Override
    public void updateFailed(String msg) {
        showToast("提交失败");
    }

    /**
     * Removes the EventBus subscription made in initData, so search events stop reaching this
     * activity once it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
