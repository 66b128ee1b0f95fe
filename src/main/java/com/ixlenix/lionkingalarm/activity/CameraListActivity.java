/*
 * Shows a paged, pull-to-refresh list of cameras fetched from the server for the id passed in the
 * "cid" extra, and opens a player for the clicked item according to its cartype. initData builds
 * the adapter over mList and sends the first request. requestData sends the cached credentials
 * with the current page, and its callbacks update page, pageCount and mList. The load-more and
 * refresh listeners read these values to decide what to request next. Load-more increments page
 * before a request and a failure steps it back. Refresh resets page to 1 after a 1.5 s delay, and
 * the page-1 result replaces the list instead of appending to it.
 */
package com.ixlenix.lionkingalarm.activity;

import android.annotation.SuppressLint;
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
import com.ixlenix.lionkingalarm.adapter.CameraListAdapter;
import com.ixlenix.lionkingalarm.bean.CameraBean;
import com.ixlenix.lionkingalarm.bean.CameraInfo;
import com.ixlenix.lionkingalarm.internet.BaseObserver;
import com.ixlenix.lionkingalarm.internet.RetrofitManager;
import com.ixlenix.lionkingalarm.internet.Transformer;
import com.ixlenix.lionkingalarm.util.SharePreferenceUtil;
import com.ixlenix.lionkingalarm.util.ShowUtils;
import com.ixlenix.lionkingalarm.view.CustomLoadMoreView;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.jsbridge.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CameraListActivity extends BaseActivity {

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
     * mList is handed to the adapter once and is afterwards only changed in place (clear, addAll),
     * never reassigned. Each change is followed by notifyDataSetChanged.
     */
    CameraListAdapter mAdapter;
    List<CameraInfo> mList;

    /**
     * page is the page being requested and, after a success, the page the server reports;
     * pageCount is the server's page total. Both start at 1, so load-more requests nothing until a
     * response reports more pages.
     */
    int page = 1;
    int pageCount = 1;
    String beanId;

    @Override
    public int getContentViewId() {
        return R.layout.activity_camera_list;
    }

    @Override
    public void initData() {
        // beanId is sent as the "cid" parameter; if the extra is absent, it is null and goes into
        // the map as null.
        beanId = getIntent().getStringExtra("cid");
        layoutTitleTv.setText("视频记录");

        mList = new ArrayList<>();

        // The cache placeholder stays visible until the first successful response hides it; a
        // failure leaves it shown.
        loadingCacheIv.setVisibility(View.VISIBLE);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);

        mAdapter = new CameraListAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null);
        mAdapter.setEmptyView(view);

        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);

        requestData();
    }

    @SuppressLint("CheckResult")
    private void requestData() {
        // Every request shows the loading dialog, including load-more and refresh, and both
        // callbacks dismiss it.
        showLoading(R.string.loading);
        Map params = new HashMap<>();
        params.put("act", "GetCarmeraList");
        params.put("uid", SharePreferenceUtil.getCachedUID());
        params.put("pwd", SharePreferenceUtil.getCachedPWD());
        // Sends the page value in effect at call time, which already includes any increment made
        // by load-more.
        params.put("page", page+"");
        params.put("cid", beanId);
        RetrofitManager.initRetrofit().queryCameraList(params).compose(Transformer.switchSchedulers()).subscribe(new BaseObserver<CameraBean>() {
            @Override
            protected void onSuccess(CameraBean cameraBean) {
                // Only page 1 clears the list, so a refresh replaces the rows and later pages
                // append. Example: after pages 1 and 2 of 3, a refresh sets page to 1 and the
                // reply drops both before adding page 1's rows.
                if (page == 1){
                    mList.clear();
                }
                loadingCacheIv.setVisibility(View.GONE);
                // Load-more comes back on after a refresh turned it off.
                mAdapter.setEnableLoadMore(true);
                // The server's page and pagecount overwrite the local values, so the next
                // load-more continues from what the server returned.
                page = cameraBean.getPage();
                pageCount = cameraBean.getPagecount();
                mList.addAll(cameraBean.getList());
                mAdapter.notifyDataSetChanged();
                dismissLoading();
                // With pageCount 3, the reply for page 3 calls loadMoreEnd, while pages 1 and 2
                // call loadMoreComplete so the footer can fire again. If pagecount comes back 0,
                // loadMoreComplete runs, but the listener's page < pageCount check (1 < 0) stops
                // further requests.
                if (pageCount == page){
                    mAdapter.loadMoreEnd(false);
                } else {
                    mAdapter.loadMoreComplete();
                }
            }

            @Override
            protected void onFail(String msg) {
                // On failure the list is left unchanged and a load-more's page is taken back, so a
                // retry from the failed footer asks for the same page.
                ShowUtils.showToast(mContext, "设备信息获取失败");
                if (page > 1) {
                    page--;
                }
                mAdapter.loadMoreFail();
                dismissLoading();
            }
        });
    }

    @Override
    public void addListener() {

        // addListener uses mAdapter, so it must run after initData has created it.
        layoutBackIv.setOnClickListener(view -> finish());
        // page is incremented before requestData reads it, so at page 2 of 3 the next request asks
        // for page 3. At the last page, nothing is sent.
        mAdapter.setOnLoadMoreListener(() -> {
            if (page < pageCount) {
                page++;
                requestData();
            }
        }, mRecyclerView);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position is used directly as an index into mList.
            CameraInfo bean = mList.get(position);
            // equals is called on the server value, so a null cartype throws here; the "真视眼" type
            // opens a player, the "涂鸦" type one after its Tuya login.
            if (bean.getCartype().equals("真视眼")){
                // carcount arrives as text and is parsed here, so a non-numeric value throws
                // NumberFormatException. A count above 1 opens MoreLiveViewActivity; otherwise
                // MonitorActivity opens on channel 0.
                if (Integer.valueOf(mList.get(position).getCarcount()) > 1){
                    Intent intent = new Intent(mContext, MoreLiveViewActivity.class);
                    intent.putExtra("CameraInfo", bean);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(mContext, MonitorActivity.class);
                    intent.putExtra("CameraInfo", bean);
                    intent.putExtra("Channel", 0);
                    startActivity(intent);
                }
            }else if (bean.getCartype().equals("涂鸦")){
                Userlogin(bean);
            }else{
                ShowUtils.showToast(mContext, "暂不支持播放该设备！");
            }
        });

        refreshLayout.setOnRefreshListener(() -> {
            // Load-more is turned off for the refresh, and only the success callback turns it back
            // on.
            mAdapter.setEnableLoadMore(false);
            // After 1.5 s on the main thread, page is reset and a request is sent. The spinner
            // stops as soon as the request is sent, not when it returns. The null check skips
            // refreshLayout once unbind has cleared it.
            Observable.timer(1500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                page = 1;
                requestData();
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
            });
        });

    }

    /**
     * Logs in to the account stored on the camera record using its username and password.
     * CameraTuYaActivity opens only if that login succeeds; on error, a toast is shown and nothing
     * opens.
     */
    private void Userlogin(CameraInfo cameraInfo) {
        showLoading(R.string.loading);
        TuyaHomeSdk.getUserInstance().loginWithPhonePassword("86", cameraInfo.getUsernm(), cameraInfo.getUserpsw(), new ILoginCallback() {
            @Override
            public void onSuccess(User user) {
                dismissLoading();
                Intent intent = new Intent(mContext, CameraTuYaActivity.class);
                intent.putExtra("CameraInfo", cameraInfo);
                startActivity(intent);
            }

            @Override
            public void onError(String code, String error) {
                //error为错误信息
                dismissLoading();
                ToastUtil.shortToast(mContext, "账号登陆失败");
            }
        });

    }

}
