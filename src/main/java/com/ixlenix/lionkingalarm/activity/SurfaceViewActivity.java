/*
 * Plays a video streamed over HTTP in a full-screen window, with tap-to-pause and a seek bar. The
 * launching intent's path extra is appended to a fixed host to form the URL. Once the player
 * reports it is prepared, the loading indicator is dismissed, the seek bar range is sized to the
 * duration, the screen orientation is chosen and playback starts. The annotated view fields are
 * filled by the matching binding class.
 */
package com.ixlenix.lionkingalarm.activity;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;

import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.util.AppConstant;

public class SurfaceViewActivity extends BaseActivity {
    @BindView(R.id.surface_view)
    VideoView surfaceView;
    @BindView(R.id.back_show)
    ImageView backShow;
    @BindView(R.id.layout_title_tv)
    TextView layoutTitleTv;
    @BindView(R.id.bottom_playIv)
    ImageView bottomPlayIv;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    /**
     * Shown while a tap has paused playback and hidden again when a tap resumes it.
     */
    @BindView(R.id.pauseIv)
    ImageView pauseIv;

    @Override
    public int getContentViewId() {
        // The check is needed because setStatusBarColor exists only from API 21; the layout flags
        // let the content draw under the status bar, which is then tinted with the translucent
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(getResources().getColor(R.color.translucent_background));
        }
        return R.layout.activity_surface_view;
    }

    @Override
    public void initData() {
        layoutTitleTv.setText("视频");
        showLoading(R.string.loading);
        String path = getIntent().getStringExtra("path");
        surfaceView.setVideoPath("http://" + AppConstant.HOST_IP + path);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void addListener() {
        //返回键
        backShow.setOnClickListener(view -> finish());
        surfaceView.setOnCompletionListener(mediaPlayer -> showToast("播放完毕"));
        // The duration is only known once the stream is prepared, so sizing the seek bar and
        // starting playback both wait for this callback.
        surfaceView.setOnPreparedListener(mediaPlayer -> {
            dismissLoading();
            // getDuration is in milliseconds, so seek bar progress maps directly to seekTo
            // positions: a 90-second clip gives a max of 90000, and dragging halfway seeks to
            // 45000.
            seekBar.setMax(surfaceView.getDuration());
            Log.d("SurfaceActivity", "addListener: " + surfaceView.getHeight() + "width:" + surfaceView.getWidth());
            // This compares the VideoView's own on-screen size, not the video's frame size; a view
            // 1080 tall and 720 wide selects portrait.
            if (surfaceView.getHeight() > surfaceView.getWidth()) {
                //如果是高大于宽的就是竖屏模式，否则是横屏模式
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
            surfaceView.start();
        });
        //点击暂停键
        surfaceView.setOnTouchListener((view, motionEvent) -> {
            // Every touch event is consumed, but only the finger lifting toggles playback, so each
            // tap toggles it once.
            if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                return true;
            }
            if (surfaceView.isPlaying()) {
                pauseIv.setVisibility(View.VISIBLE);
                surfaceView.pause();
            } else {
                pauseIv.setVisibility(View.GONE);
                surfaceView.start();
            }
            return true;
        });
        //进度条
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // The player seeks on every progress change during a drag, not only on release, while
            // onStartTrackingTouch keeps it paused.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //设置播放器显示的内容
                surfaceView.seekTo(progress);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                surfaceView.pause();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Playback resumes whenever a drag ends, whatever the state was before the drag.
                surfaceView.start();
            }
        });
    }
}
