/*
 * Records the live view into .prv files in the activity's external cache, then follows a recording
 * into the playback list and the player under Robolectric. record() presses the record button,
 * lets a second of camera frames arrive on the main looper, waits for the clock second to change
 * and presses again, then returns the single .prv file. channelOf() reads the channel back out of
 * that file's header. One test swaps RxJava's computation and IO schedulers to control the
 * five-second gap between recordings, and realClock() restores them after every test.
 */
package com.ixlenix.lionkingalarm;

import static com.ixlenix.lionkingalarm.CamerasTest.click;
import static com.ixlenix.lionkingalarm.CamerasTest.files;
import static com.ixlenix.lionkingalarm.CamerasTest.monitors;
import static com.ixlenix.lionkingalarm.CamerasTest.openCard;
import static com.ixlenix.lionkingalarm.CamerasTest.openLive;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.echosoft.gcd10000.core.device.custom.Monitor;
import com.ixlenix.lionkingalarm.activity.MonitorActivity;
import com.ixlenix.lionkingalarm.activity.MoreLiveViewActivity;
import com.ixlenix.lionkingalarm.activity.PlayBackListActivity;
import com.ixlenix.lionkingalarm.activity.PlayBackMonitorActivity;
import com.ixlenix.lionkingalarm.bean.PlayBackBean;
import com.ixlenix.lionkingalarm.util.Tools;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Recordings of the live view: made to the cache folder, listed newest first, played back. */
public class PlaybackTest extends AppTestCase {

