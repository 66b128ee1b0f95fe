package com.ixlenix.lionkingalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.ixlenix.lionkingalarm.activity.AddRepairActivity;
import com.ixlenix.lionkingalarm.activity.AlarmListActivity;
import com.ixlenix.lionkingalarm.activity.BannerWebActivity;
import com.ixlenix.lionkingalarm.activity.CustomDetailActivity;
import com.ixlenix.lionkingalarm.activity.CustomListActivity;
import com.ixlenix.lionkingalarm.activity.CustomerListActivity;
import com.ixlenix.lionkingalarm.bean.VideoDeviceBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The customer and device lists from the home tiles: filters, search, paging, row controls and links. */
public class CustomersTest extends AppTestCase {

    /** A home tile's list, loaded. */
    static CustomerListActivity openList(String uid, String pwd, int tile) {
        CustomerListActivity list = openFromHome(startLoggedIn(uid, pwd), tile, CustomerListActivity.class);
        // Loading happens after creation on the io thread, so the wait is for at least one item.
        waitUntil(() -> items(rv(list)).size() > 0);
        return list;
    }

    /** Copies of a seeded customer under new ids, so that a list runs to a second page. */
    void addCustomers(String likeId, int n) {
        // tableRow returns the live row; each copy gets a new Id and Customerid, e.g. n = 12 gives
        // Customerid 20000 to 20011 and Id 100 to 111.
        Map<String, String> like = tableRow("customers", "Customerid", likeId);
        synchronized (server) {
            for (int i = 0; i < n; i++) {
                Map<String, String> c = new LinkedHashMap<>(like);
                c.put("Id", String.valueOf(100 + i));
                c.put("Customerid", String.valueOf(20000 + i));
                c.put("Customernm", "新客户" + i);
                server.table("customers").add(c);
            }
        }
    }

    @Test
    public void aTileListsItsTypeOfTheUsersGroupWithDeviceRowsForPowerHosts() {
        CustomerListActivity list = openList(PLAIN, PLAIN_PWD, R.id.relativeLayout1);
        assertEquals("智慧用电", text(list, R.id.layout_title_tv));
        List<VideoDeviceBean.ListBean> rows = items(rv(list));
        assertEquals(1, rows.size());
        assertEquals("10001", rows.get(0).getCustomerid());
        // Item type 2 is the device row, which binds device_item_wd1; the relativeLayout6 list
        // instead shows its state in message_timeTv.
        assertEquals(2, rows.get(0).getItemType());
        assertTrue(text(row(rv(list), 0).findViewById(R.id.device_item_wd1)).startsWith("温度1"));

        CustomerListActivity other = openList(PLAIN, PLAIN_PWD, R.id.relativeLayout6);
        assertEquals(1, items(rv(other)).size());
        assertEquals("布防", text(row(rv(other), 0).findViewById(R.id.message_timeTv)));
    }

    @Test
    public void loadMoreFetchesTheNextPageUntilTheLast() {
        addCustomers("10006", 12);
        CustomerListActivity list = openList(PLAIN, PLAIN_PWD, R.id.relativeLayout6);
        // Twelve copies plus the one seeded customer make 13: ten on the first page, and the
        // load-more row bound by layOut fetches the other three.
        assertEquals(10, items(rv(list)).size());
        layOut(rv(list));
        waitUntil(() -> items(rv(list)).size() == 13);
        // A second layout after the last page, with the looper idled, must not add rows, so the
        // count stays at 13.
        layOut(rv(list));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(13, items(rv(list)).size());
    }

    @Test
    public void searchFiltersTheListAndClearingItShowsAllAgain() {
        CustomerListActivity list = openList(ADMIN, ADMIN_PWD, R.id.relativeLayout6);
        assertEquals(2, items(rv(list)).size());
        // The search screen is checked for flag 3; the key leaves only 10007, and searchRl stays
        // visible while the filter holds.
        search(list, R.id.layout_title_rightIv, 3, "北站");
        waitUntil(() -> items(rv(list)).size() == 1);
        assertEquals("10007", ((VideoDeviceBean.ListBean) items(rv(list)).get(0)).getCustomerid());
        assertEquals(View.VISIBLE, list.findViewById(R.id.searchRl).getVisibility());

        list.findViewById(R.id.deleteIv).performClick();
        waitUntil(() -> items(rv(list)).size() == 2);
        assertEquals(View.GONE, list.findViewById(R.id.searchRl).getVisibility());
    }

