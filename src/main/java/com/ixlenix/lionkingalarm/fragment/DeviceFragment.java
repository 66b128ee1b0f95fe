/*
 * Shows the user's alarm devices under a header with customer details and two pie charts, and lets
 * each device row send a state command or open detail screens. onActivityCreated builds the header
 * and adapter in initData, wires the listeners, then starts a 1.5 second timer that calls
 * requestData; pull-to-refresh starts the same timer. requestData fetches the device list with the
 * cached uid and password, refills the shared mList that the adapter wraps, and stores the
 * response in bean. Both charts are then drawn from bean. onDestroyView disposes the pending timer
 * before ButterKnife unbinds the views.
 */
package com.ixlenix.lionkingalarm.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.Gson;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.activity.AlarmListActivity;
import com.ixlenix.lionkingalarm.activity.CustomDetailActivity;
import com.ixlenix.lionkingalarm.activity.BannerWebActivity;
import com.ixlenix.lionkingalarm.adapter.DeviceListAdapter;
import com.ixlenix.lionkingalarm.adapter.EmptyBean;
import com.ixlenix.lionkingalarm.bean.DeviceListBean;
import com.ixlenix.lionkingalarm.internet.BaseObserver;
import com.ixlenix.lionkingalarm.internet.RetrofitManager;
import com.ixlenix.lionkingalarm.internet.Transformer;
import com.ixlenix.lionkingalarm.presenterimp.DeviceListPresenterImp;
import com.ixlenix.lionkingalarm.util.AppConstant;
import com.ixlenix.lionkingalarm.util.SharePreferenceUtil;
import com.ixlenix.lionkingalarm.view.NeverScrollLayoutManager;
import com.ixlenix.lionkingalarm.view.SafetyEmptyLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

