/*
 * Covers hidden-danger reports end to end against the test server: the tabbed history list, a new
 * report and an operator's handling of one. The list is opened from the home tile, and the report
 * and handle screens are opened from that list, so the list is expected to refresh after each
 * submission. Rows are added or changed in the server's tables before or during a test, and the
 * results are read back from those same tables. The picture, customer and place helpers are shared
 * with RepairsTest.
 */
package com.ixlenix.lionkingalarm;

import static com.ixlenix.lionkingalarm.RepairsTest.addRow;
import static com.ixlenix.lionkingalarm.RepairsTest.codes;
import static com.ixlenix.lionkingalarm.RepairsTest.deletePicture;
import static com.ixlenix.lionkingalarm.RepairsTest.faultTypes;
import static com.ixlenix.lionkingalarm.RepairsTest.openList;
import static com.ixlenix.lionkingalarm.RepairsTest.openRow;
import static com.ixlenix.lionkingalarm.RepairsTest.pickCustomer;
import static com.ixlenix.lionkingalarm.RepairsTest.pickFromGallery;
import static com.ixlenix.lionkingalarm.RepairsTest.pickPlace;
import static com.ixlenix.lionkingalarm.RepairsTest.recycler;
import static com.ixlenix.lionkingalarm.RepairsTest.recyclerCount;
import static com.ixlenix.lionkingalarm.RepairsTest.tab;
import static com.ixlenix.lionkingalarm.RepairsTest.takePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.ixlenix.lionkingalarm.activity.CheckMapActivity;
import com.ixlenix.lionkingalarm.activity.HiddenTroubleHandleActivity;
import com.ixlenix.lionkingalarm.activity.HiddenTroubleHistoryActivity;
import com.ixlenix.lionkingalarm.activity.HiddenTroubleReportActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

/** Hidden-danger reports: the list with its tabs and search, a new report, and handling one. */
public class HiddenDangersTest extends AppTestCase {
    /**
     * Code of the one report the server starts with. It sits in tab 1 at first and is the oldest
     * report.
     */
    private static final String SEEDED = "YH202505120001";

    @Test
    public void theListShowsEachStateInItsTabNewestFirstAndPagesOn() {
        // Adds R2..R12. The state is "2" when i is divisible by 3 (R3, R6, R9, R12), and "0" for
        // the other seven rows.
        for (int i = 2; i <= 12; i++) addRow(server, "dangers", i, PLAIN, i % 3 == 0 ? "2" : "0");
        HiddenTroubleHistoryActivity list = openList(PLAIN, R.id.relativeLayout8, HiddenTroubleHistoryActivity.class);
        // The tab index is the state plus one. Tab 0 shows the first page of 10 out of 12 reports,
        // tab 1 shows the seven state-0 rows plus SEEDED, and tab 3 shows the four state-2 rows.
        waitUntil(() -> codes(tab(list, 0)).size() == 10 && codes(tab(list, 1)).size() == 8
                && codes(tab(list, 3)).size() == 4);
        assertEquals(Arrays.asList("R12", "R9", "R6", "R3"), codes(tab(list, 3)));
        // No report has state "1", so tab 2 stays empty.
        assertTrue(codes(tab(list, 2)).isEmpty());

        RecyclerView all = recycler(tab(list, 0));
        // Scrolling to the last loaded row asks for the next page, which brings the total to 12.
        all.scrollToPosition(all.getAdapter().getItemCount() - 1);
        waitUntil(() -> codes(tab(list, 0)).size() == 12);
        assertEquals(Arrays.asList("R12", "R11"), codes(tab(list, 0)).subList(0, 2));
        // The seeded report is the oldest, so it lands last at index 11.
        assertEquals(SEEDED, codes(tab(list, 0)).get(11));
    }

    @Test
    public void aSearchFiltersEveryTabAndClearingItShowsAllAgain() {
        // R2 gets state "1" and a description that contains the search word.
        addRow(server, "dangers", 2, PLAIN, "1").put("Faultdesc", "消防通道堆放杂物");
        HiddenTroubleHistoryActivity list = openList(PLAIN, R.id.relativeLayout8, HiddenTroubleHistoryActivity.class);
        waitUntil(() -> codes(tab(list, 0)).size() == 2);
        search(list, R.id.layout_title_searchIv, 2, "杂物");
        // The seeded report does not match, and R2 (state 1) does not belong in tab 1, so tab 1
        // ends up empty.
        waitUntil(() -> codes(tab(list, 0)).equals(Arrays.asList("R2")) && codes(tab(list, 1)).isEmpty());
        assertEquals("关于‘杂物’的搜索结果", text(list, R.id.contentTv));

        list.findViewById(R.id.deleteIv).performClick();
        // After clearing, every tab reloads unfiltered, newest first.
        waitUntil(() -> codes(tab(list, 0)).equals(Arrays.asList("R2", SEEDED))
                && codes(tab(list, 1)).equals(Arrays.asList(SEEDED)));
    }

