/*
 * Plays back one user's recorded movement on a Baidu map for a time window given by the "stime"
 * and "etime" intent extras. onCreate binds the views and builds the range and speed popups, then
 * handleIntent fetches clock-in records to mark on the map and fills the summary labels, and
 * queryTrackBean loads the track points. A loaded track sets the seek bar's range to the point
 * indexes and starts auto-play. The runnable steps the seek bar once per playSpeed milliseconds,
 * and each step's onProgressChanged redraws the current marker and the path walked so far. sdate,
 * edate, trackBean and the handler are shared by all of these paths.
 */
package com.ixlenix.lionkingalarm.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.ixlenix.dialoglib.DialogCreator;
import com.ixlenix.lionkingalarm.AppClient;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.bean.CheckOnBean;
import com.ixlenix.lionkingalarm.bean.TrackBean;
import com.ixlenix.lionkingalarm.internet.BaseObserver;
import com.ixlenix.lionkingalarm.internet.RetrofitManager;
import com.ixlenix.lionkingalarm.internet.Transformer;
import com.ixlenix.lionkingalarm.util.MapSet;
import com.ixlenix.lionkingalarm.util.SharePreferenceUtil;
import com.ixlenix.lionkingalarm.util.ShowUtils;
import com.ixlenix.lionkingalarm.util.Tools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 用户轨迹界面
 */
public class TrackActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener {

	/**
	 * Each field below is injected by ButterKnife.bind in onCreate, so none of them can be used
	 * before setContentView and bind have run.
	 */
	@BindView(R.id.bmapView)
	MapView bmapView;
	@BindView(R.id.date_tv)
	TextView dateTv;
	@BindView(R.id.time_tv)
	TextView timeTv;
	@BindView(R.id.play)
	ImageButton play;
	@BindView(R.id.downIv)
	ImageView downIv;
	@BindView(R.id.seekBar1)
	SeekBar seekBar1;
	@BindView(R.id.layout_title_tv)
	TextView layoutTitleTv;
	@BindView(R.id.layout_title_right_tv)
	TextView layoutTitleRightTv;
	@BindView(R.id.layout_title_rightIv)
	ImageView layoutTitleRightIv;
    @BindView(R.id.layout_back_iv)
    ImageView layoutBackIv;
	@BindView(R.id.back_show)
	ImageView backShow;
	@BindView(R.id.history_bar_ll)
	RelativeLayout historyBarLl;
	@BindView(R.id.seekLL)
	LinearLayout seekLL;
	@BindView(R.id.downLL)
	LinearLayout downLL;
	@BindView(R.id.track_dateTv)
	TextView trackDateTv;
	@BindView(R.id.track_checkTimeTv)
	TextView trackCheckTimeTv;
	@BindView(R.id.track_distanceTv)
	TextView trackDistanceTv;
	@BindView(R.id.track_timeTv)
	TextView trackTimeTv;
	@BindView(R.id.track_startTimeTv)
	TextView trackStartTimeTv;
	@BindView(R.id.track_endTimeTv)
	TextView trackEndTimeTv;
	@BindView(R.id.track_userNameTv)
	TextView trackUserNameTv;