public class DeviceFragment extends BaseFragment {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    Unbinder unbinder;
    View headView;
    /**
     * Backing list handed to the adapter in initData. It is cleared and refilled in place and
     * never reassigned, so the adapter always sees the current rows.
     */
    List<DeviceListBean.DevlistBean> mList;
    DeviceListAdapter mAdapter;
    Spinner deviceListSp;
    PieChart deviceRightBt;
    PieChart deviceLeftBt;
    TextView CustomernmTv;
    @BindView(R.id.loading_cacheIv)
    ImageView loadingCacheIv;
    TextView deviceAddressTv;
    TextView deviceContractTv;
    TextView deviceManagerTv;
    TextView deviceLeftNameTv;
    TextView deviceRightBtNameTv;
    DeviceListPresenterImp mPresenter;
    SafetyEmptyLayout emptyLayout;
    /**
     * Latest successful response. initPie and initRightPie read it, so they may only run after
     * onSuccess has assigned it.
     */
    DeviceListBean bean;
    // The pending start or refresh delay, disposed with the view.
    Disposable timerDisposable;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refresh_recycler, container, false);
        // Fills the @BindView fields from the inflated layout. The returned Unbinder is kept so
        // onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData must run first: initListener dereferences deviceListSp, mAdapter and
        // refreshLayout, and initData creates or configures them.
        initData();
        initListener();
        // The refresh spinner shows during the initial delay. onSuccess and onFail both switch it
        // off.
        refreshLayout.setRefreshing(true);
        // Waits 1500 ms on the io scheduler, then calls requestData on the main thread. Keeping
        // the Disposable lets onDestroyView cancel the call if the view is gone before the timer
        // fires.
        timerDisposable = Observable.timer(1500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        requestData();
                    }
                });
    }

    /**
     * Sends GetWdListNewList with the cached credentials. Through the schedulers from
     * Transformer.switchSchedulers, it applies the result to the list, header texts, empty layout
     * and charts.
     */
    private void requestData() {

        Map<String, Object> map = new HashMap<>();
        map.put("act", "GetWdListNewList");
        map.put("uid", SharePreferenceUtil.getCachedUID());
        map.put("pwd", SharePreferenceUtil.getCachedPWD());
        RetrofitManager.initRetrofit().wdListNewList(map).
                compose(Transformer.switchSchedulers()).
                subscribe(new BaseObserver<DeviceListBean>() {
                    @Override
                    protected void onSuccess(DeviceListBean bean) {
                        // Stored before anything else, because the header texts and both chart
                        // methods below read the field rather than the callback parameter.
                        DeviceFragment.this.bean = bean;
                        // ButterKnife sets bound views to null on unbind, so this check covers a
                        // response that arrives after onDestroyView.
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                        mList.clear();
                        // A null devlist leaves mList empty after the clear, and the adapter then
                        // shows only the header.
                        if (mList != null && bean.getDevlist() != null) {
                            mList.addAll(bean.getDevlist());
                        }
                        // Full rebind, since the whole list content was replaced.
                        mAdapter.notifyDataSetChanged();
                        if (loadingCacheIv != null) {
                            loadingCacheIv.setVisibility(View.GONE);
                        }
                        if (DeviceFragment.this.bean != null) {
                            // Each header line pairs a fixed label with one response field:
                            // customer name, address, contacts and uid. The two counters under the
                            // charts show onlinecount and onlinerate.
                            CustomernmTv.setText("单位名称:" + DeviceFragment.this.bean.getCustomernm());
                            deviceAddressTv.setText("单位地址:" + DeviceFragment.this.bean.getAddress());
                            deviceContractTv.setText("联系人:" + DeviceFragment.this.bean.getContacts());
                            deviceManagerTv.setText("消防负责人:" + DeviceFragment.this.bean.getUid());
                            deviceLeftNameTv.setText(DeviceFragment.this.bean.getOnlinecount() + "");
                            deviceRightBtNameTv.setText(DeviceFragment.this.bean.getOnlinerate() + "");
                        }
                        // Empty layout type 4 when at least one device came back, type 1 when the
                        // list is null or empty. onFail uses type 3.
                        if (bean != null && bean.getDevlist() != null && bean.getDevlist().size() > 0) {
                            emptyLayout.changeType(4);
                        } else {
                            emptyLayout.changeType(1);
                        }
                        // Charts are drawn only here, after bean is set. A failed request leaves
                        // any earlier chart data in place.
                        initPie();
                        initRightPie();
                        hideLoading();

                    }

                    @Override
                    protected void onFail(String message) {
                        // hideLoading runs even when the view is already unbound. Only the view
                        // updates after the null check are skipped.
                        hideLoading();
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.setRefreshing(false);
                        showToast("服务器消防数据获取失败,请重新加载");
                        loadingCacheIv.setVisibility(View.GONE);
                        // On failure the list is hidden and the empty layout takes its place.
                        mRecyclerView.setVisibility(View.GONE);
                        emptyLayout.changeType(3);
                    }
                });
    }

    /**
     * Draws the right chart as two slices: the online rate and its remainder up to 100. For
     * example, a rate of 75 gives slices of 75 and 25 in the two colours below.
     */
    private void initRightPie() {
        ArrayList<String> xValues = new ArrayList<String>();
        xValues.add("used");
        xValues.add("left");
        // 饼图数据
        ArrayList<PieEntry> yValues = new ArrayList<PieEntry>();
        // The second PieEntry argument is attached as the entry's data object, not a position or
        // label.
        yValues.add(new PieEntry(bean.getOnlinerate(), 0));
        yValues.add(new PieEntry(100 - bean.getOnlinerate(), 1));

        //饼图颜色
        ArrayList<Integer> colors = new ArrayList<Integer>();
        // Colours are applied in slice order: amber for the rate, grey for the remainder.
        int color1 = Color.parseColor("#FFBB33");
        int color2 = Color.parseColor("#CCCCCC");
        colors.add(color1);
        colors.add(color2);

        PieDataSet pieDataSet = new PieDataSet(yValues, "联网设备");
        pieDataSet.setDrawValues(true);//在饼图绘制数值
        pieDataSet.setColors(colors);
        PieData pieData = new PieData();
        pieData.setDataSet(pieDataSet);
        // 透明圆半径设置
        deviceRightBt.setTransparentCircleRadius(0.0f);
        deviceRightBt.setDrawHoleEnabled(true);
        //设置中心空白圈的半径
        deviceRightBt.setHoleRadius(0.0f);

        // An empty Description replaces the chart's default description text.
        Description description = new Description();
        description.setText("");
        deviceRightBt.setDescription(description);

        //设置中心文字
        deviceRightBt.setDrawCenterText(false);
        // This text is set, but setDrawCenterText(false) keeps it from being drawn.
        deviceRightBt.setCenterText("traffic graph");

        // 是否启用饼图旋转
        deviceRightBt.setRotationEnabled(false);
        deviceRightBt.setDrawEntryLabels(false);

        // Data is set before the legend is changed and the animation starts. animateXY then
        // replays the slices over 1000 ms on each axis.
        deviceRightBt.setData(pieData);

        //不显示图例
        Legend legend = deviceRightBt.getLegend();
        legend.setEnabled(false);

//设置动画时长
        deviceRightBt.animateXY(1000,1000);


    }

    /**
     * Draws the left chart as online devices against the rest. With devcount 10 and onlinecount 7,
     * for example, the slices are 7 and 3. devcount is converted with Integer.valueOf before the
     * subtraction.
     */
    private void initPie() {
        ArrayList<String> xValues = new ArrayList<String>();
        xValues.add("used");
        xValues.add("left");
        // 饼图数据
        ArrayList<PieEntry> yValues = new ArrayList<PieEntry>();
        yValues.add(new PieEntry(bean.getOnlinecount(), 0));
        yValues.add(new PieEntry(Integer.valueOf(bean.getDevcount()) - bean.getOnlinecount(), 1));

        //饼图颜色
        ArrayList<Integer> colors = new ArrayList<Integer>();
        int color1 = Color.parseColor("#FFBB33");
        int color2 = Color.parseColor("#CCCCCC");
        colors.add(color1);
        colors.add(color2);

        // Unlike the right chart, value drawing is left at the dataset's default.
        PieDataSet pieDataSet = new PieDataSet(yValues, "联网设备");
        pieDataSet.setColors(colors);
        PieData pieData = new PieData();
        pieData.setDataSet(pieDataSet);
        // 透明圆半径设置
        deviceLeftBt.setTransparentCircleRadius(0.0f);
        deviceLeftBt.setDrawHoleEnabled(true);
        //设置中心空白圈的半径
        deviceLeftBt.setHoleRadius(0.0f);

        Description description = new Description();
        description.setText("");
        deviceLeftBt.setDescription(description);

        //设置中心文字
        deviceLeftBt.setDrawCenterText(false);
        deviceLeftBt.setCenterText("traffic graph");

        // 是否启用饼图旋转
        deviceLeftBt.setRotationEnabled(false);
        deviceLeftBt.setDrawEntryLabels(false);

        deviceLeftBt.setData(pieData);

        //不显示图例
        Legend legend = deviceLeftBt.getLegend();
        legend.setEnabled(false);

//设置动画时长
        deviceLeftBt.animateXY(1000,1000);
        DeviceListBean bean = this.bean;
    }

    private void initListener() {
        deviceListSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Pull-to-refresh reuses the 1.5 second delay before requestData. Each pull overwrites
        // timerDisposable, so onDestroyView disposes only the most recent timer.
        refreshLayout.setOnRefreshListener(() -> {

            timerDisposable = Observable.timer(1500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            requestData();
                        }
                    });

        });
        // Dispatches clicks on child views inside a device row. The index i is used directly into
        // mList to pick the device's cid or name.
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            // Six ids map to fixed state codes (16, 17, 19, 0, 1, 20) that go unchanged to
            // getProtectionRemoval with the row's cid.
            switch (view.getId()) {
                case R.id.item1Tv:
                    getProtectionRemoval(16, mList.get(i).getCid());
                    break;
                case R.id.item2Tv:
                    getProtectionRemoval(17, mList.get(i).getCid());
                    break;
                case R.id.item3Tv:
                    getProtectionRemoval(19, mList.get(i).getCid());
                    break;
                case R.id.setDefenceIv:
                    getProtectionRemoval(0, mList.get(i).getCid());
                    break;
                case R.id.revokeDefenceIv:
                    getProtectionRemoval(1, mList.get(i).getCid());
                    break;
                case R.id.item4Tv:
                    getProtectionRemoval(20, mList.get(i).getCid());
                    break;
                // The chart screens load a page on AppConstant.HOST_IP keyed by cid. The type
                // parameter is 1 for both wd1_ll and wd2_ll, 3 for dy_ll and 2 for dl_ll.
                case R.id.wd1_ll:
                    Intent intent1 = new Intent(mContext, BannerWebActivity.class);
                    intent1.putExtra("url", "http://" + AppConstant.HOST_IP + "/api/statchart.aspx?cid=" + mList.get(i).getCid() + "&type=1");
                    startActivity(intent1);
                    break;
                case R.id.wd2_ll:
                    Intent intent2 = new Intent(mContext, BannerWebActivity.class);
                    intent2.putExtra("url", "http://" + AppConstant.HOST_IP + "/api/statchart.aspx?cid=" + mList.get(i).getCid() + "&type=1");
                    startActivity(intent2);
                    break;
                case R.id.dy_ll:
                    Intent intent3 = new Intent(mContext, BannerWebActivity.class);
                    intent3.putExtra("url", "http://" + AppConstant.HOST_IP + "/api/statchart.aspx?cid=" + mList.get(i).getCid() + "&type=3");
                    startActivity(intent3);
                    break;
                case R.id.dl_ll:
                    Intent intent4 = new Intent(mContext, BannerWebActivity.class);
                    intent4.putExtra("url", "http://" + AppConstant.HOST_IP + "/api/statchart.aspx?cid=" + mList.get(i).getCid() + "&type=2");
                    startActivity(intent4);
                    break;
                case R.id.cus_ll://单位信息
                    Intent intent5 = new Intent(mContext, CustomDetailActivity.class);
                    intent5.putExtra("id", mList.get(i).getCid());
                    startActivity(intent5);
                    break;
                case R.id.alarmListIv:
                    // The alarm list gets the customer name as its title and the cid as its id
                    // extra.
                    Intent intent = new Intent(mContext, AlarmListActivity.class);
                    intent.putExtra("title", mList.get(i).getCustomernm());
                    intent.putExtra("id", mList.get(i).getCid());
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Sends GetProtectionRemoval with the cached credentials, the chosen state code and the device
     * cid. Status 0 in the parsed reply shows a success toast. Any other status, or any error in
     * the stream, shows the failure toast. The device list is not reloaded afterwards.
     */
    private void getProtectionRemoval(int state, String cid) {
        Map map = new HashMap();
        map.put("act", "GetProtectionRemoval");
        map.put("uid", SharePreferenceUtil.getCachedUID());
        map.put("pwd", SharePreferenceUtil.getCachedPWD());
        map.put("state", state);
        map.put("cid", cid);

        RetrofitManager.initRetrofit().queryData(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody body) throws Exception {
                        Gson gson = new Gson();
                        // The raw body is read once as a string and parsed by Gson into EmptyBean.
                        // Only its status field is inspected.
                        EmptyBean bean1 = gson.fromJson(body.string(), EmptyBean.class);
                        if (bean1.getStatus() == 0) {
                            showToast("提交成功");
                        } else {
                            showToast("提交失败");
                        }
                    }
                }, throwable -> showToast("提交失败"));

    }

    /**
     * Sets up the header views, the backing list, the empty layout and the adapter. These must
     * exist before initListener or requestData touch them.
     */
    private void initData() {
        // Inflated with a null parent, so the header root's layout_* attributes are not applied by
        // the inflater.
        headView = LayoutInflater.from(mContext).inflate(R.layout.device_list_header, null);//单位信息头布局
        CustomernmTv = headView.findViewById(R.id.CustomernmTv);
        deviceAddressTv = headView.findViewById(R.id.device_addressTv);
        deviceContractTv = headView.findViewById(R.id.device_contractTv);
        deviceManagerTv = headView.findViewById(R.id.device_managerTv);
        deviceLeftNameTv = headView.findViewById(R.id.device_left_nameTv);
        deviceRightBtNameTv = headView.findViewById(R.id.device_right_bt_nameTv);
        deviceListSp = headView.findViewById(R.id.device_listSp);
        deviceRightBt = headView.findViewById(R.id.device_right_bt);
        deviceLeftBt = headView.findViewById(R.id.device_left_bt);
        mList = new ArrayList<>();
        // The empty layout is tied to the recycler view here, and requestData later switches it
        // with changeType.
        emptyLayout = new SafetyEmptyLayout(mContext);
        emptyLayout.setRecyclerView(mRecyclerView);
        NeverScrollLayoutManager neverScrollLayout = new NeverScrollLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        neverScrollLayout.setScrollEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The adapter keeps a reference to mList, which is why requestData mutates that list in
        // place.
        mAdapter = new DeviceListAdapter(R.layout.device_list_item, mList);
        // Load-more is off because the whole device list arrives in a single response.
        mAdapter.setEnableLoadMore(false);
        // The header becomes the first row, with the device rows following it.
        mAdapter.addHeaderView(headView);
        mRecyclerView.setAdapter(mAdapter);
        // Sets the colour of the pull-to-refresh spinner.
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);

    }

    /**
     * The timer is disposed before unbinding so that a pending delay does not start a request
     * after the views are released. Callbacks that still arrive check the nulled views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        unbinder.unbind();
    }
}
