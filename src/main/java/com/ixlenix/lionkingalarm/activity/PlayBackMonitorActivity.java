/*
 * Plays one locally stored recording, whose path arrives in the intent, on a Monitor view.
 * initData first resets the monitor; startPlay then sets its device id and channel, registers it
 * with the DevicesManage singleton as both AV and playback listener, and starts local playback of
 * the file. A layout listener keeps the container at a 16:9 height. Each pause saves a still of
 * the last decoded frame under the recording's 12-character id. onDestroy unregisters the monitor
 * and stops playback.
 */
package com.ixlenix.lionkingalarm.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.echosoft.gcd10000.core.device.custom.Monitor;
import com.echosoft.gcd10000.core.global.DevicesManage;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.util.ObtainImagePathUri;
import com.ixlenix.lionkingalarm.util.ShowUtils;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * 历史记录播放
 */

public class PlayBackMonitorActivity extends BaseActivity {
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
    @BindView(R.id.monitor)
    Monitor monitor;
    @BindView(R.id.mMonitorRl)
    RelativeLayout mMonitorRl;
    private String did;
    private String path;
    private int channel;

    @Override
    public int getContentViewId() {
        // Applies the status-bar window flags each time the layout id is requested.
        setStatusBar();
        return R.layout.activity_play_back_monitor;
    }

    // 设置状态栏为透明
    public void setStatusBar() {
        // setStatusBarColor exists only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            // Lets content draw under the status bar with stable insets, so the transparent bar
            // shows the layout behind it.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(getResources().getColor(android.R.color.transparent));
        }
    }

    @Override
    public void initData() {
        layoutTitleTv.setText("视频回放");
        historyBarLl.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
        layoutBackIv.setOnClickListener(v -> {
            finish();
        });
        did = getIntent().getStringExtra("did");
        path = getIntent().getStringExtra("path");
        clearMonitor(monitor);//首先清除retain的数据和 state，在重新赋值播放
        startPlay(path);
    }

    /**
     * 开始播放
     */
    private void startPlay(String path) {
        File file = new File(path);
        file.length();
        // The monitor receives did and channel and is registered before startLocalPalyBack, so it
        // is already attached when playback begins.
        setMonitor(did, channel, monitor);
        regMonitor(did, channel, monitor);
        DevicesManage.getInstance().regAVListenerPlayBack(did, channel, monitor);
        DevicesManage.getInstance().startLocalPalyBack(did, path);
    }

    private void setMonitor(String did, int channel, Monitor monitor) {
        monitor.setDID(did);
        monitor.setMchannel(channel);
    }

    private void regMonitor(String did, int channel, Monitor monitor) {
        DevicesManage.getInstance().regAVListener(did, channel, monitor);
    }

    private void unRegMonitor(String did, int channel, Monitor monitor) {
        DevicesManage.getInstance().unregAVListener(did, channel, monitor);
    }

    private void clearMonitor(Monitor monitor) {
        // Resets the monitor to an empty id and channel -1; initData does this before startPlay
        // assigns the real values.
        monitor.setDID("");
        monitor.setMchannel(-1);
    }

    @Override
    public void addListener() {
        ViewTreeObserver vto2 = mMonitorRl.getViewTreeObserver();
        // This listener runs on every layout pass and resets the layout params when the height
        // changes (setting them lays the screen out again).
        vto2.addOnGlobalLayoutListener(() -> {
            // The integer arithmetic runs before the conversion to double: a width of 1080 gives
            // 1080 * 9 / 16 = 607.
            double videoHeight = mMonitorRl.getMeasuredWidth() * 9 / 16;
            if (mMonitorRl.getLayoutParams().height == (int) videoHeight) return;
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) videoHeight);
            // Centers the 16:9 area within its parent.
            rlp.addRule(RelativeLayout.CENTER_IN_PARENT);
            mMonitorRl.setLayoutParams(rlp);
        });
    }

    /**
     * 截屏
     */
    public void pathCaptureScreen(String filePath) {
        Bitmap bitmap = null;
        // With no decoded frame yet, nothing is saved and no message is shown; the toast below
        // covers only a frame that fails to convert.
        if (monitor.m_yuvDatas != null && monitor.m_yuvDatas.length > 0) {
            bitmap = Monitor.convertBitmap(monitor.m_yuvDatas, monitor.m_width, monitor.m_height);
            if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
                ShowUtils.showToast(mContext, "请在视频播放之后截屏");
                return;
            }
            File file = ObtainImagePathUri.pathSaveImg(filePath, bitmap);
            try {
                // Adds the saved file to the device image gallery; a missing file is only logged.
                MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), file.getName(), null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // Also asks the media scanner to index the new file.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            sendBroadcast(intent);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Uses the same 12-character id that the list screen derives, e.g. ".../123456789012.prv"
        // gives "123456789012", as the filePath argument of the snapshot.
        String recordingId = path.substring(path.length() - 16, path.length() - 4);
        pathCaptureScreen(recordingId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters both listeners, resets the monitor and stops playback, then drops the
        // reference so that this block runs only once.
        if (monitor != null) {
            unRegMonitor(did, channel, monitor);
            clearMonitor(monitor);
            DevicesManage.getInstance().unregAVListenerPlayBack(did, channel, monitor);
            DevicesManage.getInstance().stopLocalPalyBack(did);
            monitor = null;
        }
    }
}
