package com.ixlenix.lionkingalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlenix.lionkingalarm.activity.AlarmListActivity;
import com.ixlenix.lionkingalarm.activity.CustomDetailActivity;
import com.ixlenix.lionkingalarm.activity.CustomerListActivity;
import com.ixlenix.lionkingalarm.activity.MainActivity;
import com.ixlenix.lionkingalarm.activity.PasswordUpdateActivity;
import com.ixlenix.lionkingalarm.bean.AlarmListBean;
import com.ixlenix.lionkingalarm.fragment.AlarmFragment;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The alarm tab and the alarm list screen: GetEvtLogList paged, refreshed and per customer. */
public class AlarmsTest extends AppTestCase {

    @Test
    public void theAlarmTabPagesToTheLastPageAndARowOpensItsCustomer() {
        // zhangsan sees the 30 alarms of group 一组's customers: three pages of ten, newest first.
        MainActivity main = startLoggedIn(PLAIN, PLAIN_PWD);
        RecyclerView list = alarmTab(main);
        pages(list, 10, 20, 30);
        layOut(list);
        // The list is laid out once more and the looper run, yet it still holds 30 rows, so a
        // layout at the end of the last page adds none at once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30, rows(list).size());
        assertEquals("2025-05-09 18:02:00", text(row(list, 0).findViewById(R.id.message_timeTv)));
        assertEquals("华联商场", text(row(list, 0).findViewById(R.id.message_contentTv)));

        // Finds the first row of customer 10004; if there is none, the index runs past the list
        // and the test fails.
        int first = 0;
        while (!rows(list).get(first).getEvtuserid().equals("10004")) first++;
        assertEquals("城南水泵房", text(row(list, first).findViewById(R.id.message_contentTv)));
        row(list, first).performClick();
        Intent detail = nextIntent(main);
        // A row opens the customer detail screen, with the row's Evtuserid passed as its "id"
        // extra.
        assertEquals(CustomDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("10004", detail.getStringExtra("id"));
    }

    @Test
    public void pullingToRefreshStartsAgainFromPageOneWithNewAlarms() throws Exception {
        RecyclerView list = alarmTab(startLoggedIn(PLAIN, PLAIN_PWD));
        // Only two pages are loaded, so a count of 10 after the refresh can come only from
        // starting again at page one.
        pages(list, 10, 20);
        Map<String, String> fire = new HashMap<>();
        fire.put("Id", "100");
        fire.put("Evtuserid", "10003");
        fire.put("Evtdetail", "3防区火警");
        fire.put("Datetime", "2030-01-01 08:00:00");
        synchronized (server) {
            server.table("events").add(fire);
        }
        pull(list);
        // The new event is dated after every seeded one, so it is first once the refresh has put
        // the newest first.
        waitUntil(() -> rows(list).size() == 10 && "3防区火警".equals(rows(list).get(0).getEvtdetail()));
    }

    @Test
    public void afterAPasswordChangeTheNextPageIsFetchedWithTheNewPassword() {
        RecyclerView list = alarmTab(startLoggedIn(PLAIN, PLAIN_PWD));
        waitUntil(() -> rows(list).size() == 10);
        // The password screen is built on its own and runs while the alarm tab keeps its first
        // page.
        PasswordUpdateActivity change = Robolectric.buildActivity(PasswordUpdateActivity.class).setup().get();
        type(change, R.id.old_pwdEt, PLAIN_PWD);
        type(change, R.id.new_pwdEt, "654321");
        type(change, R.id.ensure_pwdEt, "654321");
        change.findViewById(R.id.saveBt).performClick();
        // The screen finishes only once the change is saved.
        waitUntil(change::isFinishing);

        layOut(list);
        waitUntil(() -> rows(list).size() == 20);
        // This toast is the one that a refused refresh shows in the test below; its absence means
        // the second page was fetched with the new password.
        assertFalse(ShadowToast.showedToast("获取失败用户名或密码错误"));
    }

    @Test
    public void anEmptyLogShowsTheEmptyLayoutAndAFailedRefreshTheErrorLayout() throws Exception {
        synchronized (server) {
            // With the table empty, the first reply holds no alarms.
            server.table("events").clear();
        }
        RecyclerView list = alarmTab(startLoggedIn(PLAIN, PLAIN_PWD));
        // The empty and error layouts are looked for anywhere under the list's parent, and only
        // while they are shown.
        View page = (View) list.getParent();
        String empty = list.getContext().getString(R.string.no_data);
        String error = list.getContext().getString(R.string.load_error);
        waitUntil(() -> shown(page, empty));
        assertFalse(shown(page, error));

        // The password was changed on another device: the refresh is refused.
        tableRow("users", "Opernm", PLAIN).put("Operpsw", "other");
        // The stored password no longer matches the saved login, so this refresh fails.
        pull(list);
        waitUntil(() -> shown(page, error));
        assertFalse(shown(page, empty));
        assertTrue(ShadowToast.showedToast("获取失败用户名或密码错误"));
    }

    @Test
    public void theHomeAlarmButtonListsEveryAlarmAndARowOpensItsCustomer() {
        AlarmListActivity alarms = openFromHome(startLoggedIn(ADMIN, ADMIN_PWD), R.id.alarmListLL, AlarmListActivity.class);
        assertEquals("报警记录", text(alarms, R.id.layout_title_tv));
        RecyclerView list = rv(alarms);
        // Four pages of 10, 10, 10 and 3 give the admin 33 alarms in all.
        pages(list, 10, 20, 30, 33);
        assertEquals("北站仓库", text(row(list, 6).findViewById(R.id.message_contentTv)));

        row(list, 6).performClick();
        Intent detail = nextIntent(alarms);
        assertEquals(CustomDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("10007", detail.getStringExtra("id"));
    }

    @Test
    public void aCustomerRowsAlarmButtonListsThatCustomersAlarmsOnly() {
        // The home tile opens the customer list; its first row's alarm icon opens that customer's
        // alarm list.
        CustomerListActivity customers = openFromHome(startLoggedIn(PLAIN, PLAIN_PWD), R.id.relativeLayout6, CustomerListActivity.class);
        RecyclerView customerRows = rv(customers);
        waitUntil(() -> customerRows.getAdapter().getItemCount() > 0);
        row(customerRows, 0).findViewById(R.id.alarmListIv).performClick();
        AlarmListActivity alarms = next(customers, AlarmListActivity.class);

        // The title is the customer's name followed by the usual list title.
        assertEquals("华联商场-报警记录", text(alarms, R.id.layout_title_tv));
        RecyclerView list = rv(alarms);
        // Customer 10006 has 27 alarms: pages of 10, 10 and 7.
        pages(list, 10, 20, 27);
        for (AlarmListBean.ListBean alarm : rows(list)) assertEquals("10006", alarm.getEvtuserid());

        // Already this customer's list: a row opens nothing.
        row(list, 0).performClick();
        assertNull(startedScreen(alarms));
    }

    @Test
    public void aReplyThatArrivesAfterTheAlarmListIsClosedIsDropped() {
        // Only a saved login is needed, as the alarm list screen is built directly, without the
        // main screen.
        saveLogin(PLAIN, PLAIN_PWD);
        // On a device an error that reaches RxJava's handler ends the app.
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // The server answers only after the screen is closed.
            synchronized (server) {
                Robolectric.buildActivity(AlarmListActivity.class).setup().pause().stop().destroy();
            }
            // A second screen's first page arriving shows that the server answers again, and it
            // gives the first screen's late reply time to come in.
            AlarmListActivity again = Robolectric.buildActivity(AlarmListActivity.class).setup().get();
            RecyclerView list = rv(again);
            waitUntil(() -> rows(list).size() == 10);
            // Comparing with an empty list prints any caught error in the failure message.
            assertEquals(new ArrayList<Throwable>(), crashes);
        } finally {
            // Resetting to null leaves later tests with RxJava's default error handling.
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    private static RecyclerView alarmTab(MainActivity main) {
        // fragment waits until the alarm page has its view, so the list is there to read.
        return fragment(main, AlarmFragment.class).getView().findViewById(R.id.message_recyclerView);
    }

    private static List<AlarmListBean.ListBean> rows(RecyclerView list) {
        return items(list);
    }

    /** Waits for each page's rows in turn, laying the list out (as scrolling to its end does) between pages. */
    private static void pages(RecyclerView list, int... sizes) {
        for (int i = 0; i < sizes.length; i++) {
            if (i > 0) layOut(list);
            int size = sizes[i];
            waitUntil(() -> rows(list).size() == size);
        }
    }

    private static boolean shown(View view, String text) {
        // isShown is false if this view or any of its ancestors is hidden, so the text of a hidden
        // layout does not count.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString()))
            return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (shown(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }
}
