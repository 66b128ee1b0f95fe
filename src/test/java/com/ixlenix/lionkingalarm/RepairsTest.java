/*
 * Drives the repair-request screens against a server whose tables are lists of string-field maps.
 * It covers the list activity, whose ViewPager tabs hold all requests and then states "0", "1" and
 * "2"; its search bar and paging; and the new-request form with its customer, map place and
 * photos. It also follows an operator taking a request from "0" through "1" to "2". The static
 * helpers open the list from the home screen, read each tab's row codes, walk the customer and
 * place pickers, and add photos by camera or gallery; uploaded() learns which photo was sent by
 * diffing the server's upload folder. Gallery answers the media-store query that a gallery pick
 * makes.
 */
package com.ixlenix.lionkingalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.ixlenix.lionkingalarm.activity.AddRepairActivity;
import com.ixlenix.lionkingalarm.activity.CheckMapActivity;
import com.ixlenix.lionkingalarm.activity.CustomListActivity;
import com.ixlenix.lionkingalarm.activity.MapActivity;
import com.ixlenix.lionkingalarm.activity.RepairReportActivity;
import com.ixlenix.lionkingalarm.bean.HiddenTroubleBean;
import com.ixlenix.lionkingalarm.bean.RepairReportBean;
import com.ixlenix.standin.StandInServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Repair requests: the list with its state tabs, search and paging; a new request with its customer,
 * place and photos; and handling one from "0" to "2". The helpers serve the hidden-danger tests too.
 */
public class RepairsTest extends AppTestCase {

    @Test
    public void theListShowsEachStateInItsTabNewestFirstAndPagesOn() {
        // Eleven copies with Id 2..12 join the seeded row; those with i divisible by 3 (3, 6, 9,
        // 12) get state "1" and the other seven get "0". With the seeded row in state "0", tab 0
        // holds all 12 but shows a first page of 10, tab 1 has the 8 in state "0", tab 2 the 4 in
        // state "1", and tab 3, for state "2", none.
        for (int i = 2; i <= 12; i++) addRow(server, "repairs", i, PLAIN, i % 3 == 0 ? "1" : "0");
        RepairReportActivity list = openList(PLAIN, R.id.relativeLayout7, RepairReportActivity.class);
        waitUntil(() -> codes(tab(list, 0)).size() == 10 && codes(tab(list, 1)).size() == 8
                && codes(tab(list, 2)).size() == 4);
        // Newest first puts R12 ahead in every tab it is in and leaves the seeded row last.
        assertEquals(Arrays.asList("R12", "R11", "R10"), codes(tab(list, 0)).subList(0, 3));
        assertEquals(Arrays.asList("R12", "R9", "R6", "R3"), codes(tab(list, 2)));
        assertTrue(codes(tab(list, 3)).isEmpty());

        RecyclerView all = recycler(tab(list, 0));
        // Scrolling to the last loaded row makes the list fetch the next page, bringing tab 0 to
        // all 12 with the seeded row at the end.
        all.scrollToPosition(all.getAdapter().getItemCount() - 1);
        waitUntil(() -> codes(tab(list, 0)).size() == 12);
        assertEquals("WX202505100001", codes(tab(list, 0)).get(11));
    }

    @Test
    public void aSearchFiltersEveryTabAndClearingItShowsAllAgain() {
        // Only R2 has the searched customer name, and it is in state "1", so after the search tab
        // 1 (state "0") must be empty while tab 0 holds R2 alone.
        addRow(server, "repairs", 2, PLAIN, "1").put("Customernm", "北站仓库");
        RepairReportActivity list = openList(PLAIN, R.id.relativeLayout7, RepairReportActivity.class);
        waitUntil(() -> codes(tab(list, 0)).size() == 2);
        search(list, R.id.layout_title_searchIv, 1, "北站");
        waitUntil(() -> codes(tab(list, 0)).equals(Arrays.asList("R2")) && codes(tab(list, 1)).isEmpty());
        assertEquals("关于‘北站’的搜索结果", text(list, R.id.contentTv));

        // The delete icon hides the search bar and reloads every tab without the filter.
        list.findViewById(R.id.deleteIv).performClick();
        assertEquals(View.GONE, list.findViewById(R.id.searchRl).getVisibility());
        waitUntil(() -> codes(tab(list, 0)).equals(Arrays.asList("R2", "WX202505100001"))
                && codes(tab(list, 1)).equals(Arrays.asList("WX202505100001")));
    }

