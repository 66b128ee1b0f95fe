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
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Location;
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
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlenix.lionkingalarm.activity.AddRepairActivity;
import com.ixlenix.lionkingalarm.activity.CheckMapActivity;
import com.ixlenix.lionkingalarm.activity.CheckOnHistoryActivity;
import com.ixlenix.lionkingalarm.activity.CustomListActivity;
import com.ixlenix.lionkingalarm.activity.MainActivity;
import com.ixlenix.lionkingalarm.activity.MapActivity;
import com.ixlenix.lionkingalarm.activity.PatrolActivity;
import com.ixlenix.lionkingalarm.activity.PhotoViewActivity;
import com.ixlenix.lionkingalarm.activity.RepairReportActivity;
import com.ixlenix.lionkingalarm.activity.SearchActivity;
import com.ixlenix.lionkingalarm.bean.HiddenTroubleBean;
import com.ixlenix.lionkingalarm.bean.RepairReportBean;
import com.ixlenix.standin.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Repair requests: the list with its state tabs, search and paging; a new request with its customer,
 * place and photos; handling one from "0" to "2"; and the photo viewer. The helpers serve the
 * hidden-danger tests too.
 */
public class RepairsTest extends AppTestCase {

    /** EventBus is process-wide: the screens of this test stay subscribed, so later tests get a new bus. */
    @After
    public void newEventBus() throws ReflectiveOperationException {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @Test
    public void theListShowsEachStateInItsTabNewestFirstAndPagesOn() {
        for (int i = 2; i <= 12; i++) addRow(server, "repairs", i, PLAIN, i % 3 == 0 ? "1" : "0");
        RepairReportActivity list = openList(PLAIN, R.id.relativeLayout7, RepairReportActivity.class);
        waitUntil(() -> codes(tab(list, 0)).size() == 10 && codes(tab(list, 1)).size() == 8
                && codes(tab(list, 2)).size() == 4);
        assertEquals(Arrays.asList("R12", "R11", "R10"), codes(tab(list, 0)).subList(0, 3));
        assertEquals(Arrays.asList("R12", "R9", "R6", "R3"), codes(tab(list, 2)));
        assertTrue(codes(tab(list, 3)).isEmpty());

        RecyclerView all = recycler(tab(list, 0));
        all.scrollToPosition(all.getAdapter().getItemCount() - 1);
        waitUntil(() -> codes(tab(list, 0)).size() == 12);
        assertEquals("WX202505100001", codes(tab(list, 0)).get(11));
    }

    @Test
    public void aSearchFiltersEveryTabAndClearingItShowsAllAgain() {
        addRow(server, "repairs", 2, PLAIN, "1").put("Customernm", "北站仓库");
        RepairReportActivity list = openList(PLAIN, R.id.relativeLayout7, RepairReportActivity.class);
        waitUntil(() -> codes(tab(list, 0)).size() == 2);
        search(list, 1, "北站");
        waitUntil(() -> codes(tab(list, 0)).equals(Arrays.asList("R2")) && codes(tab(list, 1)).isEmpty());
        assertEquals("关于‘北站’的搜索结果", ((TextView) list.findViewById(R.id.contentTv)).getText().toString());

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
        waitUntil(() -> faultTypes(add) == 5);
        ((Spinner) add.findViewById(R.id.choose_faultSp)).setSelection(2);
        Map<String, String> customer = pickCustomer(server, add);
        pickPlace(add, new LatLng(30.2741, 120.1551));
        String photo = takePhoto(server, add, R.id.add_repairRv);
        type(add, R.id.write_emailEt, "li@example.com");
        type(add, R.id.write_addressEt, "杭州市上城区解放路1号");
        type(add, R.id.write_fault_descriptionEt, "主机无法布防");
        add.findViewById(R.id.submit_bt).performClick();

        waitUntil(() -> ShadowToast.showedToast("提交成功") && add.isFinishing());
        Map<String, String> row = last(server, "repairs");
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
        waitUntil(() -> codes(tab(list, 0)).size() == 2 && codes(tab(list, 1)).size() == 2);
        assertEquals(row.get("Repaircode"), codes(tab(list, 0)).get(0));
    }

    @Test
    public void theFormNamesTheFirstMissingFieldAndSendsNothing() {
        AddRepairActivity add = Robolectric.buildActivity(AddRepairActivity.class, newRequest()).setup().get();
        waitUntil(() -> faultTypes(add) == 5);
        String[] expected = {"选择客户", "填写手机号码", "填写邮箱", "填写地址", "选择位置", "填写故障描述"};
        for (int step = 0; step < expected.length; step++) {
            ShadowToast.reset();
            add.findViewById(R.id.submit_bt).performClick();
            assertEquals(expected[step], ShadowToast.getTextOfLatestToast());
            if (step == 0) ((TextView) add.findViewById(R.id.customerTv)).setText("华联商场");
            if (step == 1) type(add, R.id.write_phoneEt, "13900000006");
            if (step == 2) type(add, R.id.write_emailEt, "a@example.com");
            if (step == 3) type(add, R.id.write_addressEt, "延安路500号");
            if (step == 4) pickPlace(add, new LatLng(30.27, 120.16));
        }
        assertEquals(1, server.table("repairs").size());
    }

    @Test
    public void deletingAGalleryPictureDropsThatPictureAndKeepsTheAddCell() {
        AddRepairActivity add = Robolectric.buildActivity(AddRepairActivity.class, newRequest()).setup().get();
        waitUntil(() -> faultTypes(add) == 5);
        String first = pickFromGallery(server, add, R.id.add_repairRv);
        String second = pickFromGallery(server, add, R.id.add_repairRv);
        assertFalse(first.equals(second));
        deletePicture(add, R.id.add_repairRv, 0);
        assertEquals(2, recyclerCount(add, R.id.add_repairRv));

        ((TextView) add.findViewById(R.id.customerTv)).setText("华联商场");
        type(add, R.id.write_phoneEt, "13900000006");
        type(add, R.id.write_emailEt, "a@example.com");
        type(add, R.id.write_addressEt, "延安路500号");
        type(add, R.id.write_fault_descriptionEt, "烟感离线");
        pickPlace(add, new LatLng(30.27, 120.16));
        add.findViewById(R.id.submit_bt).performClick();
        waitUntil(add::isFinishing);
        assertEquals(second, last(server, "repairs").get("Imgs"));
    }

    @Test
    public void anOperatorSetsTheDateThenTheResultAndTheDoneRequestIsReadOnly() {
        RepairReportActivity list = openList(OPERATOR, R.id.relativeLayout7, RepairReportActivity.class);
        waitUntil(() -> codes(tab(list, 1)).size() == 1);
        AddRepairActivity handle = openRow(list, tab(list, 1), R.id.report_itemLL, AddRepairActivity.class);
        assertEquals("0", handle.getIntent().getStringExtra("flag"));
        handle.findViewById(R.id.handle_timeTv).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2025, 5, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !picker.isShowing());
        assertEquals("2025年6月20日", ((TextView) handle.findViewById(R.id.handle_timeTv)).getText().toString());
        handle.findViewById(R.id.submit_bt).performClick();
        waitUntil(() -> ShadowToast.showedToast("处理成功") && handle.isFinishing());
        Map<String, String> row = server.table("repairs").get(0);
        assertEquals("1", row.get("State"));
        assertEquals("2025/6/20 0:00:00", row.get("Expecteddate"));
        assertEquals(PLAIN, row.get("Resultuid"));

        waitUntil(() -> codes(tab(list, 2)).size() == 1 && codes(tab(list, 1)).isEmpty());
        AddRepairActivity result = openRow(list, tab(list, 2), R.id.report_itemLL, AddRepairActivity.class);
        assertEquals("2025年6月20日", ((TextView) result.findViewById(R.id.handle_timeTv)).getText().toString());
        result.findViewById(R.id.submit_bt).performClick();
        assertEquals("请填写处理说明", ShadowToast.getTextOfLatestToast());
        String photo = takePhoto(server, result, R.id.handle_photoRv);
        type(result, R.id.handle_descTv, "更换了2号烟感");
        result.findViewById(R.id.submit_bt).performClick();
        waitUntil(result::isFinishing);
        assertEquals("2", row.get("State"));
        assertEquals("更换了2号烟感", row.get("Resultdesc"));
        assertEquals(photo, row.get("Resultimgs"));

        waitUntil(() -> codes(tab(list, 3)).size() == 1);
        AddRepairActivity done = openRow(list, tab(list, 3), R.id.report_itemLL, AddRepairActivity.class);
        assertEquals(View.GONE, done.findViewById(R.id.submit_bt).getVisibility());
        assertEquals(1, recyclerCount(done, R.id.handle_photoRv));
        assertEquals("更换了2号烟感", ((TextView) done.findViewById(R.id.handle_descTv)).getText().toString());
        done.findViewById(R.id.mapRl).performClick();
        CheckMapActivity map = next(done, CheckMapActivity.class);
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

    @Test
    public void aCheckInPictureStoredOnTheServerOpensInThePhotoViewer() {
        picture(server.files().resolve("shot.png").toFile());
        synchronized (server) {
            Map<String, String> point = new LinkedHashMap<>();
            for (String k : "Devid,Address,Video,Gpsstate,Speed".split(",")) point.put(k, "");
            point.put("Id", "1");
            point.put("Uid", OPERATOR);
            point.put("Clockin", "1");
            point.put("Image", "/upload/shot.png");
            point.put("Lat", "30.27");
            point.put("Lng", "120.16");
            point.put("Gpsdate", "2025-05-12 09:00:00");
            point.put("Adddate", "2025-05-12");
            point.put("Addtime", "2025-05-12 09:00:00");
            server.table("tracks").add(point);
        }
        MainActivity main = startLoggedIn(OPERATOR, OPERATOR_PWD);
        main.findViewById(R.id.relativeLayout9).performClick();
        PatrolActivity patrol = next(main, PatrolActivity.class);
        waitUntil(() -> patrol.findViewById(R.id.patrol_recyclerView) != null);
        // The check-in header's link, beside the patrol list (whose own header has the same id).
        ViewGroup header = (ViewGroup) patrol.findViewById(R.id.patrol_recyclerView).getParent();
        for (int i = 0; i < header.getChildCount(); i++)
            if (header.getChildAt(i).getId() != R.id.patrol_recyclerView && header.getChildAt(i).findViewById(R.id.check_on_historyTv) != null)
                header.getChildAt(i).findViewById(R.id.check_on_historyTv).performClick();
        CheckOnHistoryActivity history = next(patrol, CheckOnHistoryActivity.class);
        RecyclerView rv = history.findViewById(R.id.mRecyclerView);
        waitUntil(() -> rv.findViewHolderForAdapterPosition(1) != null);
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.check_on_coverIv).performClick();
        PhotoViewActivity photo = next(history, PhotoViewActivity.class);
        assertEquals("/upload/shot.png", photo.getIntent().getStringExtra("path"));
        waitUntil(() -> ((ImageView) photo.findViewById(R.id.photoView)).getDrawable() != null);
        assertEquals(View.GONE, photo.findViewById(R.id.date_emptyRl).getVisibility());
    }

