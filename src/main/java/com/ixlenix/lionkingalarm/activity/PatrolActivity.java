/*
 * Shows today's patrol records and fixed-point clock-in records, follows the server's patrol
 * state, and starts or stops PatrolService to match it. initData builds an outer check-in list
 * whose header holds the nested patrol list, registers with EventBus, builds the request maps and
 * fires the list and state requests through the presenter. The presenter answers through the
 * PatrolView callbacks, which refill the lists or update the state text and button. The fields
 * distance, patrolTime and checkTimes are shared between reQuerySuccess, which writes them, and
 * the track item click, which reads them. addListener dereferences mPatrolRl, mFixedRl and
 * mAdapter, which initData creates, so initData must run first.
 */
package com.ixlenix.lionkingalarm.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlenix.lionkingalarm.AppClient;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.adapter.PatrolRecyclerAdapter;
import com.ixlenix.lionkingalarm.adapter.TodayCheckAdapter;
import com.ixlenix.lionkingalarm.bean.CheckOnBean;
import com.ixlenix.lionkingalarm.bean.PatrolRecodeBean;
import com.ixlenix.lionkingalarm.bean.PatrolStateBean;
import com.ixlenix.lionkingalarm.event.PatrolRefreshEvent;
import com.ixlenix.lionkingalarm.event.PatrolServiceEvent;
import com.ixlenix.lionkingalarm.internet.Transformer;
import com.ixlenix.lionkingalarm.iview.PatrolView;
import com.ixlenix.lionkingalarm.presenter.PatrolPresenterImp;
import com.ixlenix.lionkingalarm.service.PatrolService;
import com.ixlenix.lionkingalarm.util.AppConstant;
import com.ixlenix.lionkingalarm.util.SharePreferenceUtil;
import com.ixlenix.lionkingalarm.util.Tools;
import com.ixlenix.lionkingalarm.view.NeverScrollLayoutManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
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
 * 巡逻、定点签到界面
 */
