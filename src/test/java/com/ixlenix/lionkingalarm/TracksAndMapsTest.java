/*
 * Seeds the test server's "tracks" and "patrols" tables with location points and patrol rows, then
 * opens the history, trail, track, place-picker and position-marking screens and checks their
 * lists and Baidu map overlays. Tests share the server object, and every row goes through add,
 * which gives it the next Id under the server's lock. todaysRoute is the common fixture: one
 * finished patrol over three points and one running patrol, all dated relative to the run day. The
 * static helpers read what a screen drew by finding map overlays through their icon resource id or
 * type. Every asynchronous result is polled with waitUntil.
 */
package com.ixlenix.lionkingalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.ixlenix.lionkingalarm.activity.AddRepairActivity;
import com.ixlenix.lionkingalarm.activity.CheckMapActivity;
import com.ixlenix.lionkingalarm.activity.CheckOnHistoryActivity;
import com.ixlenix.lionkingalarm.activity.MapActivity;
import com.ixlenix.lionkingalarm.activity.MarkPositionActivity;
import com.ixlenix.lionkingalarm.activity.PatrolActivity;
import com.ixlenix.lionkingalarm.activity.PatrolHistoryActivity;
import com.ixlenix.lionkingalarm.activity.PhotoViewActivity;
import com.ixlenix.lionkingalarm.activity.TrackActivity;
import com.ixlenix.lionkingalarm.activity.TrailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Check-in and patrol histories with the photo viewer, a patrol's trail and track, and the map screens. */
public class TracksAndMapsTest extends AppTestCase {

    /**
     * Rows are dated relative to the run day, so the today and yesterday groupings hold whenever
     * the tests run.
     */
    static final LocalDate TODAY = LocalDate.now();
    static final String YESTERDAY = TODAY.minusDays(1).toString();

    @Before
    public void patrolPermissions() {
        // Each test's screens are opened through PatrolTest's helpers and need its patrol
        // permissions granted beforehand.
        PatrolTest.grantPatrolPermissions();
    }

    void add(String table, Map<String, String> row) {
        synchronized (server) {
            // Ids follow the table's size, so the nth row added to a table gets Id "n". Holding
            // the lock on server keeps the size read and the add together for anything else that
            // locks on it.
            row.put("Id", String.valueOf(server.table(table).size() + 1));
            server.table(table).add(row);
        }
    }

    /** One of the operator's location points as the app sends them (Clockin "1" a check-in). */
    void point(String time, String lat, String lng, String clockin, String address, String image, String video) {
        Map<String, String> p = new LinkedHashMap<>();
        p.put("Uid", OPERATOR);
        p.put("Devid", PatrolTest.IMEI);
        p.put("Clockin", clockin);
        p.put("Address", address);
        p.put("Image", image);
        p.put("Video", video);
        p.put("Gpsstate", "8");
        p.put("Gpsdate", time);
        p.put("Lng", lng);
        p.put("Lat", lat);
        p.put("Speed", "4.5");
        // Adddate is the day part of the timestamp, for example "2024-03-07 00:10:00" gives
        // "2024-03-07". This relies on time starting with a yyyy-MM-dd date, which
        // LocalDate.toString produces.
        p.put("Adddate", time.substring(0, 10));
        p.put("Addtime", time);
        add("tracks", p);
    }

    void patrol(String start, String end, String minutes, String metres, String checkIns) {
        // The row starts from PatrolTest's open-patrol row for the operator, and the end,
        // duration, distance and check-in count are overwritten below.
        Map<String, String> p = PatrolTest.openPatrolRow(OPERATOR, start);
        p.put("Endtime", end);
        p.put("Duration", minutes);
        p.put("Distance", metres);
        p.put("Num", checkIns);
        // An empty end time marks the patrol as still running (State "1"); a patrol with an end
        // time gets "0".
        p.put("State", end.isEmpty() ? "1" : "0");
        add("patrols", p);
    }

