package com.ixlenix.lionkingalarm;

import static com.ixlenix.lionkingalarm.CustomersTest.openList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.ixlenix.lionkingalarm.activity.AlarmListActivity;
import com.ixlenix.lionkingalarm.activity.AlarmThreshold;
import com.ixlenix.lionkingalarm.activity.CustomDetailActivity;
import com.ixlenix.lionkingalarm.activity.CustomEditActivity;
import com.ixlenix.lionkingalarm.activity.CustomerListActivity;
import com.ixlenix.lionkingalarm.activity.MarkPositionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/** The customer detail screen, reached from a list row, and the screens it leads to. */
public class CustomerDetailTest extends AppTestCase {

    /** 滨江大厦配电房 (10001) opened from the 智慧用电 list of the plain user, with its record shown. */
    static CustomDetailActivity openDetail() {
        // The first home tile's list for the plain user holds the one customer 10001, so row 0 is
        // always that customer.
        CustomerListActivity list = openList(PLAIN, PLAIN_PWD, R.id.relativeLayout1);
        row(rv(list), 0).findViewById(R.id.cus_ll).performClick();
        CustomDetailActivity detail = next(list, CustomDetailActivity.class);
        // The screen is created before its record arrives from the io thread, so the wait is on
        // the name being shown rather than on the screen's creation.
        waitUntil(() -> text(detail, R.id.CustomerNmTv).equals("滨江大厦配电房"));
        return detail;
    }

    Map<String, String> customer() {
        synchronized (server) {
            return new LinkedHashMap<>(server.table("customers").get(0));
        }
    }

    void seed(String key, String value) {
        synchronized (server) {
            server.table("customers").get(0).put(key, value);
        }
    }

    /**
     * Checks the target class first, since nextIntentOf returns any started intent, implicit ones
     * included.
     */
    static <T extends Activity> T open(Intent intent, Class<T> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void showsTheCustomersRecord() {
        CustomDetailActivity detail = openDetail();
        assertEquals("滨江大厦配电房", text(detail, R.id.layout_title_tv));
        assertEquals("10001", text(detail, R.id.CustomerIdTv));
        assertEquals("布防", text(detail, R.id.DevStatTv));
        assertEquals("13900000001", text(detail, R.id.CPhoneTv));
        assertEquals("智慧用电主机", text(detail, R.id.CommTypeTv));
        assertEquals("已标注", text(detail, R.id.mapTv));
    }

    @Test
    public void aCustomerOutsideTheUsersGroupShowsTheServersMessage() {
        startLoggedIn(PLAIN, PLAIN_PWD);
        Robolectric.buildActivity(CustomDetailActivity.class, new Intent().putExtra("id", "10002")).setup();
        waitUntil(() -> ShadowToast.showedToast("没有该客户: 10002"));
    }

    @Test
    public void commandsAreSentWithTheirStatesAndTheNewStateShownOnTheReload() {
        CustomDetailActivity detail = openDetail();
        detail.findViewById(R.id.revokeLL).performClick();
        waitUntil(() -> ShadowToast.showedToast("提交成功"));
        // After the success toast the screen reloads on a delay; idling the main looper for three
        // seconds runs that delayed reload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitUntil(() -> text(detail, R.id.DevStatTv).equals("撤防"));

        int[] ids = {R.id.defenceLL, R.id.xiaoyinLL, R.id.xiaojingLL, R.id.duankaiLL, R.id.biheLL, R.id.wasi1LL, R.id.wasi2LL};
        for (int i = 0; i < ids.length; i++) {
            detail.findViewById(ids[i]).performClick();
            int sent = i + 2;
            // Waiting for each command to be stored before the next click keeps the table's order
            // equal to the click order; the revoke was the first, so after the click at i = 0 two
            // commands must be stored.
            waitUntil(() -> commandStates().size() == sent);
        }
        // "1" comes from the revoke, then one state per id in order; the last two ids send 19 and
        // 20 again, as duanke and bihe did before them.
        assertEquals(Arrays.asList("1", "0", "16", "17", "19", "20", "19", "20"), commandStates());
    }

    @Test
    public void linksOpenTheAlarmHistoryTheDiallerAndTheCameras() {
        // Clearing Conphone1 before the record loads leaves the charge phone without a number, so
        // its click gives the toast below instead of a dial intent.
        seed("Conphone1", "");
        CustomDetailActivity detail = openDetail();
        detail.findViewById(R.id.historyLL).performClick();
        Intent alarms = nextIntentOf(detail);
        assertEquals(AlarmListActivity.class.getName(), alarms.getComponent().getClassName());
        assertEquals("10001", alarms.getStringExtra("id"));
        assertEquals("滨江大厦配电房", alarms.getStringExtra("title"));

        detail.findViewById(R.id.callPhoneRl).performClick();
        // ACTION_DIAL is implicit, hence nextIntentOf; the number is the seeded customer phone.
        Intent dial = nextIntentOf(detail);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());
        detail.findViewById(R.id.chargePhoneRl).performClick();
        assertTrue(ShadowToast.showedToast("暂无电话号码"));

        detail.findViewById(R.id.camera_list).performClick();
        assertEquals("10001", nextIntentOf(detail).getStringExtra("cid"));
    }

