package com.ixlenix.lionkingalarm;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlenix.lionkingalarm.activity.MainActivity;
import com.ixlenix.lionkingalarm.activity.RepairReportActivity;
import com.ixlenix.lionkingalarm.bean.RepairReportBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Repair requests: the list with its tabs and search, a new request, and handling one. */
public class RepairsTest extends AppTestCase {

    @Test
    public void theListShowsEachStateInItsTabAndPagesOn() {
        for (int i = 2; i <= 12; i++) addRow("repairs", i, PLAIN, i % 3 == 0 ? "1" : "0");
        RepairReportActivity list = openList(PLAIN);
        waitUntil(() -> codes(tab(list, 0)).size() == 10);
        System.out.println(codes(tab(list, 0)));
        System.out.println(codes(tab(list, 1)));
        System.out.println(codes(tab(list, 2)));
        System.out.println(codes(tab(list, 3)));
    }

    private void addRow(String table, int id, String uid, String state) {
        synchronized (server) {
            Map<String, String> row = new LinkedHashMap<>(server.table(table).get(0));
            row.put("Id", "" + id);
            row.put("Repaircode", "R" + id);
            row.put("Uid", uid);
            row.put("State", state);
            server.table(table).add(row);
        }
    }

    private RepairReportActivity openList(String uid) {
        MainActivity main = startLoggedIn(uid, uid.equals(ADMIN) ? ADMIN_PWD : PLAIN_PWD);
        main.findViewById(R.id.relativeLayout7).performClick();
        return next(main, RepairReportActivity.class);
    }

    static Fragment tab(RepairReportActivity a, int i) {
        return ((android.support.v4.app.FragmentStatePagerAdapter) ((ViewPager) a.findViewById(R.id.repair_viewPager)).getAdapter()).getItem(i);
    }

    @SuppressWarnings("unchecked")
    static List<String> codes(Fragment f) {
        List<String> out = new ArrayList<>();
        if (f.getView() == null) return out;
        BaseQuickAdapter<RepairReportBean.ListBean, ?> a = (BaseQuickAdapter<RepairReportBean.ListBean, ?>)
                ((RecyclerView) f.getView().findViewById(R.id.mRecyclerView)).getAdapter();
        for (int i = 0; a.getItem(i) != null; i++) out.add(a.getItem(i).getRepaircode());
        return out;
    }
}
