/*
 * Checks the home tab of MainActivity: the banner slides, the main camera card with its arm and
 * disarm buttons, and the grid of tiles. Each test logs in fresh through startLoggedIn, waits for
 * the card to load and then acts. Server rows fetched with tableRow are edited in place between
 * steps, so the next load or request sees the change. nextIntent and startedScreen read the screen
 * that a click started.
 */
package com.ixlenix.lionkingalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.ImageView;

import com.ixlenix.lionkingalarm.activity.AlarmListActivity;
import com.ixlenix.lionkingalarm.activity.BannerWebActivity;
import com.ixlenix.lionkingalarm.activity.CameraYSActivity;
import com.ixlenix.lionkingalarm.activity.CustomerListActivity;
import com.ixlenix.lionkingalarm.activity.HiddenTroubleHistoryActivity;
import com.ixlenix.lionkingalarm.activity.MainActivity;
import com.ixlenix.lionkingalarm.activity.MonitorActivity;
import com.ixlenix.lionkingalarm.activity.MoreLiveViewActivity;
import com.ixlenix.lionkingalarm.activity.PatrolActivity;
import com.ixlenix.lionkingalarm.activity.RepairReportActivity;
import com.ixlenix.lionkingalarm.activity.SafetyFireActivity;
import com.ixlenix.lionkingalarm.bean.CameraInfo;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** The home tab: banner, main camera card with arm/disarm, and the grid of tiles. */
public class HomeTabTest extends AppTestCase {

