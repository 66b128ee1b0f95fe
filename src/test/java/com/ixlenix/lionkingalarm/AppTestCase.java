package com.ixlenix.lionkingalarm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.cydara.http.HttpRegistrant;
import com.ixlenix.lionkingalarm.activity.MainActivity;
import com.ixlenix.lionkingalarm.activity.SplashActivity;
import com.ixlenix.lionkingalarm.util.AppConstant;
import com.ixlenix.lionkingalarm.util.SharePreferenceUtil;
import com.ixlenix.standin.CloudActs;
import com.ixlenix.standin.StandInServer;

import org.greenrobot.eventbus.EventBus;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the backend stand-in reset to its seed, the app's process-wide state as
 * on a fresh start, and the waiting that a reply from the network (an io thread, then the main
 * looper) needs.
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

    /** The program's start with a saved login: the launcher logs in and opens the main screen. */
    protected static MainActivity startLoggedIn(String uid, String pwd) {
        saveLogin(uid, pwd);
        return next(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity.class);
    }

    /** Waits for the next screen that an activity starts (permission requests passed over). */
    protected static Intent nextIntent(Activity from) {
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && !i.getComponent().getPackageName().startsWith("org.robolectric")) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Waits for the screen that an activity starts, checks its class, and creates, starts and resumes it. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = nextIntent(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