    @Test
    public void aNewRequestWithCustomerPlaceAndCameraPhotoIsStoredAndListed() {
        RepairReportActivity list = openList(PLAIN, R.id.relativeLayout7, RepairReportActivity.class);
        waitUntil(() -> codes(tab(list, 0)).size() == 1);
        list.findViewById(R.id.layout_title_rightIv).performClick();
        AddRepairActivity add = next(list, AddRepairActivity.class);
        // The spinner's types come from the server; selecting before they arrive would find no
        // item 2.
        waitUntil(() -> faultTypes(add) == 5);
        ((Spinner) add.findViewById(R.id.choose_faultSp)).setSelection(2);
        // Picking a customer also fills the phone field, which is why this form never types a
        // phone.
        Map<String, String> customer = pickCustomer(server, add);
        pickPlace(add, new LatLng(30.2741, 120.1551));
        String photo = takePhoto(server, add, R.id.add_repairRv);
        type(add, R.id.write_emailEt, "li@example.com");
        type(add, R.id.write_addressEt, "杭州市上城区解放路1号");
        type(add, R.id.write_fault_descriptionEt, "主机无法布防");
        add.findViewById(R.id.submit_bt).performClick();

        waitUntil(() -> ShadowToast.showedToast("提交成功") && add.isFinishing());
        Map<String, String> row = last("repairs");
        // Spinner position 2 stored Faultid "3" with its name; a new request starts in state "0"
        // under the logged-in user, and the customer's phone is saved as Phone.
        assertEquals("0", row.get("State"));
        assertEquals(PLAIN, row.get("Uid"));
        assertEquals(customer.get("Customernm"), row.get("Customernm"));
        assertEquals(customer.get("Cphone"), row.get("Phone"));
        assertEquals("3", row.get("Faultid"));
        assertEquals("线路故障", row.get("Faultname"));
        assertEquals(photo, row.get("Imgs"));
        assertEquals("30.2741", row.get("Lat"));
        assertEquals("120.1551", row.get("Lng"));
        assertEquals("li@example.com", row.get("Email"));
        // The new row joins both tab 0 and the state "0" tab, and as the newest it heads tab 0.
        waitUntil(() -> codes(tab(list, 0)).size() == 2 && codes(tab(list, 1)).size() == 2);
        assertEquals(row.get("Repaircode"), codes(tab(list, 0)).get(0));
    }

    @Test
    public void theFormNamesTheFirstMissingFieldAndSendsNothing() {
        AddRepairActivity add = Robolectric.buildActivity(AddRepairActivity.class, newRequest()).setup().get();
        waitUntil(() -> faultTypes(add) == 5);
        // The order in which the form checks its fields. Each pass fills only the field just
        // named, so the next submit names the one after it, and the description is never filled.
        String[] expected = {"选择客户", "填写手机号码", "填写邮箱", "填写地址", "选择位置", "填写故障描述"};
        for (int step = 0; step < expected.length; step++) {
            ShadowToast.reset();
            add.findViewById(R.id.submit_bt).performClick();
            assertEquals(expected[step], ShadowToast.getTextOfLatestToast());
            // Sets the customer name directly instead of going through the picker, so the phone
            // stays empty for step 1.
            if (step == 0) ((TextView) add.findViewById(R.id.customerTv)).setText("华联商场");
            if (step == 1) type(add, R.id.write_phoneEt, "13900000006");
            if (step == 2) type(add, R.id.write_emailEt, "a@example.com");
            if (step == 3) type(add, R.id.write_addressEt, "延安路500号");
            if (step == 4) pickPlace(add, new LatLng(30.27, 120.16));
        }
        // Six refused submits leave the table with only its seeded row.
        assertEquals(1, server.table("repairs").size());
    }

    @Test
    public void deletingAGalleryPictureDropsThatPictureAndKeepsTheAddCell() {
        AddRepairActivity add = Robolectric.buildActivity(AddRepairActivity.class, newRequest()).setup().get();
        waitUntil(() -> faultTypes(add) == 5);
        // A media-store content address, which Gallery resolves to a file path.
        String first = pickFromGallery(server, add, R.id.add_repairRv);
        // a file manager's location, which the media store has no entry for
        String second = uploaded(server, add, R.id.add_repairRv, () -> {
            chooseSource(add, R.id.add_repairRv, 1);
            Intent gallery = startedForResult(add, Intent.ACTION_PICK);
            File file = new File(picture(new File(add.getExternalCacheDir(), "IMG_file.png")));
            shadowOf(add).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        });
        // Each pick uploads its own file, so the two served paths differ.
        assertFalse(first.equals(second));
        deletePicture(add, R.id.add_repairRv, 0);
        // Two pictures plus the add cell made three; deleting position 0 leaves the second picture
        // and the add cell.
        assertEquals(2, recyclerCount(add, R.id.add_repairRv));

        ((TextView) add.findViewById(R.id.customerTv)).setText("华联商场");
        type(add, R.id.write_phoneEt, "13900000006");
        type(add, R.id.write_emailEt, "a@example.com");
        type(add, R.id.write_addressEt, "延安路500号");
        type(add, R.id.write_fault_descriptionEt, "烟感离线");
        pickPlace(add, new LatLng(30.27, 120.16));
        add.findViewById(R.id.submit_bt).performClick();
        waitUntil(add::isFinishing);
        // Only the remaining picture's path is sent.
        assertEquals(second, last("repairs").get("Imgs"));
    }