    @Test
    public void theBannerShowsTheSlidesAndATapOpensTheSlidesPage() {
        MainActivity main = startLoggedIn(PLAIN, PLAIN_PWD);
        // The Banner's first child is the pager that holds the slide views.
        ViewPager slides = (ViewPager) ((Banner) main.findViewById(R.id.home_adBanner)).getChildAt(0);
        waitUntil(() -> slides.getAdapter() != null && slides.getChildCount() > 0);
        // Three slides come from the server.
        assertEquals(3, slides.getAdapter().getCount());
        ImageView first = (ImageView) slides.getChildAt(0);
        // The slide image loads asynchronously, so the click waits for it.
        waitUntil(() -> first.getDrawable() != null);
        first.performClick();
        BannerWebActivity web = next(main, BannerWebActivity.class);
        assertEquals("http://api.vendor.example:2018/pages/slide1.html",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void theCameraCardShowsTheMainCameraAndPlayOpensTheScreenOfItsType() throws IOException {
        // A blue JPEG named after the camera's Ipaddr is written to the external cache, so the
        // card has a cover to show instead of header_icon.
        Bitmap cover = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        cover.eraseColor(Color.BLUE);
        try (OutputStream out = new FileOutputStream(
                new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "ZSY60010001.jpg"))) {
            cover.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        MainActivity main = startLoggedIn(OPERATOR, OPERATOR_PWD);
        waitUntil(() -> text(main, R.id.companyTv).equals("华联商场监控"));
        // The selected "_pre" icon on the arm button shows the customer is armed when the tab
        // loads.
        assertEquals(R.drawable.equipment_icon_close_pre, icon(main, R.id.setDefenceIv));
        assertEquals(R.drawable.equipment_icon_open, icon(main, R.id.revokeDefenceIv));
        ImageView video = main.findViewById(R.id.videoIv);
        waitUntil(() -> video.getDrawable() != null);
        assertNotEquals(R.drawable.header_icon, icon(main, R.id.videoIv));

        main.findViewById(R.id.playIv).performClick();
        Intent intent = nextIntent(main);
        assertEquals(MoreLiveViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("ZSY60010001", ((CameraInfo) intent.getParcelableExtra("CameraInfo")).getIpaddr());

        // The same card for other camera types: one channel, Ezviz, and a type that has no screen.
        Map<String, String> camera = tableRow("cameras", "Ipaddr", "ZSY60010001");
        // With one channel, play opens MonitorActivity on channel 0 instead of the multi-view
        // screen.
        camera.put("Carcount", "1");
        // Each change is picked up by a fresh start, because play() logs in again and reloads the
        // card.
        intent = play(OPERATOR, OPERATOR_PWD);
        assertEquals(MonitorActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra("Channel", -1));
        assertEquals("ZSY60010001", ((CameraInfo) intent.getParcelableExtra("CameraInfo")).getIpaddr());
        camera.put("Cartype", "萤石云");
        intent = play(OPERATOR, OPERATOR_PWD);
        assertEquals(CameraYSActivity.class.getName(), intent.getComponent().getClassName());
        assertNotNull(intent.getParcelableExtra("CameraInfo"));
        camera.put("Cartype", "海康");
        // A camera type with no matching screen starts nothing and shows a toast instead.
        assertEquals(null, play(OPERATOR, OPERATOR_PWD));
        assertTrue(ShadowToast.showedToast("暂不支持播放该设备！"));
    }

    /** A fresh start, then play on the loaded card: the screen it opens, or null if none. */
    private Intent play(String uid, String pwd) {
        MainActivity main = startLoggedIn(uid, pwd);
        // A non-empty company name shows the card's camera data has arrived, so play has something
        // to act on.
        waitUntil(() -> !text(main, R.id.companyTv).isEmpty());
        main.findViewById(R.id.playIv).performClick();
        // Returns null when the click started no activity.
        return startedScreen(main);
    }

    @Test
    public void armAndDisarmStoreTheStateThatTheCardShowsAfterwards() {
        MainActivity main = startLoggedIn(PLAIN, PLAIN_PWD);
        waitUntil(() -> text(main, R.id.companyTv).equals("华联商场监控"));
        // The live server row of the customer that the card controls.
        Map<String, String> customer = tableRow("customers", "Customerid", "10006");

        main.findViewById(R.id.revokeDefenceLL).performClick();
        waitUntil(() -> ShadowToast.showedToast("提交成功"));
        assertEquals("撤防", customer.get("Devstat"));
        // Lets the card's delayed reload run so the icons reflect the stored state.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        waitUntil(() -> icon(main, R.id.revokeDefenceIv) == R.drawable.equipment_icon_open_pre);
        assertEquals(R.drawable.equipment_icon_close, icon(main, R.id.setDefenceIv));

        ShadowToast.reset();
        main.findViewById(R.id.setDefenceLL).performClick();
        waitUntil(() -> ShadowToast.showedToast("提交成功"));
        assertEquals("布防", customer.get("Devstat"));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        waitUntil(() -> icon(main, R.id.setDefenceIv) == R.drawable.equipment_icon_close_pre);
        // The arm request is also logged as a command for customer 10006 with State "0".
        Map<String, String> last = last("commands");
        assertEquals("10006", last.get("Customerid"));
        assertEquals("0", last.get("State"));

        // the server refuses (the password was changed elsewhere)
        tableRow("users", "Opernm", PLAIN).put("Operpsw", "changed");
        // The server refuses this request because the stored password no longer matches the login.
        main.findViewById(R.id.setDefenceLL).performClick();
        waitUntil(() -> ShadowToast.showedToast("提交失败"));
    }

    @Test
    public void whenTheServerRefusesTheHomeTabSaysSoAndHasNoCameraToArmOrPlay() {
        // The intent is built with the old password before it is changed, so every request the tab
        // makes is refused.
        Intent toMain = toMain(PLAIN, PLAIN_PWD);
        tableRow("users", "Opernm", PLAIN).put("Operpsw", "changed");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        waitUntil(() -> ShadowToast.showedToast("服务器加载图片错误"));
        main.findViewById(R.id.setDefenceLL).performClick();
        // With no device loaded, arming is refused locally with this toast.
        assertTrue(ShadowToast.showedToast("获取服务器设备失败，请重新加载"));
        main.findViewById(R.id.playIv).performClick();
        assertTrue(ShadowToast.showedToast("没有可查看的摄像机视频"));
        assertEquals(null, startedScreen(main));
    }

    @Test
    public void eachTileOpensItsScreenWithTheExtrasItReads() {
        // The operator account is used because the patrol tile refuses a plain user (see the last
        // test).
        MainActivity main = startLoggedIn(OPERATOR, OPERATOR_PWD);
        Object[][] tiles = {
                {R.id.relativeLayout1, CustomerListActivity.class, "智慧用电", "智慧用电主机"},
                {R.id.relativeLayout2, CustomerListActivity.class, "智慧烟感", "NB烟感"},
                {R.id.relativeLayout3, CustomerListActivity.class, "水位水压", "水压水位探测器"},
                {R.id.relativeLayout5, CustomerListActivity.class, "智慧燃气", "NB燃气"},
                {R.id.relativeLayout6, CustomerListActivity.class, "联网报警", "联网报警"},
                {R.id.relativeLayout4, SafetyFireActivity.class, null, null},
                {R.id.relativeLayout7, RepairReportActivity.class, null, null},
                {R.id.relativeLayout8, HiddenTroubleHistoryActivity.class, null, null},
                {R.id.relativeLayout9, PatrolActivity.class, null, null},
                {R.id.alarmListLL, AlarmListActivity.class, null, null}};
        for (Object[] tile : tiles) {
            main.findViewById((Integer) tile[0]).performClick();
            Intent intent = nextIntent(main);
            assertEquals(((Class<?>) tile[1]).getName(), intent.getComponent().getClassName());
            // A non-null resolveActivity shows the target activity is declared in the manifest.
            assertNotNull(main.getPackageManager().resolveActivity(intent, 0));
            // getStringExtra returns null for a missing extra, so a null entry in the table
            // asserts that the extra is absent.
            assertEquals(tile[2], intent.getStringExtra("Title"));
            assertEquals(tile[3], intent.getStringExtra("CommType"));
        }
    }

    @Test
    public void patrolIsRefusedToAPlainUser() {
        MainActivity main = startLoggedIn(PLAIN, PLAIN_PWD);
        main.findViewById(R.id.relativeLayout9).performClick();
        assertTrue(ShadowToast.showedToast("无权操作!"));
        assertEquals(null, startedScreen(main));
    }
}
