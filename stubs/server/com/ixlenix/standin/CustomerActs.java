// Stand-in for the app's backend server, which can't be had (see StandInServer and stubs/server/seed.json).
package com.ixlenix.standin;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Customers and their devices, arm/disarm commands, cameras,
 * banners, the alarm log, the smart-power overview, the fire-safety zone counts, customer
 * pictures and map positions, safePlusHandler's equipment list and the statchart pages.
 * An operator sees the customers whose Usergroup is its Usertype; one with Power "1" sees all.
 */
class CustomerActs {
    static final String POWER = "智慧用电主机";

    static void register(StandInServer s) {
        s.acts.put("GetCustomerList", CustomerActs::list);
        s.acts.put("GetCustomerInfo", r -> new LinkedHashMap<>(customer(r, r.any("customerid", "cid"))));
        s.acts.put("GetCustomerUpdate", CustomerActs::update);
        s.acts.put("GetProtectionRemoval", CustomerActs::command);
        s.acts.put("GetMainCarmeraInfo", CustomerActs::mainCamera);
        s.acts.put("GetCarmeraList", CustomerActs::cameras);
        s.acts.put("GetSlideList", CustomerActs::slides);
        s.acts.put("GetEvtLogList", CustomerActs::events);
        s.acts.put("GetWdListNewList", CustomerActs::powerOverview);
        s.acts.put("GetFireStat", CustomerActs::fireStat);
        s.acts.put("GetMapInfoUpdate", CustomerActs::mapUpdate);
        s.acts.put("GetCustomerImgList", CustomerActs::imgList);
        s.acts.put("GetCustomerImgAdd", CustomerActs::imgAdd);
        s.acts.put("GetCustomerImgUpdate", CustomerActs::imgUpdate);
        s.acts.put("safePlusHandler", CustomerActs::equipments);
    }

