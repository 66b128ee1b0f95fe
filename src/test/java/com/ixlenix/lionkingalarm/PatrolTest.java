/*
 * Tests patrols: starting and stopping a patrol from the patrol screen, the PatrolService that
 * turns each location fix into a track point, the patrol state kept by the main screen, and
 * fixed-point check-ins with a photo, a video and a geocoded address. The shared helpers grant the
 * location and phone permissions, open the patrol screen from the home page with a known device
 * id, build location fixes and open patrol rows, and read copies of the server's "patrols" and
 * "tracks" tables under its lock. Failures are forced by changing the operator's password in the
 * server's "users" table or by denying a permission.
 */
package com.ixlenix.lionkingalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.SDKInitializer;
import com.ixlenix.lionkingalarm.activity.FixedPointCheckOnActivity;
import com.ixlenix.lionkingalarm.activity.MainActivity;
import com.ixlenix.lionkingalarm.activity.PatrolActivity;
import com.ixlenix.lionkingalarm.event.PatrolServiceEvent;
import com.ixlenix.lionkingalarm.service.PatrolService;
import com.ixlenix.lionkingalarm.util.Tools;

import io.reactivex.plugins.RxJavaPlugins;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

/** Patrols: the patrol screen's start and stop, the patrol service and its track points. */
public class PatrolTest extends AppTestCase {

    /**
     * The device id given to the patrol screen, which a new patrol row must record as Devid.
     */
    static final String IMEI = "860000000000011";

    /**
     * Runs before each test, since every patrol screen here needs location and the phone id.
     */
    @Before
    public void patrolPermissions() {
        grantPatrolPermissions();
    }

