package com.ixlenix.lionkingalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.os.Environment;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.echosoft.gcd10000.core.device.custom.Monitor;
import com.google.gson.Gson;
import com.ixlenix.lionkingalarm.activity.CameraJWeiActivity;
import com.ixlenix.lionkingalarm.activity.CameraListActivity;
import com.ixlenix.lionkingalarm.activity.CameraTuYaActivity;
import com.ixlenix.lionkingalarm.activity.CameraYSActivity;
import com.ixlenix.lionkingalarm.activity.CustomDetailActivity;
import com.ixlenix.lionkingalarm.activity.MainActivity;
import com.ixlenix.lionkingalarm.activity.MonitorActivity;
import com.ixlenix.lionkingalarm.activity.MoreLiveViewActivity;
import com.ixlenix.lionkingalarm.activity.PlayBackListActivity;
import com.ixlenix.lionkingalarm.activity.SurfaceViewActivity;
import com.ixlenix.lionkingalarm.activity.VideoActivity;
import com.ixlenix.lionkingalarm.bean.CameraInfo;
import com.ixlenix.lionkingalarm.service.MainService;
import com.ixlenix.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/** The cameras: the home card's live views, the multi-channel view, a customer's cameras, the p2p camera and the video screens. */
public class CamerasTest extends AppTestCase {

    @Before
    public void receiversAsOnAndroid14() {
        // the app targets SDK 34: a receiver for the app's own broadcasts must say it is not exported
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
    }

    @After
    public void back() {
        // The property is process-wide, so it is cleared to keep it from reaching later tests.
        System.clearProperty("robolectric.validateReceiverExportFlags");
    }

    @Test
    public void theHomeCardsLiveViewStreamsInEachQualityMutesAndSavesScreenshotAndCover() {
        // openLive returns only once the monitor has picture data.
        ActivityController<MonitorActivity> c = openLive(server, "4");
        MonitorActivity live = c.get();
        Monitor monitor = live.findViewById(R.id.monitor);
        // The stream starts 320 wide; btn_hd switches it to 640 wide and btn_sd to 480, and the
        // monitor's width follows each switch.
        assertEquals(320, monitor.m_width);
        assertEquals(View.GONE, live.findViewById(R.id.loading_ll).getVisibility());
        // No dialog stays up once pictures arrive.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(live, R.id.btn_hd);
        waitUntil(() -> monitor.m_width == 640);
        click(live, R.id.btn_sd);
        waitUntil(() -> monitor.m_width == 480);
        assertEquals("标清", text(live, R.id.btn_mode));

        AudioManager audio = (AudioManager) live.getSystemService(Context.AUDIO_SERVICE);
        // Volume 5 is set first so that unmuting can be checked to bring back the same level
        // rather than a default.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        click(live, R.id.btn_mute);
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        click(live, R.id.btn_mute);
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // The storage permission is granted before the screenshot, which writes to the app's
        // pictures folder.
        grantStorage();
        click(live, R.id.btn_screenshot);
        assertEquals(1, files(live.getExternalFilesDir(Environment.DIRECTORY_PICTURES), ".jpg").size());

        // Pausing the screen writes the cover, which is named after the camera's Ipaddr value (set
        // back to that value in the next test).
        c.pause();
        // the cover that the home card and the camera list read back
        assertTrue(new File(live.getExternalCacheDir(), "ZSY20010004.jpg").isFile());
    }