    @Test
    public void anOperatorSetsTheDateThenTheResultAndTheDoneRequestIsReadOnly() {
        RepairReportActivity list = openList(OPERATOR, R.id.relativeLayout7, RepairReportActivity.class);
        waitUntil(() -> codes(tab(list, 1)).size() == 1);
        AddRepairActivity handle = openRow(list, tab(list, 1), R.id.report_itemLL, AddRepairActivity.class);
        // A state "0" request is opened from the list with flag "0".
        assertEquals("0", handle.getIntent().getStringExtra("flag"));
        handle.findViewById(R.id.handle_timeTv).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 5 is June: the form shows 2025年6月20日 and the
        // server stores 2025/6/20 0:00:00.
        picker.updateDate(2025, 5, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !picker.isShowing());
        assertEquals("2025年6月20日", text(handle, R.id.handle_timeTv));
        handle.findViewById(R.id.submit_bt).performClick();
        waitUntil(() -> ShadowToast.showedToast("处理成功") && handle.isFinishing());
        // row is the map held in the server's table, so later assertions on it see the server's
        // updates.
        Map<String, String> row = server.table("repairs").get(0);
        assertEquals("1", row.get("State"));
        assertEquals("2025/6/20 0:00:00", row.get("Expecteddate"));
        assertEquals(PLAIN, row.get("Resultuid"));

        waitUntil(() -> codes(tab(list, 2)).size() == 1 && codes(tab(list, 1)).isEmpty());
        AddRepairActivity result = openRow(list, tab(list, 2), R.id.report_itemLL, AddRepairActivity.class);
        assertEquals("2025年6月20日", text(result, R.id.handle_timeTv));
        // On a state "1" request the description is required before anything is sent.
        result.findViewById(R.id.submit_bt).performClick();
        assertEquals("请填写处理说明", ShadowToast.getTextOfLatestToast());
        String photo = takePhoto(server, result, R.id.handle_photoRv);
        type(result, R.id.handle_descTv, "更换了2号烟感");
        result.findViewById(R.id.submit_bt).performClick();
        waitUntil(result::isFinishing);
        // Handling a state "1" request with a description and a photo moves it to "2" and stores
        // both.
        assertEquals("2", row.get("State"));
        assertEquals("更换了2号烟感", row.get("Resultdesc"));
        assertEquals(photo, row.get("Resultimgs"));

        waitUntil(() -> codes(tab(list, 3)).size() == 1);
        AddRepairActivity done = openRow(list, tab(list, 3), R.id.report_itemLL, AddRepairActivity.class);
        // A state "2" request opens read-only, with no submit button and with the stored photo and
        // description shown.
        assertEquals(View.GONE, done.findViewById(R.id.submit_bt).getVisibility());
        assertEquals(1, recyclerCount(done, R.id.handle_photoRv));
        assertEquals("更换了2号烟感", text(done, R.id.handle_descTv));
        done.findViewById(R.id.mapRl).performClick();
        CheckMapActivity map = next(done, CheckMapActivity.class);
        // The view-only map centres on the request's stored Lat/Lng.
        LatLng at = ((MapView) map.findViewById(R.id.map_view)).getMap().getMapStatus().target;
        assertEquals(30.2880, at.latitude, 1e-6);
        assertEquals(120.1290, at.longitude, 1e-6);
    }