public class PatrolActivity extends BaseActivity implements PatrolView {
    private static final String TAG = "PatrolActivity";
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.loadingCacheIv)
    ImageView loadingCacheIv;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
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
    @BindView(R.id.layout_title_rightIv)
    ImageView layoutTitleRightIv;

    /**
     * Both come from the inflated patrol header rather than from view binding, so they stay null
     * until initData has run.
     */
    private RelativeLayout mPatrolRl, mFixedRl;
    /**
     * The list is owned by mAdapter; callbacks clear and refill it in place so the adapter keeps
     * the same reference.
     */
    List<PatrolRecodeBean.ListBean.SublistBean> mList;
    PatrolRecyclerAdapter mAdapter;
    RecyclerView patrolRecyclerView;
    PatrolPresenterImp mPresenter;
    int patrolPage = 1, patrolPageCount = 1;
    int checkPage = 1, checkPageCount = 1;
    TextView patrolBt, fixedPointBt, patrolStateTv;
    /**
     * distance, patrolTime and checkTimes hold the raw strings of the last patrol-state reply and
     * stay null until one arrives.
     */
    String distance, patrolTime, checkTimes, duration;
    boolean canCancel = true;
    /**
     * Both maps are built once in initData and reused unchanged by refresh, so their dates stay
     * fixed at the day they were built.
     */
    Map<String, Object> patrolMap, checkMap;
    Map<String, String> queryStateMap;
    List<CheckOnBean.ListBean.SublistBean> checkList;
    TodayCheckAdapter checkAdapter;
    /**
     * Holds the one-shot state timer from refreshPatrolState; reQuerySuccess disposes it when the
     * server reports no patrol.
     */
    private Disposable mStateDisposable;
    private boolean is_Refresh_Flag = false; //定义一个刷新状态标识

    @Override
    public int getContentViewId() {
        return R.layout.patrol_recycler_refresh;
    }

    @Override
    public void initData() {
        mList = new ArrayList<>();
        layoutTitleTv.setText(R.string.ensure_patrol);
        loadingCacheIv.setVisibility(View.VISIBLE);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);

        checkList = new ArrayList<>();
        // The outer list shows clock-in records; everything above them, including the patrol list,
        // lives in its header.
        LinearLayoutManager llmanage = new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false);
        llmanage.setSmoothScrollbarEnabled(false);
        mRecyclerView.setLayoutManager(llmanage);
        checkAdapter = new TodayCheckAdapter(R.layout.check_recode_item, checkList);
        // Placing the patrol RecyclerView inside this header makes it move with the outer list
        // instead of scrolling separately.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.check_recode_header, null);
        headerView.findViewById(R.id.check_on_historyTv).setOnClickListener(view -> {
            startActivity(new Intent(mContext, CheckOnHistoryActivity.class));
        });
        patrolRecyclerView = headerView.findViewById(R.id.patrol_recyclerView);
        checkAdapter.addHeaderView(headerView);
        mRecyclerView.setAdapter(checkAdapter);

        // The inner list is given setScrollEnabled(false) because it sits inside the outer list's
        // header.
        NeverScrollLayoutManager neverScrollLayManage = new NeverScrollLayoutManager(mContext);
        neverScrollLayManage.setScrollEnabled(false);
        patrolRecyclerView.setLayoutManager(neverScrollLayManage);
        mAdapter = new PatrolRecyclerAdapter(R.layout.patrol_recode_item, mList);
        // The patrol header's button and state text are kept in fields so that reQuerySuccess and
        // serviceEventReceiver can update them later.
        View view = LayoutInflater.from(mContext).inflate(R.layout.patrol_recode_header, null);
        mPatrolRl = view.findViewById(R.id.patrol_rl);
        mFixedRl = view.findViewById(R.id.fixed_pointRl);
        patrolBt = view.findViewById(R.id.patrolBt);
        fixedPointBt = view.findViewById(R.id.fixed_pointBt);
        patrolStateTv = view.findViewById(R.id.patrol_stateTv);
        // Both headers contain a view with the id check_on_historyTv; each lookup is made on its
        // own header, so this one opens patrol history and the earlier one opens clock-in history.
        view.findViewById(R.id.check_on_historyTv).setOnClickListener(view1 -> {
            startActivity(new Intent(mContext, PatrolHistoryActivity.class));
        });
        mAdapter.addHeaderView(view);
        patrolRecyclerView.setAdapter(mAdapter);
        // Registered once patrolBt exists and unregistered in onDestroy; the sticky
        // PatrolServiceEvent is delivered straight away, so the patrol button shows the running
        // state on entry.
        EventBus.getDefault().register(this);

        // The view is attached before any request so that every reply can reach these callbacks.
        mPresenter = new PatrolPresenterImp();
        mPresenter.attachView(this);
        // sdate and edate are both today, so only today's patrol records are requested; uid and
        // pwd are the cached credentials.
        patrolMap = new HashMap<>();
        patrolMap.put("act", "GetPatrolList");
        patrolMap.put("uid", SharePreferenceUtil.getCachedUID());
        patrolMap.put("pwd", SharePreferenceUtil.getCachedPWD());
        patrolMap.put("page", patrolPage);
        patrolMap.put("sdate", Tools.getCurrentDate());
        patrolMap.put("edate", Tools.getCurrentDate());
        mPresenter.requestPatrolData(patrolMap);

        // Same shape as patrolMap, but the GetClockInList action asks for clock-in records.
        checkMap = new HashMap<>();
        checkMap.put("act", "GetClockInList");
        checkMap.put("uid", SharePreferenceUtil.getCachedUID());
        checkMap.put("pwd", SharePreferenceUtil.getCachedPWD());
        checkMap.put("page", patrolPage);
        checkMap.put("sdate", Tools.getCurrentDate());
        checkMap.put("edate", Tools.getCurrentDate());
        mPresenter.requestCheckData(checkMap);

        // The state query carries only the action and credentials, with no page or date range.
        queryStateMap = new HashMap<>();
        queryStateMap.put("act", "GetPatrolState");
        queryStateMap.put("uid", SharePreferenceUtil.getCachedUID());
        queryStateMap.put("pwd", SharePreferenceUtil.getCachedPWD());
        reQueryPatrolState();
        requestLocationPermission();
    }

    @SuppressLint("CheckResult")
    private void requestLocationPermission() {
        new RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(aBoolean -> {
                    if (!aBoolean) {
                        showToast("请在设置中配置定位权限");
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void addListener() {
        layoutBackIv.setOnClickListener(view -> finish());
        // Tapping the patrol area needs READ_PHONE_STATE, because the request carries the device
        // id; the reply comes back through patrolSuccess or patrolFailed.
        mPatrolRl.setOnClickListener(view -> {
            new RxPermissions(this)
                    .request(Manifest.permission.READ_PHONE_STATE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                            String imei = telephonyManager.getDeviceId();
                            // This local map shadows the patrolMap field, so the list request map
                            // is left untouched.
                            Map<String, Object> patrolMap = new HashMap<>();
                            patrolMap.put("act", "GetPatrolUpdate");
                            patrolMap.put("uid", SharePreferenceUtil.getCachedUID());
                            patrolMap.put("pwd", SharePreferenceUtil.getCachedPWD());
                            patrolMap.put("Devid", imei);
                            // This dialog stays up until patrolSuccess or patrolFailed dismisses
                            // it.
                            showLoading(R.string.loading);
                            mPresenter.updatePatrol(patrolMap);
                        } else {
                            showToast("您没有授权获取手机状态权限，请在设置中打开授权");
                        }
                    });
        });
        mFixedRl.setOnClickListener(v -> startActivity(new Intent(mContext, FixedPointCheckOnActivity.class)));

        refreshLayout.setOnRefreshListener(this::refresh);
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            // distance is the raw metre string of the last patrol-state reply; null until one
            // has arrived, which counts as 0. Example: "2500" gives 2500 / 1000 = 2.
            int ii = (distance == null || distance.equals("")) ? 0 : Integer.valueOf(distance) / 1000;
            // The start and end times come from the tapped record, but duration, distance and
            // clock-in counts come from the current state reply.
            Intent intent = new Intent(mContext, TrackActivity.class);
            intent.putExtra("stime", mList.get(i).getStarttime())
                    .putExtra("etime", mList.get(i).getEndtime())
                    .putExtra("duration", patrolTime + "分钟")
                    .putExtra("distance", ii + "公里")
                    .putExtra("clockIn", checkTimes + "次");
            startActivity(intent);
        });
        // Any child click on a clock-in row opens the full clock-in history.
        checkAdapter.setOnItemChildClickListener((adapter, view, i) -> startActivity(new Intent(mContext, CheckOnHistoryActivity.class)));
    }

    /**
     * Sets only the button text; reQuerySuccess also sets it from the server state, so whichever
     * arrives last decides the label.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void serviceEventReceiver(PatrolServiceEvent serviceEvent) {
        if (serviceEvent.isRunning()) {
            if (patrolBt != null) {
                patrolBt.setText(getString(R.string.end_patrol));
            }
        } else {
            if (patrolBt != null) {
                patrolBt.setText(getString(R.string.start_patrol));

            }
        }
    }

    /**
     * A refresh event re-reads the patrol state and reloads both lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toRefresh(PatrolRefreshEvent patrolRefreshEvent) {
        reQueryPatrolState();
        refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so that no events reach a destroyed screen.
        EventBus.getDefault().unregister(this);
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
    public void obtainFailed(String errMsg) {
        // Hides the cache placeholder so it does not stay over the list after a failed load.
        dismissLoading();
        if (loadingCacheIv != null) {
            loadingCacheIv.setVisibility(View.GONE);
        }
        showToast("获取失败" + errMsg);
    }

    @Override
    public void obtainSuccess(PatrolRecodeBean patrolBean) {
        // The loading dialog is dismissed here because patrolSuccess may have left one showing.
        if (canCancel) {
            dismissLoading();
            canCancel = true;
        }
        // The list is cleared before it is filled so that repeated refreshes do not stack
        // duplicates; a reply with no groups leaves it empty.
        mList.clear();
        if (loadingCacheIv != null) {
            loadingCacheIv.setVisibility(View.GONE);
        }
        if (patrolBean.getList() != null && patrolBean.getList().size() > 0) {
            // Only the first group's sublist is shown; with two groups in the reply, the second is
            // ignored.
            mList.addAll(patrolBean.getList().get(0).getSublist());
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void queryCheckSuccess(CheckOnBean checkBean) {
        dismissLoading();
        checkList.clear();
        // As in obtainSuccess, only the first group's sublist is kept, after the old rows are
        // cleared.
        if (checkBean.getList() != null && checkBean.getList().size() > 0) {
            checkList.addAll(checkBean.getList().get(0).getSublist());
        }
        if (checkAdapter != null) {
            checkAdapter.notifyDataSetChanged();
        }
    }


    @SuppressLint("CheckResult")
    @Override
    public void refresh() {
        is_Refresh_Flag = true;
        Observable.timer(1500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(time -> {
                    //刷新列表
                    mPresenter.requestPatrolData(patrolMap);
                    mPresenter.requestCheckData(checkMap);
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * The dialog is dismissed and shown again so that one stays visible until the follow-up state
     * query answers in reQuerySuccess or reQueryFailed.
     */
    @Override
    public void patrolSuccess() {
        dismissLoadingDialog();
        showLoadingDialog();
        //重新获取一次巡逻页面参数(巡逻距离，巡逻时间等)
        reQueryPatrolState();
    }

    /**
     * This is a single 10 s timer, not a repeating poll: it fires one extra state query. Its
     * disposable is kept so that a stopped patrol can cancel it; the timer waits on a scheduler
     * (not by sleeping on the trampoline), so cancelling interrupts no thread.
     */
    private void refreshPatrolState() {
        mStateDisposable = Flowable.timer(10000, TimeUnit.MILLISECONDS, Schedulers.io())
                .compose(Transformer.flowSchedulers())
                .subscribe(times -> reQueryPatrolState());
    }

    @Override
    public void patrolFailed() {
        dismissLoading();
        showToast("巡逻失败,请重新点击巡逻");
    }


    @Override
    public void reQueryPatrolState() {
        mPresenter.queryPatrolState(queryStateMap);
    }

    @Override
    public void reQuerySuccess(PatrolStateBean stateBean) {
        dismissLoading();
        distance = stateBean.getDistance();
        patrolTime = stateBean.getDuration();
        checkTimes = stateBean.getClockin();
        // The location count is stored in a shared constant and read back for the state text
        // below.
        AppConstant.LOCATION_TIME = stateBean.getLocation();
        //巡逻中时更新页面数据和按钮显示
        if (stateBean.getState() != null && !stateBean.getState().equals("0")) {
            patrolStateTv.setVisibility(View.VISIBLE);
            String patrolTimeText = patrolTime;
            if (patrolTime != null && !patrolTime.equals("")) {
                // Minutes are shown in whole units with integer division: 45 gives "45分钟,", 150
                // gives 150 / 60 = "2小时,", and 3000 gives 3000 / 60 / 24 = 50 / 24 = "2天,".
                int patrolTimeInt = Integer.valueOf(patrolTime);
                if (patrolTimeInt < 60) {
                    patrolTimeText = patrolTime + "分钟,";
                } else if (patrolTimeInt < 1440) {
                    patrolTimeText = patrolTimeInt / 60 + "小时,";
                } else {
                    patrolTimeText = patrolTimeInt / 60 / 24 + "天,";
                }
            }
            String distanceText = distance;
            if (distance != null && !distance.equals("")) {
                int distancInt = Integer.valueOf(distance);
                // The distance is in metres. 800 gives "800米," and 2500 gives "2公里,"; the field
                // keeps the metres that the track item click reads.
                if (distancInt < 1000) {
                    distanceText = distancInt + "米,";
                } else {
                    distanceText = distancInt / 1000 + "公里,";
                }
            }
            // An empty or null figure is inserted as the raw string, since the unit text is only
            // added after a successful parse.
            patrolStateTv.setText("当前共巡逻了" + patrolTimeText + "巡逻距离" + distanceText + "定位了" + AppConstant.LOCATION_TIME + "次,定点签到" + checkTimes + "次");
            patrolBt.setText(R.string.end_patrol);
            // The static flag makes the service start and the follow-up query run only once per
            // patrol, even though state replies repeat; the idle branch resets it.
            if (!AppClient.IS_FIRST_SUCCESS) {
                AppClient.IS_FIRST_SUCCESS = true;
                // From API 26 (Android O), a service started while the app may be in the
                // background has to be started with startForegroundService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(new Intent(getApplicationContext(), PatrolService.class));
                } else {
                    this.startService(new Intent(getApplicationContext(), PatrolService.class));
                }
                // Schedules one more state query 10 s later.
                refreshPatrolState();
            }
        } else {
            patrolStateTv.setVisibility(View.GONE);
            patrolBt.setText(R.string.start_patrol);
            // Cancels a pending follow-up query so it cannot fire after the patrol has ended.
            if (mStateDisposable != null && !mStateDisposable.isDisposed()) {
                mStateDisposable.dispose();
            }
            // Stopping a service that is not running has no effect, so this is called on every
            // idle reply.
            stopService(new Intent(mContext, PatrolService.class));
            AppClient.IS_FIRST_SUCCESS = false;
            // Reloads the lists so a patrol that has just ended appears in today's records.
            refresh();
        }
    }

    @Override
    public void reQueryFailed() {
        dismissLoading();
        // Sets a shared failure flag; nothing in this class clears it again.
        AppConstant.PATROL_STATE_FAILED = true;
        showToast("获取服务器巡逻状态失败");
    }

    /**
     * Left empty: only the first page of today's records is ever requested.
     */
    @Override
    public void loadFailed() {
    }

    @Override
    public void loadMore() {
    }
}
