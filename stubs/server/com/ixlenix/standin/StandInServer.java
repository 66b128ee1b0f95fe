// Stand-in for the app's backend server, which can't be had (see StandInServer and stubs/server/seed.json).
package com.ixlenix.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend server (default.aspx, safePlusHandler, statchart.aspx, uploaded
 * files) on 127.0.0.1:2018, and for the APK update host (appmanage.vendor.example, port 80 by
 * default). Data lives in memory, seeded from stubs/server/seed.json; every default.aspx call
 * checks uid/pwd, and each act computes its answer from the tables and the request. The acts are
 * grouped by domain in UserActs, CustomerActs, ReportActs and PatrolActs. The P2P camera cloud's
 * login (/Users/, CloudActs) is served on the same address and port.
 */
public class StandInServer {
    public static final int PORT = 2018;

    interface Act {
        Object run(Req r) throws Exception;
    }

    private static StandInServer running;
    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Map<String, Act> acts = new HashMap<>();
    private final Map<String, List<Map<String, String>>> tables = new LinkedHashMap<>();
    private final Map<String, String> update = new LinkedHashMap<>();
    private final Path files;
    private final boolean tempFiles;
    private HttpServer api, updateHost;

    private StandInServer() throws IOException {
        String dir = System.getProperty("standin.files");
        tempFiles = dir == null;
        files = dir != null ? Files.createDirectories(Paths.get(dir)) : Files.createTempDirectory("standin-files");
        load(seedFile());
        UserActs.register(this);
        CustomerActs.register(this);
        ReportActs.register(this);
        PatrolActs.register(this);
    }

    /** Starts the server once (update host on port 80) and returns the running instance. */
    public static StandInServer start() {
        return start(80);
    }

    public static synchronized StandInServer start(int updatePort) {
        if (running != null) return running;
        try {
            StandInServer s = new StandInServer();
            // -Dstandin.address (a loopback address, with a hosts file mapping to it) lets two runs share the machine
            InetAddress lo = InetAddress.getByName(System.getProperty("standin.address", "127.0.0.1"));
            s.api = HttpServer.create(new InetSocketAddress(lo, PORT), 0);
            s.api.createContext("/", s::serveApi);
            s.api.createContext("/Users/", ex -> CloudActs.serve(s, ex));
            s.api.start();
            try {
                s.updateHost = HttpServer.create(new InetSocketAddress(lo, updatePort), 0);
                s.updateHost.createContext("/", s::serveUpdate);
                s.updateHost.start();
            } catch (IOException e) {
                System.err.println("stand-in: update host not started on port " + updatePort + ": " + e);
            }
            return running = s;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    public static synchronized void stop() {
        if (running == null) return;
        running.api.stop(0);
        if (running.updateHost != null) running.updateHost.stop(0);
        if (running.tempFiles) {
            for (File f : running.files.toFile().listFiles()) f.delete();
            running.files.toFile().delete();
        }
        running = null;
    }

    /** The live rows of a table (users, customers, cameras, events, faults, slides, repairs, ...). */
    public synchronized List<Map<String, String>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Back to the seed: every table and the update setting as the data file gives them. */
    public synchronized void reset() {
        tables.clear();
        update.clear();
        try {
            load(seedFile());
        } catch (IOException e) {
            throw new IllegalStateException("seed not read", e);
        }
    }

    /** The update host's Version setting (Version, Description, Type, Url). */
    public Map<String, String> update() {
        return update;
    }

    /** Where uploaded files are kept (served under /upload/): -Dstandin.files, else a temp dir removed by stop(). */
    public Path files() {
        return files;
    }

    public static void main(String[] args) throws InterruptedException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 80);
        System.out.println("stand-in server on 127.0.0.1:" + PORT);
        Thread.currentThread().join();
    }

    private static Path seedFile() {
        String p = System.getProperty("standin.seed");
        if (p != null) return Paths.get(p);
        for (File d = new File(System.getProperty("user.dir")).getAbsoluteFile(); d != null; d = d.getParentFile()) {
            File f = new File(d, "stubs/server/seed.json");
            if (f.isFile()) return f.toPath();
        }
        throw new IllegalStateException("stubs/server/seed.json not found from " + System.getProperty("user.dir"));
    }