    static List<Map<String, String>> visible(StandInServer s, Map<String, String> user) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> c : s.table("customers"))
            if ("1".equals(user.get("Power")) || c.get("Usergroup").equals(user.get("Usertype"))) out.add(c);
        return out;
    }

    static Set<String> visibleIds(StandInServer s, Map<String, String> user) {
        Set<String> ids = new HashSet<>();
        for (Map<String, String> c : visible(s, user)) ids.add(c.get("Customerid"));
        return ids;
    }

    /** The live row of a customer the operator sees, else the act fails. */
    static Map<String, String> customer(Req r, String id) {
        for (Map<String, String> c : visible(r.s, r.user)) if (c.get("Customerid").equals(id)) return c;
        throw new Req.Fail("没有该客户: " + id);
    }

    /** Filters: CommType, usergroup (ignored for Power "1"), sokey on name, id or address. */
    static Object list(Req r) {
        String type = r.get("CommType"), group = r.get("usergroup"), key = r.get("sokey");
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> c : visible(r.s, r.user)) {
            if (!type.isEmpty() && !type.equals(c.get("Commtype"))) continue;
            if (!r.privileged() && !group.isEmpty() && !group.equals(c.get("Usergroup"))) continue;
            if (!key.isEmpty() && !(c.get("Customernm").contains(key) || c.get("Customerid").contains(key)
                    || c.get("Address").contains(key))) continue;
            rows.add(c);
        }
        return r.page(rows);
    }

    /** Updates the customer's keys that the request names, an empty value included. */
    static Object update(Req r) {
        Map<String, String> c = customer(r, r.any("Customerid", "cid"));
        for (Map.Entry<String, String> e : r.q.entrySet())
            if (c.containsKey(e.getKey()) && !e.getKey().matches("Id|Customerid"))
                c.put(e.getKey(), e.getValue());
        return new LinkedHashMap<>(c);
    }

    /** Records the command; state 0 arms (布防) and 1 disarms (撤防) the customer. */
    static Object command(Req r) {
        Map<String, String> c = customer(r, r.any("cid", "Customerid"));
        if (!r.get("state").matches("\\d+")) throw new Req.Fail("命令无效");
        Map<String, String> cmd = new LinkedHashMap<>();
        cmd.put("Id", r.s.nextId("commands"));
        cmd.put("Uid", r.uid());
        cmd.put("Customerid", c.get("Customerid"));
        cmd.put("State", r.get("state"));
        cmd.put("Addtime", Req.now());
        r.s.table("commands").add(cmd);
        if (r.get("state").equals("0")) c.put("Devstat", "布防");
        if (r.get("state").equals("1")) c.put("Devstat", "撤防");
        return cmd;
    }

    /** A camera row with its customer's current Devstat. */
    static Map<String, String> camera(StandInServer s, Map<String, String> cam) {
        Map<String, String> out = new LinkedHashMap<>(cam);
        Map<String, String> c = s.find("customers", "Customerid", cam.get("Cid"));
        if (c != null) out.put("Devstat", c.get("Devstat"));
        return out;
    }

    /** The first camera (in table order) of the operator's customers. */
    static Object mainCamera(Req r) {
        Set<String> ids = visibleIds(r.s, r.user);
        for (Map<String, String> cam : r.s.table("cameras")) if (ids.contains(cam.get("Cid"))) return camera(r.s, cam);
        throw new Req.Fail("没有摄像机");
    }

    static Object cameras(Req r) {
        String cid = customer(r, r.any("cid", "Customerid")).get("Customerid");
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> cam : r.s.table("cameras")) if (cam.get("Cid").equals(cid)) rows.add(camera(r.s, cam));
        return r.page(rows);
    }

    /** Banners; Url is made absolute against the host the app asked. */
    static Object slides(Req r) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> sl : r.s.table("slides")) {
            Map<String, String> row = new LinkedHashMap<>(sl);
            row.put("Url", "http://" + r.ex.getRequestHeaders().getFirst("Host") + sl.get("Url"));
            rows.add(row);
        }
        return r.page(rows);
    }

    /** Events of the operator's customers (or of evtuserid), newest first. */
    static Object events(Req r) {
        Set<String> ids = visibleIds(r.s, r.user);
        String only = r.get("evtuserid");
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> ev : r.s.table("events"))
            if (ids.contains(ev.get("Evtuserid")) && (only.isEmpty() || only.equals(ev.get("Evtuserid")))) rows.add(ev);
        rows.sort((a, b) -> b.get("Datetime").compareTo(a.get("Datetime")));
        return r.page(rows);
    }

    /**
     * The operator's smart-power devices: header from the first one (name, address, Contract1 as
     * contact, Chargenm as the person in charge), Devcount, Onlinecount (Devstat not 离线) and
     * Onlinerate (percent).
     */
    static Object powerOverview(Req r) {
        List<Map<String, String>> devs = new ArrayList<>();
        int online = 0;
        for (Map<String, String> c : visible(r.s, r.user)) {
            if (!POWER.equals(c.get("Commtype"))) continue;
            Map<String, String> d = new LinkedHashMap<>();
            d.put("Id", c.get("Id"));
            d.put("Cid", c.get("Customerid"));
            d.put("Cbid", c.get("Customerid"));
            for (String k : ("Dlz,Wd1,Wd2,Wd3,Wd4,Cjdatetime,Dlz1,Dlz2,Dlz3,Customernm,Devstat,Address,Wd5,Wd6,Wd7,Wd8,"
                    + "Dy1,Dy2,Dy3,Sesp05,Sesp04,Sesp03,Sesp02,Sesp01,Nesp05,Nesp04,Nesp03,Nesp02,Nesp01").split(","))
                d.put(k, c.get(k));
            devs.add(d);
            if (!"离线".equals(c.get("Devstat"))) online++;
        }
        Map<String, String> first = devs.isEmpty() ? null : r.s.find("customers", "Customerid", devs.get(0).get("Cid"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Customernm", first == null ? "" : first.get("Customernm"));
        m.put("Address", first == null ? "" : first.get("Address"));
        m.put("Contacts", first == null ? "" : first.get("Contract1"));
        m.put("Uid", first == null ? "" : first.get("Chargenm"));
        m.put("Devcount", String.valueOf(devs.size()));
        m.put("Onlinecount", online);
        m.put("Onlinerate", devs.isEmpty() ? 0 : online * 100 / devs.size());
        m.put("Devlist", devs);
        return m;
    }

    /**
     * The H350 zone query, over the operator's hosts (or the one named by cid): Stat1..Stat9 count
     * the hosts whose zone 1..9 is online, that is the host has that zone (Fqcount), is not 离线, and
     * the zone's latest event (by Evtsection) is not a 故障.
     */
    static Object fireStat(Req r) {
        String only = r.any("cid", "customerid");
        int[] n = new int[10];
        Map<String, Map<String, String>> latest = new LinkedHashMap<>();
        for (Map<String, String> ev : r.s.table("events")) {
            String zone = ev.get("Evtuserid") + "/" + ev.get("Evtsection");
            if (!latest.containsKey(zone) || latest.get(zone).get("Datetime").compareTo(ev.get("Datetime")) < 0)
                latest.put(zone, ev);
        }
        for (Map<String, String> c : visible(r.s, r.user)) {
            if (only != null && !only.isEmpty() && !only.equals(c.get("Customerid"))) continue;
            if ("离线".equals(c.get("Devstat"))) continue;
            int zones = Integer.parseInt(c.get("Fqcount").isEmpty() ? "0" : c.get("Fqcount"));
            for (int z = 1; z <= Math.min(zones, 9); z++) {
                Map<String, String> ev = latest.get(c.get("Customerid") + "/" + z);
                if (ev == null || !"故障".equals(ev.get("Evttype"))) n[z]++;
            }
        }
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 1; i <= 9; i++) m.put("Stat" + i, String.valueOf(n[i]));
        return m;
    }

    /** Stores the map position: Mapx is the longitude (Lng), Mapy the latitude (Lat). */
    static Object mapUpdate(Req r) {
        Map<String, String> c = customer(r, r.any("Customerid", "cid"));
        String lat = r.any("Lat", "Mapy"), lng = r.any("Lng", "Mapx");
        if (lat == null || lng == null || lat.isEmpty() || lng.isEmpty()) throw new Req.Fail("缺少坐标");
        c.put("Mapx", lng);
        c.put("Mapy", lat);
        return null;
    }

    static Object imgList(Req r) {
        String cid = customer(r, r.any("Customerid", "cid")).get("Customerid");
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> img : r.s.table("customerimgs")) if (img.get("Customerid").equals(cid)) rows.add(img);
        return r.page(rows);
    }

    static Object imgAdd(Req r) {
        String cid = customer(r, r.any("Customerid", "cid")).get("Customerid"), url = r.any("Imgurl", "Url", "Img");
        if (url == null || url.isEmpty()) throw new Req.Fail("缺少图片");
        Map<String, String> img = new LinkedHashMap<>();
        img.put("Id", r.s.nextId("customerimgs"));
        img.put("Customerid", cid);
        img.put("Imgurl", url);
        img.put("Memo", r.get("Memo"));
        img.put("Addtime", Req.now());
        r.s.table("customerimgs").add(img);
        return img;
    }

    static Object imgUpdate(Req r) {
        Map<String, String> img = r.s.find("customerimgs", "Id", r.any("Id"));
        if (img == null) throw new Req.Fail("没有该图片");
        customer(r, img.get("Customerid"));
        String url = r.any("Imgurl", "Url", "Img");
        if (url != null && !url.isEmpty()) img.put("Imgurl", url);
        if (!r.get("Memo").isEmpty()) img.put("Memo", r.get("Memo"));
        return img;
    }

    /** safePlusHandler method=getEquipments: the cameras of userId's customers, 10 a page. */
    static Object equipments(Req r) {
        if (!"getEquipments".equals(r.get("method"))) throw new Req.Fail("未知的方法: " + r.get("method"));
        Map<String, String> user = r.s.user(r.get("userId"));
        if (user == null) throw new Req.Fail("没有该用户");
        Set<String> ids = visibleIds(r.s, user);
        List<Map<String, String>> all = new ArrayList<>();
        for (Map<String, String> cam : r.s.table("cameras")) {
            if (!ids.contains(cam.get("Cid"))) continue;
            Map<String, String> d = new LinkedHashMap<>();
            d.put("platformId", cam.get("Cartype"));
            d.put("id", cam.get("Id"));
            d.put("name", cam.get("Carnm"));
            d.put("password", cam.get("Userpsw"));
            d.put("kind", cam.get("Cartype"));
            d.put("kindValue", cam.get("Carcount"));
            d.put("equipmentId", cam.get("Ipaddr"));
            d.put("mainFlag", all.isEmpty() ? "1" : "0");
            d.put("peripheral", cam.get("Cid"));
            all.add(d);
        }
        int page = r.intParam("pageNo", 1), from = Math.min((page - 1) * 10, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + 10, all.size())));
    }

    /** The statchart page: type 1 temperatures, 2 currents, 3 voltages, none all three. */
    static String statChart(StandInServer s, String cid, String type) {
        Map<String, String> c = s.find("customers", "Customerid", cid);
        if (c == null) return null;
        StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(c.get("Customernm"))
                .append("</title></head><body><h3>").append(c.get("Customernm")).append("</h3>");
        if (type.isEmpty() || type.equals("1")) {
            String[][] rows = new String[8][];
            for (int i = 0; i < 8; i++)
                rows[i] = new String[]{"温度" + (i + 1), c.get("Wd" + (i + 1)), c.get("Nesp03")};
            chart(b, "温度 (℃)", rows);
        }
        if (type.isEmpty() || type.equals("2")) {
            String leak = c.get("Dlz").isEmpty() ? "" : String.valueOf(Math.round(num(c.get("Dlz")) * 1000));
            chart(b, "电流 (A, 漏电流 mA)", new String[][]{{"漏电流", leak, c.get("Nesp01")},
                    {"电流A", c.get("Dlz1"), c.get("Nesp02")}, {"电流B", c.get("Dlz2"), c.get("Nesp02")},
                    {"电流C", c.get("Dlz3"), c.get("Nesp02")}});
        }
        if (type.isEmpty() || type.equals("3"))
            chart(b, "电压 (V)", new String[][]{{"电压A", c.get("Dy1"), ""}, {"电压B", c.get("Dy2"), ""},
                    {"电压C", c.get("Dy3"), ""}});
        return b.append("<p>采集时间: ").append(c.get("Cjdatetime")).append("</p></body></html>").toString();
    }

    /** One bar per {label, value, limit}; a value over its limit is drawn red. */
    private static void chart(StringBuilder b, String title, String[][] rows) {
        double max = 1, sum = 0;
        for (String[] row : rows) max = Math.max(max, Math.max(num(row[1]), num(row[2])));
        b.append("<h4>").append(title).append("</h4><table>");
        for (String[] row : rows) {
            double v = num(row[1]);
            sum += v;
            boolean over = !row[2].isEmpty() && v > num(row[2]);
            b.append("<tr><td>").append(row[0]).append("</td><td><div style=\"height:14px;width:")
                    .append(Math.round(v * 200 / max)).append("px;background:").append(over ? "#c62828" : "#2e7d32")
                    .append("\"></div></td><td>")
                    .append(row[1]).append(row[2].isEmpty() ? "" : " / " + row[2]).append("</td></tr>");
        }
        b.append("</table><p>平均 ").append(Math.round(sum * 10 / rows.length) / 10.0).append("</p>");
    }

    private static double num(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
