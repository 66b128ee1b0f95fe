/*
 * Shows up to four live camera channels of one device in a two-by-two grid, paged four channels at
 * a time. initData reads the CameraInfo extra, registers a broadcast receiver and asks the device
 * manager for the device status. The receiver then drives the handshake in order: an online status
 * leads to verification with the stored user name and password, a successful verification leads to
 * a device-info request, and the device-info reply rebuilds the grid and opens one stream per
 * tile. Paging closes the current streams, rebuilds the tiles and opens the next set. playList
 * records which monitor shows which channel, and closePlay relies on it to undo startPlay.
 */
package com.ixlenix.lionkingalarm.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.echosoft.gcd10000.core.device.custom.Monitor;
import com.echosoft.gcd10000.core.global.DevicesManage;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.bean.CameraInfo;
import com.ixlenix.lionkingalarm.bean.MonitorInfo;
import com.ixlenix.lionkingalarm.util.ShowUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:    监控工作页
 */

public class MoreLiveViewActivity extends BaseActivity implements View.OnClickListener {

    private static final int VIEW_MODE_FOUR = 2;

    /**
     * Device id used for every stream request and for filtering incoming broadcasts; taken from
     * the camera's ipaddr.
     */
    private String curDid = "";
    private int curChanel = -1;

    /**
     * Channel count parsed from the camera's carcount string; pageTotal is derived from it.
     */
    private int channelTotal = 0;

    private List<Monitor> curMonitors;
    /**
     * One entry per grid tile pairing device, channel and Monitor; closePlay walks this list, so
     * it must still describe the shown streams when closePlay runs.
     */
    private List<MonitorInfo> playList = new ArrayList<MonitorInfo>();

    private Monitor mMonitor1;
    private Monitor mMonitor2;
    private Monitor mMonitor3;
    private Monitor mMonitor4;


    private LinearLayout monitorContent;
    private Button btnPre, btnNext;
    private TextView tvPage;


    /**
     * Short and long screen sides in pixels, filled by getScreenWidth before the grid is built.
     */
    private int screenWidth = 0, screenHeight = 0;
    /**
     * curPage counts from zero; the page label shows curPage + 1.
     */
    private int curPage = 0, pageTotal = 0; //页数
    private CameraInfo mCameraInfo;
    private int deviceStatus = 0;

    /**
     * Filled by ButterKnife.bind in onCreate; initData dereferences both.
     */
    @BindView(R.id.layout_back_iv)
    ImageView layoutBackIv;
    @BindView(R.id.layout_title_tv)
    TextView layoutTitleTv;

    @Override
    public void initData() {
        monitorContent = (LinearLayout) findViewById(R.id.morelive_monitor_content);
        btnPre = (Button) findViewById(R.id.morelive_btn_pre);
        btnNext = (Button) findViewById(R.id.morelive_btn_next);
        tvPage = (TextView) findViewById(R.id.morelive_tv_page);

        btnPre.setOnClickListener(this);
        btnNext.setOnClickListener(this);

        layoutTitleTv.setText("监控");
        layoutBackIv.setOnClickListener(view -> finish());

        // Every later step reads the address and credentials from this extra.
        mCameraInfo = getIntent().getParcelableExtra("CameraInfo");
        curDid = mCameraInfo.getIpaddr();

        // Integer.valueOf throws NumberFormatException if carcount is not a decimal number.
        channelTotal = Integer.valueOf(mCameraInfo.getCarcount());
        // One page per four channels, a last part-filled page included: 6 channels give 2 pages, 8 give 2.
        pageTotal = (channelTotal + 3) / 4;
        tvPage.setText((curPage + 1) + "/" + pageTotal);


        // Registered before devConn so the status reply has a receiver waiting for it.
        regFileter();

        // Must run before createFourMonitors, whose tile sizes come from screenWidth.
        getScreenWidth();

        curMonitors = createFourMonitors(monitorContent);

        // Binds page 0 at once; these channels are only streamed when startPlay runs, from
        // onResume or after the device-info reply.
        playList = initPlayLists(0, 4, curDid);

        showLoading(R.string.loading);
        // Starts the handshake; the next step happens in receiver when GET_DEVICES_STATE arrives.
        devConn(curDid);
    }

    private void devConn(String did) {
        DevicesManage.getInstance().checkStatus(did);
    }

    private void devVerify(String ip, String username, String password) {
        DevicesManage.getInstance().verification(ip, username, password);
    }


    private void devInfo(String ip) {
        DevicesManage.getInstance().getDeviceInfo(ip);
    }