    @Test
    public void aLiveViewOfACameraThatIsOfflineOrRefusesItsLoginSaysSo() {
        // An empty Ipaddr leaves camera 4 unreachable.
        tableRow("cameras", "Id", "4").put("Ipaddr", "");
        MonitorActivity offline = nextController(openCard(server, ADMIN, ADMIN_PWD, "4"), MonitorActivity.class).get();
        waitUntil(() -> ShadowToast.showedToast("设备不在线，请检查设备或网络！"));
        // With no connection, recording is refused with a toast.
        click(offline, R.id.btn_record);
        assertEquals("请检查连接状态！", ShadowToast.getTextOfLatestToast());

        tableRow("cameras", "Id", "4").put("Ipaddr", "ZSY20010004");
        // The address is put back and the user name blanked, so the camera is reached but its
        // login is refused.
        tableRow("cameras", "Id", "4").put("Usernm", "");
        MonitorActivity refused = nextController(openCard(server, ADMIN, ADMIN_PWD, "4"), MonitorActivity.class).get();
        waitUntil(() -> ShadowToast.showedToast("密码错误"));
        // Screenshot, like record, gives the same refusal toast when no stream is up.
        click(refused, R.id.btn_screenshot);
        assertEquals("请检查连接状态！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCameraWithSeveralChannelsShowsThemFourAPageAndACellOpensItsChannel() {
        // Eight channels at four a page give two pages, hence the label "1/2".
        tableRow("cameras", "Id", "1").put("Carcount", "8");
        MoreLiveViewActivity multi = next(openCard(server, ADMIN, ADMIN_PWD, "1"), MoreLiveViewActivity.class);
        TextView page = multi.findViewById(R.id.morelive_tv_page);
        assertEquals("1/2", page.getText().toString());
        waitUntil(() -> showing(multi).equals(Arrays.asList(0, 1, 2, 3)));
        click(multi, R.id.morelive_btn_next);
        waitUntil(() -> showing(multi).equals(Arrays.asList(4, 5, 6, 7)));
        // Pressing next on the last page leaves it there: the label stays at "2/2".
        click(multi, R.id.morelive_btn_next);
        assertEquals("2/2", page.getText().toString());

        monitors(multi).get(1).performClick();
        Intent single = nextIntent(multi);
        assertEquals(MonitorActivity.class.getName(), single.getComponent().getClassName());
        // The second cell of page two opens channel 5, that is 4 for the page plus index 1.
        assertEquals(5, single.getIntExtra("Channel", -1));
    }

    @Test
    public void theEzvizCameraPlaysInEachQualityRecordsSavesItsPictureAndOpensThePlaybackList() throws IOException {
        // Camera 2, opened by the plain operator, starts the screen that CameraYSActivity shows.
        CameraYSActivity ys = next(openCard(server, PLAIN, PLAIN_PWD, "2"), CameraYSActivity.class);
        assertEquals("华联商场入口", text(ys, R.id.layout_title_tv));
        waitUntil(() -> ys.findViewById(R.id.loading_ll).getVisibility() == View.GONE);
        View modes = ys.findViewById(R.id.mode_ll);
        // btn_mode opens the quality picker, and choosing a quality closes it and relabels the
        // button.
        click(ys, R.id.btn_mode);
        assertEquals(View.VISIBLE, modes.getVisibility());
        click(ys, R.id.btn_hd);
        assertEquals(View.GONE, modes.getVisibility());
        assertEquals("高清", text(ys, R.id.btn_mode));

        click(ys, R.id.btn_record);
        assertEquals("开始录像", ShadowToast.getTextOfLatestToast());
        // A second of looper time passes between starting and stopping the recording.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(ys, R.id.btn_record);
        assertEquals("结束录像", ShadowToast.getTextOfLatestToast());
        // The recording left in the cache reads back as an image 1280 wide.
        assertEquals(1280, ImageIO.read(files(ys.getExternalCacheDir(), ".mp4").get(0)).getWidth());

        grantStorage();
        click(ys, R.id.btn_screenshot);
        assertEquals("截图成功", ShadowToast.getTextOfLatestToast());
        BufferedImage shot = ImageIO.read(files(ys.getExternalFilesDir(Environment.DIRECTORY_PICTURES), ".jpg").get(0));
        assertEquals(1280, shot.getWidth());
        // The centre pixel of the 1280-wide shot is not black, so a picture was drawn into it.
        assertNotEquals(Color.BLACK, shot.getRGB(640, 360));

        click(ys, R.id.btn_palyback);
        Intent list = nextIntent(ys);
        assertEquals(PlayBackListActivity.class.getName(), list.getComponent().getClassName());
        // The playback list receives the camera's did and channel "0" as string extras.
        assertEquals("C60020002", list.getStringExtra("did"));
        assertEquals("0", list.getStringExtra("channel"));
    }

    @Test
    public void anEzvizCameraWithoutItsVerifyCodeIsRefusedAndShowsNoPicture() {
        // A blank Userpsw makes the device check fail before any picture plays.
        tableRow("cameras", "Id", "2").put("Userpsw", "");
        CameraYSActivity ys = next(openCard(server, PLAIN, PLAIN_PWD, "2"), CameraYSActivity.class);
        waitUntil(() -> ShadowToast.showedToast("设备验证失败，无法播放"));
        click(ys, R.id.btn_record);
        assertEquals("请检查连接状态！", ShadowToast.getTextOfLatestToast());
        grantStorage();
        click(ys, R.id.btn_screenshot);
        // Screenshot gives its own toast here, different from record's.
        assertEquals("请在视频播放之后截屏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theTuyaCameraSignsInThenPreviewsAndItsButtonsWork() {
        CameraTuYaActivity tuya = next(openCard(server, PLAIN, PLAIN_PWD, "3"), CameraTuYaActivity.class);
        assertEquals("滨江大厦配电房", text(tuya, R.id.layout_title_tv));
        // The screen hides its loading text once it is open.
        assertEquals(View.GONE, tuya.findViewById(R.id.loading_tv).getVisibility());
        ImageView video = tuya.findViewById(R.id.camera_video_view);
        waitUntil(() -> video.getDrawable() != null);
        // The preview is a 1280-wide bitmap set on the image view.
        assertEquals(1280, ((BitmapDrawable) video.getDrawable()).getBitmap().getWidth());

        click(tuya, R.id.btn_quality);
        assertEquals("标清", text(tuya, R.id.btn_quality));
        click(tuya, R.id.btn_mute);
        assertEquals(R.drawable.half_screen_voice_close_btn, icon(tuya, R.id.btn_mute));
        // The microphone permission is granted before talk, so the button switches to its hang-up
        // label.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        click(tuya, R.id.btn_talk);
        assertEquals("挂断", text(tuya, R.id.btn_talk));
        click(tuya, R.id.btn_record);
        assertEquals("开始录像", ShadowToast.getTextOfLatestToast());
        // Starting a recording creates its file in the cache at once.
        assertEquals(1, files(tuya.getExternalCacheDir(), ".mp4").size());
        click(tuya, R.id.btn_screenshot);
        assertEquals("截图成功", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(tuya.getExternalCacheDir(), "TY10010003.jpg").isFile());
    }

    @Test
    public void aTuyaCameraWhoseAccountIsRefusedOpensNothing() {
        // A blank Usernm makes the account sign-in fail on the home card itself.
        tableRow("cameras", "Id", "3").put("Usernm", "");
        MainActivity main = openCard(server, PLAIN, PLAIN_PWD, "3");
        assertEquals("账号登陆失败", ShadowToast.getTextOfLatestToast());
        // No screen is started after the refusal.
        assertNull(startedScreen(main));
    }

    @Test
    public void aCustomersCamerasComePageByPageAndEachOpensTheScreenOfItsType() throws Exception {
        synchronized (server) {
            for (int i = 5; i <= 25; i++) {
                // Copies the table's third row 21 times (ids 5 to 25) for customer 10006; with
                // that customer's two cameras this gives 23, paged as 10, 20 and 23.
                Map<String, String> cam = new LinkedHashMap<>(server.table("cameras").get(2));
                cam.put("Id", "" + i);
                cam.put("Carnm", "涂鸦" + i);
                cam.put("Cid", "10006");
                server.table("cameras").add(cam);
            }
        }
        saveLogin(PLAIN, PLAIN_PWD);
        CustomDetailActivity detail = Robolectric.buildActivity(CustomDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomDetailActivity.class).putExtra("id", "10006")).setup().get();
        click(detail, R.id.camera_list);
        CameraListActivity list = next(detail, CameraListActivity.class);
        RecyclerView rv = rv(list);
        waitUntil(() -> items(rv).size() == 10);
        // the adapter's 50 ms full-page check has run, as it has long before a user pulls
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // paging goes on after a refresh
        tableRow("cameras", "Id", ((CameraInfo) items(rv).get(0)).getId()).put("Carnm", "涂鸦新");
        pull(rv);
        waitUntil(() -> items(rv).stream().anyMatch(c -> "涂鸦新".equals(((CameraInfo) c).getCarnm())));
        // a page that fails is asked for again from the footer
        tableRow("users", "Opernm", PLAIN).put("Operpsw", "other");
        // Laying out binds the load-more row, which asks for page two and meets the failure.
        layOut(rv);
        waitUntil(() -> ShadowToast.showedToast("设备信息获取失败"));
        tableRow("users", "Opernm", PLAIN).put("Operpsw", PLAIN_PWD);
        // With the password back, the row at position 10, the footer after the first ten cameras,
        // is clicked to ask for the page again.
        row(rv, 10).performClick();
        layOut(rv);
        for (int n : new int[]{20, 23}) {
            waitUntil(() -> items(rv).size() == n);
            // Scrolling to the footer at position n binds it and requests the following page.
            rv.scrollToPosition(n);
        }

        // The first row opens the multi-channel screen, and the last row (position 22) opens the
        // screen of the copied camera's type, titled with the copy's name.
        tapRow(rv, 0, R.id.play_iv);
        next(list, MoreLiveViewActivity.class);
        tapRow(rv, 22, R.id.play_iv);
        assertEquals("涂鸦25", text(next(list, CameraTuYaActivity.class), R.id.layout_title_tv));
    }

    @Test
    public void theP2pCameraCallsThroughTheSessionTheServiceKeepsAndItsButtonsWork() {
        startLoggedIn(PLAIN, PLAIN_PWD);
        Intent service = nextStartedService();
        assertEquals(MainService.class.getName(), service.getComponent().getClassName());
        // The service is built from the intent that the main screen started, so the p2p session it
        // keeps is running while the screen opens.
        ServiceController<MainService> session = Robolectric.buildService(MainService.class, service).create().startCommand(0, 1);

        grantStorage();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraJWeiActivity p2p = openP2p();
        TextView state = p2p.findViewById(R.id.loading_tv);
        waitUntil(() -> "监控准备,开始监控".equals(state.getText().toString()));
        // A further second of looper time lets the screen hide its loading layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, p2p.findViewById(R.id.loading_ll).getVisibility());
        click(p2p, R.id.btn_mode);
        click(p2p, R.id.btn_hd);
        assertEquals(View.GONE, p2p.findViewById(R.id.mode_ll).getVisibility());
        click(p2p, R.id.btn_screenshot);
        waitUntil(() -> ShadowToast.showedToast("截图成功"));
        click(p2p, R.id.btn_record);
        // These toasts begin with a space, and they are compared as the screen shows them.
        assertEquals(" 正在录像", ShadowToast.getTextOfLatestToast());
        click(p2p, R.id.btn_record);
        assertEquals(" 停止录像", ShadowToast.getTextOfLatestToast());
        File videos = new File(Environment.getExternalStorageDirectory(), "safetyvideo/ZSY20010004");
        // The stopped recording is a non-empty mp4 file under external storage.
        assertTrue(files(videos, ".mp4").get(0).length() > 0);

        // the service stopped (as signing out stops it) has left the P2P network: the call is refused, the screen closes
        session.destroy();
        CameraJWeiActivity refused = openP2p();
        waitUntil(() -> "监控挂断".equals(text(refused, R.id.loading_tv)));
        // Three seconds of looper time let the refused screen close itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(refused.isFinishing());
    }

    @Test
    public void theVideoScreensTabsAndPagesFollowEachOther() {
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class).setup();
        VideoActivity video = controller.get();
        TabLayout tabs = video.findViewById(R.id.repair_layout);
        ViewPager pages = video.findViewById(R.id.repair_viewPager);
        assertEquals(2, pages.getAdapter().getCount());
        // Selecting a tab moves the pager, and moving the pager selects the tab.
        tabs.getTabAt(1).select();
        assertEquals(1, pages.getCurrentItem());
        pages.setCurrentItem(0);
        assertEquals(0, tabs.getSelectedTabPosition());
        // the system re-creates the screen with its pages, as after a rotation
        controller.recreate();
        // After recreate the new screen still has both pages.
        assertEquals(2, ((ViewPager) controller.get().findViewById(R.id.repair_viewPager)).getAdapter().getCount());
    }

