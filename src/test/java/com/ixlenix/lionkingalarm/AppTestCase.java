package com.ixlenix.lionkingalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.cydara.http.HttpRegistrant;
import com.ixlenix.lionkingalarm.activity.MainActivity;
import com.ixlenix.lionkingalarm.activity.SearchActivity;
import com.ixlenix.lionkingalarm.activity.SplashActivity;
import com.ixlenix.lionkingalarm.util.AppConstant;
import com.ixlenix.lionkingalarm.util.SharePreferenceUtil;
import com.ixlenix.standin.CloudActs;
import com.ixlenix.standin.StandInServer;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/**
 * Base of the app's tests: the backend stand-in reset to its seed, the app's process-wide state as
 * on a fresh start, the waiting that a reply from the network (an io thread, then the main looper)
 * needs, and the steps that tests of several screens share (starting, opening screens, reading
 * views and lists, answering the camera and the gallery, reading the stand-in's tables).
 */
@RunWith(AppTestCase.Runner.class)
public abstract class AppTestCase {
    /** Loads the stand-in outside the sandboxes, so that tests of every sandbox share one server. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquirePackage("com.ixlenix.standin").build();
        }
    }

    /** Seeded users (stubs/server/seed.json): two privileged operators and a plain one. */
    protected static final String ADMIN = "admin", ADMIN_PWD = "admin123";
    protected static final String OPERATOR = "admin01", OPERATOR_PWD = "123456";
    protected static final String PLAIN = "zhangsan", PLAIN_PWD = "123456";

    protected StandInServer server;

    @Before
    public void freshStart() throws Exception {
        // Statics outlive the Application that Robolectric makes for each test.
        set(SharePreferenceUtil.class, "sharedPreferences", null);
        SharePreferenceUtil.init(RuntimeEnvironment.getApplication());
        set(Class.forName("butterknife.internal.DebouncingOnClickListener"), "enabled", true);
        AppConstant.HOST_IP = "api.vendor.example:2018";
        AppClient.loginBean = null;
        AppClient.nickname = null;
        AppClient.IS_PATROL_ING = false;
        AppClient.IS_FIRST_SUCCESS = false;
        AppConstant.Patrol_HISTORY_ADAPTER_FLAG = false;
        AppConstant.CHECK_HISTORY_ADAPTER_FLAG = false;
        EventBus.getDefault().removeAllStickyEvents();
        // The FileProvider keeps its folders in a static cache; a phone's shared storage is mounted
        // and holds DCIM.
        ((Map<?, ?>) get(FileProvider.class, "sCache")).clear();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        server = StandInServer.start();
        server.reset();
        // the camera cloud's client pointed at the stand-in through its own setting
        HttpRegistrant.getInstance().setDomainNames(new ArrayList<>(Collections.singletonList(CloudActs.URL)));
    }

    /** EventBus is process-wide: the screens of a test stay subscribed, so later tests get a new bus. */
    @After
    public void newEventBus() throws Exception {
        set(EventBus.class, "defaultInstance", null);
    }

    private static void set(Class<?> c, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    private static Object get(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(null);
    }

    /** Runs the main looper until the condition holds, as replies arrive from the io threads. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A login saved as the login screen saves it. */
    protected static void saveLogin(String uid, String pwd) {
        SharePreferenceUtil.setCachedUID(uid);
        SharePreferenceUtil.setCachedPWD(pwd);
        SharePreferenceUtil.setNickname("nick");
    }

    /** The launcher's start with a saved login, as far as the intent that opens the main screen. */
    protected static Intent toMain(String uid, String pwd) {
        saveLogin(uid, pwd);
        Intent intent = nextIntent(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The program's start with a saved login: the launcher logs in and opens the main screen. */
    protected static MainActivity startLoggedIn(String uid, String pwd) {
        return Robolectric.buildActivity(MainActivity.class, toMain(uid, pwd)).setup().get();
    }

    /** The screen that an activity has started by now, permission requests passed over; null if none. */
    protected static Intent startedScreen(Activity from) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && !i.getComponent().getPackageName().startsWith("org.robolectric")) return i;
        }
        return null;
    }

    /** Waits for the next screen that an activity starts (permission requests passed over). */
    protected static Intent nextIntent(Activity from) {
        Intent[] found = new Intent[1];
        waitUntil(() -> (found[0] = startedScreen(from)) != null);
        return found[0];
    }

    /** Waits for any next started intent, an implicit one (dialler, viewer) included. */
    protected static Intent nextIntentOf(Activity from) {
        Intent[] found = new Intent[1];
        waitUntil(() -> (found[0] = shadowOf(from).getNextStartedActivity()) != null);
        return found[0];
    }