    /**
     * Today: a patrol from 00:00 to 00:20 over three points 10 minutes apart (about 1 km north,
     * then 1 km east; the middle one a check-in), and one running since 00:30.
     */
    void todaysRoute() {
        // The 2002 metres stored here show as 2 km in the patrol history. The 20 minutes and one
        // check-in match the three points written below.
        patrol(TODAY + " 00:00:00", TODAY + " 00:20:00", "20", "2002", "1");
        point(TODAY + " 00:00:00", "30.0", "120.0", "0", "", "", "");
        point(TODAY + " 00:10:00", "30.009", "120.0", "1", "江南大道100号", "/upload/c1.png", "/upload/v1.mp4");
        point(TODAY + " 00:20:00", "30.009", "120.0104", "0", "", "", "");
        // The running patrol has no end time and zero duration, distance and check-ins, so it
        // lists first with an empty end column.
        patrol(TODAY + " 00:30:00", "", "0", "0", "0");
    }

    /**
     * ROUTE holds the same three coordinates as todaysRoute, in the same order, to compare drawn
     * lines and marker positions against.
     */
    static final List<LatLng> ROUTE = Arrays.asList(new LatLng(30.0, 120.0), new LatLng(30.009, 120.0),
            new LatLng(30.009, 120.0104));

    static BaiduMap map(Activity a, int id) {
        return ((MapView) a.findViewById(id)).getMap();
    }

    /**
     * Markers are told apart only by their icon's resource id, so each kind of marker on one map
     * is counted separately.
     */
    static List<Marker> markers(BaiduMap map, int icon) {
        List<Marker> out = new ArrayList<>();
        for (Overlay o : map.getOverlays())
            if (o instanceof Marker && ((Marker) o).getIcon().getResourceId() == icon) out.add((Marker) o);
        return out;
    }

    static List<LatLng> positions(List<Marker> markers) {
        List<LatLng> out = new ArrayList<>();
        for (Marker m : markers) out.add(m.getPosition());
        return out;
    }

    /**
     * Compares point lists as text such as "30.0,120.0 30.009,120.0", so a wrong order or count
     * shows in full in the assertion message.
     */
    static String coords(List<LatLng> points) {
        StringBuilder b = new StringBuilder();
        for (LatLng p : points) b.append(p.latitude).append(',').append(p.longitude).append(' ');
        return b.toString().trim();
    }

    static Polyline line(BaiduMap map) {
        // Returns the first polyline, or null while none has been drawn yet; the tests poll until
        // it is non-null.
        for (Overlay o : map.getOverlays()) if (o instanceof Polyline) return (Polyline) o;
        return null;
    }

    static void assertAt(LatLng expected, LatLng actual) {
        // The 1e-9 degree tolerance absorbs floating-point noise but nothing larger.
        assertEquals(expected.latitude, actual.latitude, 1e-9);
        assertEquals(expected.longitude, actual.longitude, 1e-9);
    }

    /** The adapter positions of the rows that carry a sticky day band. */
    static List<Integer> dayBands(RecyclerView rv) {
        List<Integer> out = new ArrayList<>();
        // Only rows currently laid out are inspected; a row counts as carrying a band when its top
        // decoration has a positive height.
        for (int i = 0; i < rv.getChildCount(); i++)
            if (rv.getLayoutManager().getTopDecorationHeight(rv.getChildAt(i)) > 0)
                out.add(rv.getChildAdapterPosition(rv.getChildAt(i)));
        return out;
    }

    static void pickDate(String day) {
        // Idling the main looper first lets the picker dialog requested by the last click show
        // before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate d = LocalDate.parse(day);
        // DatePickerDialog months are zero-based, so a March day is passed as month 2.
        picker.updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The day header's date of a history screen (rows reuse its view id). */
    static TextView shownDay(Activity history) {
        return views(decor(history), R.id.patrol_headLL).get(0).findViewById(R.id.patrol_currentDataTv);
    }

    @Test
    public void checkInHistoryGroupsByDayAndOpensARowsPhotoVideoAndPlace() {
        todaysRoute();
        // Backs the middle check-in's image path with a file named c1.png in the server's file
        // folder, so the photo viewer below has something to load.
        picture(server.files().resolve("c1.png").toFile());
        point(YESTERDAY + " 09:00:00", "30.28", "120.13", "1", "文三路20号", "/upload/c2.png", "");
        PatrolActivity patrol = PatrolTest.openPatrol(OPERATOR, OPERATOR_PWD);
        List<View> links = views(decor(patrol), R.id.check_on_historyTv);
        // The history link appears both on the patrol screen and in each list row; removing the
        // list's copies leaves the screen's own link first.
        links.removeAll(views(patrol.findViewById(R.id.patrol_recyclerView), R.id.check_on_historyTv));
        links.get(0).performClick();
        CheckOnHistoryActivity history = next(patrol, CheckOnHistoryActivity.class);
        List<String> both = Arrays.asList("位置:江南大道100号", "位置:文三路20号");
        // Check-ins list newest first: today's is above yesterday's.
        waitUntil(() -> texts(decor(history), R.id.locationTv).equals(both));
        assertEquals(Arrays.asList(0, 2), dayBands(history.findViewById(R.id.mRecyclerView)));
        // Only today's check-in carries a video path, so only its video link is shown.
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE), Arrays.asList(
                views(decor(history), R.id.video_ll).get(0).getVisibility(), views(decor(history), R.id.video_ll).get(1).getVisibility()));