    /** Tables are the seed's arrays; "defaults" gives each table's rows their missing keys. */
    private void load(Path seed) throws IOException {
        JsonObject root;
        try (Reader r = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            root = new JsonParser().parse(r).getAsJsonObject();
        }
        Map<String, Map<String, String>> defaults = gson.fromJson(root.get("defaults"),
                new TypeToken<Map<String, LinkedHashMap<String, String>>>() {}.getType());
        update.putAll(gson.<Map<String, String>>fromJson(root.get("update"),
                new TypeToken<Map<String, String>>() {}.getType()));
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<Map<String, String>> rows = gson.fromJson(e.getValue(),
                    new TypeToken<List<LinkedHashMap<String, String>>>() {}.getType());
            Map<String, String> d = defaults.get(e.getKey());
            if (d != null) for (Map<String, String> row : rows) d.forEach(row::putIfAbsent);
            table(e.getKey()).addAll(rows);
        }
        for (Map<String, String> ev : table("events")) {
            Map<String, String> c = find("customers", "Customerid", ev.get("Evtuserid"));
            if (c != null) ev.putIfAbsent("Evtusernm", c.get("Customernm"));
            ev.putIfAbsent("Evtdate", ev.get("Datetime").split(" ")[0]);
            ev.putIfAbsent("Evttime", ev.get("Datetime").split(" ")[1]);
        }
    }

    /** The first row of a table whose key equals the value, or null. */
    Map<String, String> find(String table, String key, String value) {
        for (Map<String, String> row : table(table)) if (row.get(key) != null && row.get(key).equals(value)) return row;
        return null;
    }

    /** One more than the highest numeric Id in the table. */
    String nextId(String table) {
        int max = 0;
        for (Map<String, String> row : table(table)) {
            try {
                max = Math.max(max, Integer.parseInt(row.get("Id")));
            } catch (NumberFormatException ignored) {
            }
        }
        return String.valueOf(max + 1);
    }

    Map<String, String> user(String opernm) {
        for (Map<String, String> u : table("users")) if (u.get("Opernm").equalsIgnoreCase(opernm)) return u;
        return null;
    }

    private void serveApi(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            Req r = new Req(this, ex);
            if (path.equals("/api/default.aspx") || path.equals("/default.aspx")) {
                send(ex, 200, "application/json; charset=utf-8", envelope(r, r.get("act"), true));
            } else if (path.equals("/api/safePlusHandler") || path.equals("/safePlusHandler")) {
                send(ex, 200, "application/json; charset=utf-8", envelope(r, "safePlusHandler", false));
            } else if (path.equals("/api/statchart.aspx")) {
                String html;
                synchronized (this) {
                    html = CustomerActs.statChart(this, r.get("cid"), r.get("type"));
                }
                int code = html == null ? 404 : 200;
                if (html == null) html = "<html><body>无此客户</body></html>";
                send(ex, code, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/upload/") && Files.isRegularFile(upload(path))) {
                Path f = upload(path);
                String type = Files.probeContentType(f);
                send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(f));
            } else {
                serveSlide(ex, path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Path upload(String path) {
        return files.resolve(Paths.get(path.substring(8)).getFileName());
    }

    /** Runs one act: {"status":0,"message":"success","data":...} or {"status":1,"message":...}. */
    private synchronized byte[] envelope(Req r, String name, boolean auth) throws Exception {
        Map<String, Object> m = new LinkedHashMap<>();
        try {
            Act act = acts.get(name);
            if (act == null) throw new Req.Fail("未知的操作: " + name);
            if (auth) {
                r.user = user(r.get("uid"));
                if (r.user == null || !r.user.get("Operpsw").equals(r.get("pwd")))
                    throw new Req.Fail("用户名或密码错误");
            }
            Object data = act.run(r);
            m.put("status", 0);
            m.put("message", "success");
            m.put("data", data);
        } catch (Req.Fail f) {
            m.put("status", 1);
            m.put("message", f.getMessage());
        }
        return gson.toJson(m).getBytes(StandardCharsets.UTF_8);
    }

    /** Banner images (a solid picture in the slide's Color) and banner pages (its Title and Text). */
    private synchronized void serveSlide(HttpExchange ex, String path) throws IOException {
        Map<String, String> img = find("slides", "Img", path), page = find("slides", "Url", path);
        if (img != null) {
            BufferedImage bi = new BufferedImage(320, 144, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = bi.createGraphics();
            g.setColor(Color.decode(img.get("Color")));
            g.fillRect(0, 0, 320, 144);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(bi, "png", out);
            send(ex, 200, "image/png", out.toByteArray());
        } else if (page != null) {
            String html = "<html><head><meta charset=\"utf-8\"><title>" + page.get("Title")
                    + "</title></head><body><h2>" + page.get("Title") + "</h2><p>" + page.get("Text")
                    + "</p></body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The update host: the Version JSON (not wrapped) and the package its Url names. */
    private void serveUpdate(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.equals("/api/default.aspx") && Req.parseQuery(ex.getRequestURI().getRawQuery()).containsKey("appid")) {
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(update).getBytes(StandardCharsets.UTF_8));
        } else if (path.equals(URI.create(update.get("Url")).getPath())) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The package sent is a zip holding only a version.txt entry with the Version text,
            // unlike a real Android package, which Android installs only if it carries an
            // AndroidManifest.xml and a signature, so a client can download it but not install it.
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("version.txt"));
                zip.write(update.get("Version").getBytes(StandardCharsets.UTF_8));
            }
            send(ex, 200, "application/vnd.android.package-archive", out.toByteArray());
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