    @Test
    public void aPlainUserCannotSetTheDateOfARequest() {
        RepairReportActivity list = openList(PLAIN, R.id.relativeLayout7, RepairReportActivity.class);
        waitUntil(() -> codes(tab(list, 1)).size() == 1);
        AddRepairActivity handle = openRow(list, tab(list, 1), R.id.report_itemLL, AddRepairActivity.class);
        assertEquals(View.GONE, handle.findViewById(R.id.submit_bt).getVisibility());
        handle.findViewById(R.id.handle_timeTv).performClick();
        assertFalse(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
    }

    // ---- helpers, shared with HiddenDangersTest ----

    @Test
    public void handlingARequestThatHasResultPicturesSendsThemAll() {
        // Puts the seeded request in state "1" with two result pictures already stored; the
        // operator then submits only a description, and Resultimgs must still list both.
        Map<String, String> row = server.table("repairs").get(0);
        row.put("State", "1");
        row.put("Resultimgs", "/upload/a.png,/upload/b.png");
        RepairReportActivity list = openList(OPERATOR, R.id.relativeLayout7, RepairReportActivity.class);
        waitUntil(() -> codes(tab(list, 2)).size() == 1);
        AddRepairActivity result = openRow(list, tab(list, 2), R.id.report_itemLL, AddRepairActivity.class);
        type(result, R.id.handle_descTv, "更换了2号烟感");
        result.findViewById(R.id.submit_bt).performClick();
        waitUntil(result::isFinishing);
        assertEquals("/upload/a.png,/upload/b.png", row.get("Resultimgs"));
    }

    static Intent newRequest() {
        // Saves PLAIN's login first, so a form started with this intent runs as the plain user;
        // flag "3" opens the form these tests fill in as a new request.
        saveLogin(PLAIN, PLAIN_PWD);
        return new Intent(RuntimeEnvironment.getApplication(), AddRepairActivity.class).putExtra("flag", "3");
    }

    /** A copy of the table's first row with another id, code (R + id), reporter and state. */
    static Map<String, String> addRow(StandInServer server, String table, int id, String uid, String state) {
        synchronized (server) {
            // Copying row 0 keeps every other field valid, and LinkedHashMap keeps its field
            // order; the lock is the same one the other table edits here take.
            Map<String, String> row = new LinkedHashMap<>(server.table(table).get(0));
            row.put("Id", "" + id);
            row.put("Repaircode", "R" + id);
            row.put("Uid", uid);
            row.put("State", state);
            server.table(table).add(row);
            return row;
        }
    }

    static <T extends Activity> T openList(String uid, int tile, Class<T> type) {
        // Any uid other than ADMIN logs in with PLAIN_PWD.
        return openFromHome(startLoggedIn(uid, uid.equals(ADMIN) ? ADMIN_PWD : PLAIN_PWD), tile, type);
    }

    static Fragment tab(Activity a, int i) {
        ViewPager pager = a.findViewById(R.id.repair_viewPager);
        // Returns tab i's fragment as the pager's adapter gives it by position; codes() tolerates
        // one whose view has not been created yet.
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i);
    }

    static RecyclerView recycler(Fragment f) {
        return f.getView().findViewById(R.id.mRecyclerView);
    }

    /** The codes of the rows a list tab holds (danger rows have the same field). */
    static List<String> codes(Fragment f) {
        List<String> out = new ArrayList<>();
        // A fragment with no view yet yields an empty list rather than a NullPointerException, so
        // waitUntil conditions can poll before the tab is built.
        if (f.getView() == null) return out;
        for (Object item : items(recycler(f)))
            out.add(item instanceof RepairReportBean.ListBean ? ((RepairReportBean.ListBean) item).getRepaircode()
                    : ((HiddenTroubleBean.ListBean) item).getRepaircode());
        return out;
    }

    /** Clicks a view of the tab's first row and builds the screen it opens. */
    static <T extends Activity> T openRow(Activity list, Fragment f, int viewId, Class<T> type) {
        tapRow(recycler(f), 0, viewId);
        return next(list, type);
    }

    static int faultTypes(Activity form) {
        Spinner sp = form.findViewById(R.id.choose_faultSp);
        // Returns 0 until the spinner has an adapter, so callers can poll for the loaded count.
        return sp.getAdapter() == null ? 0 : sp.getAdapter().getCount();
    }

    /** The customer picker: the first customer the user may see. Returns that customer's row. */
    static Map<String, String> pickCustomer(StandInServer server, Activity form) {
        form.findViewById(R.id.customLL).performClick();
        CustomListActivity pick = next(form, CustomListActivity.class);
        // Taps the first customer; the picker must then finish and write the name back into the
        // form.
        tapRow(rv(pick), 0, R.id.message_allRl);
        assertTrue(pick.isFinishing());
        String name = text(form, R.id.customerTv);
        // Matches the picked name against the customers table, checks that the phone was copied
        // into the form, and returns that row; no match fails the test.
        synchronized (server) {
            for (Map<String, String> c : server.table("customers"))
                if (c.get("Customernm").equals(name)) {
                    assertEquals(c.get("Cphone"), text(form, R.id.write_phoneEt));
                    return c;
                }
        }
        throw new AssertionError("no customer " + name);
    }

