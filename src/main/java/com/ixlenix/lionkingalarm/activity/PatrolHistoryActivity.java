/*
 * Shows a paged list of patrol records with sticky date group headers, which can be filtered to a
 * single day. Requests go through the presenter using the shared query map. Its act, uid and pwd
 * keys are set once in initData, and its page, sdate and edate keys are changed by the controls.
 * Replies come back through obtainSuccess or obtainFailed. refresh runs on every onStart and after
 * each filter change: it waits 1.5 seconds, resets to page 1 and sends the query, while load-more
 * sends the next page until pageCount is reached. A static flag in AppConstant records whether a
 * single day is chosen, and it decides whether sticky headers or the day bar are shown.
 */
package com.ixlenix.lionkingalarm.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gavin.com.library.StickyDecoration;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.adapter.PatrolHistoryAdapter;
import com.ixlenix.lionkingalarm.bean.PatrolRecodeBean;
import com.ixlenix.lionkingalarm.internet.Transformer;
import com.ixlenix.lionkingalarm.iview.PatrolHistoryView;
import com.ixlenix.lionkingalarm.presenterimp.PatrolHistoryPresenterImp;
import com.ixlenix.lionkingalarm.util.AppConstant;
import com.ixlenix.lionkingalarm.util.SharePreferenceUtil;
import com.ixlenix.lionkingalarm.util.Tools;
import com.ixlenix.lionkingalarm.view.CustomLoadMoreView;
import com.ixlenix.lionkingalarm.view.EmptyLayout;

