package com.ixlenix.lionkingalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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

import java.lang.reflect.Field;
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
        waitUntil(() -> rows(list).size() == 10);
        layOut(list);
        waitUntil(() -> rows(list).size() == 20);
        layOut(list);
        waitUntil(() -> rows(list).size() == 30);
        layOut(list);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30, rows(list).size());
        assertEquals("2025-05-09 18:02:00", text(list, 0, R.id.message_timeTv));
        assertEquals("华联商场", text(list, 0, R.id.message_contentTv));

        int first = 0;
        while (!rows(list).get(first).getEvtuserid().equals("10004")) first++;
        assertEquals("城南水泵房", text(list, first, R.id.message_contentTv));
        row(list, first).performClick();
        Intent detail = nextIntent(main);
        assertEquals(CustomDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("10004", detail.getStringExtra("id"));
    }

    @Test
    public void pullingToRefreshStartsAgainFromPageOneWithNewAlarms() throws Exception {
        RecyclerView list = alarmTab(startLoggedIn(PLAIN, PLAIN_PWD));
        waitUntil(() -> rows(list).size() == 10);
        layOut(list);
        waitUntil(() -> rows(list).size() == 20);
        Map<String, String> fire = new HashMap<>();
        fire.put("Id", "100");
        fire.put("Evtuserid", "10003");
        fire.put("Evtdetail", "3防区火警");
        fire.put("Datetime", "2030-01-01 08:00:00");
        synchronized (server) {
            server.table("events").add(fire);
        }
        pull(list);
        waitUntil(() -> rows(list).size() == 10 && "3防区火警".equals(rows(list).get(0).getEvtdetail()));
    }

    @Test
    public void afterAPasswordChangeTheNextPageIsFetchedWithTheNewPassword() {
        RecyclerView list = alarmTab(startLoggedIn(PLAIN, PLAIN_PWD));
        waitUntil(() -> rows(list).size() == 10);
        PasswordUpdateActivity change = Robolectric.buildActivity(PasswordUpdateActivity.class).setup().get();
        ((EditText) change.findViewById(R.id.old_pwdEt)).setText(PLAIN_PWD);
        ((EditText) change.findViewById(R.id.new_pwdEt)).setText("654321");
        ((EditText) change.findViewById(R.id.ensure_pwdEt)).setText("654321");
        change.findViewById(R.id.saveBt).performClick();
        waitUntil(change::isFinishing);

        layOut(list);
        waitUntil(() -> rows(list).size() == 20);
        assertFalse(ShadowToast.showedToast("获取失败用户名或密码错误"));
    }

    @Test
    public void anEmptyLogShowsTheEmptyLayoutAndAFailedRefreshTheErrorLayout() throws Exception {
        synchronized (server) {
            server.table("events").clear();
        }
        RecyclerView list = alarmTab(startLoggedIn(PLAIN, PLAIN_PWD));
        View page = (View) list.getParent();
        String empty = list.getContext().getString(R.string.no_data);
        String error = list.getContext().getString(R.string.load_error);
        waitUntil(() -> shown(page, empty));
        assertFalse(shown(page, error));

        // The password was changed on another device: the refresh is refused.
        synchronized (server) {
            for (Map<String, String> user : server.table("users"))
                if (user.get("Opernm").equals(PLAIN)) user.put("Operpsw", "other");
        }
        pull(list);
        waitUntil(() -> shown(page, error));
        assertFalse(shown(page, empty));
        assertTrue(ShadowToast.showedToast("获取失败用户名或密码错误"));
    }

    @Test
    public void theHomeAlarmButtonListsEveryAlarmAndARowOpensItsCustomer() {
        MainActivity main = startLoggedIn(ADMIN, ADMIN_PWD);
        main.findViewById(R.id.alarmListLL).performClick();
        AlarmListActivity alarms = next(main, AlarmListActivity.class);
        assertEquals("报警记录", ((TextView) alarms.findViewById(R.id.layout_title_tv)).getText().toString());
        RecyclerView list = alarms.findViewById(R.id.mRecyclerView);
        waitUntil(() -> rows(list).size() == 10);
        for (int page = 2; page <= 4; page++) {
            layOut(list);
            int rows = Math.min(33, page * 10);
            waitUntil(() -> rows(list).size() == rows);
        }
        assertEquals("北站仓库", text(list, 6, R.id.message_contentTv));

        row(list, 6).performClick();
        Intent detail = nextIntent(alarms);
        assertEquals(CustomDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("10007", detail.getStringExtra("id"));
    }

    @Test
    public void aCustomerRowsAlarmButtonListsThatCustomersAlarmsOnly() {
        MainActivity main = startLoggedIn(PLAIN, PLAIN_PWD);
        main.findViewById(R.id.relativeLayout6).performClick();
        CustomerListActivity customers = next(main, CustomerListActivity.class);
        RecyclerView customerRows = customers.findViewById(R.id.mRecyclerView);
        waitUntil(() -> customerRows.getAdapter().getItemCount() > 0);
        row(customerRows, 0).findViewById(R.id.alarmListIv).performClick();
        AlarmListActivity alarms = next(customers, AlarmListActivity.class);

        assertEquals("华联商场-报警记录", ((TextView) alarms.findViewById(R.id.layout_title_tv)).getText().toString());
        RecyclerView list = alarms.findViewById(R.id.mRecyclerView);
        waitUntil(() -> rows(list).size() == 10);
        layOut(list);
        waitUntil(() -> rows(list).size() == 20);
        layOut(list);
        waitUntil(() -> rows(list).size() == 27);
        for (AlarmListBean.ListBean alarm : rows(list)) assertEquals("10006", alarm.getEvtuserid());

        // Already this customer's list: a row opens nothing.
        row(list, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent i; (i = shadowOf(alarms).getNextStartedActivity()) != null; )
            assertEquals("org.robolectric.permissioncontroller", i.getPackage());
    }

    @Test
    public void aReplyThatArrivesAfterTheAlarmListIsClosedIsDropped() {
        saveLogin(PLAIN, PLAIN_PWD);
        // On a device an error that reaches RxJava's handler ends the app.
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // The server answers only after the screen is closed.
            synchronized (server) {
                Robolectric.buildActivity(AlarmListActivity.class).setup().pause().stop().destroy();
            }
            AlarmListActivity again = Robolectric.buildActivity(AlarmListActivity.class).setup().get();
            RecyclerView list = again.findViewById(R.id.mRecyclerView);
            waitUntil(() -> rows(list).size() == 10);
            assertEquals(new ArrayList<Throwable>(), crashes);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    private static RecyclerView alarmTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof AlarmFragment) return f.getView().findViewById(R.id.message_recyclerView);
        throw new AssertionError("no alarm tab");
    }

    @SuppressWarnings("unchecked")
    private static List<AlarmListBean.ListBean> rows(RecyclerView list) {
        BaseQuickAdapter<AlarmListBean.ListBean, ?> adapter = (BaseQuickAdapter<AlarmListBean.ListBean, ?>) list.getAdapter();
        List<AlarmListBean.ListBean> out = new ArrayList<>();
        for (AlarmListBean.ListBean r; (r = adapter.getItem(out.size())) != null; ) out.add(r);
        return out;
    }

    /** Lays every row out at once, as scrolling to the end does: the load-more row is bound too. */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
    }

    private static View row(RecyclerView list, int position) {
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** A pull-to-refresh gesture ends by calling the layout's listener. */
    private static void pull(RecyclerView list) throws Exception {
        SwipeRefreshLayout layout = (SwipeRefreshLayout) list.getParent().getParent();
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    private static boolean shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString()))
            return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (shown(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }
}