    /** The screen that an activity starts, checked for its class, created, started and resumed, with its controller. */
    protected static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> type) {
        Intent intent = nextIntent(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Waits for the screen that an activity starts, checks its class, and creates, starts and resumes it. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        return nextController(from, type).get();
    }

    /** A tile (or button) of the main screen's home page, and the screen it opens. */
    protected static <T extends Activity> T openFromHome(MainActivity main, int tile, Class<T> type) {
        main.findViewById(tile).performClick();
        return next(main, type);
    }

    /** The main screen's page of that type, once it has its view. */
    protected static <F extends Fragment> F fragment(MainActivity main, Class<F> type) {
        List<F> found = new ArrayList<>();
        waitUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null) found.add(type.cast(f));
            return !found.isEmpty();
        });
        return found.get(0);
    }

    /** Waits for the next service started. */
    protected static Intent nextStartedService() {
        Intent[] found = new Intent[1];
        waitUntil(() -> (found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        return found[0];
    }

    protected static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    /** The drawable resource an image view shows. */
    protected static int icon(Activity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The login screen filled in (nickname "Zhang") and its button pressed. */
    protected static void logIn(Activity login, String uid, String pwd) {
        type(login, R.id.account_edit, uid);
        type(login, R.id.password_edit, pwd);
        type(login, R.id.nickname_edit, "Zhang");
        login.findViewById(R.id.login_bt).performClick();
    }

    protected static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Every view with this id under the root (list rows repeat their ids). */
    protected static List<View> views(View root, int id) {
        List<View> out = new ArrayList<>();
        if (root.getId() == id) out.add(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), id));
        return out;
    }

    /** The texts of every text view with this id under the root. */
    protected static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        for (View v : views(root, id)) if (v instanceof TextView) out.add(text(v));
        return out;
    }

    /** The items that a list's adapter holds. */
    @SuppressWarnings("unchecked")
    protected static <T> List<T> items(RecyclerView rv) {
        BaseQuickAdapter<T, ?> adapter = (BaseQuickAdapter<T, ?>) rv.getAdapter();
        List<T> out = new ArrayList<>();
        for (T t; (t = adapter.getItem(out.size())) != null; ) out.add(t);
        return out;
    }

    protected static RecyclerView rv(Activity a) {
        return a.findViewById(R.id.mRecyclerView);
    }

    /** Lays every row out at once, as scrolling to the end does: the load-more row is bound too. */
    protected static void layOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 40000);
    }

    /** A row of the list, the whole list laid out. */
    protected static View row(RecyclerView rv, int position) {
        layOut(rv);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A pull-to-refresh gesture ends by calling the layout's listener. */
    protected static void pull(RecyclerView list) throws Exception {
        SwipeRefreshLayout layout = (SwipeRefreshLayout) list.getParent().getParent();
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** Brings a row into view and clicks one of its views. */
    protected static void tapRow(RecyclerView rv, int position, int id) {
        rv.scrollToPosition(position);
        waitUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A list's search icon, then the search screen with a key and its keyboard action. */
    protected static void search(Activity list, int icon, int flag, String key) {
        list.findViewById(icon).performClick();
        SearchActivity search = next(list, SearchActivity.class);
        assertEquals(flag, search.getIntent().getIntExtra("flag", 0));
        EditText edit = search.findViewById(R.id.searchEdit);
        edit.setText(key);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(search.isFinishing());
    }

    /** Writes a picture file; returns its path. */
    protected static String picture(File file) {
        file.getParentFile().mkdirs();
        try {
            ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "png", file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file.getPath();
    }

    /** Waits for the request that a screen starts for a result with this action (camera, gallery). */
    protected static Intent startedForResult(Activity screen, String action) {
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            for (ShadowActivity.IntentForResult i; found[0] == null && (i = shadowOf(screen).getNextStartedActivityForResult()) != null; )
                if (action.equals(i.intent.getAction())) found[0] = i.intent;
            return found[0] != null;
        });
        return found[0];
    }

    /** The camera or camcorder that the screen started: writes a file where it asked and returns OK. */
    protected static Intent capture(Activity screen, String action) {
        Intent request = startedForResult(screen, action);
        Uri out = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // the FileProvider's folders (res/xml): pictures and video under the external storage
        String folder = out.getPathSegments().get(0).equals("video") ? "DCIM/LionCloudVideo" : "lionking/pictures";
        picture(new File(Environment.getExternalStorageDirectory(), folder + "/" + out.getLastPathSegment()));
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, null);
        return request;
    }

    /** The live row of a stand-in table whose key has this value. */
    protected Map<String, String> tableRow(String table, String key, String value) {
        synchronized (server) {
            for (Map<String, String> row : server.table(table)) if (value.equals(row.get(key))) return row;
        }
        throw new AssertionError("no " + table + " row with " + key + " " + value);
    }

    /** The live last row of a stand-in table. */
    protected Map<String, String> last(String table) {
        synchronized (server) {
            List<Map<String, String>> rows = server.table(table);
            return rows.get(rows.size() - 1);
        }
    }

    /** The states of the commands the stand-in has received, in order. */
    protected List<String> commandStates() {
        synchronized (server) {
            List<String> out = new ArrayList<>();
            for (Map<String, String> c : server.table("commands")) out.add(c.get("State"));
            return out;
        }
    }
}