    /** The place picker: located through Android's location, then a tap on the map and "确定". */
    static void pickPlace(Activity form, LatLng point) {
        // The map screen locates through Android's LocationManager, so permissions are granted
        // before it opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        form.findViewById(R.id.mapRl).performClick();
        MapActivity map = next(form, MapActivity.class);
        shadowOf(map.getSystemService(LocationManager.class)).simulateLocation(PatrolTest.fix(30.25, 120.17));
        // A fix at 30.25, 120.17 is simulated, and the map counts as ready once an overlay has
        // been drawn; only then is the given point tapped.
        waitUntil(() -> !((MapView) map.findViewById(R.id.map_view)).getMap().getOverlays().isEmpty());
        ((MapView) map.findViewById(R.id.map_view)).getMap().performMapClick(point);
        // The title's right button confirms, after which the form must show the place as chosen.
        map.findViewById(R.id.layout_title_right_tv).performClick();
        assertTrue(map.isFinishing());
        assertEquals("已选择", text(form, R.id.locationTv));
    }

    static int recyclerCount(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    /** The camera: writes a picture where the screen asked (a FileProvider address) and returns. */
    static String takePhoto(StandInServer server, Activity form, int grid) {
        return uploaded(server, form, grid, () -> {
            chooseSource(form, grid, 0);
            // The FileProvider's "pictures" folder is <external storage>/lionking/pictures.
            Uri out = capture(form, MediaStore.ACTION_IMAGE_CAPTURE).getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // The output must be a FileProvider content address under "pictures" that ends in the
            // file name the form chose.
            assertEquals("content://com.ixlenix.lionkingalarm.fileprovider/pictures/" + out.getLastPathSegment(), out.toString());
        });
    }

    /** The gallery: a picture in the media store, picked and returned as its content address. */
    static String pickFromGallery(StandInServer server, Activity form, int grid) {
        return uploaded(server, form, grid, () -> {
            chooseSource(form, grid, 1);
            Intent gallery = startedForResult(form, Intent.ACTION_PICK);
            // A nanoTime file name keeps each picked picture distinct; Gallery.path is set before
            // the provider is registered and then queried.
            Gallery.path = picture(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                    "IMG_" + System.nanoTime() + ".png"));
            Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
            // The returned address names item 7 of the media store, but Gallery answers with the
            // same path whatever the address.
            shadowOf(form).receiveResult(gallery, Activity.RESULT_OK,
                    new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        });
    }

    /** Taps the add cell (the last) and picks a source in the dialog: 0 camera, 1 gallery. */
    private static void chooseSource(Activity form, int grid, int source) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView rv = form.findViewById(grid);
        tapRow(rv, rv.getAdapter().getItemCount() - 1, R.id.picture_addIv);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ListView) dialog.findViewById(R.id.listView)).performItemClick(null, source, source);
    }

    /** Runs a pick, waits for its picture to be uploaded and shown in the grid, and answers its served path. */
    private static String uploaded(StandInServer server, Activity form, int grid, Runnable pick) {
        // Snapshots the upload folder and the grid size. After the pick, a grid that has grown by
        // a cell means the upload finished, and the first file name not in the snapshot is
        // returned as its /upload/ path.
        List<String> before = Arrays.asList(server.files().toFile().list());
        int cells = recyclerCount(form, grid);
        pick.run();
        waitUntil(() -> recyclerCount(form, grid) > cells);
        for (String n : server.files().toFile().list()) if (!before.contains(n)) return "/upload/" + n;
        // Reached when the grid grew but no new file appeared in the upload folder.
        throw new AssertionError("nothing uploaded");
    }

    /** Taps a picture's delete icon and confirms. */
    static void deletePicture(Activity form, int grid, int position) {
        RecyclerView rv = form.findViewById(grid);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.picture_deleteIv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.commit_btn).performClick();
        waitUntil(() -> true);
    }

    /** The device's media store as far as a gallery pick asks it: the picked file's path. */
    public static class Gallery extends ContentProvider {
        /**
         * Set by pickFromGallery before each pick; it is static because Robolectric creates the
         * provider instance, not the test.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // One row whose DATA column is the picked file's path, whatever the URI, projection or
            // selection asked for.
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{path});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            // Every address reports image/png.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Inserts, deletes and updates are ignored, answering null and 0 rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