    @Test
    public void aReportWithCustomerPlaceAndPhotoIsStoredAndListed() {
        HiddenTroubleHistoryActivity list = openList(PLAIN, R.id.relativeLayout8, HiddenTroubleHistoryActivity.class);
        // Only SEEDED exists before the report is made.
        waitUntil(() -> codes(tab(list, 0)).size() == 1);
        list.findViewById(R.id.layout_title_rightIv).performClick();
        HiddenTroubleReportActivity report = next(list, HiddenTroubleReportActivity.class);
        // The report screen loads its fault types first. Submitting before they arrive is the case
        // covered in the next test.
        waitUntil(() -> faultTypes(report) == 5);
        report.findViewById(R.id.submit_bt).performClick();
        // Submitting with nothing filled in is checked for the customer first.
        assertEquals("选择客户", ShadowToast.getTextOfLatestToast());

        ((Spinner) report.findViewById(R.id.choose_faultSp)).setSelection(4);
        Map<String, String> customer = pickCustomer(server, report);
        pickPlace(report, new LatLng(30.2741, 120.1551));
        // The returned value is the stored picture name that is later compared with Imgs.
        String photo = takePhoto(server, report, R.id.add_repairRv);
        type(report, R.id.write_emailEt, "li@example.com");
        type(report, R.id.write_addressEt, "杭州市上城区解放路1号");
        type(report, R.id.write_fault_descriptionEt, "灭火器过期");
        report.findViewById(R.id.submit_bt).performClick();

        waitUntil(() -> ShadowToast.showedToast("提交成功") && report.isFinishing());
        Map<String, String> row = last("dangers");
        assertEquals("0", row.get("State"));
        assertEquals(customer.get("Customernm"), row.get("Customernm"));
        assertEquals(customer.get("Cphone"), row.get("Phone"));
        // The spinner position 4 set above becomes Faultid "5".
        assertEquals("5", row.get("Faultid"));
        assertEquals(photo, row.get("Imgs"));
        // The latitude picked on the map is stored as the text "30.2741".
        assertEquals("30.2741", row.get("Lat"));
        waitUntil(() -> codes(tab(list, 0)).size() == 2);
        // Once the report screen finishes, the list reloads and shows the new code first.
        assertEquals(row.get("Repaircode"), codes(tab(list, 0)).get(0));
    }

    @Test
    public void aReportIsRefusedWhileTheServerGaveNoFaultTypes() {
        // The table is cleared under the server's monitor, so the clear cannot interleave with a
        // request being served.
        synchronized (server) {
            server.table("faults").clear();
        }
        int reports = server.table("dangers").size();
        HiddenTroubleHistoryActivity list = openList(PLAIN, R.id.relativeLayout8, HiddenTroubleHistoryActivity.class);
        list.findViewById(R.id.layout_title_rightIv).performClick();
        HiddenTroubleReportActivity report = next(list, HiddenTroubleReportActivity.class);
        pickCustomer(server, report);
        pickPlace(report, new LatLng(30.2741, 120.1551));
        type(report, R.id.write_emailEt, "li@example.com");
        type(report, R.id.write_addressEt, "杭州市上城区解放路1号");
        type(report, R.id.write_fault_descriptionEt, "灭火器过期");
        // The latest toast must come from this submit, not from an earlier step.
        ShadowToast.reset();
        report.findViewById(R.id.submit_bt).performClick();
        assertEquals("服务器数据获取失败", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());
        // The refused report writes no row.
        assertEquals(reports, server.table("dangers").size());
    }

    @Test
    public void deletingAReportPictureDropsThatPicture() {
        HiddenTroubleHistoryActivity list = openList(PLAIN, R.id.relativeLayout8, HiddenTroubleHistoryActivity.class);
        list.findViewById(R.id.layout_title_rightIv).performClick();
        HiddenTroubleReportActivity report = next(list, HiddenTroubleReportActivity.class);
        waitUntil(() -> faultTypes(report) == 5);
        String first = pickFromGallery(server, report, R.id.add_repairRv);
        String second = pickFromGallery(server, report, R.id.add_repairRv);
        deletePicture(report, R.id.add_repairRv, 0);
        // Count 2 is the remaining picture plus one other item that the editable list keeps. The
        // read-only screen later counts 1 for one picture.
        assertEquals(2, recyclerCount(report, R.id.add_repairRv));

        pickCustomer(server, report);
        pickPlace(report, new LatLng(30.27, 120.16));
        type(report, R.id.write_emailEt, "a@example.com");
        type(report, R.id.write_addressEt, "延安路500号");
        type(report, R.id.write_fault_descriptionEt, "疏散指示灯不亮");
        report.findViewById(R.id.submit_bt).performClick();
        waitUntil(report::isFinishing);
        // Only the picture that was not deleted is uploaded.
        assertEquals(second, last("dangers").get("Imgs"));
        assertFalse(second.equals(first));
    }

