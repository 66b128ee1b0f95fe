/*
 * Drives the fire-safety zone screen, the safe-electricity overview and FlowCountActivity through
 * Robolectric against the test backend that AppTestCase supplies. The zone test reaches its screen
 * from the home tile. The overview tests share openOverview, which logs in, lays the window out
 * and waits for the host list. slices then reads the pie charts of that loaded overview. Every
 * check waits with waitUntil for the asynchronous replies before asserting.
 */
package com.ixlenix.lionkingalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.ixlenix.lionkingalarm.activity.AlarmListActivity;
import com.ixlenix.lionkingalarm.activity.CustomDetailActivity;
import com.ixlenix.lionkingalarm.activity.FlowCountActivity;
import com.ixlenix.lionkingalarm.activity.SafetyFireActivity;
import com.ixlenix.lionkingalarm.activity.SafetyFireControlActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The fire-safety zone status (home tile), and the screens that only the unused HomeFragment starts:
 * the safe-electricity overview (SafetyFireControlActivity with DeviceFragment) and FlowCountActivity,
 * started here as that fragment starts them.
 */
public class DevicesTest extends AppTestCase {

    @Test
    public void theZoneStatusShowsHowManyHostsHaveEachZoneOnlineAndTheTotal() {
        SafetyFireActivity fire = openFromHome(startLoggedIn(ADMIN, ADMIN_PWD), R.id.relativeLayout4, SafetyFireActivity.class);
        // The total of 20 equals the sum of the nine per-zone digits asserted below
        // (3+4+3+2+2+2+1+2+1).
        waitUntil(() -> text(fire, R.id.total_tv).equals("20"));
        int[] ids = {R.id.item1_tv, R.id.item2_tv, R.id.item3_tv, R.id.item4_tv, R.id.item5_tv,
                R.id.item6_tv, R.id.item7_tv, R.id.item8_tv, R.id.item9_tv};
        StringBuilder counts = new StringBuilder();
        // The nine counts are joined into one string so that a single assertion checks both their
        // order and their values.
        for (int id : ids) counts.append(text(fire, id));
        // online hosts 10001 (8 zones, zone 2 in fault), 10003 (4), 10004 (2, zone 1 in fault), 10005 (2),
        // 10006 (16, zones 1, 4 and 7 in fault); 10002 and 10007 are offline
        assertEquals("343222121", counts.toString());
        // The toast for a tapped zone repeats that zone's count, which is 4 for zone 2 in the
        // string above.
        fire.findViewById(R.id.item2_ll).performClick();
        assertTrue(ShadowToast.showedToast("防区2：4"));
    }

    /** The overview with DeviceFragment's list loaded (after its 1.5 s start delay). */
    static SafetyFireControlActivity openOverview() {
        // The returned MainActivity is ignored: the login only has to have happened before the
        // overview makes its requests.
        startLoggedIn(ADMIN, ADMIN_PWD);
        SafetyFireControlActivity overview = Robolectric.buildActivity(SafetyFireControlActivity.class).setup().get();
        View decor = overview.getWindow().getDecorView();
        // The decor view is given an exact 1080x1920 size and laid out so the RecyclerView has
        // room to bind rows that row() can then find.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        // Polls past the list's start delay until the adapter holds at least one host.
        waitUntil(() -> rv(overview) != null && items(rv(overview)).size() > 0);
        return overview;
    }

    /**
     * Returns the values of the chart's data set in entry order, so index 0 is the first slice
     * drawn.
     */
    static List<Float> slices(SafetyFireControlActivity overview, int chart) {
        List<Float> out = new ArrayList<>();
        for (PieEntry e : ((PieChart) overview.findViewById(chart)).getData().getDataSet().getValues()) out.add(e.getValue());
        return out;
    }

    @Test
    public void theOverviewShowsThePowerHostsWithOnlineCountAndRateCharts() {
        SafetyFireControlActivity overview = openOverview();
        assertEquals(2, items(rv(overview)).size());
        assertEquals("单位名称:滨江大厦配电房", text(overview, R.id.CustomernmTv));
        assertEquals("1", text(overview, R.id.device_left_nameTv));
        // The rate is 50 because one of the two hosts is online, which is 1 out of 2.
        assertEquals("50", text(overview, R.id.device_right_bt_nameTv));
        // online against offline hosts, and the online rate against the rest of 100
        assertEquals("[1.0, 1.0]", slices(overview, R.id.device_left_bt).toString());
        assertEquals("[50.0, 50.0]", slices(overview, R.id.device_right_bt).toString());
        // Rows are looked up by the index that row() takes: row 2 is host 10002 here, and row 1 is
        // 10001 in the next test.
        assertEquals("10002", text(row(rv(overview), 2).findViewById(R.id.customerIdTv)));
    }

    @Test
    public void aDeviceRowsControlsAndLinks() {
        SafetyFireControlActivity overview = openOverview();
        int[] ids = {R.id.item1Tv, R.id.item2Tv, R.id.item3Tv, R.id.item4Tv};
        // Each control is clicked only after the previous command has reached the server, so the
        // recorded states come back in click order.
        for (int i = 0; i < ids.length; i++) {
            row(rv(overview), 1).findViewById(ids[i]).performClick();
            // A fresh effectively-final copy of the count is needed because the lambda below
            // cannot capture the loop variable.
            int sent = i + 1;
            waitUntil(() -> commandStates().size() == sent);
        }
        assertEquals("[16, 17, 19, 20]", commandStates().toString());

        row(rv(overview), 1).findViewById(R.id.cus_ll).performClick();
        Intent detail = nextIntent(overview);
        assertEquals(CustomDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("10001", detail.getStringExtra("id"));
        row(rv(overview), 1).findViewById(R.id.alarmListIv).performClick();
        Intent alarms = nextIntent(overview);
        assertEquals(AlarmListActivity.class.getName(), alarms.getComponent().getClassName());
        assertEquals("10001", alarms.getStringExtra("id"));
        row(rv(overview), 1).findViewById(R.id.dl_ll).performClick();
        // The chart link carries the host id as cid.
        assertEquals("http://api.vendor.example:2018/api/statchart.aspx?cid=10001&type=2",
                nextIntent(overview).getStringExtra("url"));
    }

    @Test
    public void flowCountShowsItsRowsAndItsRequestReachesTheServer() {
        // Built directly, without a login.
        FlowCountActivity flow = Robolectric.buildActivity(FlowCountActivity.class).setup().get();
        // The presenter logs the server's refusal of the credentials, and seeing that line shows
        // the request went out and was answered.
        waitUntil(() -> {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FlowCountPresenterImp"))
                if (item.msg.contains("用户名或密码错误")) return true;
            return false;
        });
        // Runs any work posted to the main looper within the next 2 s before the rows are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(12, items(rv(flow)).size());
    }
}