    /**
     * Runs after each test so the TestScheduler and trampoline installed by the five-second test
     * cannot leak into later tests; a null handler makes RxJava fall back to its default
     * scheduler.
     */
    @After
    public void realClock() {
        RxJavaPlugins.setComputationSchedulerHandler(null);
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    @Test
    public void aRecordingOfTheLiveViewIsListedOnceAndPlaysBackLeavingItsCover() throws IOException {
        MonitorActivity live = openLive(server, "4").get();
        File rec = record(live);
        // A live view opened straight from its card records channel 0; the multi-view test below
        // gets 5 instead.
        assertEquals(0, channelOf(rec));
        assertEquals(1, files(live.getExternalCacheDir(), ".prv").size());

        click(live, R.id.layout_title_right_tv);
        PlayBackListActivity list = next(live, PlayBackListActivity.class);
        assertEquals("ZSY20010004", list.getIntent().getStringExtra("did"));
        assertEquals("0", list.getIntent().getStringExtra("channel"));
        RecyclerView rv = rv(list);
        // A recording's id is its file name without the extension, the same string record()
        // compared with the clock stamp.
        String id = rec.getName().replace(".prv", "");
        assertEquals(id, ((PlayBackBean) items(rv).get(0)).getId());

        tapRow(rv, 0, R.id.play_back_playIv);
        ActivityController<PlayBackMonitorActivity> c = nextController(list, PlayBackMonitorActivity.class);
        // The player is given the full file path, not the id, so the row and the file it plays are
        // tied by path.
        assertEquals(rec.getPath(), c.get().getIntent().getStringExtra("path"));
        Monitor monitor = c.get().findViewById(R.id.monitor);
        waitUntil(() -> monitor.m_yuvDatas != null);
        // The pause comes only after a frame has been decoded, and the assertion below expects it
        // to have left <id>.jpg beside the recording as its cover.
        c.pause();
        assertTrue(new File(live.getExternalCacheDir(), id + ".jpg").isFile());
    }

    @Test
    public void aNewRecordingStartsOnlyFiveSecondsAfterTheLast() {
        MonitorActivity live = openLive(server, "4").get();
        // Timers on the computation scheduler now move only when clock is advanced, and IO work
        // runs at once on the calling thread, so every step below happens synchronously.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        click(live, R.id.btn_record);
        // The first press starts a recording and this one stops it; the next two fall within five
        // seconds of that stop, and each only shows the refusal toast.
        click(live, R.id.btn_record);
        click(live, R.id.btn_record);
        assertEquals("录像时间至少大于5秒", ShadowToast.getTextOfLatestToast());
        click(live, R.id.btn_record);
        assertEquals("录像时间至少大于5秒", ShadowToast.getTextOfLatestToast());

        // Moves virtual time past the five-second window, then drains the main looper so whatever
        // the timer posted back has run before the next press.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        click(live, R.id.btn_record);
        assertEquals("开始录像", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aChannelOpenedFromTheMultiViewIsTheOneRecordedAndListed() throws IOException {
        // Camera row 1 gets eight channels; the next-page button is then pressed and its second
        // monitor opened, which both the header and the list extra report as channel 5.
        tableRow("cameras", "Id", "1").put("Carcount", "8");
        MoreLiveViewActivity multi = next(openCard(server, ADMIN, ADMIN_PWD, "1"), MoreLiveViewActivity.class);
        click(multi, R.id.morelive_btn_next);
        monitors(multi).get(1).performClick();
        MonitorActivity live = nextController(multi, MonitorActivity.class).get();
        Monitor monitor = live.findViewById(R.id.monitor);
        waitUntil(() -> monitor.m_yuvDatas != null);

        File rec = record(live);
        assertEquals(5, channelOf(rec));
        click(live, R.id.layout_title_right_tv);
        assertEquals("5", nextIntent(live).getStringExtra("channel"));
    }

    @Test
    public void recordingsAreListedNewestFirstAndEachRowOpensItsOwnFile() throws IOException {
        File dir = RuntimeEnvironment.getApplication().getExternalCacheDir();
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            // (i * 7919) % 40 is evaluated before * 100, and because 7919 shares no factor with 40
            // the 40 values of i hit each remainder 0..39 once. The result is 40 distinct
            // timestamps 100 apart, created out of order; for i = 1, 7919 % 40 = 39 gives
            // 200101003900.
            String id = String.valueOf(200101000000L + (i * 7919) % 40 * 100);
            ids.add(id);
            assertTrue(new File(dir, id + ".prv").createNewFile());
        }
        // All ids have twelve digits, so reversed string order is newest first.
        ids.sort((a, b) -> b.compareTo(a));
        PlayBackListActivity list = Robolectric.buildActivity(PlayBackListActivity.class,
                new Intent().putExtra("did", "ZSY20010004").putExtra("channel", "0")).setup().get();
        RecyclerView rv = rv(list);
        List<String> shown = new ArrayList<>();
        for (Object bean : items(rv)) shown.add(((PlayBackBean) bean).getId());
        assertEquals(ids, shown);

        // Row 3 holds the fourth newest id, and its play button must send that file's path.
        tapRow(rv, 3, R.id.play_back_playIv);
        assertEquals(new File(dir, ids.get(3) + ".prv").getPath(), nextIntent(list).getStringExtra("path"));
    }

    @Test
    public void withNoRecordingTheListSaysSo() {
        PlayBackListActivity list = Robolectric.buildActivity(PlayBackListActivity.class,
                new Intent().putExtra("did", "ZSY20010004").putExtra("channel", "0")).setup().get();
        // With no .prv in the cache the list shows the no-video toast and its empty-state layout.
        assertEquals("暂无本地视频", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, list.findViewById(R.id.date_emptyRl).getVisibility());
    }

    /** Records a few pictures of the live view and returns the recording. */
    private static File record(MonitorActivity live) {
        click(live, R.id.btn_record);
        assertEquals("开始录像", ShadowToast.getTextOfLatestToast());
        List<File> recs = files(live.getExternalCacheDir(), ".prv");
        // The file list is read once, right after starting; exactly one file means recs.get(0) is
        // the recording under way.
        assertEquals(1, recs.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the camera sends a picture every 200 ms
        // At the stated 200 ms per picture, a second gives five pictures, which must already have
        // pushed the file past 200000 bytes.
        assertTrue(recs.get(0).length() > 200000);
        String id = recs.get(0).getName().replace(".prv", "");
        waitUntil(() -> !Tools.getFileNameStamp().equals(id)); // stopped in a later second than started
        click(live, R.id.btn_record);
        assertEquals("结束录像", ShadowToast.getTextOfLatestToast());
        return recs.get(0);
    }

    /** The channel that a recording's header names. */
    private static int channelOf(File rec) throws IOException {
        try (DataInputStream in = new DataInputStream(new FileInputStream(rec))) {
            // The header as read here is two strings in DataInput's length-prefixed modified
            // UTF-8, which are skipped, followed by a big-endian 4-byte int that is the channel.
            in.readUTF();
            in.readUTF();
            return in.readInt();
        }
    }
}
