package com.ixlenix.lionkingalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlenix.lionkingalarm.activity.AddRepairActivity;
import com.ixlenix.lionkingalarm.activity.AlarmListActivity;
import com.ixlenix.lionkingalarm.activity.BannerWebActivity;
import com.ixlenix.lionkingalarm.activity.CustomDetailActivity;
import com.ixlenix.lionkingalarm.activity.CustomListActivity;
import com.ixlenix.lionkingalarm.activity.CustomerListActivity;
import com.ixlenix.lionkingalarm.activity.MainActivity;
import com.ixlenix.lionkingalarm.activity.SearchActivity;
import com.ixlenix.lionkingalarm.bean.VideoDeviceBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The customer and device lists from the home tiles: filters, search, paging, row controls and links. */
public class CustomersTest extends AppTestCase {

    /** A home tile's list, loaded. */
    static CustomerListActivity openList(String uid, String pwd, int tile) {
        MainActivity main = startLoggedIn(uid, pwd);
        main.findViewById(tile).performClick();
        CustomerListActivity list = next(main, CustomerListActivity.class);
        waitUntil(() -> items(list).size() > 0);
        return list;
    }

    static RecyclerView rv(android.app.Activity a) {
        return a.findViewById(R.id.mRecyclerView);
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> items(android.app.Activity a) {
        BaseQuickAdapter<T, ?> adapter = (BaseQuickAdapter<T, ?>) rv(a).getAdapter();
        List<T> out = new ArrayList<>();
        for (T t; (t = adapter.getItem(out.size())) != null; ) out.add(t);
        return out;
    }

    /** Lays the whole list out (binding every row, the load-more row too) and finds a view in one row. */
    static View inRow(RecyclerView rv, int adapterPosition, int id) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 40000);
        return rv.findViewHolderForAdapterPosition(adapterPosition).itemView.findViewById(id);
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** Copies of a seeded customer under new ids, so that a list runs to a second page. */
    void addCustomers(String likeId, int n) {
        synchronized (server) {
            Map<String, String> like = null;
            for (Map<String, String> c : server.table("customers")) if (c.get("Customerid").equals(likeId)) like = c;
            for (int i = 0; i < n; i++) {
                Map<String, String> c = new LinkedHashMap<>(like);
                c.put("Id", String.valueOf(100 + i));
                c.put("Customerid", String.valueOf(20000 + i));
                c.put("Customernm", "新客户" + i);
                server.table("customers").add(c);
            }
        }
    }

    List<String> commandStates() {
        synchronized (server) {
            List<String> out = new ArrayList<>();
            for (Map<String, String> c : server.table("commands")) out.add(c.get("State"));
            return out;
        }
    }

    @Test
    public void aTileListsItsTypeOfTheUsersGroupWithDeviceRowsForPowerHosts() {
        CustomerListActivity list = openList(PLAIN, PLAIN_PWD, R.id.relativeLayout1);
        assertEquals("智慧用电", text(list.findViewById(R.id.layout_title_tv)));
        List<VideoDeviceBean.ListBean> rows = items(list);
        assertEquals(1, rows.size());
        assertEquals("10001", rows.get(0).getCustomerid());
        assertEquals(2, rows.get(0).getItemType());
        assertTrue(text(inRow(rv(list), 0, R.id.device_item_wd1)).startsWith("温度1"));

        CustomerListActivity other = openList(PLAIN, PLAIN_PWD, R.id.relativeLayout6);
        assertEquals(1, items(other).size());
        assertEquals("布防", text(inRow(rv(other), 0, R.id.message_timeTv)));
    }

    @Test
    public void loadMoreFetchesTheNextPageUntilTheLast() {
        addCustomers("10006", 12);
        CustomerListActivity list = openList(PLAIN, PLAIN_PWD, R.id.relativeLayout6);
        assertEquals(10, items(list).size());
        inRow(rv(list), 0, R.id.cus_ll);
        waitUntil(() -> items(list).size() == 13);
        inRow(rv(list), 0, R.id.cus_ll);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(13, items(list).size());
    }

