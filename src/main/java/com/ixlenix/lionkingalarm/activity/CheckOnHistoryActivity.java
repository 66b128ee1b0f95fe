/*
 * Shows a paged list of check-in records that can be filtered to a single day, fetched through a
 * presenter that calls back into this class. initData builds the adapter, the header row and the
 * request map mMap, and onStart, the swipe gesture, the clear buttons, the date picker and the
 * arrow buttons all end in refresh, which resets mMap's page to 1 and asks the presenter. The
 * presenter replies through obtainSuccess, obtainFailed, loadEnd or loadFailed. mMap is shared
 * state: the date controls set or blank its sdate and edate, and each request overwrites page. The
 * static AppConstant.CHECK_HISTORY_ADAPTER_FLAG marks single-day mode, which decides whether
 * sticky date headers and the header row are shown; onDestroy resets it.
 */
package com.ixlenix.lionkingalarm.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gavin.com.library.StickyDecoration;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.adapter.FixedPointAdapter;
import com.ixlenix.lionkingalarm.bean.CheckOnBean;
import com.ixlenix.lionkingalarm.iview.CheckOnHistoryView;
import com.ixlenix.lionkingalarm.presenterimp.CheckOnHistoryPresenterImp;
import com.ixlenix.lionkingalarm.util.AppConstant;
import com.ixlenix.lionkingalarm.util.SharePreferenceUtil;
import com.ixlenix.lionkingalarm.util.ShowUtils;
import com.ixlenix.lionkingalarm.util.Tools;
import com.ixlenix.lionkingalarm.view.CustomLoadMoreView;
import com.ixlenix.lionkingalarm.view.EmptyLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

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

public class CheckOnHistoryActivity extends BaseActivity implements CheckOnHistoryView {

