/*
 * Lists the recorded .prv videos in the app's external cache directory, sorted by id with the
 * largest first, and opens the tapped one for playback. initData builds the adapter over beanList
 * and then runs obtainAllPrvFile. That method rescans the directory, refills the two parallel
 * lists, mList (paths) and beanList (displayed beans), and switches between the list and the empty
 * layout. sortBeanList must keep both lists in the same order, because a click reads its path from
 * mList by adapter position. Pull-to-refresh waits 1.5 seconds and then rescans on the main
 * thread.
 */
package com.ixlenix.lionkingalarm.activity;

import android.content.Intent;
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
import com.ixlenix.lionkingalarm.adapter.PlayBackAdapter;
import com.ixlenix.lionkingalarm.bean.PlayBackBean;
import com.ixlenix.lionkingalarm.util.ShowUtils;
import com.ixlenix.lionkingalarm.util.Tools;
import com.ixlenix.lionkingalarm.view.CustomLoadMoreView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 历史记录列表
 */

public class PlayBackListActivity extends BaseActivity {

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
    @BindView(R.id.date_emptyIv)
    ImageView dateEmptyIv;
    @BindView(R.id.date_emptyRl)
    RelativeLayout dateEmptyRl;

    /**
     * Device id and channel come from the launching intent; this screen only forwards them to
     * PlayBackMonitorActivity when an item is clicked.
     */
    String did;
    String channel;
    PlayBackAdapter mAdapter;
    // 重新定义一个list，生成最后的数据
    List<String> mList;
    /**
     * Backing data of mAdapter: it is handed to the adapter at creation, then cleared and refilled
     * in place before notifyDataSetChanged.
     */
    List<PlayBackBean> beanList;
    int page = 1;//当前页
    int pageCount = 1; //总页面数
    String beanId;
    @Override
    public int getContentViewId() {
        return R.layout.activity_camera_list;
    }

    @Override
    public void initData() {
        did = getIntent().getStringExtra("did");
        channel = getIntent().getStringExtra("channel");
        layoutTitleTv.setText("视频回放");
        layoutBackIv.setOnClickListener(view -> finish());
        mList = new ArrayList<>();
        beanList = new ArrayList<>();
        // The loading image stays visible until the first scan shows either the list or the empty
        // layout.
        loadingCacheIv.setVisibility(View.VISIBLE);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);//设置进度条颜色
        mAdapter = new PlayBackAdapter(beanList);
        View viewFoot = LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null);
        mAdapter.setEmptyView(viewFoot);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
        View empty = LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null);
        mAdapter.setEmptyView(empty);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Turns load-more off when the items do not fill the screen; the scan loads everything at
        // once and ends load-more itself.
        mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
        requestData();
    }

    private void requestData() {
        obtainAllPrvFile();
    }
    /**
     * 获取本地缓存的所有.prv文件
     */
    private void obtainAllPrvFile() {
        // The scan runs synchronously on the main thread, between showLoading and dismissLoading.
        showLoading(R.string.loading);
        // The parent of a child of getExternalCacheDir() is that cache directory itself, so the
        // stamped name is only a way to reach the directory; no file is created here.
        File parentFile = new File(getExternalCacheDir(), Tools.getFileNameStamp()+".jpg").getParentFile();
        File[] files = parentFile.listFiles();
        // listFiles returns null when the directory is absent or unreadable; null and empty both
        // lead to the empty layout and a toast. A directory holding only non-.prv files takes the
        // list branch with zero beans.
        if (files != null && files.length > 0) {
            mList.clear();
            beanList.clear();
            for (int i = 0; i < files.length; i++) {
                String path = files[i].getPath();
                if (path.endsWith(".prv")) {
                    //含有.prv 的视频文件路径
                    String filePath = files[i].getPath();
                    mList.add(filePath);
                    // Takes the 12 characters before the 4-character ".prv" suffix, e.g.
                    // ".../123456789012.prv" gives "123456789012". A path shorter than 16
                    // characters throws StringIndexOutOfBoundsException.
                    String fileId = filePath.substring(filePath.length() - 16, filePath.length() - 4);
                    PlayBackBean bean = new PlayBackBean(filePath,fileId);
                    beanList.add(bean);
                }
            }
            sortBeanList();
            loadingCacheIv.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            dateEmptyRl.setVisibility(View.GONE);
            mAdapter.notifyDataSetChanged();
            // Every file is loaded in one pass, so load-more is marked finished right away.
            mAdapter.loadMoreEnd();
        } else {
            loadingCacheIv.setVisibility(View.GONE);
            dateEmptyRl.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            ShowUtils.showToast(mContext, "暂无本地视频");
        }
        dismissLoading();
    }

    //给viewBean列表排序，根据id从大到小
    private void sortBeanList() {
        // Sorts the displayed beans by numeric id, largest first.
        // Long.valueOf throws NumberFormatException if the 12 characters are not all digits,
        // so every cached .prv name must end in a numeric id.
        Collections.sort(beanList, (o1, o2) -> Long.compare(Long.valueOf(o2.getId()), Long.valueOf(o1.getId())));
        // 路径列表按同样的顺序排列，与显示的条目一一对应
        Collections.sort(mList, (p1, p2) -> Long.compare(
                Long.valueOf(p2.substring(p2.length() - 16, p2.length() - 4)),
                Long.valueOf(p1.substring(p1.length() - 16, p1.length() - 4))));
    }

    @Override
    public void addListener() {
        // position indexes mList, which sortBeanList keeps in the same order as the displayed
        // beans.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, PlayBackMonitorActivity.class);
            intent.putExtra("did", did);
            intent.putExtra("channel", channel);
            intent.putExtra("path", mList.get(position));
            startActivity(intent);
        });
        refreshLayout.setOnRefreshListener(() -> {
            mAdapter.setEnableLoadMore(false);//下拉刷新时禁止上拉加载
            // Rescans after a fixed 1.5-second delay; observeOn brings the rescan and the spinner
            // update back to the main thread.
            Observable.timer(1500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        obtainAllPrvFile();
                        // refreshLayout is null once the bindings have been cleared before the
                        // timer fires; in that case the spinner update is skipped.
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
            });
        });
    }
}