    @Test
    public void anOperatorSetsTheDateThenTheResultAndTheDoneReportIsReadOnly() {
        HiddenTroubleHistoryActivity list = openList(OPERATOR, R.id.relativeLayout8, HiddenTroubleHistoryActivity.class);
        waitUntil(() -> codes(tab(list, 1)).size() == 1);
        HiddenTroubleHandleActivity handle = openRow(list, tab(list, 1), R.id.hidden_troubleLl, HiddenTroubleHandleActivity.class);
        // Rows in tab 1 open the handle screen in its first step, marked by flag "0".
        assertEquals("0", handle.getIntent().getStringExtra("flag"));
        handle.findViewById(R.id.submit_bt).performClick();
        assertEquals("请选择处理时间", ShadowToast.getTextOfLatestToast());
        handle.findViewById(R.id.handle_timeTv).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The DatePicker month is zero-based, so 6 means July, which gives "2025/7/1 0:00:00"
        // below.
        picker.updateDate(2025, 6, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !picker.isShowing());
        handle.findViewById(R.id.submit_bt).performClick();
        waitUntil(() -> ShadowToast.showedToast("提交成功") && handle.isFinishing());
        // SEEDED is the only report. The returned map is the server's own row, so later asserts on
        // it see the second update too.
        Map<String, String> row = server.table("dangers").get(0);
        assertEquals("1", row.get("State"));
        assertEquals("2025/7/1 0:00:00", row.get("Expecteddate"));

        // With state 1 the report moves to tab 2, where the result step is entered.
        waitUntil(() -> codes(tab(list, 2)).size() == 1);
        HiddenTroubleHandleActivity result = openRow(list, tab(list, 2), R.id.hidden_troubleLl, HiddenTroubleHandleActivity.class);
        String first = takePhoto(server, result, R.id.handle_photoRv);
        String second = pickFromGallery(server, result, R.id.handle_photoRv);
        deletePicture(result, R.id.handle_photoRv, 0);
        assertEquals(2, recyclerCount(result, R.id.handle_photoRv));
        type(result, R.id.handle_descTv, "货物已清走");
        result.findViewById(R.id.submit_bt).performClick();
        waitUntil(result::isFinishing);
        assertEquals("2", row.get("State"));
        assertEquals(second, row.get("Resultimgs"));
        assertFalse(second.equals(first));

        waitUntil(() -> codes(tab(list, 3)).size() == 1);
        HiddenTroubleHandleActivity done = openRow(list, tab(list, 3), R.id.hidden_troubleLl, HiddenTroubleHandleActivity.class);
        // A report in state 2 opens read-only: there is no submit button and no extra item in the
        // photo list.
        assertEquals(View.GONE, done.findViewById(R.id.submit_bt).getVisibility());
        assertEquals(1, recyclerCount(done, R.id.handle_photoRv));
        done.findViewById(R.id.mapRl).performClick();
        LatLng at = ((MapView) next(done, CheckMapActivity.class).findViewById(R.id.map_view)).getMap().getMapStatus().target;
        // The map opened from the done report is centred within 1e-6 of this point.
        assertEquals(30.2720, at.latitude, 1e-6);
        assertEquals(120.1660, at.longitude, 1e-6);
    }

    @Test
    public void aFailedUpdateShowsTheServersMessageAndStays() {
        HiddenTroubleHistoryActivity list = openList(OPERATOR, R.id.relativeLayout8, HiddenTroubleHistoryActivity.class);
        waitUntil(() -> codes(tab(list, 1)).size() == 1);
        HiddenTroubleHandleActivity handle = openRow(list, tab(list, 1), R.id.hidden_troubleLl, HiddenTroubleHandleActivity.class);
        // The row is removed after the screen opened it, so the update targets a record the server
        // no longer has.
        synchronized (server) {
            server.table("dangers").clear();
        }
        handle.findViewById(R.id.handle_timeTv).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's preselected date is accepted unchanged.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !picker.isShowing());
        handle.findViewById(R.id.submit_bt).performClick();
        waitUntil(() -> ShadowToast.showedToast("上传失败没有该记录"));
        // On failure the screen stays open, with the server's message shown as a toast.
        assertFalse(handle.isFinishing());
    }
}