	public LocationClient mLocationClient;
	private BaiduMap mBaiduMap;
	private Context ct = this;
	private PopupWindow timePW, speedPW;
	/**
	 * True while playback is paused; the play button toggles it, and the runnable sets it once the
	 * last point is reached.
	 */
	private boolean isstop;
	/**
	 * Delay in milliseconds between playback ticks; it is read each time the runnable reposts
	 * itself, so a new speed takes effect on the next tick.
	 */
	private int playSpeed =1500;
	Handler handler = new Handler();
	/**
	 * Markers whose extra-info "i" index is compared with the seek bar progress to show or hide
	 * them; queryTrackBean creates or empties this list.
	 */
	private List<Marker> mMarkers;
	/**
	 * Marker for the current playback point; each progress change replaces it.
	 */
	private Marker mMarker;
	private InfoWindow mInfoWindow;
	/**
	 * Path drawn from the first point up to the current one; rebuilt on every progress change.
	 */
	private Polyline mPolyline;
	private ProgressDialog dialog;
	/**
	 * Result of the latest track query; it is nulled before each request, which makes
	 * onProgressChanged do nothing until new data arrives.
	 */
	private TrackBean trackBean;
	private int minStay;
	/**
	 * One playback tick: below the maximum it advances the seek bar by one, which fires
	 * onProgressChanged to redraw the map, and then reposts itself after playSpeed ms.
	 */
	Runnable runnable = new Runnable() {

		public void run() {
			int way = 0;
			if (seekBar1.getProgress() < seekBar1.getMax()) {
				seekBar1.setProgress(seekBar1.getProgress() + 1);
				handler.postDelayed(this, playSpeed);
			} else {
				// At the last point playback stops and the distance label is recomputed as the sum
				// of the per-point distance strings from index 1 on; each string must parse as an
				// integer or Integer.valueOf throws.
				isstop = true;
				play.setImageResource(R.drawable.play);
				if (trackBean == null || trackBean.getList() == null) {
					return;
				}

				for (int i = 0; i < trackBean.getList().size(); i++) {
					Log.v("服务", trackBean.getList().get(i).getDistance());
					if (i > 0) {
						way += Integer.valueOf(trackBean.getList().get(i).getDistance());
					}
				}
				// The sum is taken as metres, e.g. distances "0", "250" and "1300" give way =
				// 1550, shown as "1.55公里".
				trackDistanceTv.setText(new DecimalFormat("0.00").format(way / 1000.0) + "公里");
			}
		}
	};
	String mDistance;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window flags are set before the layout is inflated.
		setStatuBar();
		setContentView(R.layout.activity_track);
		// Binding must follow setContentView so that the view ids resolve.
		ButterKnife.bind(this);
		initData();
	}

	public void initData() {
		initView();
	}

	/**
	 * From API 21 on, lets the layout extend under the status bar and tints the bar with
	 * colorPrimary; on older versions nothing changes.
	 */
	private void setStatuBar() {
		if (Build.VERSION.SDK_INT >= 21) {
			View decorView = getWindow().getDecorView();
			int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
			decorView.setSystemUiVisibility(option);
			getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
		}
	}

	private void initView() {

		layoutTitleTv.setText("轨迹回放");
		seekBar1.setOnSeekBarChangeListener(this);
		// A maximum of 0 makes onProgressChanged skip all drawing until a track is loaded.
		seekBar1.setProgress(0);
		seekBar1.setMax(0);
		// Created once here; queryTrackBean shows it and both of its callbacks dismiss it.
		dialog = ShowUtils.showLoadingDialog(this, "加载中...");
		mBaiduMap = bmapView.getMap();
		mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(15));
		bmapView.showZoomControls(false);
		SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.CHINESE);
		String dstr = formatter.format(new Date());
		timeTv.setText(dstr);
		dateTv.setText(Tools.DateToStr(new Date()));
		isstop = true;
		// Until a speed is picked, ticks are spaced 1500 ms apart. The speed menu replaces this with
		// 100 to 3000 ms.
		playSpeed = 1500;
		minStay =5;
		initTimePW();
		initSpeedPW();
		// sdate and edate are filled from the intent extras before the check below.
		sdate = getIntent().getStringExtra("stime");
		edate = getIntent().getStringExtra("etime");
		// handleIntent runs even when an extra is missing; only the track query below is guarded
		// by the null check.
		handleIntent();
		layoutBackIv.setOnClickListener(v->finish());
		// Pending ticks are removed first, so repeated taps never queue two runnables; resuming
		// waits one playSpeed delay before the next step.
		play.setOnClickListener(arg0 -> {
			handler.removeCallbacks(runnable);
			if (isstop) {
				isstop = false;
				play.setImageResource(R.drawable.stop);
				handler.postDelayed(runnable, playSpeed);
			} else {
				isstop = true;
				play.setImageResource(R.drawable.play);
			}
		});

		if (sdate != null && edate != null) {
			queryTrackBean();

		}
	}

	/**
	 * Custom range being built through the pickers: mdate collects the start, mtime the end.
	 */
	String mdate;
	String mtime;
	private String sdate,edate;

	/**
	 * Requests the clock-in list for sdate to edate, shows the clock-in count and places a
	 * location marker for each entry; separately fills the date, start and end time, user name,
	 * duration and intent-supplied distance labels.
	 */
	private void handleIntent() {
		Map<String,Object> map = new HashMap<>();
		map.put("act","GetClockInList");
		map.put("uid", SharePreferenceUtil.getCachedUID());
		map.put("pwd",SharePreferenceUtil.getCachedPWD());
		map.put("page",1);
		map.put("sdate",sdate);
		map.put("edate",edate);
		RetrofitManager.initRetrofit().fixPointCheckHistory(map)
				.compose(Transformer.switchSchedulers())
				.subscribe(new BaseObserver<CheckOnBean>() {
					@Override
					protected void onSuccess(CheckOnBean o) {
						// Only the sublist of the first list entry is counted and drawn.
						if(o!=null && o.getList()!=null && o.getList().size()>0 && o.getList().get(0).getSublist()!=null
							&& o.getList().get(0).getSublist().size()>0){
							trackCheckTimeTv.setText(o.getList().get(0).getSublist().size()+"次");
							// Clock-in coordinates are parsed with Double.valueOf and drawn
							// directly, without the MapSet.toCoordinateConverter step used for
							// track points.
							for (int i=0;i<o.getList().get(0).getSublist().size();i++){
								//添加打卡覆盖物
								MapSet.addMarker(new LatLng(Double.valueOf(o.getList().get(0).getSublist().get(i).getLat()),
										Double.valueOf(o.getList().get(0).getSublist().get(i).getLng())),
										R.drawable.location_icon,mBaiduMap);
							}
						}
					}

					@Override
					protected void onFail(String msg) {
						// A failure only shows the message.
						showToast(msg);
					}
				});
		String distance = getIntent().getStringExtra("distance");
		// sdate is split on the space into its date and time-of-day parts; the date goes through
		// Tools.replaceTimeStr and the time is shown as the start time.
		if (sdate != null && sdate.length() > 0) {
			if(sdate.split(" ").length>0) {
				String[] date = sdate.split(" ");
				trackDateTv.setText(Tools.replaceTimeStr(date[0]));
				String startTime = date[1];
				trackStartTimeTv.setText(startTime);
			}
		}
		if (edate != null && edate.length() > 0) {
			if(edate.split(" ").length>0) {
				String[] date = edate.split(" ");
				String endTime = date[1];
				trackEndTimeTv.setText(endTime);
			}
		}
		if(AppClient.loginBean!=null && AppClient.loginBean.getOpernm()!=null){
			if(!TextUtils.isEmpty(AppClient.loginBean.getOpernm())){
				trackUserNameTv.setText(AppClient.loginBean.getOpernm());
			}
		}
		// The duration label comes from Tools.getTimeDifference, not from getStayTime below.
		String stayStr = Tools.getTimeDifference(this.sdate,this.edate);
		trackTimeTv.setText(stayStr);
		// This intent-supplied distance stays visible until a loaded track replaces the label with
		// its own figure.
		if(distance!=null){
			trackDistanceTv.setText(distance);
		}
		String clockIn =getIntent().getStringExtra("clockIn");
	}

	/**
	 * Builds a popup of five speed choices; a choice sets playSpeed to 3000, 2000, 1000, 500 or
	 * 100 ms and closes the popup without restarting playback.
	 */
	private void initSpeedPW() {
		RadioGroup rg = new RadioGroup(ct);
		String[] speeds = { "很慢", "慢", "一般", "快", "很快" };
		for (int i = 0; i < speeds.length; i++) {
			RadioButton rb = new RadioButton(ct);
			rb.setPadding(0, 0, 200, 0);
			// The view id is the choice's index, which the click switch maps to a delay.
			rb.setId(i);
			rb.setTextColor(Color.BLACK);
			rb.setText(speeds[i]);
			rb.setOnClickListener(arg0 -> {
				switch (arg0.getId()) {
					case 0:
						playSpeed = 3000;
						break;
					case 1:
						playSpeed = 2000;
						break;
					case 2:
						playSpeed = 1000;
						break;
					case 3:
						playSpeed = 500;
						break;
					case 4:
						playSpeed = 100;
						break;
					default:
						break;
				}
				speedPW.dismiss();
			});
			rg.addView(rb);
		}
		speedPW = new PopupWindow(rg, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
		speedPW.setFocusable(true);
		speedPW.setBackgroundDrawable(getResources().getDrawable(R.drawable.popup_bg));

		speedPW.setOutsideTouchable(true);
	}

	Dialog timeChooseDialog;

	/**
	 * Builds a popup of five time ranges; each choice sets sdate and edate in "yyyy/MM/dd
	 * HH:mm:ss" form, closes the popup and reloads the track.
	 */
	private void initTimePW() {
		RadioGroup rg = new RadioGroup(ct);
		String[] times = { "今天", "昨天", "前天", "前一小时", "自定义"};
		for (int i = 0; i < times.length; i++) {
			RadioButton rb = new RadioButton(ct);
			rb.setPadding(0, 0, 150, 0);
			rb.setId(i);
			rb.setTextColor(Color.BLACK);
			rb.setText(times[i]);
			rb.setOnClickListener(arg0 -> {
				Date d = new Date();
				Calendar gc = Calendar.getInstance();
				SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINESE);
				gc.setTime(d);
				String cstr = null;
				switch (arg0.getId()) {
					// Today: from midnight up to the current moment.
					case 0:
						cstr = df.format(new Date());
						sdate = cstr + " 00:00:00";
						edate =Tools.DateToStr(new Date());
						Log.v("tag", "tag " + sdate + "  /  " + edate);
						break;
					// Yesterday: the calendar moves back one day for the start, then forward one
					// day, so the range ends at today's midnight.
					case 1:
						gc.add(Calendar.DAY_OF_MONTH, -1);
						sdate = df.format(gc.getTime());
						sdate = sdate + " 00:00:00";
						gc.add(Calendar.DAY_OF_MONTH, 1);
						cstr = df.format(gc.getTime());
						edate = cstr + " 00:00:00";
						Log.v("tag", "tag " + sdate + "  /  " + edate);
						break;
					case 2:
						gc.add(Calendar.DAY_OF_MONTH, -2);
						sdate = df.format(gc.getTime());
						sdate = sdate + " 00:00:00";
						gc.add(Calendar.DAY_OF_MONTH, 1);
						cstr = df.format(gc.getTime());
						edate = cstr + " 00:00:00";
						Log.v("tag", "tag " + sdate + "  /  " + edate);
						break;
					// Calendar is lenient by default, so at 00:xx the hour becomes -1 and rolls
					// back to 23:xx of the previous day.
					case 3:
						gc.set(Calendar.HOUR_OF_DAY, gc.get(Calendar.HOUR_OF_DAY) - 1);
						SimpleDateFormat sdfs = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
						sdate =sdfs.format(gc.getTime());
						edate = sdfs.format(new Date());
						Log.v("tag", "tag " + sdate + "  /  " + edate);
						break;
					// Custom: a list offers start or end; each pick opens a date and then a time
					// picker, and choosing the end also closes the list. The query at the end of
					// this handler still runs right away with the current sdate and edate.
					case 4:
						cstr = Tools.getCurrentTime();
					 timeChooseDialog = DialogCreator.createListSelectDialog(this, "选择时间段", new String[]{"开始时间", "结束时间"}, (parent, view, position, id) -> {
						 if (position == 1) {
							 timeChooseDialog.dismiss();
						 }
						 showDateDialog(position);
					 });
						timeChooseDialog.show();

						break;
				}
				timePW.dismiss();
				queryTrackBean();
			});
			rg.addView(rb);
		}
		timePW = new PopupWindow(rg, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
		timePW.setFocusable(true);
		timePW.setBackgroundDrawable(getResources().getDrawable(R.drawable.popup_bg));
		timePW.setOutsideTouchable(true);
	}

	/**
	 * The first date picked fills mdate and later ones fill mtime, formatted as year-month-day
	 * with the month raised by one because DatePicker months start at 0 (a picked 0 becomes 1); a
	 * time picker follows.
	 */
	private void showDateDialog( int position) {
		if (position == 0) {
			showToast("请选择开始时间");
		} else {
			showToast("请选择结束时间");
		}
		Calendar c = Calendar.getInstance();
		DatePickerDialog dateDialog = new DatePickerDialog(this, (arg0, arg1, arg2, arg3) -> {
			if (mdate == null) {
				mdate = arg1 + "-" + (arg2 + 1) + "-" + arg3;
			} else {
				mtime = arg1 + "-" + (arg2 + 1) + "-" + arg3;
			}
			showTimeDialog();
		}, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
		dateDialog.show();
	}

	/**
	 * While mdate has no ':' the picked time completes the start; otherwise it completes mtime,
	 * copies both into sdate and edate and reloads. Hours and minutes are unpadded, so 9 and 5
	 * append " 9:5".
	 */
	private void showTimeDialog() {
		Calendar c = Calendar.getInstance();
		TimePickerDialog timeDialog = new TimePickerDialog(this, TimePickerDialog.THEME_HOLO_LIGHT,
				(arg0, arg1, arg2) -> {
					if (!mdate.contains(":")) {
						mdate += " " + arg1 + ":" + arg2;
					} else {
						mtime += " " + arg1 + ":" + arg2;
						sdate = mdate;
						edate =mtime;
						queryTrackBean();
					}
				}, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true);
		timeDialog.
				show();
	}

	/**
	 * Stops playback, resets the seek bar to 0 of 0, clears the map and drops the old trackBean
	 * before the request, so no tick can read the previous track.
	 */
	private void queryTrackBean() {
		handler.removeCallbacks(runnable);
		seekBar1.setProgress(0);
		seekBar1.setMax(0);
		mBaiduMap.clear();
		trackBean = null;
		if (mMarkers == null) {
			mMarkers = new ArrayList<>();
		} else {
			mMarkers.clear();
		}
		dialog.show();
		Map<String,Object> map = new HashMap<>();
		map.put("act","GetTrackList");
		map.put("uid",SharePreferenceUtil.getCachedUID());
		map.put("pwd",SharePreferenceUtil.getCachedPWD());
		map.put("stime",sdate);
		map.put("etime",edate);
		// Network work runs on the io scheduler and callbacks on the main thread, since they
		// update views and the map.
		RetrofitManager.initRetrofit().queryTrackList(map)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseObserver<TrackBean>() {
					@Override
					protected void onSuccess(TrackBean data) {
						trackBean = data;
						dialog.dismiss();
						if (trackBean != null && trackBean.getList()!=null && trackBean.getList().size() > 0) {
							for (int i = 0; i < trackBean.getList().size(); i++) {
								// Each point is converted through MapSet.toCoordinateConverter,
								// and the map is centred on the first one.
								LatLng latLng = MapSet.toCoordinateConverter(trackBean.getList().get(i).getLat(),
										trackBean.getList().get(i).getLng());
								if (i == 0) {
									MapSet.toMapStatus(latLng, mBaiduMap);
								}
								MapSet.addMarker(latLng,R.drawable.icon_markas,mBaiduMap);
							}
							// The label shows the straight-line distance between the first and
							// last points, e.g. 1234.5 m gives "1.23公里"; the end of playback
							// replaces it with the per-point sum.
							LatLng p1 = new LatLng(Double.valueOf(trackBean.getList().get(0).getLat()),
									Double.valueOf(trackBean.getList().get(0).getLng()));
							LatLng p2 = new LatLng(Double.valueOf(trackBean.getList().get(trackBean.getList().size() - 1).getLat()),Double.valueOf(trackBean.getList().get(trackBean.getList().size() - 1).getLng()));
							double distance = DistanceUtil.getDistance(p1, p2);
							DecimalFormat df =new DecimalFormat("0.00");
							String disStr = df.format(distance/1000)+"公里";
							// A maximum of size - 1 lets progress index the list directly; a
							// one-point track gives 0, so onProgressChanged draws nothing.
							seekBar1.setMax(trackBean.getList().size() - 1);
							//历史记录信息
							trackDistanceTv.setText(disStr);
							// Playback starts automatically once a track has loaded.
							if (handler != null) {
								handler.postDelayed(runnable, playSpeed);
							}
							isstop = false;
							play.setImageResource(R.drawable.stop);
						} else {
							showToast("轨迹为空,请重新选择时间段");
						}
					}

					@Override
					protected void onFail(String msg) {
						dialog.dismiss();
						showToast("查询服务器轨迹失败,请重试"+msg);
					}
				});
	}

	/**
	 * Destroys the map view, drops every pending tick and message, then releases the handler.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (bmapView != null) {
			bmapView.onDestroy();
		}
		if (handler != null) {
			handler.removeCallbacks(runnable);
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
	}

	/**
	 * The map view receives the activity's resume and pause so that it follows the lifecycle.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (bmapView != null) {
			bmapView.onResume();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (bmapView != null) {
			bmapView.onPause();
		}
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void onProgressChanged( SeekBar sbar, int progress, boolean fromUser) {
		if (trackBean != null && sbar.getMax() > 0) {
			LatLng latLng = MapSet.toCoordinateConverter(trackBean.getList().get(progress).getLat(),
					trackBean.getList().get(progress).getLng());
			if (Integer.valueOf(trackBean.getList().get(progress).getStaytime()) > 0) {
				dateTv.setText(trackBean.getList().get(progress).getStaytime() + "   停留：" +
				Tools.StayTimeToStr(trackBean.getList().get(progress).getStaytime()));
			} else {
				dateTv.setText(trackBean.getList().get(progress).getStaytime() + "   "
						+ trackBean.getList().get(progress).getSpeed() + " km/h");
			}
			timeTv.setText(Tools.DateStrFormat(trackBean.getList().get(progress).getAddtime(), "HH:mm"));
			dateTv.setText(Tools.replaceTimeStr(trackBean.getList().get(progress).getAddtime()));
			if (mMarker != null) {
				mMarker.remove();
			}
			// Clearing the map also removes the clock-in markers, which is why handleIntent runs
			// again at the last point.
			mBaiduMap.clear();
			mMarker =MapSet.addMarker(latLng,R.drawable.icons_gz3,mBaiduMap);
			if (Integer.valueOf(trackBean.getList().get(progress).getStaytime()) > 0) {
				Bundle b = new Bundle();
				// The track entry is cast to Parcelable, so the entry type must implement it or a
				// ClassCastException is thrown.
				b.putParcelable("TrackInfo", (Parcelable) trackBean.getList().get(progress));
				mMarker.setExtraInfo(b);
			}
			for (int i = 0; i < mMarkers.size(); i++) {
				if (mMarkers.get(i).getExtraInfo().getInt("i") <= progress) {
					mMarkers.get(i).setVisible(true);
				} else {
					mMarkers.get(i).setVisible(false);
				}
			}
			if (mPolyline != null) {
				mPolyline.remove();
			}
			// The path covers points 0 through progress, e.g. progress 3 gives four points.
			if (progress > 0) {
				List<LatLng> latLngs = new ArrayList<>();
				for (int i = 0; i < progress + 1; i++) {
					latLngs.add(MapSet.toCoordinateConverter(
							trackBean.getList().get(i).getLat(),
							trackBean.getList().get(i).getLng()));
				}
				mPolyline =MapSet.addPolyline(latLngs,mBaiduMap);
			}
			if (progress == 0) {
				MapSet.toMapStatus(latLng,mBaiduMap);
			}
			// At the last point, clock-in markers and summary labels are fetched and drawn again.
			if (progress == sbar.getMax()) {
				handleIntent();
			}
		}
	}

	@Override
	public void onStartTrackingTouch( SeekBar arg0) {
	}

	@Override
	public void onStopTrackingTouch( SeekBar arg0) {
	}

	/**
	 * Parses both times as "yyyy/MM/dd HH:mm:ss" and takes the whole minutes between them, e.g. 90
	 * minutes gives "1小时30分钟" and 1500 gives "1天1小时0分钟".
	 */
	public String getStayTime( String sdate,  String edate) {
		SimpleDateFormat simpl = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		try {
			Date date1 = simpl.parse(edate);
			Date date2 = simpl.parse(sdate);
			long diff = date1.getTime() - date2.getTime();
			long timeStay = diff / (1000 * 60);//分钟
			if (timeStay < 60) {
				return timeStay + "分钟";
			} else if (timeStay < 1440) { //一小时一天1440
				return timeStay / 60 + "小时" + timeStay % 60 + "分钟";
			} else {
				return timeStay / 1440 + "天" + (timeStay % 1440) / 60 + "小时" + timeStay % 60 + "分钟";
			}
		} catch (Exception e) {
			// unparsable input yields an empty string
		}
		return "";
	}

	/**
	 * Shows a short message through ShowUtils with this activity as the context.
	 */
	public void showToast(String message) {
		ShowUtils.showToast(this, message);
	}

}