    @Test
    public void searchFiltersTheListAndClearingItShowsAllAgain() {
        CustomerListActivity list = openList(ADMIN, ADMIN_PWD, R.id.relativeLayout6);
        assertEquals(2, items(list).size());
        list.findViewById(R.id.layout_title_rightIv).performClick();
        Intent intent = nextIntent(list);
        assertEquals(3, intent.getIntExtra("flag", 0));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        EditText edit = search.findViewById(R.id.searchEdit);
        edit.setText("北站");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(search.isFinishing());
        waitUntil(() -> items(list).size() == 1);
        assertEquals("10007", ((VideoDeviceBean.ListBean) items(list).get(0)).getCustomerid());
        assertEquals(View.VISIBLE, list.findViewById(R.id.searchRl).getVisibility());

        list.findViewById(R.id.deleteIv).performClick();
        waitUntil(() -> items(list).size() == 2);
        assertEquals(View.GONE, list.findViewById(R.id.searchRl).getVisibility());
    }

    @Test
    public void disarmingARowIsStoredAndShownOnTheReload() {
        CustomerListActivity list = openList(PLAIN, PLAIN_PWD, R.id.relativeLayout6);
        inRow(rv(list), 0, R.id.revokeDefenceIv).performClick();
        waitUntil(() -> ShadowToast.showedToast("提交成功"));
        assertEquals(Arrays.asList("1"), commandStates());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitUntil(() -> "撤防".equals(text(inRow(rv(list), 0, R.id.message_timeTv))));

        inRow(rv(list), 0, R.id.setDefenceIv).performClick();
        waitUntil(() -> commandStates().size() == 2);
        assertEquals("0", commandStates().get(1));
    }

    @Test
    public void theFourItemCommandsOfADeviceRowSendTheirStates() {
        CustomerListActivity list = openList(PLAIN, PLAIN_PWD, R.id.relativeLayout1);
        int[] ids = {R.id.item1Tv, R.id.item2Tv, R.id.item3Tv, R.id.item4Tv};
        for (int i = 0; i < ids.length; i++) {
            inRow(rv(list), 0, ids[i]).performClick();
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
        inRow(rv(list), 0, R.id.setDefenceIv).performClick();
        waitUntil(() -> ShadowToast.showedToast("提交失败"));
    }

    @Test
    public void rowLinksOpenTheAlarmsTheDetailAndTheStatisticsPages() throws Exception {
        CustomerListActivity list = openList(PLAIN, PLAIN_PWD, R.id.relativeLayout1);
        inRow(rv(list), 0, R.id.alarmListIv).performClick();
        Intent alarms = nextIntent(list);
        assertEquals(AlarmListActivity.class.getName(), alarms.getComponent().getClassName());
        assertEquals("10001", alarms.getStringExtra("id"));
        assertEquals("滨江大厦配电房", alarms.getStringExtra("title"));

        inRow(rv(list), 0, R.id.cus_ll).performClick();
        Intent detail = nextIntent(list);
        assertEquals(CustomDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("10001", detail.getStringExtra("id"));

        int[] ids = {R.id.wd1_ll, R.id.wd2_ll, R.id.dl_ll, R.id.dy_ll};
        String[] types = {"1", "1", "2", "3"};
        String base = "http://api.vendor.example:2018/api/statchart.aspx?cid=10001&type=";
        for (int i = 0; i < ids.length; i++) {
            inRow(rv(list), 0, ids[i]).performClick();
            assertEquals(base + types[i], nextIntent(list).getStringExtra("url"));
        }

        synchronized (server) {
            server.table("customers").get(0).put("Dy1", "231.5");
        }
        inRow(rv(list), 0, R.id.dy_ll).performClick();
        BannerWebActivity web = next(list, BannerWebActivity.class);
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(base + "3", url);
        String page = read(url);
        assertTrue(page.contains("滨江大厦配电房") && page.contains("231.5"));
    }

    static String read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void thePickerPagesCustomersAndHandsTheChosenOneBack() {
        addCustomers("10006", 12);
        startLoggedIn(PLAIN, PLAIN_PWD);
        AddRepairActivity add = Robolectric.buildActivity(AddRepairActivity.class,
                new Intent().putExtra("flag", "3")).setup().get();
        add.findViewById(R.id.customLL).performClick();
        CustomListActivity picker = next(add, CustomListActivity.class);
        waitUntil(() -> items(picker).size() == 10);
        inRow(rv(picker), 0, R.id.message_allRl);
        waitUntil(() -> items(picker).size() == 16);

        inRow(rv(picker), 15, R.id.message_allRl).performClick();
        assertTrue(picker.isFinishing());
        VideoDeviceBean.ListBean chosen = (VideoDeviceBean.ListBean) items(picker).get(15);
        assertEquals(chosen.getCustomernm(), text(add.findViewById(R.id.customerTv)));
        assertEquals(chosen.getCphone(), text(add.findViewById(R.id.write_phoneEt)));
    }
}
