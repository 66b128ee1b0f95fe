// Stand-in for the app's backend server, which can't be had (see StandInServer and stubs/server/seed.json).
package com.ixlenix.standin;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Patrols (one open patrol per operator, toggled by
 * GetPatrolUpdate) and the location points the app posts (Clockin "1" marks a check-in). A
 * patrol's Distance (metres) and Num (check-ins) come from the operator's points between its
 * Starttime and Endtime; a point's Distance is metres from the point before, its Staytime the
 * minutes until the next.
 */
class PatrolActs {

    static void register(StandInServer s) {
        s.acts.put("GetPatrolState", PatrolActs::state);
        s.acts.put("GetPatrolUpdate", PatrolActs::toggle);
        s.acts.put("GetPatrolList", PatrolActs::patrols);
        s.acts.put("GetClockInList", PatrolActs::clockIns);
        s.acts.put("GetTrackAdd", PatrolActs::addPoint);
        s.acts.put("GetTrackList", PatrolActs::track);
    }

    static Map<String, String> open(Req r) {
        for (Map<String, String> p : r.s.table("patrols"))
            if (p.get("Uid").equalsIgnoreCase(r.uid()) && p.get("State").equals("1")) return p;
        return null;
    }

    /** Copies of the operator's points in time order with Distance, Staytime and Dateend worked out. */
    static List<Map<String, String>> points(Req r) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> p : r.s.table("tracks"))
            if (p.get("Uid").equalsIgnoreCase(r.uid())) out.add(new LinkedHashMap<>(p));
        out.sort((a, b) -> a.get("Addtime").compareTo(b.get("Addtime")));
        for (int i = 0; i < out.size(); i++) {
            Map<String, String> p = out.get(i), prev = i > 0 ? out.get(i - 1) : null;
            Map<String, String> next = i + 1 < out.size() ? out.get(i + 1) : null;
            p.put("Distance", String.valueOf(prev == null ? 0 : step(prev, p)));
            p.put("Staytime", String.valueOf(next == null ? 0 : minutes(p.get("Addtime"), next.get("Addtime"))));
            p.put("Dateend", next == null ? p.get("Addtime") : next.get("Addtime"));
        }
        return out;
    }

    static long step(Map<String, String> a, Map<String, String> b) {
        return Math.round(Req.metres(a.get("Lat"), a.get("Lng"), b.get("Lat"), b.get("Lng")));
    }

    static long minutes(String from, String to) {
        return Duration.between(Req.parse(from, false), Req.parse(to, false)).toMinutes();
    }

    /** {Distance metres, Clockin count, Location count} of the operator's points from start to end. */
    static long[] totals(Req r, String start, String end) {
        long[] t = new long[3];
        Map<String, String> prev = null;
        for (Map<String, String> p : points(r)) {
            if (p.get("Addtime").compareTo(start) < 0 || p.get("Addtime").compareTo(end) > 0) continue;
            if (prev != null) t[0] += step(prev, p);
            if ("1".equals(p.get("Clockin"))) t[1]++;
            t[2]++;
            prev = p;
        }
        return t;
    }

    /** The open patrol with its running totals, or State "0". */
    static Object state(Req r) {
        Map<String, String> p = open(r), m = new LinkedHashMap<>();
        String now = Req.now();
        long[] t = p == null ? new long[3] : totals(r, p.get("Starttime"), now);
        m.put("Id", p == null ? "" : p.get("Id"));
        m.put("Uid", r.uid());
        m.put("State", p == null ? "0" : "1");
        m.put("Distance", String.valueOf(t[0]));
        m.put("Clockin", String.valueOf(t[1]));
        m.put("Duration", String.valueOf(p == null ? 0 : minutes(p.get("Starttime"), now)));
        m.put("Location", String.valueOf(t[2]));
        return m;
    }

    /** Opens a patrol when none is open, else closes it with Endtime, Duration, Distance and Num. */
    static Object toggle(Req r) {
        Map<String, String> p = open(r);
        String now = Req.now();
        if (p == null) {
            p = new LinkedHashMap<>();
            p.put("Id", r.s.nextId("patrols"));
            p.put("Uid", r.uid());
            p.put("Starttime", now);
            p.put("Endtime", "");
            p.put("Devid", r.get("Devid"));
            p.put("Duration", "0");
            p.put("Distance", "0");
            p.put("Num", "0");
            p.put("Adddate", LocalDate.now().format(Req.DAY));
            p.put("Addtime", now);
            p.put("State", "1");
            r.s.table("patrols").add(p);
        } else {
            long[] t = totals(r, p.get("Starttime"), now);
            p.put("Endtime", now);
            p.put("Duration", String.valueOf(minutes(p.get("Starttime"), now)));
            p.put("Distance", String.valueOf(t[0]));
            p.put("Num", String.valueOf(t[1]));
            p.put("State", "0");
        }
        return p;
    }

    /** The operator's patrols started between sdate and edate, newest first, grouped by day. */
    static Object patrols(Req r) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> p : r.s.table("patrols"))
            if (p.get("Uid").equalsIgnoreCase(r.uid()) && r.inRange(p.get("Starttime"), "sdate", "edate")) rows.add(p);
        rows.sort((a, b) -> b.get("Starttime").compareTo(a.get("Starttime")));
        return r.pageByDay(rows);
    }

    /** The operator's check-ins between sdate and edate, newest first, grouped by day. */
    static Object clockIns(Req r) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> p : points(r))
            if ("1".equals(p.get("Clockin")) && r.inRange(p.get("Addtime"), "sdate", "edate")) rows.add(0, p);
        return r.pageByDay(rows);
    }

    static Object addPoint(Req r) {
        try {
            Double.parseDouble(r.get("Lat"));
            Double.parseDouble(r.get("Lng"));
        } catch (NumberFormatException e) {
            throw new Req.Fail("坐标无效");
        }
        Map<String, String> p = new LinkedHashMap<>();
        p.put("Id", r.s.nextId("tracks"));
        p.put("Uid", r.uid());
        for (String k : "Devid,Clockin,Address,Image,Video,Gpsstate,Gpsdate,Lng,Lat,Speed".split(","))
            p.put(k, r.get(k));
        if (p.get("Clockin").isEmpty()) p.put("Clockin", "0");
        LocalDateTime now = LocalDateTime.now();
        p.put("Adddate", now.format(Req.DAY));
        p.put("Addtime", now.format(Req.DT));
        r.s.table("tracks").add(p);
        return p;
    }

    /** All the operator's points between stime and etime, in time order (one page). */
    static Object track(Req r) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> p : points(r)) if (r.inRange(p.get("Addtime"), "stime", "etime")) rows.add(p);
        // Distance and Staytime count within the asked span: the first point has no predecessor.
        if (!rows.isEmpty()) rows.get(0).put("Distance", "0");
        if (!rows.isEmpty()) rows.get(rows.size() - 1).put("Staytime", "0");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("page", 1);
        m.put("pagecount", 1);
        m.put("list", rows);
        return m;
    }
}