    @Test
    public void thresholdsAreEditedAndStored() {
        CustomDetailActivity detail = openDetail();
        detail.findViewById(R.id.nesp_rl).performClick();
        AlarmThreshold threshold = open(nextIntentOf(detail), AlarmThreshold.class);
        EditText nesp01 = threshold.findViewById(R.id.nesp01ET);
        // The field starts with the seeded threshold; only Nesp01 changes, and Nesp03 is emptied,
        // so the stored row shows 35, an untouched 40, and an empty string.
        assertEquals("30", nesp01.getText().toString());
        nesp01.setText("35");
        ((EditText) threshold.findViewById(R.id.nesp03ET)).setText("");
        threshold.findViewById(R.id.submit_bt).performClick();
        waitUntil(threshold::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(threshold).getResultCode());
        assertEquals("35", customer().get("Nesp01"));
        assertEquals("40", customer().get("Nesp02"));
        assertEquals("", customer().get("Nesp03"));
    }

    @Test
    public void anUnmarkedCustomerIsMarkedOnTheMapAndTheNewPositionStored() {
        // Both coordinates empty mark the customer unmarked, and the map screen is then asked to
        // start at "0" and "0".
        seed("Mapx", "");
        seed("Mapy", "");
        CustomDetailActivity detail = openDetail();
        assertEquals("未标注", text(detail, R.id.mapTv));
        detail.findViewById(R.id.map_rl).performClick();
        Intent request = nextIntentOf(detail);
        assertEquals("0", request.getStringExtra("Lat"));
        assertEquals("0", request.getStringExtra("Lng"));
        MarkPositionActivity mark = open(request, MarkPositionActivity.class);
        ((MapView) mark.findViewById(R.id.bmapView)).getMap().performMapLongClick(new LatLng(30.25, 120.15));
        mark.findViewById(R.id.layout_title_right_tv).performClick();
        assertTrue(mark.isFinishing());

        // The map screen's own result intent goes back to the detail, which stores latitude 30.25
        // as Mapy and longitude 120.15 as Mapx.
        shadowOf(detail).receiveResult(request, Activity.RESULT_OK, shadowOf(mark).getResultIntent());
        waitUntil(() -> text(detail, R.id.mapTv).equals("已标注"));
        assertEquals("30.25", customer().get("Mapy"));
        assertEquals("120.15", customer().get("Mapx"));
    }

    @Test
    public void aPictureFromTheGalleryIsAddedAndATappedOneReplaced() {
        CustomDetailActivity detail = openDetail();
        RecyclerView imgs = detail.findViewById(R.id.imgRv);
        row(imgs, 0).findViewById(R.id.picture_addIv).performClick();
        pick(detail, "first.png");
        // The picture list starts with the add tile only; one stored picture makes it two items.
        waitUntil(() -> imgs.getAdapter().getItemCount() == 2);
        String added;
        synchronized (server) {
            assertEquals(1, server.table("customerimgs").size());
            added = server.table("customerimgs").get(0).get("Imgurl");
            assertEquals("10001", server.table("customerimgs").get(0).get("Customerid"));
        }
        assertTrue(new File(server.files().toFile(), new File(added).getName()).isFile());

        row(imgs, 0).findViewById(R.id.picture_addIv).performClick();
        pick(detail, "second.png");
        // The wait ends when Imgurl changes; the row count still being one afterwards shows that
        // the picture was replaced rather than added.
        waitUntil(() -> {
            synchronized (server) {
                return !server.table("customerimgs").get(0).get("Imgurl").equals(added);
            }
        });
        synchronized (server) {
            assertEquals(1, server.table("customerimgs").size());
        }
    }

    /** Answers the gallery request with a picture file. */
    void pick(CustomDetailActivity detail, String name) {
        // Only a request with ACTION_PICK is answered; the reply is a file URI to a PNG written
        // into the app's cache folder.
        Intent request = startedForResult(detail, Intent.ACTION_PICK);
        File png = new File(picture(new File(detail.getCacheDir(), name)));
        shadowOf(detail).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    @Test
    public void editingSavesTheRecordKeepsTheThresholdsAndReloadsTheDetail() {
        CustomDetailActivity detail = openDetail();
        detail.findViewById(R.id.layout_title_right_tv).performClick();
        Intent request = nextIntentOf(detail);
        CustomEditActivity edit = open(request, CustomEditActivity.class);
        EditText name = edit.findViewById(R.id.customerNmEt);
        // The edit screen fetches the record itself, so editing waits until the name is filled in.
        waitUntil(() -> name.getText().toString().equals("滨江大厦配电房"));
        name.setText("滨江大厦");
        edit.findViewById(R.id.saveBtn).performClick();
        waitUntil(edit::isFinishing);
        assertEquals("滨江大厦", customer().get("Customernm"));
        // Only the name was edited; the seeded thresholds 30, 40 and 60 are still stored after the
        // save.
        assertEquals(Arrays.asList("30", "40", "60"),
                Arrays.asList(customer().get("Nesp01"), customer().get("Nesp02"), customer().get("Nesp03")));

        // The edit screen's own result code is passed back, and the detail shows the new name once
        // it has reloaded.
        shadowOf(detail).receiveResult(request, shadowOf(edit).getResultCode(), null);
        waitUntil(() -> text(detail, R.id.CustomerNmTv).equals("滨江大厦"));
    }
}