    @Test
    public void aStoredVideoPlaysFromTheServerAndPausesOnATap() throws IOException {
        Files.write(server.files().resolve("clip.mp4"), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        SurfaceViewActivity player = Robolectric.buildActivity(SurfaceViewActivity.class,
                new Intent().putExtra("path", "/upload/clip.mp4")).setup().get();
        VideoView view = player.findViewById(R.id.surface_view);
        String url = shadowOf(view).getVideoPath();
        // The "path" extra is appended to the app's host to form the player's URL.
        assertEquals("http://api.vendor.example:2018/upload/clip.mp4", url);
        try (InputStream in = new URL(url).openStream()) {
            assertEquals(8, in.readAllBytes().length);
        }
        // A dialog is shown until the player reports that it is prepared.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(view).getOnPreparedListener().onPrepared(null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(view.isPlaying());
        MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0);
        // A touch's ACTION_UP pauses playback and shows the pause icon.
        view.dispatchTouchEvent(up);
        assertFalse(view.isPlaying());
        assertEquals(View.VISIBLE, player.findViewById(R.id.pauseIv).getVisibility());
        shadowOf(view).getOnCompletionListener().onCompletion(null);
        // Completion of playback is reported with a toast.
        assertEquals("播放完毕", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    /** Makes a camera the operator's main one (the home card shows the first of the table). */
    static void mainCamera(StandInServer server, String id) {
        synchronized (server) {
            List<Map<String, String>> cams = server.table("cameras");
            // Moves the matching row to the front: with ids 1, 2, 3, 4 and id "4", the row at
            // index 3 is removed and put at 0, giving 4, 1, 2, 3. With no match the order stays.
            for (int i = 0; i < cams.size(); i++) if (cams.get(i).get("Id").equals(id)) cams.add(0, cams.remove(i));
        }
    }

    /** The program's start with that camera on the home card, its play button pressed. */
    static MainActivity openCard(StandInServer server, String uid, String pwd, String cameraId) {
        mainCamera(server, cameraId);
        String name;
        synchronized (server) {
            // The name is read after the reordering, under the lock, to match against the home
            // card.
            name = server.table("cameras").get(0).get("Carnm");
        }
        MainActivity main = startLoggedIn(uid, pwd);
        TextView company = main.findViewById(R.id.companyTv);
        // Waiting for the card to show that name makes play act on the chosen camera.
        waitUntil(() -> name.equals(company.getText().toString()));
        main.findViewById(R.id.playIv).performClick();
        return main;
    }

    /** The single-channel live view of the home card's camera, showing pictures. */
    static ActivityController<MonitorActivity> openLive(StandInServer server, String cameraId) {
        ActivityController<MonitorActivity> c = nextController(openCard(server, ADMIN, ADMIN_PWD, cameraId), MonitorActivity.class);
        Monitor monitor = c.get().findViewById(R.id.monitor);
        // Picture data on the monitor means the stream is playing.
        waitUntil(() -> monitor.m_yuvDatas != null);
        return c;
    }

    /** The p2p camera's screen for a camera of the stand-in (东城小学门口), as a caller opens it. */
    CameraJWeiActivity openP2p() {
        CameraInfo camera;
        synchronized (server) {
            // The table's fourth row is turned into JSON and back, which fills a CameraInfo from
            // the row's keys; it is then passed as the extra that the screen reads.
            camera = new Gson().fromJson(new Gson().toJson(server.table("cameras").get(3)), CameraInfo.class);
        }
        return Robolectric.buildActivity(CameraJWeiActivity.class,
                new Intent().putExtra("CameraInfo", camera)).setup().get();
    }

    static List<Monitor> monitors(MoreLiveViewActivity multi) {
        List<Monitor> out = new ArrayList<>();
        LinearLayout content = multi.findViewById(R.id.morelive_monitor_content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View row = content.getChildAt(i);
            // Only LinearLayout children are rows; any other child of the content is skipped, and
            // Monitor cells are collected row by row, left to right.
            if (!(row instanceof LinearLayout)) continue;
            for (int j = 0; j < ((LinearLayout) row).getChildCount(); j++) {
                View v = ((LinearLayout) row).getChildAt(j);
                if (v instanceof Monitor) out.add((Monitor) v);
            }
        }
        return out;
    }

    /** The channels of the cells that show a picture. */
    static List<Integer> showing(MoreLiveViewActivity multi) {
        List<Integer> out = new ArrayList<>();
        // A cell counts as showing only once it has picture data.
        for (Monitor m : monitors(multi)) if (m.m_yuvDatas != null) out.add(m.getMchannel());
        return out;
    }

    static List<File> files(File dir, String suffix) {
        List<File> out = new ArrayList<>();
        // A null or unlistable folder gives an empty list rather than an exception.
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) for (File f : files) if (f.getName().endsWith(suffix)) out.add(f);
        return out;
    }

    /** Clicks a view, then lets the main looper run (ButterKnife takes one click a turn). */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void grantStorage() {
        // Both storage permissions are granted before any screenshot or recording that writes
        // files.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