    // ---- helpers, shared with HiddenDangersTest ----

    static Intent newRequest() {
        saveLogin(PLAIN, PLAIN_PWD);
        return new Intent(RuntimeEnvironment.getApplication(), AddRepairActivity.class).putExtra("flag", "3");
    }

    /** A copy of the table's first row with another id, code (R + id), reporter and state. */
    static Map<String, String> addRow(StandInServer server, String table, int id, String uid, String state) {
        synchronized (server) {
            Map<String, String> row = new LinkedHashMap<>(server.table(table).get(0));
            row.put("Id", "" + id);
            row.put("Repaircode", "R" + id);
            row.put("Uid", uid);
            row.put("State", state);
            server.table(table).add(row);
            return row;
        }
    }

    static Map<String, String> last(StandInServer server, String table) {
        synchronized (server) {
            List<Map<String, String>> rows = server.table(table);
            return rows.get(rows.size() - 1);
        }
    }

    static <T extends Activity> T openList(String uid, int tile, Class<T> type) {
        MainActivity main = startLoggedIn(uid, uid.equals(ADMIN) ? ADMIN_PWD : PLAIN_PWD);
        main.findViewById(tile).performClick();
        return next(main, type);
    }

    static Fragment tab(Activity a, int i) {
        ViewPager pager = a.findViewById(R.id.repair_viewPager);
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i);
    }

    static RecyclerView recycler(Fragment f) {
        return f.getView().findViewById(R.id.mRecyclerView);
    }

    /** The codes of the rows a list tab holds (danger rows have the same field). */
    static List<String> codes(Fragment f) {
        List<String> out = new ArrayList<>();
        if (f.getView() == null) return out;
        BaseQuickAdapter<?, ?> a = (BaseQuickAdapter<?, ?>) recycler(f).getAdapter();
        for (int i = 0; a.getItem(i) != null; i++) {
            Object item = a.getItem(i);
            out.add(item instanceof RepairReportBean.ListBean ? ((RepairReportBean.ListBean) item).getRepaircode()
                    : ((HiddenTroubleBean.ListBean) item).getRepaircode());
        }
        return out;
    }

    /** Clicks a view of the tab's first row and builds the screen it opens. */
    static <T extends Activity> T openRow(Activity list, Fragment f, int viewId, Class<T> type) {
        RecyclerView rv = recycler(f);
        waitUntil(() -> rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(viewId).performClick();
        return next(list, type);
    }

    /** The search icon, the search screen with a key and its keyboard action. */
    static void search(Activity list, int flag, String key) {
        list.findViewById(R.id.layout_title_searchIv).performClick();
        SearchActivity search = next(list, SearchActivity.class);
        assertEquals(flag, search.getIntent().getIntExtra("flag", 0));
        EditText edit = search.findViewById(R.id.searchEdit);
        edit.setText(key);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(search.isFinishing());
    }

    static int faultTypes(Activity form) {
        Spinner sp = form.findViewById(R.id.choose_faultSp);
        return sp.getAdapter() == null ? 0 : sp.getAdapter().getCount();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The customer picker: the first customer the user may see. Returns that customer's row. */
    static Map<String, String> pickCustomer(StandInServer server, Activity form) {
        form.findViewById(R.id.customLL).performClick();
        CustomListActivity pick = next(form, CustomListActivity.class);
        RecyclerView rv = pick.findViewById(R.id.mRecyclerView);
        waitUntil(() -> rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.message_allRl).performClick();
        assertTrue(pick.isFinishing());
        String name = ((TextView) form.findViewById(R.id.customerTv)).getText().toString();
        synchronized (server) {
            for (Map<String, String> c : server.table("customers"))
                if (c.get("Customernm").equals(name)) {
                    assertEquals(c.get("Cphone"), ((EditText) form.findViewById(R.id.write_phoneEt)).getText().toString());
                    return c;
                }
        }
        throw new AssertionError("no customer " + name);
    }

    /** The place picker: located through Android's location, then a tap on the map and "确定". */
    static void pickPlace(Activity form, LatLng point) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        form.findViewById(R.id.mapRl).performClick();
        MapActivity map = next(form, MapActivity.class);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.25);
        here.setLongitude(120.17);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) map.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        waitUntil(() -> !((MapView) map.findViewById(R.id.map_view)).getMap().getOverlays().isEmpty());
        ((MapView) map.findViewById(R.id.map_view)).getMap().performMapClick(point);
        map.findViewById(R.id.layout_title_right_tv).performClick();
        assertTrue(map.isFinishing());
        assertEquals("已选择", ((TextView) form.findViewById(R.id.locationTv)).getText().toString());
    }

    static int recyclerCount(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    /** The camera: writes a picture where the screen asked (a FileProvider address) and returns. */
    static String takePhoto(StandInServer server, Activity form, int grid) {
        return uploaded(server, form, grid, () -> {
            ShadowActivity.IntentForResult camera = chooseSource(form, grid, 0);
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
            // The FileProvider's "pictures" folder is <external storage>/lionking/pictures.
            Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            assertEquals("content://com.ixlenix.lionkingalarm.fileprovider/pictures/" + out.getLastPathSegment(), out.toString());
            picture(new File(Environment.getExternalStorageDirectory(), "lionking/pictures/" + out.getLastPathSegment()));
            shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, null);
        });
    }

    /** The gallery: a picture in the media store, picked and returned as its content address. */
    static String pickFromGallery(StandInServer server, Activity form, int grid) {
        return uploaded(server, form, grid, () -> {
            ShadowActivity.IntentForResult gallery = chooseSource(form, grid, 1);
            assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
            Gallery.path = picture(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                    "IMG_" + System.nanoTime() + ".png"));
            Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
            shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        });
    }

    /** Taps the add cell (the last) and picks a source in the dialog: 0 camera, 1 gallery. */
    private static ShadowActivity.IntentForResult chooseSource(Activity form, int grid, int source) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        forgetFileProviderRoots();
        RecyclerView rv = form.findViewById(grid);
        int addCell = rv.getAdapter().getItemCount() - 1;
        waitUntil(() -> rv.findViewHolderForAdapterPosition(addCell) != null);
        rv.findViewHolderForAdapterPosition(addCell).itemView.findViewById(R.id.picture_addIv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ListView) dialog.findViewById(R.id.listView)).performItemClick(null, source, source);
        for (ShadowActivity.IntentForResult i; (i = shadowOf(form).getNextStartedActivityForResult()) != null; )
            if (i.requestCode == 14 || i.requestCode == 22) return i;
        throw new AssertionError("no camera or gallery started");
    }

    /** The FileProvider keeps its roots in a static cache, while each test has its own external storage. */
    private static void forgetFileProviderRoots() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String picture(File file) {
        file.getParentFile().mkdirs();
        try {
            ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "png", file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file.getPath();
    }

    /** Runs a pick, waits for its picture to be uploaded and shown in the grid, and answers its served path. */
    private static String uploaded(StandInServer server, Activity form, int grid, Runnable pick) {
        List<String> before = Arrays.asList(server.files().toFile().list());
        int cells = recyclerCount(form, grid);
        pick.run();
        waitUntil(() -> recyclerCount(form, grid) > cells);
        for (String n : server.files().toFile().list()) if (!before.contains(n)) return "/upload/" + n;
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
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{path});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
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
