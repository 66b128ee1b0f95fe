// Stand-in for the app's backend server, which can't be had (see StandInServer and stubs/server/seed.json).
package com.ixlenix.standin;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fault types, file uploads, and the repair and hidden-danger
 * reports (two tables of the same shape). State "0" waits, "1" is being handled (an Expecteddate
 * was set), "2" is done (a Resultdesc or Resulttime was given). An operator with Power "1" sees
 * every report, others their own.
 */
class ReportActs {
    private static final String[] KEYS = {"Id", "Repaircode", "Uid", "Customerid", "Customernm", "Faultid", "Faultname",
            "Phone", "Email", "Address", "Lng", "Lat", "Faultdesc", "Imgs", "State", "Expecteddate", "Resultuid",
            "Resulttime", "Resultdesc", "Resultimgs", "Addtime"};

    static void register(StandInServer s) {
        // All fault types on one page: the app fills its picker from the first page only.
        s.acts.put("GetFaultList", r -> {
            Map<String, Object> m = r.page(s.table("faults"));
            m.put("list", s.table("faults"));
            m.put("count", s.table("faults").size());
            m.put("pagecount", 1);
            return m;
        });
        s.acts.put("UploadFile", ReportActs::upload);
        s.acts.put("GetRepairList", r -> list(r, "repairs"));
        s.acts.put("GetRepairAdd", r -> add(r, "repairs", "WX"));
        s.acts.put("GetRepairUpdate", r -> update(r, "repairs"));
        s.acts.put("GetDangerList", r -> list(r, "dangers"));
        s.acts.put("GetDangerAdd", r -> add(r, "dangers", "YH"));
        s.acts.put("GetDangerUpdate", r -> update(r, "dangers"));
    }

    /** Saves the "image" part under files() and answers its served path. */
    static Object upload(Req r) throws IOException {
        Object[] part = r.part("image");
        if (part == null) throw new Req.Fail("没有上传文件");
        String name = (String) part[0];
        Path saved = Files.createTempFile(r.s.files(), "up", "_" + name.replaceAll("[^\\w.-]", "_"));
        Files.write(saved, (byte[]) part[1]);
        Map<String, String> m = new LinkedHashMap<>();
        m.put("Url", "/upload/" + saved.getFileName());
        m.put("Size", String.valueOf(((byte[]) part[1]).length));
        m.put("Name", name);
        return m;
    }

    /** Filters: state, sokey (code, customer, address, fault, description, reporter); newest first. */
    static Object list(Req r, String table) {
        String state = r.get("state"), key = r.get("sokey");
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> row : r.s.table(table)) {
            if (!r.privileged() && !row.get("Uid").equalsIgnoreCase(r.uid())) continue;
            if (!state.isEmpty() && !state.equals(row.get("State"))) continue;
            String text = row.get("Repaircode") + row.get("Customernm") + row.get("Address") + row.get("Faultname")
                    + row.get("Faultdesc") + row.get("Uid");
            if (!key.isEmpty() && !text.contains(key)) continue;
            rows.add(0, row);
        }
        return r.page(rows);
    }

    static Object add(Req r, String table, String prefix) {
        Map<String, String> row = new LinkedHashMap<>();
        for (String k : KEYS) row.put(k, r.get(k));
        String id = r.s.nextId(table);
        Map<String, String> c = r.s.find("customers", "Customernm", r.get("Customernm"));
        row.put("Id", id);
        row.put("Repaircode", prefix + LocalDateTime.now().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE)
                + String.format("%04d", Integer.parseInt(id)));
        row.put("Uid", r.uid());
        row.put("Customerid", c == null ? "" : c.get("Customerid"));
        row.put("Phone", r.any("Phone") == null ? "" : r.any("Phone"));
        row.put("State", "0");
        for (String k : "Expecteddate,Resultuid,Resulttime,Resultdesc,Resultimgs".split(",")) row.put(k, "");
        row.put("Addtime", LocalDateTime.now().format(Req.SLASH));
        r.s.table(table).add(row);
        return row;
    }

    /** Updates the fields sent; State 0→1 on Expecteddate, 1→2 on Resultdesc or Resulttime. */
    static Object update(Req r, String table) {
        Map<String, String> row = r.s.find(table, "Id", r.any("id"));
        if (row == null || !(r.privileged() || row.get("Uid").equalsIgnoreCase(r.uid())))
            throw new Req.Fail("没有该记录");
        for (String k : new String[]{"Expecteddate", "Resulttime"})
            if (!r.get(k).isEmpty() && Req.parse(r.get(k), false) == null)
                throw new Req.Fail("日期无效: " + r.get(k));
        for (String k : new String[]{"Resultimgs", "Resultuid", "Resultdesc"})
            if (!r.get(k).isEmpty()) row.put(k, r.get(k));
        for (String k : new String[]{"Expecteddate", "Resulttime"})
            if (!r.get(k).isEmpty()) row.put(k, Req.parse(r.get(k), false).format(Req.SLASH));
        if (row.get("State").equals("0") && !r.get("Expecteddate").isEmpty()) row.put("State", "1");
        if (row.get("State").equals("1") && !(r.get("Resultdesc") + r.get("Resulttime")).isEmpty())
            row.put("State", "2");
        return row;
    }
}
