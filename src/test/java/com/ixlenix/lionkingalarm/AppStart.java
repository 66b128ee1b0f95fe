/*
 * Runs the app on a Robolectric device with a 360×640 dp xhdpi screen and real drawing. It starts
 * StandInServer, points the camera cloud's domain list at CloudActs.URL, and opens the activity
 * that resolves as this package's launcher. After that it keeps opening whatever screen the app
 * starts next, until none appears within 5 s. Each screen is printed with its visible texts. When
 * the account property is set, the login form is filled in and submitted once. The final screen is
 * drawn into a PNG file.
 */
package com.ixlenix.lionkingalarm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cydara.http.HttpRegistrant;
import com.ixlenix.standin.CloudActs;
import com.ixlenix.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The host's part of the start (README, "Start"): Robolectric stands in for the device. Starts the
 * backend stand-in, launches the launcher activity the manifest names, lets the app run, and
 * prints each screen it reaches with the texts on it; with -Daccount and -Dpassword it logs in
 * on the login screen. The last screen is saved as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        StandInServer.start();
        // the camera cloud's client pointed at the stand-in through its own setting
        HttpRegistrant.getInstance().setDomainNames(new ArrayList<>(Collections.singletonList(CloudActs.URL)));
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolving ACTION_MAIN with the launcher category inside this package finds the entry
        // activity named in the manifest, without naming the class here.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        Activity screen = open(launch.setClassName(launch.getPackage(), launcher.activityInfo.name));
        String account = System.getProperty("account");
        boolean typed = false;
        // Each loop waits for the screen that the current one starts, so the run ends on the first
        // screen that starts nothing within 5 s.
        for (Intent next; (next = nextScreen(screen)) != null; ) {
            screen = open(next);
            // The typed flag limits the login to one attempt, even if the login screen opens again
            // afterwards.
            if (screen.findViewById(R.id.login_bt) != null && account != null && !typed) {
                typed = true;
                ((EditText) screen.findViewById(R.id.account_edit)).setText(account);
                ((EditText) screen.findViewById(R.id.password_edit)).setText(System.getProperty("password", ""));
                ((EditText) screen.findViewById(R.id.nickname_edit)).setText(System.getProperty("nickname", account));
                System.out.println("  (logging in as " + account + ")");
                screen.findViewById(R.id.login_bt).performClick();
            }
        }
        // The qualifiers give a 720 by 1280 pixel screen (360 by 640 dp at the xhdpi factor of 2).
        // The decor view's measured size sets the size of the picture.
        View root = screen.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // NATIVE graphics mode is what lets this draw real pixels into the bitmap.
        root.draw(new Canvas(picture));
        File png = new File("target/start.png");
        // Creates the target folder if it does not exist yet, so the write below does not fail.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("last screen saved as " + png.getAbsolutePath());
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The class named in the intent's component is loaded by reflection. It must be an
        // Activity, or asSubclass throws ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and becoming visible before it
        // is printed.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        print(activity);
        return activity;
    }

    /** The next screen the app opens within a few seconds (permission requests passed over), or null. */
    private static Intent nextScreen(Activity from) throws InterruptedException {
        // Polls every 20 ms for up to 5 s.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            Intent next = AppTestCase.startedScreen(from);
            if (next != null) return next;
        }
        return null;
    }

    private static void print(Activity activity) {
        // Runs posted work first, so texts set after layout are already there when the screen is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + activity.getClass().getSimpleName());
        texts(activity.getWindow().getDecorView());
    }

    private static void texts(View view) {
        // A view that is not shown is skipped together with all its children.
        if (!view.isShown()) return;
        // EditText and Button extend TextView, so their text is printed too. A view with no
        // visible area on screen is left out.
        if (view instanceof TextView && view.getGlobalVisibleRect(new Rect())) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) System.out.println("  " + text);
        }
        if (view instanceof ViewGroup) {
            // Children are visited depth-first in child order, so the texts come out in the order
            // of the view tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i));
        }
    }
}
