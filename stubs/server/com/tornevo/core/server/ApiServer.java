/*
 * Stand-in for the app's HTTP back end (test scope only; see README). The real back end can't be
 * had, so this small server answers the paths of retrofit/Api, RetrofitYoutube and
 * VimeoRetrofitClient from the records in seed.json beside it, stores what the app posts and
 * computes scores, ranks, coupons and OTPs from what it holds. Payment is a billing stand-in:
 * every order stays unpaid unless a test calls markPaid.
 */
package com.tornevo.core.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tornevo.core.utils.JavaAESCipher;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start with {@link #start(int)}, point the app at {@link #baseUrl()} (system properties
 * api.base.url and youtube.base.url) and stop with {@link #stop()}.
 */
public class ApiServer {

    /** Records per page when a list is asked for from a start offset. */
    static final int PAGE_SIZE = 10;

    private static final Set<String> PAID = ConcurrentHashMap.newKeySet();

    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    final Store store;
    private final SecureRandom random = new SecureRandom();
    private final JsonObject routes;
    private final JsonObject templates;
    private final JsonObject specs;
    private final Map<String, Handler> handlers = new HashMap<>();
    /** Files the app posted, by the path they are served at. */
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final HttpServer http;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);

    /** One request as the handlers see it. */
    static class Req {
        String method;
        String path;
        String userId;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> form = new LinkedHashMap<>();
        JsonElement body = JsonNull.INSTANCE;

        /** A parameter from the query, the form or a JSON body, in that order. */
        String param(String name) {
            if (query.containsKey(name)) return query.get(name);
            if (form.containsKey(name)) return form.get(name);
            return body.isJsonObject() ? str(body.getAsJsonObject(), name) : null;
        }

        /** The user the request is for: its user id parameter, else the User-ID header. */
        String user() {
            for (String n : new String[]{"userid", "user_id", "userId"}) {
                String v = param(n);
                if (v != null && !v.isEmpty()) return v;
            }
            return userId;
        }

        /** Every parameter sent: query, form and the plain values of a JSON body. */
        Map<String, String> all() {
            Map<String, String> out = new LinkedHashMap<>(query);
            out.putAll(form);
            if (body.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) out.put(e.getKey(), e.getValue().getAsString());
                }
            }
            return out;
        }
    }

    interface Handler {
        JsonElement handle(Req r) throws IOException;
    }

    /** The records a reply template is filled from. */
    private class Ctx {
        final JsonObject route;
        final Req req;
        final List<JsonObject> all;
        final List<JsonObject> rows;

        Ctx(JsonObject route, Req req, List<JsonObject> all, List<JsonObject> rows) {
            this.route = route;
            this.req = req;
            this.all = all;
            this.rows = rows;
        }
    }

    private ApiServer(int port) throws IOException {
        JsonObject seed = JsonParser.parseString(readSeed()).getAsJsonObject();
        this.store = new Store(seed.getAsJsonObject("tables"), seed.getAsJsonObject("defaults"));
        this.routes = seed.getAsJsonObject("routes");
        this.templates = seed.getAsJsonObject("templates");
        this.specs = seed.getAsJsonObject("specs");
        Flows.register(this, handlers);
        this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.http.createContext("/", this::serve);
        this.http.setExecutor(executor);
    }

    /** Starts a server on the port (0: any free port) with a fresh copy of the seed data, nothing paid. */
    public static ApiServer start(int port) throws IOException {
        PAID.clear();
        ApiServer server = new ApiServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Base URL with the trailing slash Retrofit needs, e.g. http://127.0.0.1:8080/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Billing stand-in: only a test's own call sets an order (transaction) id paid. */
    public static void markPaid(String orderId) {
        PAID.add(orderId);
    }

    /**
     * Billing stand-in: the user's orders for this item count as paid. The app names its own
     * order ids, so a test that can't know the id in advance pays for the item instead.
     */
    public static void markPaid(String userId, int itemType, int itemId) {
        PAID.add(userId + "/" + itemType + "/" + itemId);
    }

    static boolean isPaid(String orderId, String userId, String itemType, String itemId) {
        return PAID.contains(orderId) || PAID.contains(userId + "/" + itemType + "/" + itemId);
    }

    /** The records a table holds, as JSON; stands in for the back office where staff read leads. */
    public String records(String table) {
        return gson.toJson(Store.array(store.rows(table)));
    }

    /** Starts the server on the given port (default 8080) and prints its base URL. */
    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
    }

    private static String readSeed() throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Run from the project folder without the test resources on the class path.
        File f = new File("stubs/server/com/tornevo/core/server/seed.json");
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    private void serve(HttpExchange ex) throws IOException {
        byte[] out;
        int code = 200;
        String type = "application/json; charset=utf-8";
        try {
            Req r = read(ex);
            if (r.path.startsWith("img/")) {
                out = Media.image(r.path);
                type = "image/png";
            } else if (r.path.startsWith("live/")) {
                out = ("<html><body><h1>Live class " + r.path.substring(5) + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else if (r.path.startsWith("files/")) {
                out = uploads.containsKey(r.path) ? uploads.get(r.path) : Media.file(r.path);
                type = r.path.endsWith(".pdf") ? "application/pdf" : r.path.endsWith(".mp4") ? "video/mp4" : "application/vnd.apple.mpegurl";
            } else {
                JsonElement reply = answer(r);
                if (reply == null) {
                    code = 404;
                    reply = message(false, "No such endpoint: " + r.path);
                } else if (reply.isJsonObject() && reply.getAsJsonObject().has("$http")) {
                    code = reply.getAsJsonObject().remove("$http").getAsInt();
                }
                String user = r.user() == null ? "" : URLEncoder.encode(r.user(), StandardCharsets.UTF_8);
                out = gson.toJson(reply).replace("{base}", baseUrl()).replace("{user}", user).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException | IOException e) {
            code = 500;
            out = gson.toJson(message(false, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    JsonElement answer(Req r) throws IOException {
        Handler h = handlers.get(r.path.matches("video/[^/]+/config") ? "video/config" : r.path);
        if (h != null) return h.handle(r);
        JsonObject route = route(r.path);
        if (route == null) return null;
        if (route.has("update")) return update(route, r);
        if ("POST".equals(r.method) && route.has("store")) return save(route, r);
        return list(route, r);
    }

    private Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        r.userId = ex.getRequestHeaders().getFirst("User-ID");
        parse(ex.getRequestURI().getRawQuery(), r.query);
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (ct.contains("x-www-form-urlencoded")) {
            parse(text, r.form);
        } else if (!text.trim().isEmpty()) {
            r.body = JsonParser.parseString(text);
        }
        return r;
    }

    private static void parse(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    /**
     * A generic read: the route's table filtered by the parameters that name record fields (after
     * the route's "params" renames) and its fixed "where" values; "owned" keeps the user's bought
     * records, "mark" sets per-user flags, "gate" blanks content the user hasn't bought, "hide"
     * and "mask" keep secrets back, "alias" repeats fields under the names other models read,
     * "encrypt" sends fields as the app's JavaAESCipher reads them (ciphertext:iv);
     * then paged by start and put in the route's reply template.
     */
    JsonElement list(JsonObject route, Req r) {
        List<JsonObject> all = shape(route, select(route.get("table").getAsString(), route, r), r.user());
        List<JsonObject> rows = page(all, r.param("start"));
        return render(template(route), new Ctx(route, r, all, rows), rows.isEmpty() ? "No data found" : "Success", true);
    }

    /** The rows of a table matching the request's parameters and the route's fixed filters. */
    List<JsonObject> select(String table, JsonObject route, Req r) {
        Set<String> fields = store.fields(table);
        JsonObject renames = obj(route, "params");
        JsonObject wanted = new JsonObject();
        for (Map.Entry<String, String> p : r.all().entrySet()) {
            String field = renames.has(p.getKey()) ? renames.get(p.getKey()).getAsString() : p.getKey();
            // -1 asks for every value, as start=-1 asks for every page
            if (p.getValue().isEmpty() || "-1".equals(p.getValue()) || "start".equals(p.getKey())) continue;
            if (fields.contains(field)) wanted.addProperty(field, p.getValue());
        }
        for (Map.Entry<String, JsonElement> e : obj(route, "where").entrySet()) wanted.add(e.getKey(), e.getValue());
        return filter(store.rows(table), wanted);
    }

    /** Rows whose fields match every condition; a condition that is an array matches any of it. */
    static List<JsonObject> filter(List<JsonObject> rows, JsonObject wanted) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            boolean keep = true;
            for (Map.Entry<String, JsonElement> w : wanted.entrySet()) {
                boolean any = false;
                JsonArray values = w.getValue().isJsonArray() ? w.getValue().getAsJsonArray() : single(w.getValue());
                for (JsonElement v : values) any |= matches(row.get(w.getKey()), v.getAsString());
                keep &= any;
            }
            if (keep) out.add(row);
        }
        return out;
    }

    /** A field matches a value when equal to it (ignoring case), or when it is a list holding it. */
    static boolean matches(JsonElement field, String value) {
        if (field == null || field.isJsonNull()) return false;
        if (field.isJsonArray()) {
            for (JsonElement e : field.getAsJsonArray()) if (matches(e, value)) return true;
            return false;
        }
        String s = field.isJsonPrimitive() ? field.getAsString() : field.toString();
        if (s.equalsIgnoreCase(value)) return true;
        for (String part : s.split(",")) if (part.trim().equalsIgnoreCase(value)) return true;
        return false;
    }

    /** start = offset of the first record, PAGE_SIZE per page; absent or -1: all records. */
    static List<JsonObject> page(List<JsonObject> rows, String start) {
        int from;
        try {
            from = start == null || start.isEmpty() ? -1 : Integer.parseInt(start.trim());
        } catch (NumberFormatException e) {
            from = -1;
        }
        if (from < 0) return rows;
        if (from >= rows.size()) return new ArrayList<>();
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)));
    }

    /** Copies of the rows as this user sees them (see list). */
    List<JsonObject> shape(JsonObject route, List<JsonObject> rows, String user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject stored : rows) {
            if (route.has("owned") && !exists(spec(route.get("owned")), stored, user)) continue;
            JsonObject row = stored.deepCopy();
            for (Map.Entry<String, JsonElement> m : obj(route, "mark").entrySet()) {
                JsonObject spec = spec(m.getValue());
                boolean yes = exists(spec, stored, user);
                JsonArray values = spec.has("values") ? spec.getAsJsonArray("values") : null;
                row.add(m.getKey(), values != null ? values.get(yes ? 0 : 1) : new JsonPrimitive(yes ? "1" : "0"));
            }
            if (route.has("gate")) gate(spec(route.get("gate")), stored, row, user);
            if (route.has("hide")) for (JsonElement f : route.getAsJsonArray("hide")) row.remove(f.getAsString());
            if (route.has("mask")) {
                for (JsonElement f : route.getAsJsonArray("mask")) {
                    String v = str(row, f.getAsString());
                    row.addProperty(f.getAsString(), v == null || v.isEmpty() ? "" : "********");
                }
            }
            for (Map.Entry<String, JsonElement> a : obj(route, "alias").entrySet()) {
                if (row.has(a.getValue().getAsString())) row.add(a.getKey(), row.get(a.getValue().getAsString()));
            }
            if (route.has("encrypt")) {
                for (JsonElement f : route.getAsJsonArray("encrypt")) {
                    String v = str(row, f.getAsString());
                    String iv = String.format("%016x", random.nextLong());
                    if (v != null) row.addProperty(f.getAsString(), JavaAESCipher.encrypt(iv, v.replace("{base}", baseUrl())));
                }
            }
            out.add(row);
        }
        return out;
    }

    /** A check spec as written in a route, or named there and written in the seed's "specs". */
    private JsonObject spec(JsonElement e) {
        return e.isJsonPrimitive() ? specs.getAsJsonObject(e.getAsString()) : e.getAsJsonObject();
    }

    /** Blanks the gate's "hide" fields of a record that isn't free and that the user hasn't bought. */
    private void gate(JsonObject gate, JsonObject stored, JsonObject row, String user) {
        boolean free = "1".equals(str(stored, gate.get("free").getAsString()));
        if (!free && !exists(gate, stored, user)) {
            for (JsonElement f : gate.getAsJsonArray("hide")) if (row.has(f.getAsString())) row.addProperty(f.getAsString(), "");
        }
    }

    /**
     * Whether the spec's table holds a record for this user whose fields equal the spec's values;
     * a value "$f" stands for the row's field f. Records past their enddatetime don't count.
     */
    boolean exists(JsonObject spec, JsonObject row, String user) {
        String table = spec.get("table").getAsString();
        String userField = spec.has("user") ? spec.get("user").getAsString() : "user_id";
        for (JsonObject rec : store.where(table, userField, user)) {
            boolean all = true;
            for (Map.Entry<String, JsonElement> c : spec.entrySet()) {
                String k = c.getKey();
                if (k.equals("table") || k.equals("user") || k.equals("values") || k.equals("free") || k.equals("hide")) continue;
                String want = c.getValue().getAsString();
                if (want.startsWith("$")) want = str(row, want.substring(1));
                all &= want != null && want.equals(str(rec, k));
            }
            String end = str(rec, "enddatetime");
            if (all && (end == null || end.compareTo(Flows.now()) > 0)) return true;
        }
        return false;
    }

    /**
     * A generic write: the posted form fields or JSON body (renamed by "params"; a "keep" field's
     * base64 file is served at its own path, which the record holds under the field it names)
     * become a record of the route's "store" table with an id, the user ("user" field, default
     * user_id) and the date ("date" field, default created).
     */
    JsonElement save(JsonObject route, Req r) {
        JsonObject rec = r.body.isJsonObject() ? r.body.getAsJsonObject().deepCopy() : new JsonObject();
        for (Map.Entry<String, String> f : r.form.entrySet()) rec.addProperty(f.getKey(), f.getValue());
        for (Map.Entry<String, JsonElement> e : obj(route, "params").entrySet()) {
            if (rec.has(e.getKey())) rec.add(e.getValue().getAsString(), rec.remove(e.getKey()));
        }
        for (Map.Entry<String, JsonElement> e : obj(route, "keep").entrySet()) {
            if (!rec.has(e.getKey())) continue;
            String path = "files/" + route.get("store").getAsString() + "_" + Long.toHexString(random.nextLong()) + ".pdf";
            uploads.put(path, Base64.getMimeDecoder().decode(rec.remove(e.getKey()).getAsString()));
            rec.addProperty(e.getValue().getAsString(), "{base}" + path);
        }
        String userField = route.has("user") ? route.get("user").getAsString() : "user_id";
        if (r.user() != null && !rec.has(userField)) rec.addProperty(userField, r.user());
        rec.addProperty(route.has("date") ? route.get("date").getAsString() : "created", Flows.now());
        for (Map.Entry<String, JsonElement> e : obj(route, "defaults").entrySet()) {
            if (!rec.has(e.getKey())) rec.add(e.getKey(), e.getValue());
        }
        store.add(route.get("store").getAsString(), rec);
        return reply(route, rec, "Submitted successfully", true);
    }

    /**
     * A generic change: the record of the "update" table found by the "by" parameters (param to
     * field) takes the other posted values, renamed by "params".
     */
    JsonElement update(JsonObject route, Req r) {
        JsonObject by = route.getAsJsonObject("by");
        JsonObject key = new JsonObject();
        for (Map.Entry<String, JsonElement> e : by.entrySet()) {
            key.addProperty(e.getValue().getAsString(), String.valueOf(r.param(e.getKey())));
        }
        synchronized (store) {
            List<JsonObject> found = filter(store.rows(route.get("update").getAsString()), key);
            if (found.isEmpty()) return status(reply(route, new ArrayList<>(), "No such record", false), 404);
            JsonObject rec = found.get(0);
            JsonObject renames = obj(route, "params");
            for (Map.Entry<String, String> p : r.all().entrySet()) {
                if (by.has(p.getKey())) continue;
                rec.addProperty(renames.has(p.getKey()) ? renames.get(p.getKey()).getAsString() : p.getKey(), p.getValue());
            }
            return reply(route, rec, "Updated successfully", true);
        }
    }

    /** The route's reply template: its "body" (or the template of that name), else the list
     *  envelope, with the route's "data" template in place of the records where it has one. */
    private JsonElement template(JsonObject route) {
        if (route.has("data")) {
            JsonObject t = templates.getAsJsonObject("status").deepCopy();
            t.add("data", route.get("data"));
            return t;
        }
        JsonElement body = route.has("body") ? route.get("body") : new JsonPrimitive("list");
        if (body.isJsonPrimitive() && templates.has(body.getAsString())) return templates.get(body.getAsString());
        return body;
    }

    /**
     * Fills a reply template. "$list" becomes the records, "$one" the first (or null), "$one.f"
     * its field f, "$total" the number before paging, "$msg" the message; {"$ok": [yes, no]} the
     * value for success or failure, {"$list": {conditions}} the matching records,
     * {"$distinct": f} one record per value of f, {"$rows": table} that table's records for the
     * same parameters, behind the route's gate.
     */
    private JsonElement render(JsonElement t, Ctx c, String msg, boolean ok) {
        if (t.isJsonPrimitive() && t.getAsJsonPrimitive().isString()) {
            String s = t.getAsString();
            if (s.equals("$list")) return Store.array(c.rows);
            if (s.equals("$one")) return c.rows.isEmpty() ? JsonNull.INSTANCE : c.rows.get(0);
            if (s.startsWith("$one.")) return c.rows.isEmpty() ? JsonNull.INSTANCE : orNull(c.rows.get(0).get(s.substring(5)));
            if (s.equals("$total")) return new JsonPrimitive(c.all.size());
            if (s.equals("$msg")) return new JsonPrimitive(msg);
            return t;
        }
        if (t.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement e : t.getAsJsonArray()) a.add(render(e, c, msg, ok));
            return a;
        }
        if (!t.isJsonObject()) return t;
        JsonObject o = t.getAsJsonObject();
        if (o.size() == 1) {
            String k = o.keySet().iterator().next();
            JsonElement v = o.get(k);
            switch (k) {
                case "$ok": return v.getAsJsonArray().get(ok ? 0 : 1);
                case "$list": return Store.array(filter(c.rows, v.getAsJsonObject()));
                case "$rows": {
                    JsonArray a = new JsonArray();
                    for (JsonObject stored : select(v.getAsString(), c.route, c.req)) {
                        JsonObject row = stored.deepCopy();
                        if (c.route.has("gate")) gate(spec(c.route.get("gate")), stored, row, c.req.user());
                        a.add(row);
                    }
                    return a;
                }
                case "$distinct": {
                    Set<String> seen = new LinkedHashSet<>();
                    for (JsonObject row : c.all) if (str(row, v.getAsString()) != null) seen.add(str(row, v.getAsString()));
                    JsonArray a = new JsonArray();
                    for (String value : seen) {
                        JsonObject one = new JsonObject();
                        one.addProperty(v.getAsString(), value);
                        a.add(one);
                    }
                    return a;
                }
                default:
            }
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) out.add(e.getKey(), render(e.getValue(), c, msg, ok));
        return out;
    }

    /** The reply of a route with records a handler worked out. */
    JsonElement reply(JsonObject route, List<JsonObject> rows, String msg, boolean ok) {
        return render(template(route), new Ctx(route, new Req(), rows, rows), msg, ok);
    }

    JsonElement reply(JsonObject route, JsonObject one, String msg, boolean ok) {
        List<JsonObject> rows = new ArrayList<>();
        if (one != null) rows.add(one);
        return reply(route, rows, msg, ok);
    }

    /** A refusal: the route's reply with failure status, sent with this HTTP code. */
    static JsonElement status(JsonElement reply, int httpCode) {
        if (reply.isJsonObject()) reply.getAsJsonObject().addProperty("$http", httpCode);
        return reply;
    }

    JsonObject route(String path) {
        return routes.has(path) ? routes.getAsJsonObject(path).deepCopy() : null;
    }

    static JsonObject message(boolean ok, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", ok ? 200 : 400);
        o.addProperty("message", msg);
        return o;
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonObject obj(JsonObject o, String field) {
        return o.has(field) ? o.getAsJsonObject(field) : new JsonObject();
    }

    private static JsonElement orNull(JsonElement e) {
        return e == null ? JsonNull.INSTANCE : e;
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }
}