        views(decor(history), R.id.check_on_coverIv).get(0).performClick();
        PhotoViewActivity photo = next(history, PhotoViewActivity.class);
        assertEquals("/upload/c1.png", photo.getIntent().getStringExtra("path"));
        waitUntil(() -> ((ImageView) photo.findViewById(R.id.photoView)).getDrawable() != null);
        assertEquals(View.GONE, photo.findViewById(R.id.date_emptyRl).getVisibility());
        views(decor(history), R.id.video_ll).get(0).performClick();
        Intent video = nextIntentOf(history);
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        // The relative video path is resolved against the server's base address before it is
        // handed to a viewer.
        assertEquals("http://api.vendor.example:2018/upload/v1.mp4", video.getData().toString());
        // The second location row is yesterday's check-in, and the map screen centres on it and
        // marks it.
        views(decor(history), R.id.locationLL).get(1).performClick();
        CheckMapActivity place = next(history, CheckMapActivity.class);
        assertAt(new LatLng(30.28, 120.13), map(place, R.id.map_view).getMapStatus().target);
        assertAt(new LatLng(30.28, 120.13), markers(map(place, R.id.map_view), R.drawable.icon_markas).get(0).getPosition());
    }

    @Test
    public void checkInHistoryNarrowsToAPickedDayStepsByArrowsAndClears() {
        todaysRoute();
        point(YESTERDAY + " 09:00:00", "30.28", "120.13", "1", "文三路20号", "/upload/c2.png", "");
        saveLogin(OPERATOR, OPERATOR_PWD);
        CheckOnHistoryActivity history = Robolectric.buildActivity(CheckOnHistoryActivity.class).setup().get();
        waitUntil(() -> texts(decor(history), R.id.locationTv).size() == 2);
        // The title bar's right icon opens the date picker.
        history.findViewById(R.id.layout_title_rightIv).performClick();
        pickDate(YESTERDAY);
        waitUntil(() -> texts(decor(history), R.id.locationTv).equals(Arrays.asList("位置:文三路20号")));
        View head = views(decor(history), R.id.patrol_headLL).get(0);
        assertEquals(View.VISIBLE, head.getVisibility());
        assertEquals(YESTERDAY, shownDay(history).getText().toString());
        View right = head.findViewById(R.id.rightIv);
        // The right arrow shows because a later day with check-ins (today) exists.
        assertEquals(View.VISIBLE, right.getVisibility());

        right.performClick();
        waitUntil(() -> texts(decor(history), R.id.locationTv).equals(Arrays.asList("位置:江南大道100号")));
        // On the latest day the arrow is made INVISIBLE rather than GONE, so the header keeps its
        // layout.
        assertEquals(View.INVISIBLE, right.getVisibility());
        // Clearing the picked day brings back both days and hides the day header.
        head.findViewById(R.id.clear_iv).performClick();
        waitUntil(() -> texts(decor(history), R.id.locationTv).size() == 2);
        assertEquals(View.GONE, head.getVisibility());
    }

    @Test
    public void patrolHistoryListsByDayNarrowsToAPickedDayAndARowOpensItsTrail() {
        todaysRoute();
        patrol(YESTERDAY + " 10:00:00", YESTERDAY + " 10:30:00", "30", "0", "0");
        PatrolActivity patrol = PatrolTest.openPatrol(OPERATOR, OPERATOR_PWD);
        views(patrol.findViewById(R.id.patrol_recyclerView), R.id.check_on_historyTv).get(0).performClick();
        PatrolHistoryActivity history = next(patrol, PatrolHistoryActivity.class);
        // Patrols list newest first: today's running one, then today's finished one, then
        // yesterday's.
        waitUntil(() -> texts(decor(history), R.id.patrol_recode_startTv).equals(Arrays.asList("00:30", "00:00", "10:00")));
        assertEquals(Arrays.asList("", "00:20", "10:30"), texts(decor(history), R.id.patrol_recode_endTv));
        // Distance in metres is shown in metres when zero and in kilometres otherwise: 2002 shows
        // as "2公里".
        assertEquals(Arrays.asList("0米", "2公里", "0米"), texts(decor(history), R.id.patrol_recode_distanceTv));
        assertEquals(Arrays.asList(0, 3), dayBands(history.findViewById(R.id.mRecyclerView)));

        // yesterday's patrol has no points: its trail says so
        history.findViewById(R.id.layout_title_rightIv).performClick();
        pickDate(YESTERDAY);
        waitUntil(() -> texts(decor(history), R.id.patrol_recode_startTv).equals(Arrays.asList("10:00")));
        assertEquals(YESTERDAY, shownDay(history).getText().toString());
        views(decor(history), R.id.patrol_trackLL).get(0).performClick();
        next(history, TrailActivity.class);
        waitUntil(() -> ShadowToast.showedToast("轨迹为空,请重新选择时间段"));

        // The header's right arrow steps from yesterday forward to today, which holds both of
        // today's patrols.
        views(decor(history), R.id.rightIv).get(0).performClick();
        waitUntil(() -> texts(decor(history), R.id.patrol_recode_startTv).equals(Arrays.asList("00:30", "00:00")));
        // The second row is today's finished patrol, the one that has points.
        views(decor(history), R.id.patrol_trackLL).get(1).performClick();
        TrailActivity trail = next(history, TrailActivity.class);
        BaiduMap map = map(trail, R.id.trail_mapView);
        waitUntil(() -> line(map) != null);
        List<Marker> markers = markers(map, R.drawable.icon_markas);
        // stays of 10 minutes at the first two points, the start on the first and the end on the last
        assertEquals(coords(Arrays.asList(ROUTE.get(0), ROUTE.get(0), ROUTE.get(1), ROUTE.get(2))), coords(positions(markers)));
        assertEquals("起点", markers.get(1).getTitle());
        assertEquals("终点", markers.get(3).getTitle());
        assertEquals(coords(ROUTE), coords(line(map).getPoints()));
        // After drawing, the trail screen centres on the route's last point.
        assertAt(ROUTE.get(2), map.getMapStatus().target);
    }

    @Test
    public void whilePatrollingTodaysFinishedPatrolOpensItsTrackWhichPlaysTheRouteBack() {
        todaysRoute();
        PatrolActivity patrol = PatrolTest.openPatrol(OPERATOR, OPERATOR_PWD);
        // Waits for the patrol screen to show its running state and both of today's patrols, the
        // running one first with an empty end time.
        waitUntil(() -> patrol.findViewById(R.id.patrol_stateTv).getVisibility() == View.VISIBLE
                && texts(decor(patrol), R.id.patrol_recode_endTv).equals(Arrays.asList("", "00:20")));
        views(decor(patrol), R.id.patrol_codeLL).get(1).performClick();
        TrackActivity track = next(patrol, TrackActivity.class);
        BaiduMap map = map(track, R.id.bmapView);
        TextView distance = track.findViewById(R.id.track_distanceTv);
        // the route's points load, play back one by one (the clock moved on), then the check-ins show again
        waitUntil(() -> {
            // Each poll advances the main looper's clock by 10 ms, so the track's delayed playback
            // steps run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            // Playback is over once the distance shows and the single check-in marker is back on
            // the map.
            return "2.00公里".equals(distance.getText().toString()) && markers(map, R.drawable.location_icon).size() == 1;
        });
        assertEquals(coords(ROUTE), coords(line(map).getPoints()));
        // The moving marker ends on the route's last point, while the map is left centred on the
        // first.
        assertAt(ROUTE.get(2), markers(map, R.drawable.icons_gz3).get(0).getPosition());
        assertAt(ROUTE.get(1), markers(map, R.drawable.location_icon).get(0).getPosition());
        assertAt(ROUTE.get(0), map.getMapStatus().target);
        assertEquals("00:20", text(track, R.id.time_tv));
        // The single check-in and the 20-minute duration come from the finished patrol's row.
        assertEquals("1次", text(track, R.id.track_checkTimeTv));
        assertEquals("20分钟", text(track, R.id.track_timeTv));
    }

    @Test
    public void theMapPickerWantsATapNamesThePlaceAndHandsItBack() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        String line = "浙江省杭州市上城区解放路1号";
        // Sets the address reply that the picker's place lookup returns for the tapped point.
        PatrolTest.answerAddress(line, "解放路");
        AddRepairActivity form = Robolectric.buildActivity(AddRepairActivity.class, RepairsTest.newRequest()).setup().get();
        form.findViewById(R.id.mapRl).performClick();
        MapActivity picker = next(form, MapActivity.class);
        BaiduMap map = map(picker, R.id.map_view);
        // Confirming before any tap is refused with a toast, and the picker stays open.
        picker.findViewById(R.id.layout_title_right_tv).performClick();
        assertEquals("请点击地图选择位置", ShadowToast.getTextOfLatestToast());

        // A location fix centres the map on the user and draws the location marker there.
        shadowOf(picker.getSystemService(LocationManager.class)).simulateLocation(PatrolTest.fix(30.25, 120.17));
        waitUntil(() -> markers(map, R.drawable.location_icon).size() == 1);
        assertAt(new LatLng(30.25, 120.17), map.getMapStatus().target);
        map.performMapClick(new LatLng(30.2741, 120.1551));
        waitUntil(() -> ShadowToast.showedToast(line));
        // After the tap only one overlay remains: the user's location marker has been replaced by
        // the tapped point's marker.
        assertEquals(1, map.getOverlays().size());
        assertAt(new LatLng(30.2741, 120.1551), markers(map, R.drawable.icon_markas).get(0).getPosition());
        picker.findViewById(R.id.layout_title_right_tv).performClick();
        assertTrue(picker.isFinishing());
        // The form shows a fixed "selected" label instead of the address.
        assertEquals("已选择", text(form, R.id.locationTv));
    }

    @Test
    public void anUnmarkedPlaceCentresOnTheUserAndNavigatesOnlyOnceMarked() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        saveLogin(PLAIN, PLAIN_PWD);
        // as the customer screen opens it for a customer with no position
        MarkPositionActivity mark = Robolectric.buildActivity(MarkPositionActivity.class,
                new Intent().putExtra("Lat", "0").putExtra("Lng", "0")).setup().get();
        BaiduMap map = map(mark, R.id.bmapView);
        mark.findViewById(R.id.nav_ib).performClick();
        assertEquals("无位置信息，无法导航！", ShadowToast.getTextOfLatestToast());

        shadowOf(mark.getSystemService(LocationManager.class)).simulateLocation(PatrolTest.fix(30.21, 120.21));
        waitUntil(() -> map.getLocationData() != null);
        assertAt(new LatLng(30.21, 120.21), map.getMapStatus().target);
        // The first fix centres the map on the user at zoom 18.
        assertEquals(18f, map.getMapStatus().zoom, 0);

        // A long press marks the place that navigation will use.
        map.performMapLongClick(new LatLng(30.25, 120.15));
        Intent geo = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:30.25,120.15?q=30.25,120.15"));
        ResolveInfo maps = new ResolveInfo();
        maps.activityInfo = new ActivityInfo();
        maps.activityInfo.packageName = "com.example.maps";
        maps.activityInfo.name = "com.example.maps.Navigate";
        // Registers an app that answers the geo intent, so the navigation button finds a target.
        // The intent it starts must carry the long-pressed point as both the location and the
        // query.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(geo, maps);
        mark.findViewById(R.id.nav_ib).performClick();
        assertEquals(geo.getData(), shadowOf(mark).getNextStartedActivity().getData());
    }
}