    /** The permissions the patrol screens ask for: location and the phone's id. */
    static void grantPatrolPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
    }

    /** The program's start as a privileged operator, then the home page's patrol tile. */
    static PatrolActivity openPatrol(String uid, String pwd) {
        // The device id is set after the screen opens but before any toggle, so a patrol started
        // later records it.
        PatrolActivity patrol = openFromHome(startLoggedIn(uid, pwd), R.id.relativeLayout9, PatrolActivity.class);
        shadowOf(patrol.getSystemService(TelephonyManager.class)).setDeviceId(IMEI);
        return patrol;
    }

    /**
     * Asserts that exactly one patrol row exists and returns a copy, so later changes to the table
     * do not alter what the test reads.
     */
    Map<String, String> onlyPatrol() {
        synchronized (server) {
            assertEquals(1, server.table("patrols").size());
            return new LinkedHashMap<>(server.table("patrols").get(0));
        }
    }

    /**
     * Calls next until it returns null and returns the last value, or null if there was none.
     */
    static Intent drain(Supplier<Intent> next) {
        Intent last = null;
        for (Intent i; (i = next.get()) != null; ) last = i;
        return last;
    }

    @Test
    public void startingAPatrolRunsThePatrolServiceAndStoppingItClosesThePatrol() {
        // an error nothing receives kills the app on a phone (here RxJava only prints it)
        List<Throwable> undelivered = new CopyOnWriteArrayList<>();
        // Collects the errors RxJava could not deliver, so the end of the test can check them.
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
        // A patrol that has just started shows zero minutes, zero metres, zero fixes and zero
        // check-ins.
        assertEquals("当前共巡逻了0分钟,巡逻距离0米,定位了0次,定点签到0次", state.getText().toString());
        // Only the last started service is kept; it must be the PatrolService.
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
        // Restores RxJava's default handler before checking, so later tests do not inherit this
        // one.
        RxJavaPlugins.reset();
        for (Throwable e : undelivered) assertFalse(e.getCause() instanceof InterruptedException);
    }

    /**
     * A GPS fix stamped with the current wall time and elapsed time, so it reads as a fresh fix.
     */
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
    public void thePatrolServiceSendsEachFixAsATrackPointUntilItIsDestroyed() {
        Application app = RuntimeEnvironment.getApplication();
        saveLogin(OPERATOR, OPERATOR_PWD);
        LocationManager lm = app.getSystemService(LocationManager.class);
        // Creates the service and starts it with flags 0 and start id 1, as the system would.
        ServiceController<PatrolService> service = Robolectric.buildService(PatrolService.class).create().startCommand(0, 1);
        shadowOf(lm).simulateLocation(fix(30.2000, 120.2000));
        waitUntil(() -> tracks().size() == 1);
        // Moves the main looper ten seconds ahead; the next fix lies 0.009 degrees further north,
        // about 1 km.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        shadowOf(lm).simulateLocation(fix(30.2090, 120.2000));
        waitUntil(() -> tracks().size() == 2);
        for (Map<String, String> point : tracks()) {
            assertEquals("0", point.get("Clockin"));
            assertEquals(OPERATOR, point.get("Uid"));
        }
        // The latitude is sent as the double's text, so 30.2090 arrives as "30.209".
        assertEquals("30.209", tracks().get(1).get("Lat"));

        service.destroy();
        // Destroying the service must remove its GPS request and leave the foreground.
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

    @Test
    public void theMainScreensPatrolStateShowsOnThePatrolButtonWhenThePatrolScreenCannotReadIt() {
        synchronized (server) {
            // An open patrol from midnight today already exists before the login.
            server.table("patrols").add(openPatrolRow(OPERATOR, Tools.getCurrentDate() + " 00:00:00"));
        }
        MainActivity main = startLoggedIn(OPERATOR, OPERATOR_PWD);
        // The main screen's patrol state arrives as a sticky PatrolServiceEvent.
        waitUntil(() -> EventBus.getDefault().getStickyEvent(PatrolServiceEvent.class) != null);
        assertTrue(AppClient.IS_PATROL_ING);
        // Changing the operator's password on the server makes the patrol screen's own state
        // request fail; the button must then still show the state the main screen found.
        tableRow("users", "Opernm", OPERATOR).put("Operpsw", "changed");
        PatrolActivity patrol = openFromHome(main, R.id.relativeLayout9, PatrolActivity.class);
        waitUntil(() -> ShadowToast.showedToast("获取服务器巡逻状态失败"));
        assertEquals("结束巡逻", text(patrol, R.id.patrolBt));
    }

    @Test
    public void thePatrolToggleNeedsThePhoneStatePermissionAndReportsAFailedRequest() {
        PatrolActivity patrol = openPatrol(OPERATOR, OPERATOR_PWD);
        // Denied only after the screen opens, so the toggle click itself meets the missing
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        patrol.findViewById(R.id.patrol_rl).performClick();
        waitUntil(() -> ShadowToast.showedToast("您没有授权获取手机状态权限，请在设置中打开授权"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // With the permission back, the changed password makes the patrol request fail instead.
        tableRow("users", "Opernm", OPERATOR).put("Operpsw", "changed");
        shadowOf(Looper.getMainLooper()).idle();
        patrol.findViewById(R.id.patrol_rl).performClick();
        waitUntil(() -> ShadowToast.showedToast("巡逻失败,请重新点击巡逻"));
        // A failed toggle must create no patrol row.
        synchronized (server) {
            assertTrue(server.table("patrols").isEmpty());
        }
    }

    /** Android's geocoder answers this one address, with a place name, for any point. */
    static String answerAddress(String line, String place) {
        // Sets the geocoder's single answer, an address line and a place name, for any point.
        Address a = new Address(Locale.CHINA);
        a.setAddressLine(0, line);
        a.setFeatureName(place);
        shadowOf(SDKInitializer.getGeocoder(RuntimeEnvironment.getApplication())).setFromLocation(Collections.singletonList(a));
        // Returns the text the location label must show: the line, the place name and "附近".
        return line + place + "附近";
    }

    /**
     * Counts the files in the server's upload directory.
     */
    int uploads() {
        return server.files().toFile().list().length;
    }

    @Test
    public void aFixedPointCheckInUploadsItsPhotoAndVideoAndShowsInTodaysCheckIns() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String address = answerAddress("浙江省杭州市滨江区江南大道100号", "星光大道");
        PatrolActivity patrol = openPatrol(OPERATOR, OPERATOR_PWD);
        patrol.findViewById(R.id.fixed_pointRl).performClick();
        FixedPointCheckOnActivity check = next(patrol, FixedPointCheckOnActivity.class);
        shadowOf(check.getSystemService(LocationManager.class)).simulateLocation(fix(30.2100, 120.2100));
        TextView place = check.findViewById(R.id.gps_location);
        waitUntil(() -> address.equals(place.getText().toString()));
        // The position label shows the latitude and longitude as the double's text, so 30.2100 and
        // 120.2100 give "30.21,120.21".
        assertEquals("30.21,120.21", text(check, R.id.gps_position));

        int before = uploads();
        check.findViewById(R.id.current_picture).performClick();
        capture(check, MediaStore.ACTION_IMAGE_CAPTURE);
        waitUntil(() -> ShadowToast.showedToast("上传图片成功"));
        check.findViewById(R.id.video_takeIv).performClick();
        capture(check, MediaStore.ACTION_VIDEO_CAPTURE);
        waitUntil(() -> ShadowToast.showedToast("上传视频成功"));
        // The photo and the video each add one uploaded file.
        assertEquals(before + 2, uploads());

        check.findViewById(R.id.fixed_point_submitBt).performClick();
        waitUntil(check::isFinishing);
        assertTrue(ShadowToast.showedToast("上传成功"));
        // No patrol has run, so the check-in is the only track row, marked with Clockin "1".
        Map<String, String> point = tracks().get(0);
        assertEquals("1", point.get("Clockin"));
        assertEquals(address, point.get("Address"));
        assertTrue(point.get("Image").startsWith("/upload/"));
        assertTrue(point.get("Video").startsWith("/upload/"));
        assertEquals("30.21", point.get("Lat"));
        // The patrol screen's list of today's check-ins must then show the address.
        waitUntil(() -> texts(decor(patrol), R.id.patrol_checkTv).contains(address));
    }

    @Test
    public void aCheckInNeedsAPhotoAndAPlace() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PatrolActivity patrol = openPatrol(OPERATOR, OPERATOR_PWD);
        // Denied after the patrol screen opens but before the check-in screen, so the check-in
        // screen starts without location and says so at once.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        patrol.findViewById(R.id.fixed_pointRl).performClick();
        FixedPointCheckOnActivity check = next(patrol, FixedPointCheckOnActivity.class);
        assertTrue(ShadowToast.showedToast("请在设置中配置定位权限"));
        check.findViewById(R.id.fixed_point_submitBt).performClick();
        // The photo is checked first: submitting without one only shows this toast.
        assertEquals("请先上传签到图片", ShadowToast.getTextOfLatestToast());
        int before = uploads();
        check.findViewById(R.id.current_picture).performClick();
        capture(check, MediaStore.ACTION_IMAGE_CAPTURE);
        waitUntil(() -> ShadowToast.showedToast("上传图片成功"));
        assertEquals(before + 1, uploads());
        check.findViewById(R.id.fixed_point_submitBt).performClick();
        // With a photo but no fix, the submit stops at the missing location.
        assertEquals("无法定位当前位置！", ShadowToast.getTextOfLatestToast());
        // Neither refused submit stored a track point.
        assertTrue(tracks().isEmpty());
    }
}