    /**
     * Builds two rows of two Monitor tiles with one-pixel spacers between the columns and between
     * the rows, and returns the four tiles in reading order. Each row is screenWidth wide and
     * screenWidth*3/8 high, and each tile is screenWidth/2 wide, so a screenWidth of 1080 gives
     * 540 by 405 tiles. Existing children are removed first, so a repeated call replaces the old
     * tiles.
     */
    private List<Monitor> createFourMonitors(LinearLayout layout) {
        layout.removeAllViews();
        List<Monitor> list = new ArrayList<Monitor>();

        Log.e("dev_", "" + screenWidth);
        for (int i = 0; i < 2; i++) {
            LinearLayout ll = new LinearLayout(this);
            ll.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, (screenWidth * 3 / 8)));
            ll.setOrientation(LinearLayout.HORIZONTAL);

            for (int j = 0; j < 2; j++) {
                Monitor v = new Monitor(this);
                v.setLayoutParams(new LinearLayout.LayoutParams((screenWidth / 2), LinearLayout.LayoutParams.MATCH_PARENT));
                ll.addView(v);
                list.add(v);
                if (j == 0) {
                    LinearLayout sp = new LinearLayout(this);
                    sp.setLayoutParams(new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
                    ll.addView(sp);
                }
            }

            layout.addView(ll);
            if (i == 0) {
                LinearLayout sp = new LinearLayout(this);
                sp.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
                layout.addView(sp);
            }
        }
        return list;
    }


    /**
     * Assigns consecutive channels to the current tiles as channel = page * viewmode + i, so page
     * 1 with viewmode 4 gives channels 4, 5, 6 and 7. Each tile gets the device id, its channel
     * and a click handler, and a MonitorInfo for each pairing is returned in tile order.
     */
    private List<MonitorInfo> initPlayLists(int page, int viewmode, String did) {
        List<MonitorInfo> plays = new ArrayList<>();
        for (int i = 0; i < curMonitors.size(); i++) {

            final Monitor mMonitor = curMonitors.get(i);
            mMonitor.setDID(did);
            int channel = page * viewmode + i;
            mMonitor.setMchannel(channel);

            mMonitor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The channel is read from the tapped view at click time, so it is whatever
                    // setMchannel last stored on that tile.
                    Monitor v = (Monitor) view;
                    final Intent intent = new Intent(mContext, MonitorActivity.class);
                    intent.putExtra("CameraInfo", mCameraInfo);
                    intent.putExtra("Channel", v.getMchannel());
                    intent.putExtra("uitype", 1);
                    startActivity(intent);
                }
            });

            MonitorInfo mi = new MonitorInfo();
            mi.did = did;
            mi.channel = channel;
            mi.monitor = mMonitor;

            plays.add(mi);
        }
        return plays;
    }

    /**
     * For each tile, registers the Monitor through regAVListener on the calling thread, then opens
     * the stream with quality "5" on the manager's shared pool; the outcome comes back as
     * RET_OPENSTREAM.
     */
    private void startPlay() {
        for (final MonitorInfo info : playList) {
            DevicesManage.getInstance().regAVListener(info.did, info.channel, info.monitor);
            DevicesManage.getInstance().cachedThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    DevicesManage.getInstance().openVideoStream(info.did, info.channel + "", "5", null);
                }
            });
        }
    }

    /**
     * Undoes startPlay for each playList entry, then blanks the tile's device id and sets its
     * channel to -1 so the tile no longer points at a channel.
     */
    private void closePlay() {
        for (final MonitorInfo info : playList) {
            DevicesManage.getInstance().unregAVListener(info.did, info.channel, info.monitor);
            DevicesManage.getInstance().closeVideoStream(info.did, info.channel + "");
            info.monitor.setDID("");
            info.monitor.setMchannel(-1);
        }
    }

    private void regFileter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.echosoft.gcd10000.RET_OPENSTREAM");
        intentFilter.addAction("com.echosoft.gcd10000.RET_CLOSESTREAM");
        intentFilter.addAction("com.echosoft.gcd10000.GET_DEVICES_STATE");
        intentFilter.addAction("com.echosoft.gcd10000.RET_AUTH");
        intentFilter.addAction("com.echosoft.gcd10000.RET_DEVICEINFO");
        // the camera SDK's broadcasts come from this app only; from Android 14 the flag is required
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(receiver, intentFilter, RECEIVER_NOT_EXPORTED);
        else registerReceiver(receiver, intentFilter);
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            String did = intent.getStringExtra("DID");
            // ignore broadcasts that belong to another device
            if (did != null && did.length() > 0 && !did.equals(curDid)) {
                return;
            }
            switch (action) {
                case "com.echosoft.gcd10000.GET_DEVICES_STATE":
                    // A missing status extra counts as 2 and takes the offline branch; only 1
                    // continues to verification.
                    int state = intent.getIntExtra("status", 2);
                    if (state == 1) {
                        devVerify(mCameraInfo.getIpaddr(), mCameraInfo.getUsernm(), mCameraInfo.getUserpsw());
                    } else {
                        dismissLoading();
                        ShowUtils.showToast(mContext, "设备不在线，请检查设备或网络！");
                    }
                    break;
                case "com.echosoft.gcd10000.RET_AUTH":
                    String result = intent.getStringExtra("result");
                    // Comparing from the literal means a missing result is handled as a failure
                    // rather than throwing.
                    if ("ok".equals(result)) {
                        devInfo(mCameraInfo.getIpaddr());
                        deviceStatus = 1;
                    } else {
                        dismissLoading();
                        ShowUtils.showToast(mContext, "密码错误");
                        deviceStatus = 5;
                    }
                    break;
                // Last handshake step: any running streams are closed, the grid is rebuilt for
                // curPage and streaming starts.
                case "com.echosoft.gcd10000.RET_DEVICEINFO":
                    closePlay();
                    curMonitors = createFourMonitors(monitorContent);
                    playList = initPlayLists(curPage, 4, curDid);
                    startPlay();
                    break;
                case "com.echosoft.gcd10000.RET_OPENSTREAM":
                    // The loading indicator closes on the first open-stream reply, whatever its
                    // result.
                    dismissLoading();
                    String rspResult = intent.getStringExtra("result");
                    String rspChannel = intent.getStringExtra("channel");
                    if ("ok".equals(rspResult)) {
                        Log.e("test_liveview", did + "第" + rspChannel + "通道  开流成功  时间->" + System.currentTimeMillis());
                    }
                    break;
                case "com.echosoft.gcd10000.RET_CLOSESTREAM":
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Opens one stream off the UI thread and sends quality as its decimal string, so 5 becomes
     * "5".
     */
    private final void openVideoStream(final String did, final String channel, final int quality) {
        DevicesManage.getInstance().cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                DevicesManage.getInstance().openVideoStream(did, channel, Integer.toString(quality), null);
            }
        });
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reopens streams for the current playList each time the screen returns to the foreground.
        startPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Streams are closed before the receiver is removed and the device is disconnected.
        closePlay();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        if (mCameraInfo.getIpaddr().length() > 0) {
            DevicesManage.getInstance().disconnectDevice(mCameraInfo.getIpaddr());
        }
    }

    @Override
    public void addListener() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_more_live;
    }

    @Override
    public void onClick(View view) {
        // Previous and next do nothing on the first and last page. Otherwise closePlay runs before
        // curPage and playList change, because it stops exactly the channels in the old playList.
        // The tiles are then rebuilt and the new page's channels started; with 6 channels
        // pageTotal is 2, and next from page 0 moves to 2/2 with channels starting at 4.
        switch (view.getId()) {
            case R.id.morelive_btn_pre:
                if (this.curPage == 0) return;
                closePlay();
                this.curPage -= 1;
                tvPage.setText((curPage + 1) + "/" + pageTotal);
                curMonitors = createFourMonitors(monitorContent);
                playList = initPlayLists(curPage, 4, curDid);
                startPlay();
                break;
            case R.id.morelive_btn_next:
                if (this.curPage == (pageTotal - 1)) return;
                closePlay();
                this.curPage += 1;
                tvPage.setText((curPage + 1) + "/" + pageTotal);
                curMonitors = createFourMonitors(monitorContent);
                playList = initPlayLists(curPage, 4, curDid);
                startPlay();
                break;
        }
    }


    /**
     * 取得屏幕宽度高度 像素
     */
    private void getScreenWidth() {
        // Stores the shorter side as screenWidth and the longer as screenHeight, so a 1920 by 1080
        // landscape display still gives screenWidth 1080 and the same tile sizes.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        if (metrics.heightPixels > metrics.widthPixels) {
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
        } else {
            screenWidth = metrics.heightPixels;
            screenHeight = metrics.widthPixels;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields layoutBackIv and layoutTitleTv from this activity's window.
        ButterKnife.bind(this);
    }
}