    @BindView(R.id.back_show)
    ImageView backShow;
    @BindView(R.id.layout_back_iv)
    ImageView layoutBackIv;
    @BindView(R.id.layout_title_tv)
    TextView layoutTitleTv;
    @BindView(R.id.history_bar_ll)
    RelativeLayout historyBarLl;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.loading_cacheIv)
    ImageView loadingCacheIv;
    @BindView(R.id.layout_title_rightIv)
    ImageView layoutTitleRightIv;
    @BindView(R.id.title_deleteIv)
    ImageView titleDeleteIv;


    /**
     * Passed into the adapter's constructor, so mutating this list and then notifying the adapter
     * changes what is displayed.
     */
    List<CheckOnBean.ListBean.SublistBean> mList;
    FixedPointAdapter mAdapter;
    CheckOnHistoryPresenterImp mPresenter;
    EmptyLayout emptyView;
    Map<String, Object> mMap;
    /**
     * Page of the last response, copied from the response in obtainSuccess; pageCount is the total
     * that response reported, so loadMore can tell when to stop.
     */
    int page = 1;
    int pageCount = 1;
    /**
     * Group title for each record, kept in the same order as mList so that the sticky decoration
     * can find a record's title by its index.
     */
    List<String> mTitleList;

    private LinearLayout headLl;
    private ImageView clearIv;
    private ImageView mLeftIv;
    private ImageView mRightIv;
    private TextView mCurrentTv;
    public String chooseData;
    /**
     * Day of month of the shown single day; it works with currentYear and currentMonth (1-based)
     * so the arrow buttons can step one day at a time.
     */
    private int currentData;
    private int currentYear;
    private int currentMonth;

    @Override
    public int getContentViewId() {
        return R.layout.activity_check_on_history;
    }

    @Override
    public void initData() {
        mList = new ArrayList<>();
        mTitleList = new ArrayList<>();
        layoutTitleRightIv.setVisibility(View.VISIBLE);
        layoutTitleRightIv.setImageResource(R.drawable.pass_icon);
        emptyView = new EmptyLayout(mContext);
        emptyView.setRecyclerView(mRecyclerView);
        layoutBackIv.setOnClickListener(backView -> finish());
        layoutTitleTv.setText("定点签到记录");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new FixedPointAdapter(R.layout.fixed_point_recycler_item, mList);
        //HeaderView
        View view =  LayoutInflater.from(mContext).inflate(R.layout.check_on_header,null);
        headLl = view.findViewById(R.id.patrol_headLL);
        clearIv = view.findViewById(R.id.clear_iv);
        mLeftIv = view.findViewById(R.id.leftIv);
        mRightIv = view.findViewById(R.id.rightIv);
        mCurrentTv = view.findViewById(R.id.patrol_currentDataTv);

        mAdapter.addHeaderView(view);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mRecyclerView.setAdapter(mAdapter);
        // 刷新进度条
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        loadingCacheIv.setVisibility(View.VISIBLE);
        mMap = new HashMap<>();
        mPresenter = new CheckOnHistoryPresenterImp();
        mPresenter.attachView(this);
        // 组装参数
        mMap = new HashMap<>();
        // Fixed action and cached credentials go into every request; only page, sdate and edate
        // change later.
        mMap.put("act", "GetClockInList");
        mMap.put("uid", SharePreferenceUtil.getCachedUID());
        mMap.put("pwd", SharePreferenceUtil.getCachedPWD());
        mMap.put("page", page);
        // The dialog stays up until obtainSuccess or obtainFailed dismisses it.
        showLoadingDialog();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the foreground, for example after closing the photo viewer, so
        // page 1 is reloaded each time.
        refresh();
    }

    @Override
    public void addListener() {
        refreshLayout.setOnRefreshListener(this::refresh);
        mAdapter.setOnLoadMoreListener(this::loadMore, mRecyclerView);

        layoutBackIv.setOnClickListener(view -> finish());

        //时间筛选
        titleDeleteIv.setOnClickListener(view -> {
            // Blank dates remove the filter. The flag is cleared after refresh is called, but
            // refresh waits 1.5 seconds before sending, so the flag is already false when the
            // response arrives.
            mMap.put("sdate", "");
            mMap.put("edate", "");
            showLoadingDialog();
            refresh();
            AppConstant.CHECK_HISTORY_ADAPTER_FLAG = false;
        });
        layoutTitleRightIv.setOnClickListener(view -> {
            Calendar c = Calendar.getInstance();
            // The picker opens on today's date. Month is 0-based in both Calendar and the picker,
            // so the fifth day of month index 2 becomes "year-3-5".
            new DatePickerDialog(mContext, (datePicker, year, month, day) -> {
                chooseData = year + "-" + (month + 1) + "-" + day;
                chooseData = year + "-" + (month + 1) + "-" + day;
                currentData = day;
                currentYear = year;
                currentMonth = month + 1;
                // Hides the right arrow when the picked day is today. The flag is set before
                // refresh so that obtainSuccess treats the reply as single-day mode.
                isToday(chooseData);

                mMap.put("sdate", chooseData);
                mMap.put("edate", chooseData);
                AppConstant.CHECK_HISTORY_ADAPTER_FLAG = true;
                refresh();
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();

        });

        mAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.check_on_coverIv) {
                Intent intent = new Intent(mContext, PhotoViewActivity.class);
                // position indexes mList directly.
                intent.putExtra("path", mList.get(position).getImage());
                startActivity(intent);
            }
            if (view.getId() == R.id.video_ll) {
                // The video URL is the host plus the record's path, and the MIME type is looked up
                // from the URL's extension so that an app handling that type can open it.
                String localPath = "http://" + AppConstant.HOST_IP + mList.get(position).getVideo();
                MimeTypeMap myMime = MimeTypeMap.getSingleton();

                /*取出文件的后缀名*/
                String fileEnds = MimeTypeMap.getFileExtensionFromUrl(localPath);
                /*依据后缀名的不同在MIME中查找对应的类型*/
                String mime = myMime.getMimeTypeFromExtension(fileEnds);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                /*设置intent的data和Type属性*/
                intent.setDataAndType(Uri.parse(localPath), mime);
                startActivity(intent);
                ShowUtils.showToast(mContext, "视频加载中...");
            }
            if (view.getId() == R.id.locationLL) {
                Intent intent = new Intent(mContext, CheckMapActivity.class);
                intent.putExtra("lat", mList.get(position).getLat());
                intent.putExtra("lng", mList.get(position).getLng());
                startActivity(intent);
            }
        });

        //清空按钮
        clearIv.setOnClickListener(view -> {
            mMap.put("sdate", "");
            mMap.put("edate", "");
            isFirst = true;
            AppConstant.CHECK_HISTORY_ADAPTER_FLAG = false;
            showLoadingDialog();
            refresh();
        });
        //左按钮
        mLeftIv.setOnClickListener(view -> {
            // Stepping back from day 1 gives day 0. The parser is lenient by default, so it rolls
            // to the last day of the previous month, and reading the fields back from Calendar
            // normalises the year, month and day.
            currentData = currentData - 1;
            String currentDataTime = currentYear + "-" + currentMonth + "-" + currentData;
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");//(注意这里连接符是/ 还是-)
            ParsePosition pos = new ParsePosition(0);
            Date strDate = sdf.parse(currentDataTime, pos);
            Calendar instance = Calendar.getInstance();
            instance.setTime(strDate);
            currentYear = instance.get(Calendar.YEAR);
            currentMonth = instance.get(Calendar.MONTH)+1;
            currentData = instance.get(Calendar.DAY_OF_MONTH);

            String chooseData = currentYear + "-" + currentMonth + "-" + currentData;
            mCurrentTv.setText(chooseData);
            isToday(chooseData);
            mMap.put("sdate", chooseData);
            mMap.put("edate", chooseData);
            showLoadingDialog();
            refresh();

        });
        //右按钮
        mRightIv.setOnClickListener(view -> {
            // Stepping past a month's last day, for example day 31 plus one giving 32 in a 31-day
            // month, rolls to the 1st of the next month. A year boundary is crossed the same way.
            currentData = currentData + 1;
            String currentDataTime = currentYear + "-" + currentMonth + "-" + currentData;
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");//(注意这里连接符是/ 还是-)
            ParsePosition pos = new ParsePosition(0);
            Date strDate = sdf.parse(currentDataTime, pos);
            Calendar instance = Calendar.getInstance();
            instance.setTime(strDate);
            currentYear = instance.get(Calendar.YEAR);
            currentMonth = instance.get(Calendar.MONTH)+1;
            currentData = instance.get(Calendar.DAY_OF_MONTH);
            String chooseData = currentYear + "-" + currentMonth + "-" + currentData;
            isToday(chooseData);
            mMap.put("sdate", chooseData);
            mMap.put("edate", chooseData);
            mCurrentTv.setText(currentYear + "-" + currentMonth + "-" + currentData);
            showLoadingDialog();
            refresh();
        });


    }

    /**
     * Parses today's date and the given date with the same pattern, so both become midnight values
     * and can be compared exactly. The right arrow is hidden on today so the user cannot step into
     * future days. If parsing fails, the trace is printed and the arrow's visibility stays as it
     * was.
     */
    public void isToday(String currentDataTime){
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");//(注意这里连接符是/ 还是-)
        try {
            Date date = sdf.parse(Tools.getCurrentDate());
            Date parse = sdf.parse(currentDataTime);
            if(parse.getTime() == date.getTime()){
                mRightIv.setVisibility(View.INVISIBLE);
            }else {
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
    public void obtainFailed(String error) {
        // Clears the list so stale records are not shown under the empty view's state 3.
        dismissLoadingDialog();
        if (loadingCacheIv != null) {
            loadingCacheIv.setVisibility(View.GONE);
        }
        if (emptyView != null)
            emptyView.changeType(3);

        if (mAdapter != null) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }

    }

    private boolean isFirst = true;
    StickyDecoration decoration;

    @Override
    public void obtainSuccess(CheckOnBean bean) {
        if (loadingCacheIv != null) {
            loadingCacheIv.setVisibility(View.GONE);
        }
        // Page 1 replaces the contents and later pages append, and both lists are cleared together
        // so their indexes stay aligned.
        if (bean.getPage() == 1) {
            mList.clear();
            mTitleList.clear();
        }

        if (mAdapter != null && mList != null) {
            page = bean.getPage();
            pageCount = bean.getPagecount();
            if (bean.getList() != null && bean.getList().size() > 0) {
                for (int i = 0; i < bean.getList().size(); i++) {
                    // Each group's sublist is flattened into one list in order.
                    mList.addAll(bean.getList().get(i).getSublist());
                }
                if (mList.get(0).getAdddate().length() > 0 && mList.get(0).getAdddate().split(" ").length > 0) {
                    // The header shows the date part, before the first space, of the first
                    // record's adddate.
                    mCurrentTv.setText(Tools.replaceTimeStr(mList.get(0).getAdddate().split(" ")[0]));
                }

                emptyView.changeType(2);
            } else {
                emptyView.changeType(1);
            }

            if (bean.getList() != null) {
                // One title is added per record, in the same order as the flattening above, so
                // mTitleList[i] belongs to mList[i].
                for (int i = 0; i < bean.getList().size(); i++) {
                    for (int j = 0; j < bean.getList().get(i).getSublist().size(); j++) {
                        mTitleList.add(Tools.replaceAndFirst(bean.getList().get(i).getSublist().get(j).getAdddate()));
                    }
                }
            }
            // refresh sets isFirst to true, so each page-1 reply rebuilds the decoration, removing
            // the old one first so they don't stack. Later pages reuse the existing decoration,
            // and its lambda reads mTitleList live, so the appended titles are picked up.
            if (isFirst && !AppConstant.CHECK_HISTORY_ADAPTER_FLAG) {
                if (decoration != null) {
                    mRecyclerView.removeItemDecoration(decoration);
                }
                decoration = StickyDecoration.Builder.init(position -> {
                    // Adapter position 0 is the header view and gets today's date; position n is
                    // record n-1. For example, position 3 uses mTitleList[2].
                    if (position == 0) {
                        return Tools.getCurrentDate();
                    } else {
                        return mTitleList.get(position - 1);
                    }
                })//把前一个身影去除掉, 并且创建一个新的身影
                        .setGroupBackground(ContextCompat.getColor(mContext, R.color.default_bg))
                        .setGroupTextColor(ContextCompat.getColor(mContext, R.color.black)).build();
                mRecyclerView.addItemDecoration(decoration);
                isFirst = false;
            } else if (AppConstant.CHECK_HISTORY_ADAPTER_FLAG) {
                // Single-day mode shows no group headers.
                if (decoration != null) {
                    mRecyclerView.removeItemDecoration(decoration);
                }
            }
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
            // The header row with the arrows appears only in single-day mode; the title delete
            // icon is hidden in both modes.
            if (AppConstant.CHECK_HISTORY_ADAPTER_FLAG) {
                titleDeleteIv.setVisibility(View.GONE);
                headLl.setVisibility(View.VISIBLE);
            } else {
                titleDeleteIv.setVisibility(View.GONE);
                headLl.setVisibility(View.GONE);
            }
        }
        dismissLoadingDialog();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view so no late callbacks reach it. The static flag is reset so the next
        // opening starts unfiltered.
        mPresenter.detachView();
        AppConstant.CHECK_HISTORY_ADAPTER_FLAG = false;
    }

    @SuppressLint("CheckResult")
    @Override
    public void refresh() {
        // Load-more is turned off during the delay so it cannot race the page-1 request; it is
        // re-enabled once that request is sent.
        mAdapter.setEnableLoadMore(false);
        // After a 1.5 second timer on a new thread, the request is sent on the main thread. Each
        // call starts its own timer, so several quick refreshes each send a request.
        Observable.timer(1500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // Page and isFirst are reset so obtainSuccess clears the lists and rebuilds
                    // the sticky decoration.
                    page = 1;
                    isFirst = true;
                    mMap.put("page", page);
                    mPresenter.requestData(mMap);
                    mAdapter.setEnableLoadMore(true);
                    if (refreshLayout != null)
                        refreshLayout.setRefreshing(false);
                });
    }

    @Override
    public void loadMore() {
        // page advances only when a response arrives. With page 2 of 3 this requests page 3; at 3
        // of 3 it reports the end.
        if (page < pageCount) {
            mMap.put("page", "" + (page + 1));
            mPresenter.requestData(mMap);
        } else {
            mAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void loadEnd() {
        // Called by the presenter when the server reports no more data.
        mAdapter.loadMoreEnd();
    }

    @Override
    public void loadFailed() {
        // Called by the presenter when a load-more request fails, so the adapter can offer a
        // retry.
        mAdapter.loadMoreFail();
    }
}
