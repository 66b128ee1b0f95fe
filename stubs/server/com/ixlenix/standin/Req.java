// Stand-in for the app's backend server, which can't be had (see StandInServer and stubs/server/seed.json).
package com.ixlenix.standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One request to the stand-in server, with its query-string
 * parameters, the operator it authenticated as, and the small helpers the acts share (paging,
 * dates, multipart parts, distances).
 */
class Req {
    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /** How the server writes repair and danger times: the date part splits on "/" into three. */
    static final DateTimeFormatter SLASH = DateTimeFormatter.ofPattern("yyyy/M/d H:mm:ss");
    private static final Pattern DATE = Pattern.compile(
            "(\\d{4})[-/](\\d{1,2})[-/](\\d{1,2})(?:[ T]+(\\d{1,2}):(\\d{1,2})(?::(\\d{1,2}))?)?.*");

    final StandInServer s;
    final HttpExchange ex;
    final Map<String, String> q;
    byte[] body;
    /** The operator row that uid/pwd matched (live). */
    Map<String, String> user;

    Req(StandInServer s, HttpExchange ex) throws IOException {
        this.s = s;
        this.ex = ex;
        this.q = parseQuery(ex.getRequestURI().getRawQuery());
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        body = out.toByteArray();
    }

    /** A failed act: the envelope gets status 1 and this message. */
    static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            map.putIfAbsent(decode(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : decode(pair.substring(i + 1)));
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /** The parameter with exactly this name, or "" when absent. */
    String get(String name) {
        String v = q.get(name);
        return v == null ? "" : v;
    }

    /** The first of these names (matched ignoring case) that is present, or null. */
    String any(String... names) {
        for (String n : names)
            for (Map.Entry<String, String> e : q.entrySet())
                if (e.getKey().equalsIgnoreCase(n)) return e.getValue();
        return null;
    }

    String uid() {
        return user.get("Opernm");
    }

    /** An operator whose Power is "1" sees every customer and every report. */
    boolean privileged() {
        return "1".equals(user.get("Power"));
    }

    int intParam(String name, int def) {
        try {
            int v = Integer.parseInt(get(name).trim());
            return v > 0 ? v : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The list wrapper every paged act answers with: page (as asked), pagecount (≥ 1), list. */
    Map<String, Object> page(List<?> rows) {
        int page = intParam("page", 1), ps = intParam("ps", 10);
        int from = Math.min((page - 1) * ps, rows.size()), to = Math.min(from + ps, rows.size());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("account", user == null ? "" : uid());
        m.put("reccount", rows.size());
        m.put("pagecount", Math.max(1, (rows.size() + ps - 1) / ps));
        m.put("page", page);
        m.put("count", to - from);
        m.put("list", new ArrayList<>(rows.subList(from, to)));
        return m;
    }

    /** Rows of one page grouped by their Adddate: [{Adddate, Sublist:[...]}], in order. */
    @SuppressWarnings("unchecked")
    Map<String, Object> pageByDay(List<Map<String, String>> rows) {
        Map<String, Object> m = page(rows);
        Map<String, List<Map<String, String>>> days = new LinkedHashMap<>();
        for (Map<String, String> row : (List<Map<String, String>>) m.get("list"))
            days.computeIfAbsent(row.get("Adddate"), k -> new ArrayList<>()).add(row);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, String>>> e : days.entrySet()) {
            Map<String, Object> day = new LinkedHashMap<>();
            day.put("Adddate", e.getKey());
            day.put("Sublist", e.getValue());
            list.add(day);
        }
        m.put("list", list);
        return m;
    }

    /**
     * Reads "yyyy-M-d", "yyyy-MM-dd", "yyyy/M/d" with an optional " H:mm[:ss]"; a bare date is the
     * start of its day, or its last second when end is true. Null for "" or anything else.
     */
    static LocalDateTime parse(String text, boolean end) {
        if (text == null) return null;
        Matcher m = DATE.matcher(text.trim());
        if (!m.matches()) return null;
        LocalDateTime t = LocalDateTime.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)),
                Integer.parseInt(m.group(3)), 0, 0);
        if (m.group(4) == null) return end ? t.plusDays(1).minusSeconds(1) : t;
        return t.withHour(Integer.parseInt(m.group(4))).withMinute(Integer.parseInt(m.group(5)))
                .withSecond(m.group(6) == null ? 0 : Integer.parseInt(m.group(6)));
    }

    /** Whether the time text lies within the request's from/to parameters (either may be ""). */
    boolean inRange(String time, String fromParam, String toParam) {
        LocalDateTime t = parse(time, false), from = parse(get(fromParam), false), to = parse(get(toParam), true);
        return t != null && (from == null || !t.isBefore(from)) && (to == null || !t.isAfter(to));
    }

    static String now() {
        return LocalDateTime.now().format(DT);
    }

    /** Metres between two points given as decimal-degree text (0 when either is unreadable). */
    static double metres(String lat1, String lng1, String lat2, String lng2) {
        try {
            double a = Math.toRadians(Double.parseDouble(lat1)), b = Math.toRadians(Double.parseDouble(lat2));
            double dLng = Math.toRadians(Double.parseDouble(lng2) - Double.parseDouble(lng1));
            double h = Math.pow(Math.sin((b - a) / 2), 2) + Math.cos(a) * Math.cos(b) * Math.pow(Math.sin(dLng / 2), 2);
            return 2 * 6371000 * Math.asin(Math.sqrt(h));
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /** The multipart part with this name: {filename, bytes}, or null (parsed by hand). */
    Object[] part(String name) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) return null;
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int headStart = at + sep.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headEnd);
            if (headEnd < 0 || next < 0) return null;
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (n.find() && n.group(1).equals(name)) {
                Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                byte[] data = new byte[next - headEnd - 4];
                System.arraycopy(body, headEnd + 4, data, 0, data.length);
                return new Object[]{f.find() ? f.group(1) : name, data};
            }
            at = next + 2;
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