import io.reactivex.Observable;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class PatrolHistoryActivity extends BaseActivity implements PatrolHistoryView {


    @BindView(R.id.back_show)
    ImageView backShow;
    @BindView(R.id.layout_back_iv)
    ImageView layoutBackIv;
    @BindView(R.id.layout_title_tv)
    TextView layoutTitleTv;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.loadingCacheIv)
    ImageView loadingCacheIv;
    @BindView(R.id.layout_title_rightIv)
    ImageView layoutTitleRightIv;
    @BindView(R.id.title_deleteIv)
    ImageView titleDeleteIv;
    @BindView(R.id.history_bar_ll)
    RelativeLayout historyBarLl;
    /**
     * Rows flattened from every sublist of every group in the replies; this list backs the adapter
     * and is cleared on a page 1 reply and on failure.
     */
    java.util.List<PatrolRecodeBean.ListBean.SublistBean> mList;

    /**
     * One group title per row, kept in the same order as mList so the sticky decoration can read
     * it by row index.
     */
    List<String> mTitleList;
    PatrolHistoryAdapter mAdapter;
    PatrolHistoryPresenterImp mPresenter;
    Map<String, Object> map;
    EmptyLayout emptyView;
    /**
     * page is the last page received and pageCount the total from the reply; with the starting
     * values 3 and 1, load-more ends at once until a reply replaces them.
     */
    int page = 3, pageCount = 1;
    StickyDecoration decoration;
    /**
     * Last day picked in the dialog, written without zero padding, e.g. 2021-3-5.
     */
    public String chooseData;
    /**
     * When true, the next reply rebuilds the sticky decoration; refresh and the delete icon set it
     * back to true.
     */
    private boolean isFirst = true;
    private LinearLayout headLl;
    private ImageView clearIv;
    private ImageView mLeftIv;
    private ImageView mRightIv;
    private TextView mCurrentTv;
    /**
     * The day shown in the day bar, with a 1-based month; the arrow buttons step it by one day.
     */
    int currentYear;
    int currentMonth;
    int currentData;
    private boolean loadflag = false;

    @Override
    public int getContentViewId() {
        return R.layout.activity_patrol_history;
    }

    @Override
    public void initData() {
        mList = new ArrayList<>();
        layoutTitleTv.setText(R.string.patrol_history);
        layoutTitleRightIv.setVisibility(View.VISIBLE);
        layoutTitleRightIv.setImageResource(R.drawable.pass_icon);
        layoutBackIv.setOnClickListener(view -> finish());
        // Header with the day bar, clear button and arrows; added as the adapter header, so it
        // takes row 0 ahead of the data rows.
        View topView = LayoutInflater.from(mContext).inflate(R.layout.patrol_history_head, null);
        mTitleList = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        headLl = (LinearLayout) topView.findViewById(R.id.patrol_headLL);
        clearIv = (ImageView) topView.findViewById(R.id.clear_iv);
        mLeftIv = (ImageView) topView.findViewById(R.id.leftIv);
        mRightIv = (ImageView) topView.findViewById(R.id.rightIv);
        mCurrentTv = (TextView) topView.findViewById(R.id.patrol_currentDataTv);
        mAdapter = new PatrolHistoryAdapter(R.layout.patrol_history_item, mList);
        mAdapter.addHeaderView(topView);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        emptyView = new EmptyLayout(mContext);
        emptyView.setRecyclerView(mRecyclerView);
        map = new HashMap<>();
        mPresenter = new PatrolHistoryPresenterImp();
        mPresenter.attachView(this);
        map.put("act", "GetPatrolList");
        map.put("uid", SharePreferenceUtil.getCachedUID());
        map.put("pwd", SharePreferenceUtil.getCachedPWD());
        // refresh sets this back to 1 before it sends a request.
        map.put("page", page);
        showLoadingDialog();

    }

    @Override
    public void addListener() {
        layoutBackIv.setOnClickListener(view -> finish());
        refreshLayout.setOnRefreshListener(this::refresh);
        mAdapter.setOnLoadMoreListener(() -> {
            // Asks for the next page only while more remain, e.g. on page 2 of 5 it sends "3"; on
            // page 5 of 5 loadMoreEnd stops further calls.
            if (page < pageCount) {
                map.put("page", "" + (page + 1));
                mPresenter.requestData(map);

            } else {
                mAdapter.loadMoreEnd(false);
            }
        }, mRecyclerView);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, TrailActivity.class);
            intent.putExtra("stime", mList.get(position).getStarttime());
            intent.putExtra("etime", mList.get(position).getEndtime());
            startActivity(intent);
        });

        mLeftIv.setOnClickListener(view -> {
            // Stepping back can produce day 0, which the lenient default SimpleDateFormat rolls
            // into the previous month, e.g. 2021-3-0 parses as 2021-02-28; the Calendar then reads
            // back the year, the 1-based month and the day.
            currentData--;
            String date = currentYear + "-" + currentMonth + "-" + currentData;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date curDateStr = sdf.parse(date, new ParsePosition(0));
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(curDateStr);
            currentYear = calendar.get(Calendar.YEAR);
            currentMonth = (calendar.get(Calendar.MONTH) + 1);
            currentData = calendar.get(Calendar.DAY_OF_MONTH);

            String newTime = currentYear + "-" + currentMonth + "-" + currentData;
            // Hides the forward arrow if the new day is today.
            isToday(newTime);
            map.put("sdate", newTime);
            map.put("edate", newTime);
            mCurrentTv.setText(newTime);
            showLoadingDialog();
            refresh();
        });

        mRightIv.setOnClickListener(view -> {
            // Same as the left arrow but forward, e.g. 2021-2-29 rolls over to 2021-03-01 and is
            // written back as 2021-3-1.
            currentData++;
            String date = currentYear + "-" + currentMonth + "-" + currentData;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date curDateStr = sdf.parse(date, new ParsePosition(0));
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(curDateStr);
            currentYear = calendar.get(Calendar.YEAR);
            currentMonth = (calendar.get(Calendar.MONTH) + 1);
            currentData = calendar.get(Calendar.DAY_OF_MONTH);

            String newTime = currentYear + "-" + currentMonth + "-" + currentData;
            isToday(newTime);
            map.put("sdate", newTime);
            map.put("edate", newTime);
            mCurrentTv.setText(newTime);
            showLoadingDialog();
            refresh();
        });
        clearIv.setOnClickListener(view -> {

            // Empty sdate and edate drop the day filter; with the flag false the next reply hides
            // the day bar and keeps the sticky headers.
            map.put("sdate", "");
            map.put("edate", "");
            headLl.setVisibility(View.GONE);
            AppConstant.Patrol_HISTORY_ADAPTER_FLAG = false;
            showLoadingDialog();
            refresh();

        });
        titleDeleteIv.setOnClickListener(view -> {
            map.put("sdate", "");
            map.put("edate", "");
            isFirst = true;
            showLoadingDialog();
            refresh();
            // Setting the flag after refresh() returns still takes effect, because refresh only
            // schedules the request 1.5 seconds later.
            AppConstant.Patrol_HISTORY_ADAPTER_FLAG = false;

        });

        layoutTitleRightIv.setOnClickListener(view -> {
            Calendar instance = Calendar.getInstance();
            // The dialog opens on today's date; its month is 0-based, hence the +1 for the query
            // and the bar.
            new DatePickerDialog(mContext, (datePicker, year, month, day) -> {
                chooseData = year + "-" + (month + 1) + "-" + day;
                currentData = day;
                currentYear = year;
                currentMonth = month + 1;
                map.put("sdate", chooseData);
                map.put("edate", chooseData);
                isToday(chooseData);
                mCurrentTv.setText(chooseData);
                showLoadingDialog();
                refresh();
                // With the flag true, the reply removes the sticky headers and shows the day bar.
                AppConstant.Patrol_HISTORY_ADAPTER_FLAG = true;
            }, instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH)).show();
        });
    }

    /**
     * Parses the given day and Tools.getCurrentDate() with the same pattern and compares them at
     * day precision; the right arrow is hidden when they are equal and shown otherwise, and a
     * parse failure leaves its visibility unchanged.
     */
    private void isToday(String params) {
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date curDate = null;
        try {
            curDate = sdf.parse(Tools.getCurrentDate());
            Date iDate = sdf.parse(params);
            if (iDate.getTime() == curDate.getTime()) {
                mRightIv.setVisibility(View.INVISIBLE);
            } else {
                mRightIv.setVisibility(View.VISIBLE);
            }

        } catch (ParseException e) {
            e.printStackTrace();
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


    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so returning from TrailActivity reloads page 1.
        refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mPresenter) {
            mPresenter.detachView();
        }
        // The static flag is reset so the next instance starts without a day filter.
        AppConstant.Patrol_HISTORY_ADAPTER_FLAG = false;
    }


    @Override
    public void obtainFailed(String msg) {
        dismissLoadingDialog();
        if (null != loadingCacheIv) loadingCacheIv.setVisibility(View.GONE);
        // Empty-layout type 3 is the one used on failure here; obtainSuccess uses 2 when rows
        // arrive and 1 when none do.
        if (null != emptyView) emptyView.changeType(3);
        if (null != mAdapter) {
            mAdapter.loadMoreFail();
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void obtainSuccess(PatrolRecodeBean bean) {
        dismissLoadingDialog();
        if (null != loadingCacheIv) loadingCacheIv.setVisibility(View.GONE);

        // A reply for page 1 clears old rows, so only a fresh load replaces them and a later page
        // is appended.
        if (bean.getPage() == 1) {
            mList.clear();
            mTitleList.clear();
        }
        if (null != mAdapter && null != mList) {
            // page and pageCount are taken from every reply, and the load-more checks compare
            // against them.
            page = bean.getPage();
            pageCount = bean.getPagecount();
            if (null != bean.getList() && bean.getList().size() > 0) {
                for (int i = 0; i < bean.getList().size(); i++) {
                    mList.addAll(bean.getList().get(i).getSublist());
                }
                if (mList.size() > 0) {
                    // The day bar shows the part of the first row's adddate before the first
                    // space, e.g. "2021-03-01" from "2021-03-01 08:00:00".
                    if (mList.get(0).getAdddate().length() > 0 && mList.get(0).getAdddate().split(" ").length > 0) {
                        mCurrentTv.setText(Tools.replaceTimeStr(mList.get(0).getAdddate().split(" ")[0]));
                    }
                }

                emptyView.changeType(2);
            } else {
                emptyView.changeType(1);
                mList.clear();
                mAdapter.notifyDataSetChanged();

            }
            // Titles are appended per row for this reply only, in the same order the rows were
            // added to mList.
            for (int i = 0; null != bean.getList() && i < bean.getList().size(); i++) {
                for (int j = 0; j < bean.getList().get(i).getSublist().size(); j++) {
                    mTitleList.add(Tools.replaceAndFirst(bean.getList().get(i).getSublist().get(j).getAdddate()));
                }
            }
            if (loadflag) {
                loadflag = false;
            } else {
                // The decoration is rebuilt only on the first reply after a reset and only when no
                // day is chosen; the old one is removed first so two are not stacked.
                if (isFirst && !AppConstant.Patrol_HISTORY_ADAPTER_FLAG) {
                    if (null != decoration) {
                        mRecyclerView.removeItemDecoration(decoration);
                    }
                    decoration = StickyDecoration.Builder.init(i -> {
                        // Position 0 is the header view and is labelled with today's date; a data
                        // row at position i uses mTitleList[i-1] because the header shifts rows by
                        // one, e.g. position 3 reads index 2.
                        if (i == 0) {
                            return Tools.getCurrentDate();
                        } else {
                            return mTitleList.get(i - 1);
                        }
                    })
                            .setGroupBackground(ContextCompat.getColor(mContext, R.color.default_bg)) //背景色
                            .setGroupTextColor(ContextCompat.getColor(mContext, R.color.black)) //字体色
                            .build();
                    mRecyclerView.addItemDecoration(decoration);
                    isFirst = false;
                } else if (AppConstant.Patrol_HISTORY_ADAPTER_FLAG) {
                    if (null != decoration) {
                        mRecyclerView.removeItemDecoration(decoration);
                    }
                }
            }
            mAdapter.loadMoreComplete();
            mAdapter.notifyDataSetChanged();
            // The day bar is visible only in single-day mode; the delete icon is hidden in both
            // modes.
            if (AppConstant.Patrol_HISTORY_ADAPTER_FLAG) {
                titleDeleteIv.setVisibility(View.GONE);
                headLl.setVisibility(View.VISIBLE);
            } else {
                titleDeleteIv.setVisibility(View.GONE);
                headLl.setVisibility(View.GONE);
            }
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void refresh() {
        // Load-more is switched off while the reload is pending.
        mAdapter.setEnableLoadMore(false);
        PatrolHistoryAdapter.addDate = "";
        AppConstant.PATROL_HISTORY_ADD_TIME = "";
        // The request is sent after a 1.5 second timer; resetting page to 1 makes obtainSuccess
        // clear the old rows, and the swipe spinner stops when the request is sent, not when the
        // reply arrives.
        Observable.timer(1500, TimeUnit.MILLISECONDS)
                .compose(Transformer.switchSchedulers())
                .subscribe(aLong -> {
                    page = 1;
                    isFirst = true;
                    AppConstant.CHECK_HISTORY_ADAPTER_FLAG = false;
                    map.put("page", page);
                    mPresenter.requestData(map);
                    if (null != refreshLayout) refreshLayout.setRefreshing(false);
                });
    }

    @Override
    public void loadMore() {
        // Uses the same rule as the adapter's load-more listener: fetch page + 1 while page <
        // pageCount, otherwise end loading.
        if (page < pageCount) {
            map.put("page", "" + (page + 1));
            Log.i("WWW", "i am load more");
            mPresenter.requestData(map);

        } else {
            mAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void loadFailed() {
        // Marks the adapter's load-more footer as failed.
        mAdapter.loadMoreFail();
    }
}
