package com.ixlenix.lionkingalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.SDKInitializer;
import com.ixlenix.lionkingalarm.activity.FixedPointCheckOnActivity;
import com.ixlenix.lionkingalarm.activity.MainActivity;
import com.ixlenix.lionkingalarm.activity.PatrolActivity;
import com.ixlenix.lionkingalarm.activity.SplashActivity;
import com.ixlenix.lionkingalarm.event.PatrolServiceEvent;
import com.ixlenix.lionkingalarm.fragment.HomePageFragment;
import com.ixlenix.lionkingalarm.service.PatrolService;
import com.ixlenix.lionkingalarm.util.AppConstant;
import com.ixlenix.lionkingalarm.util.Tools;

import io.reactivex.plugins.RxJavaPlugins;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

/** Patrols: the patrol screen's start and stop, the patrol service and its track points. */
public class PatrolTest extends AppTestCase {

    static final String IMEI = "860000000000011";

    @Before
    public void patrolState() throws Exception {
        prepare();
    }

    /** Statics of the patrol screens as on a fresh start, the permissions granted, the phone's storage. */
    static void prepare() throws Exception {
        AppConstant.CHECK_HISTORY_ADAPTER_FLAG = false;
        AppConstant.Patrol_HISTORY_ADAPTER_FLAG = false;
        // A phone's shared storage: mounted, its DCIM inside it; the FileProvider's folders (kept
        // in a static cache) taken afresh from this test's storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        AppClient.IS_FIRST_SUCCESS = false;
        EventBus.getDefault().removeAllStickyEvents();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
    }

