/*
 * Runs the launcher and login screens under Robolectric against the test server that AppTestCase
 * provides, and checks which screen follows from a saved login or a typed one. Each test builds
 * its activity with setup(). It then calls next with the class of the screen it expects to open
 * after that activity. The login outcome is read back from AppClient's static fields and from the
 * credentials cached by SharePreferenceUtil.
 */
package com.ixlenix.lionkingalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.ixlenix.lionkingalarm.activity.LoginActivity;
import com.ixlenix.lionkingalarm.activity.MainActivity;
import com.ixlenix.lionkingalarm.activity.SplashActivity;
import com.ixlenix.lionkingalarm.util.SharePreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The program's start: the launcher, the login screen and the way to the main screen. */
public class StartTest extends AppTestCase {

    @Test
    public void withNoSavedLoginTheLauncherOpensTheLoginScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        next(splash, LoginActivity.class);
        // The launcher must finish after handing off, so it does not stay on the back stack under
        // the login screen.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aSavedLoginGoesStraightToTheMainScreen() {
        MainActivity main = startLoggedIn(OPERATOR, OPERATOR_PWD);
        assertEquals(OPERATOR, AppClient.loginBean.getOpernm());
        assertEquals("nick", AppClient.nickname);
        assertEquals(4, ((ViewPager) main.findViewById(R.id.main_viewPager)).getAdapter().getCount());
    }

    @Test
    public void aSavedLoginThatNoLongerHoldsOpensTheLoginScreen() {
        // The saved password "stale" is not this account's, so the launcher's automatic login is
        // refused and it falls back to the login screen with the server's failure toast.
        saveLogin(PLAIN, "stale");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        next(splash, LoginActivity.class);
        assertTrue(ShadowToast.showedToast("登录失败用户名或密码错误"));
    }

    @Test
    public void loggingInOnTheLoginScreenSavesTheLoginAndOpensTheMainScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, PLAIN, PLAIN_PWD);
        // The login screen opens the main screen only after the server accepts the login, and only
        // then are the credentials cached.
        next(login, MainActivity.class);
        assertEquals(PLAIN, SharePreferenceUtil.getCachedUID());
        assertEquals(PLAIN_PWD, SharePreferenceUtil.getCachedPWD());
        assertEquals("Zhang", AppClient.nickname);
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStaysOnTheLoginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, PLAIN, "wrong");
        // The server's reply arrives asynchronously, so the toast is polled for instead of being
        // asserted at once.
        waitUntil(() -> ShadowToast.showedToast("登录失败用户名或密码错误"));
        assertFalse(login.isFinishing());
        // A rejected login caches no password.
        assertEquals("", SharePreferenceUtil.getCachedPWD());
    }
}