    @Test
    public void disarmingARowIsStoredAndShownOnTheReload() {
        CustomerListActivity list = openList(PLAIN, PLAIN_PWD, R.id.relativeLayout6);
        row(rv(list), 0).findViewById(R.id.revokeDefenceIv).performClick();
        waitUntil(() -> ShadowToast.showedToast("提交成功"));
        assertEquals(Arrays.asList("1"), commandStates());
        // The list reloads on a delay after the success toast; idling three seconds runs it so
        // that the row shows the new state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitUntil(() -> "撤防".equals(text(row(rv(list), 0).findViewById(R.id.message_timeTv))));

        row(rv(list), 0).findViewById(R.id.setDefenceIv).performClick();
        waitUntil(() -> commandStates().size() == 2);
        // Disarm stored "1"; arming the same row sends "0".
        assertEquals("0", commandStates().get(1));
    }

    @Test
    public void theFourItemCommandsOfADeviceRowSendTheirStates() {
        CustomerListActivity list = openList(PLAIN, PLAIN_PWD, R.id.relativeLayout1);
        int[] ids = {R.id.item1Tv, R.id.item2Tv, R.id.item3Tv, R.id.item4Tv};
        for (int i = 0; i < ids.length; i++) {
            row(rv(list), 0).findViewById(ids[i]).performClick();
            int sent = i + 1;
            waitUntil(() -> commandStates().size() == sent);
        }
        assertEquals(Arrays.asList("16", "17", "19", "20"), commandStates());
    }

    @Test
    public void aCommandTheServerRefusesIsReportedAsFailed() {
        CustomerListActivity list = openList(PLAIN, PLAIN_PWD, R.id.relativeLayout6);
        synchronized (server) {
            server.table("customers").removeIf(c -> c.get("Customerid").equals("10006"));
        }
        row(rv(list), 0).findViewById(R.id.setDefenceIv).performClick();
        waitUntil(() -> ShadowToast.showedToast("提交失败"));
    }

    @Test
    public void rowLinksOpenTheAlarmsTheDetailAndTheStatisticsPages() throws Exception {
        CustomerListActivity list = openList(PLAIN, PLAIN_PWD, R.id.relativeLayout1);
        row(rv(list), 0).findViewById(R.id.alarmListIv).performClick();
        Intent alarms = nextIntent(list);
        assertEquals(AlarmListActivity.class.getName(), alarms.getComponent().getClassName());
        assertEquals("10001", alarms.getStringExtra("id"));
        assertEquals("滨江大厦配电房", alarms.getStringExtra("title"));

        row(rv(list), 0).findViewById(R.id.cus_ll).performClick();
        Intent detail = nextIntent(list);
        assertEquals(CustomDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("10001", detail.getStringExtra("id"));

        int[] ids = {R.id.wd1_ll, R.id.wd2_ll, R.id.dl_ll, R.id.dy_ll};
        // wd1_ll and wd2_ll both ask for type 1, dl_ll for 2 and dy_ll for 3, with the customer id
        // as cid.
        String[] types = {"1", "1", "2", "3"};
        String base = "http://api.vendor.example:2018/api/statchart.aspx?cid=10001&type=";
        for (int i = 0; i < ids.length; i++) {
            row(rv(list), 0).findViewById(ids[i]).performClick();
            assertEquals(base + types[i], nextIntent(list).getStringExtra("url"));
        }

        synchronized (server) {
            server.table("customers").get(0).put("Dy1", "231.5");
        }
        row(rv(list), 0).findViewById(R.id.dy_ll).performClick();
        BannerWebActivity web = next(list, BannerWebActivity.class);
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(base + "3", url);
        String page = read(url);
        assertTrue(page.contains("滨江大厦配电房") && page.contains("231.5"));
    }

    static String read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void thePickerPagesCustomersAndHandsTheChosenOneBack() {
        addCustomers("10006", 12);
        startLoggedIn(PLAIN, PLAIN_PWD);
        AddRepairActivity add = Robolectric.buildActivity(AddRepairActivity.class, RepairsTest.newRequest()).setup().get();
        add.findViewById(R.id.customLL).performClick();
        CustomListActivity picker = next(add, CustomListActivity.class);
        waitUntil(() -> items(rv(picker)).size() == 10);
        layOut(rv(picker));
        // The picker's first page holds ten items; the layout binds load-more, and the wait is for
        // sixteen.
        waitUntil(() -> items(rv(picker)).size() == 16);

        // Clicking row 15 finishes the picker, and the add screen shows that item's name and
        // phone, so the chosen item is what was handed back.
        row(rv(picker), 15).findViewById(R.id.message_allRl).performClick();
        assertTrue(picker.isFinishing());
        VideoDeviceBean.ListBean chosen = (VideoDeviceBean.ListBean) items(rv(picker)).get(15);
        assertEquals(chosen.getCustomernm(), text(add, R.id.customerTv));
        assertEquals(chosen.getCphone(), text(add, R.id.write_phoneEt));
    }
}