    /** The program's start as a privileged operator, then the home page's patrol tile. */
    static PatrolActivity openPatrol(String uid, String pwd) {
        MainActivity main = startLoggedIn(uid, pwd);
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof HomePageFragment) f.getView().findViewById(R.id.relativeLayout9).performClick();
        PatrolActivity patrol = next(main, PatrolActivity.class);
        shadowOf(patrol.getSystemService(TelephonyManager.class)).setDeviceId(IMEI);
        return patrol;
    }

    /** The texts of every view with this id under the root (list rows repeat their ids). */
    static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        if (root.getId() == id && root instanceof TextView) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i), id));
        return out;
    }

    static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    Map<String, String> onlyPatrol() {
        synchronized (server) {
            assertEquals(1, server.table("patrols").size());
            return new LinkedHashMap<>(server.table("patrols").get(0));
        }
    }

    static Intent drain(Supplier<Intent> next) {
        Intent last = null;
        for (Intent i; (i = next.get()) != null; ) last = i;
        return last;
    }

    @Test
    public void startingAPatrolRunsThePatrolServiceAndStoppingItClosesThePatrol() {
        // an error nothing receives kills the app on a phone (here RxJava only prints it)
        List<Throwable> undelivered = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(undelivered::add);
        Application app = RuntimeEnvironment.getApplication();
        PatrolActivity patrol = openPatrol(OPERATOR, OPERATOR_PWD);
        TextView button = patrol.findViewById(R.id.patrolBt);
        TextView state = patrol.findViewById(R.id.patrol_stateTv);
        waitUntil(() -> shadowOf(app).getNextStoppedService() != null); // idle: state "0"
        assertEquals("开始巡逻", button.getText().toString());

        patrol.findViewById(R.id.patrol_rl).performClick();
        waitUntil(() -> "结束巡逻".equals(button.getText().toString()));
        Map<String, String> open = onlyPatrol();
        assertEquals(IMEI, open.get("Devid"));
        assertEquals("", open.get("Endtime"));
        assertEquals(View.VISIBLE, state.getVisibility());
        assertEquals("当前共巡逻了0分钟,巡逻距离0米,定位了0次,定点签到0次", state.getText().toString());
        Intent started = drain(shadowOf(app)::getNextStartedService);
        assertEquals(PatrolService.class.getName(), started.getComponent().getClassName());

        patrol.findViewById(R.id.patrol_rl).performClick();
        waitUntil(() -> "开始巡逻".equals(button.getText().toString()));
        assertEquals(View.GONE, state.getVisibility());
        Intent stopped = drain(shadowOf(app)::getNextStoppedService);
        assertEquals(PatrolService.class.getName(), stopped.getComponent().getClassName());
        Map<String, String> closed = onlyPatrol();
        assertFalse(closed.get("Endtime").isEmpty());
        assertEquals("0", closed.get("State"));
        // the list reloads: today's closed patrol with its end time
        String end = closed.get("Endtime").substring(11, 16);
        waitUntil(() -> texts(decor(patrol), R.id.patrol_recode_endTv).contains(end));
        RxJavaPlugins.reset();
        for (Throwable e : undelivered) assertFalse(e.getCause() instanceof InterruptedException);
    }

    static Location fix(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return l;
    }

    List<Map<String, String>> tracks() {
        synchronized (server) {
            return new ArrayList<>(server.table("tracks"));
        }
    }

    @Test
    public void thePatrolServiceSendsEachFixAsATrackPointAndItsNotificationOpensTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        saveLogin(OPERATOR, OPERATOR_PWD);
        LocationManager lm = app.getSystemService(LocationManager.class);
        ServiceController<PatrolService> service = Robolectric.buildService(PatrolService.class).create().startCommand(0, 1);
        shadowOf(lm).simulateLocation(fix(30.2000, 120.2000));
        waitUntil(() -> tracks().size() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        shadowOf(lm).simulateLocation(fix(30.2090, 120.2000));
        waitUntil(() -> tracks().size() == 2);
        for (Map<String, String> point : tracks()) {
            assertEquals("0", point.get("Clockin"));
            assertEquals(OPERATOR, point.get("Uid"));
        }
        assertEquals("30.209", tracks().get(1).get("Lat"));

        Notification n = shadowOf(service.get()).getLastForegroundNotification();
        try {
            n.contentIntent.send();
        } catch (PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        waitUntil(() -> {
            Intent i = shadowOf(app).getNextStartedActivity();
            return i != null && SplashActivity.class.getName().equals(i.getComponent().getClassName());
        });

        service.destroy();
        assertTrue(shadowOf(lm).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        assertTrue(shadowOf(service.get()).isForegroundStopped());
    }

    /** A patrol row as the stand-in keeps an open one. */
    static Map<String, String> openPatrolRow(String uid, String start) {
        Map<String, String> p = new LinkedHashMap<>();
        p.put("Id", "1");
        p.put("Uid", uid);
        p.put("Starttime", start);
        p.put("Endtime", "");
        p.put("Devid", IMEI);
        p.put("Duration", "0");
        p.put("Distance", "0");
        p.put("Num", "0");
        p.put("Adddate", start.substring(0, 10));
        p.put("Addtime", start);
        p.put("State", "1");
        return p;
    }

    void setPassword(String uid, String pwd) {
        synchronized (server) {
            for (Map<String, String> u : server.table("users")) if (u.get("Opernm").equals(uid)) u.put("Operpsw", pwd);
        }
    }

    @Test
    public void theMainScreensPatrolStateShowsOnThePatrolButtonWhenThePatrolScreenCannotReadIt() {
        synchronized (server) {
            server.table("patrols").add(openPatrolRow(OPERATOR, Tools.getCurrentDate() + " 00:00:00"));
        }
        MainActivity main = startLoggedIn(OPERATOR, OPERATOR_PWD);
        waitUntil(() -> EventBus.getDefault().getStickyEvent(PatrolServiceEvent.class) != null);
        assertTrue(AppClient.IS_PATROL_ING);
        setPassword(OPERATOR, "changed");
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof HomePageFragment) f.getView().findViewById(R.id.relativeLayout9).performClick();
        PatrolActivity patrol = next(main, PatrolActivity.class);
        waitUntil(() -> ShadowToast.showedToast("获取服务器巡逻状态失败"));
        assertEquals("结束巡逻", ((TextView) patrol.findViewById(R.id.patrolBt)).getText().toString());
    }

    @Test
    public void thePatrolToggleNeedsThePhoneStatePermissionAndReportsAFailedRequest() {
        PatrolActivity patrol = openPatrol(OPERATOR, OPERATOR_PWD);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        patrol.findViewById(R.id.patrol_rl).performClick();
        waitUntil(() -> ShadowToast.showedToast("您没有授权获取手机状态权限，请在设置中打开授权"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        setPassword(OPERATOR, "changed");
        shadowOf(Looper.getMainLooper()).idle();
        patrol.findViewById(R.id.patrol_rl).performClick();
        waitUntil(() -> ShadowToast.showedToast("巡逻失败,请重新点击巡逻"));
        synchronized (server) {
            assertTrue(server.table("patrols").isEmpty());
        }
    }

    /** Android's geocoder answers this one address, with a place name, for any point. */
    static String answerAddress(String line, String place) {
        Address a = new Address(Locale.CHINA);
        a.setAddressLine(0, line);
        a.setFeatureName(place);
        shadowOf(SDKInitializer.getGeocoder(RuntimeEnvironment.getApplication())).setFromLocation(Collections.singletonList(a));
        return line + place + "附近";
    }

    /** The camera or camcorder the screen started: writes a file where it asked and returns OK. */
    static void capture(Activity screen, String action) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        for (ShadowActivity.IntentForResult i; (i = shadowOf(screen).getNextStartedActivityForResult()) != null; )
            if (action.equals(i.intent.getAction())) {
                Uri out = i.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                // the FileProvider's folders (res/xml): pictures and video under the external storage
                String folder = out.getPathSegments().get(0).equals("video") ? "DCIM/LionCloudVideo" : "lionking/pictures";
                File file = new File(Environment.getExternalStorageDirectory(), folder + "/" + out.getLastPathSegment());
                file.getParentFile().mkdirs();
                ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", file);
                shadowOf(screen).receiveResult(i.intent, Activity.RESULT_OK, null);
                return;
            }
        throw new AssertionError("nothing started for " + action);
    }

    int uploads() {
        return server.files().toFile().list().length;
    }

    @Test
    public void aFixedPointCheckInUploadsItsPhotoAndVideoAndShowsInTodaysCheckIns() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String address = answerAddress("浙江省杭州市滨江区江南大道100号", "星光大道");
        PatrolActivity patrol = openPatrol(OPERATOR, OPERATOR_PWD);
        patrol.findViewById(R.id.fixed_pointRl).performClick();
        FixedPointCheckOnActivity check = next(patrol, FixedPointCheckOnActivity.class);
        shadowOf(check.getSystemService(LocationManager.class)).simulateLocation(fix(30.2100, 120.2100));
        TextView place = check.findViewById(R.id.gps_location);
        waitUntil(() -> address.equals(place.getText().toString()));
        assertEquals("30.21,120.21", ((TextView) check.findViewById(R.id.gps_position)).getText().toString());

        int before = uploads();
        check.findViewById(R.id.current_picture).performClick();
        capture(check, MediaStore.ACTION_IMAGE_CAPTURE);
        waitUntil(() -> ShadowToast.showedToast("上传图片成功"));
        check.findViewById(R.id.video_takeIv).performClick();
        capture(check, MediaStore.ACTION_VIDEO_CAPTURE);
        waitUntil(() -> ShadowToast.showedToast("上传视频成功"));
        assertEquals(before + 2, uploads());

        check.findViewById(R.id.fixed_point_submitBt).performClick();
        waitUntil(check::isFinishing);
        assertTrue(ShadowToast.showedToast("上传成功"));
        Map<String, String> point = tracks().get(0);
        assertEquals("1", point.get("Clockin"));
        assertEquals(address, point.get("Address"));
        assertTrue(point.get("Image").startsWith("/upload/"));
        assertTrue(point.get("Video").startsWith("/upload/"));
        assertEquals("30.21", point.get("Lat"));
        waitUntil(() -> texts(decor(patrol), R.id.patrol_checkTv).contains(address));
    }

    @Test
    public void aCheckInNeedsAPhotoAndAPlace() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PatrolActivity patrol = openPatrol(OPERATOR, OPERATOR_PWD);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        patrol.findViewById(R.id.fixed_pointRl).performClick();
        FixedPointCheckOnActivity check = next(patrol, FixedPointCheckOnActivity.class);
        assertTrue(ShadowToast.showedToast("请在设置中配置定位权限"));
        check.findViewById(R.id.fixed_point_submitBt).performClick();
        assertEquals("请先上传签到图片", ShadowToast.getTextOfLatestToast());
        int before = uploads();
        check.findViewById(R.id.current_picture).performClick();
        capture(check, MediaStore.ACTION_IMAGE_CAPTURE);
        waitUntil(() -> ShadowToast.showedToast("上传图片成功"));
        assertEquals(before + 1, uploads());
        check.findViewById(R.id.fixed_point_submitBt).performClick();
        assertEquals("无法定位当前位置！", ShadowToast.getTextOfLatestToast());
        assertTrue(tracks().isEmpty());
    }
}
