// ContentServer: a stand-in for the app's content server. The real one (ServiceGenerator's base URL
// https://backend.example/, a placeholder) can't be had here, so this small JDK-only HTTP server answers every
// endpoint of src/main/java/com/calmedor/photoframe/api/ApiService.java, with the JSON keys of the app's model
// classes, computing each answer from the data files in stubs/server/data/ (categories, items, versions) and
// serving the images, zips and fonts their URLs name from stubs/server/data/files/.
//
//   java stubs/server/contentserver/ContentServer.java [port, default 8765] [dataDir, default stubs/server/data]
//   from tests: ContentServer s = ContentServer.start(0, dataDir); s.port(); s.baseUrl(); s.stop();
//
// Data rules: keys starting with "_" are the server's own and never sent: "_apps" (list of application ids the
// entry is for; absent = every app), "_names" (name by language, picked by hl, falling back to "en"),
// "_category" (an item's category id). Strings starting with "files/" are paths under dataDir/files and go out
// as absolute URLs on the host the request was sent to. Counts (total_photo, total_items) are computed from the
// item files. Lists come as DRF pages {count, next, previous, results} paged by offset/limit (limit default 100).
// The data files are read on every request, so a test can write its own dataDir. app_version is accepted and
// ignored. The files under data/files/ are solid-colour PNGs, zips of them and ASCII subsets of DejaVu fonts.
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ContentServer implements AutoCloseable {
    /** The 11 keys of ModelVersionResponse; all are always sent (its hashCode dereferences each one). */
    static final String[] MODELS = {"background", "backgroundcategory", "font", "photo", "photocategory", "photosticker",
            "photostickercategory", "presettext", "presettextcategory", "sticker", "stickercategory"};

    private final HttpServer http;
    private final ExecutorService pool;
    private final Path data;
    private final Map<Pattern, Api> routes = new LinkedHashMap<>();
    private volatile boolean log;

    /** Binds 127.0.0.1:port (0 = a free port) and starts serving dataDir. */
    public ContentServer(int port, Path dataDir) throws IOException {
        data = dataDir.toAbsolutePath().normalize();
        if (!Files.isDirectory(data)) throw new IOException("no data directory: " + data);
        route("api/homepage/([^/]+)", this::homepage);
        route("api/model-version", this::modelVersion);
        route("api/photo/category", r -> page(r, categories(r, "frame_categories.json", "frames.json", "categories_ids", "total_photo")));
        route("api/photo/item/adv", r -> page(r, forApp(r, load("frames.json"))));
        route("api/photo-sticker/category", r -> page(r, categories(r, "collage_categories.json", null, null, null)));
        route("api/photo-sticker/item", r -> page(r, inCategory(r, forApp(r, load("collages.json")), "_category")));
        route("api/sticker/category", r -> page(r, categories(r, "sticker_categories.json", "stickers.json", "_category", "total_items")));
        route("api/sticker/item", r -> page(r, inCategory(r, forApp(r, load("stickers.json")), "_category")));
        route("api/background/category", r -> page(r, categories(r, "background_categories.json", "backgrounds.json", "_category", "total_items")));
        route("api/background/item", r -> page(r, inCategory(r, forApp(r, load("backgrounds.json")), "_category")));
        route("api/font", r -> page(r, forApp(r, load("fonts.json"))));
        route("api/preset-text/category", r -> page(r, categories(r, "preset_categories.json", "presets.json", "presetCategoryId", "total_items")));
        // Category -1 (the text editor's template tab) is every preset.
        route("api/preset-text/item", r -> page(r, "-1".equals(r.query().get("category_id")) ? forApp(r, load("presets.json"))
                : inCategory(r, forApp(r, load("presets.json")), "presetCategoryId")));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, job -> {
            Thread t = new Thread(job, "content-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public static ContentServer start(int port, Path dataDir) throws IOException {
        return new ContentServer(port, dataDir);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to give the app's Retrofit: "http://127.0.0.1:PORT/" (ends in a slash, as Retrofit needs). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    @Override
    public void close() {
        stop();
    }

    @Override
    public String toString() {
        return baseUrl();
    }

    public static void main(String[] args) throws IOException {
        ContentServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765,
                Paths.get(args.length > 1 ? args[1] : "stubs/server/data"));
        server.log = true;
        System.out.println("ContentServer serving " + server.data + " at " + server.baseUrl());
    }

    // ---- requests ----

    private interface Api {
        Object answer(Req r) throws IOException;
    }

    /** One request: its query parameters, path parameters, path and the base URL for absolute links. */
    private record Req(Map<String, String> query, List<String> params, String path, String base) {
    }

    private static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        HttpError(int code, String detail) {
            super(detail);
            this.code = code;
        }
    }

    private void route(String regex, Api api) {
        routes.put(Pattern.compile("/" + regex), api);
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        try {
            String method = ex.getRequestMethod();
            if (!method.equals("GET") && !method.equals("HEAD")) {
                ex.getResponseHeaders().set("Allow", "GET, HEAD");
                throw new HttpError(405, "Method \"" + method + "\" not allowed.");
            }
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null && host.matches("[A-Za-z0-9.:\\[\\]-]+") ? host : "127.0.0.1:" + port()) + "/";
            if (path.startsWith("/files/")) {
                sendFile(ex, path.substring("/files/".length()));
                return;
            }
            String trimmed = path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
            for (Map.Entry<Pattern, Api> route : routes.entrySet()) {
                Matcher m = route.getKey().matcher(trimmed);
                if (!m.matches()) continue;
                List<String> params = new ArrayList<>();
                for (int i = 1; i <= m.groupCount(); i++) params.add(decode(m.group(i)));
                Object answer = route.getValue().answer(new Req(query(ex.getRequestURI().getRawQuery()), params, path, base));
                StringBuilder sb = new StringBuilder();
                Json.write(answer, sb, base);
                send(ex, 200, "application/json; charset=utf-8", sb.toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            throw new HttpError(404, "Not found.");
        } catch (HttpError e) {
            code = e.code;
            send(ex, code, "application/json; charset=utf-8", detail(e.getMessage()));
        } catch (RuntimeException | IOException e) {
            code = 500;
            send(ex, code, "application/json; charset=utf-8", detail(e.toString()));
        } finally {
            if (log) System.err.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code);
            ex.close();
        }
    }

    private static byte[] detail(String message) {
        StringBuilder sb = new StringBuilder();
        Json.write(Map.of("detail", message), sb, "");
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(code, head ? -1 : body.length == 0 ? -1 : body.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private void sendFile(HttpExchange ex, String rawPath) throws IOException {
        Path root = data.resolve("files").normalize();
        Path file = root.resolve(decode(rawPath)).normalize();
        if (!file.startsWith(root) || !Files.isRegularFile(file)) throw new HttpError(404, "Not found.");
        String name = file.getFileName().toString();
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".zip") ? "application/zip"
                : name.endsWith(".ttf") ? "font/ttf" : name.endsWith(".json") ? "application/json" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(file));
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static int intParam(Req r, String name, int fallback) {
        String v = r.query().get(name);
        if (v == null || v.isEmpty()) return fallback;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new HttpError(400, "Invalid " + name + ": " + v);
        }
    }

    // ---- answers ----

    private Object homepage(Req r) throws IOException {
        Map<String, String> q = new LinkedHashMap<>(r.query());
        q.put("application_id", r.params().get(0));
        Req home = new Req(q, r.params(), r.path(), r.base());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("background_categories", categories(home, "background_categories.json", "backgrounds.json", "_category", "total_items"));
        out.put("sticker_categories", categories(home, "sticker_categories.json", "stickers.json", "_category", "total_items"));
        out.put("photo_categories", categories(home, "frame_categories.json", "frames.json", "categories_ids", "total_photo"));
        return out;
    }

    @SuppressWarnings("unchecked")
    private Object modelVersion(Req r) throws IOException {
        Object parsed = Json.parse(Files.readString(data.resolve("versions.json")));
        Map<String, Object> versions = parsed instanceof Map ? (Map<String, Object>) parsed : Map.of();
        Map<String, Object> out = new LinkedHashMap<>();
        for (String model : MODELS) {
            Object given = versions.get(model);
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("model", model);
            v.put("app_label", model);
            v.put("publish_version", "0");
            v.put("last_updated_at", 0L);
            if (given instanceof Map) v.putAll((Map<String, Object>) given);
            v.put("publish_version", String.valueOf(v.get("publish_version")));
            out.put(model, v);
        }
        return out;
    }

    /**
     * Categories for this app, sorted by priority, named in the language hl asks for, each with the number
     * of its items (for this app) under countKey.
     */
    private List<Map<String, Object>> categories(Req r, String file, String itemsFile, String itemKey, String countKey)
            throws IOException {
        List<Map<String, Object>> items = itemsFile == null ? List.of() : forApp(r, load(itemsFile));
        List<Map<String, Object>> out = forApp(r, load(file));
        for (Map<String, Object> c : out) {
            if (c.get("_names") instanceof Map<?, ?> names && !names.isEmpty()) {
                String hl = r.query().getOrDefault("hl", "");
                String lang = names.containsKey(hl) ? hl : names.containsKey("en") ? "en" : (String) names.keySet().iterator().next();
                c.put("name", names.get(lang));
                if (c.containsKey("language")) c.put("language", lang);
            }
            if (countKey != null) c.put(countKey, matching(items, itemKey, String.valueOf(c.get("id"))).size());
        }
        out.sort(Comparator.comparingLong(c -> c.get("priority") instanceof Number n ? n.longValue() : 0L));
        return out;
    }

    /** Entries meant for the request's application_id (an entry without "_apps" is for every app). */
    private static List<Map<String, Object>> forApp(Req r, List<Map<String, Object>> list) {
        String app = r.query().get("application_id");
        if (app == null) return list;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : list) {
            if (!(m.get("_apps") instanceof List<?> apps) || apps.contains(app)) out.add(m);
        }
        return out;
    }

    /** Items of the category_id parameter (all items when it is absent). */
    private static List<Map<String, Object>> inCategory(Req r, List<Map<String, Object>> list, String key) {
        String category = r.query().get("category_id");
        return category == null || category.isEmpty() ? list : matching(list, key, category);
    }

    private static List<Map<String, Object>> matching(List<Map<String, Object>> list, String key, String id) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : list) {
            Object v = m.get(key);
            if (v instanceof List<?> ids ? ids.contains(id) : id.equals(String.valueOf(v))) out.add(m);
        }
        return out;
    }

    /** A DRF limit/offset page: {count, next, previous, results}; next/previous are absolute URLs or null. */
    private static Map<String, Object> page(Req r, List<Map<String, Object>> all) {
        int offset = Math.max(0, intParam(r, "offset", 0));
        int limit = intParam(r, "limit", 100);
        if (limit <= 0) limit = 100;
        limit = Math.min(limit, 1000);
        int from = Math.min(offset, all.size()), to = Math.min(all.size(), from + limit);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("count", (long) all.size());
        out.put("next", to < all.size() ? link(r, to, limit) : null);
        out.put("previous", offset > 0 ? link(r, Math.max(0, Math.min(offset, all.size()) - limit), limit) : null);
        out.put("results", new ArrayList<>(all.subList(from, to)));
        return out;
    }

    private static String link(Req r, int offset, int limit) {
        Map<String, String> q = new LinkedHashMap<>(r.query());
        q.put("limit", String.valueOf(limit));
        q.put("offset", String.valueOf(offset));
        StringBuilder sb = new StringBuilder(r.base()).append(r.path().substring(1));
        char sep = '?';
        for (Map.Entry<String, String> e : q.entrySet()) {
            sb.append(sep).append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
            sep = '&';
        }
        return sb.toString();
    }

    /** A data file holding a JSON array of objects, parsed afresh (callers may change what they get). */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> load(String name) throws IOException {
        Object parsed = Json.parse(Files.readString(data.resolve(name)));
        if (!(parsed instanceof List)) throw new IOException(name + ": not a JSON array");
        return (List<Map<String, Object>>) parsed;
    }

    // ---- JSON ----

    /** A small JSON reader (objects keep their key order; integers are Long, other numbers Double) and writer. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json p = new Json(text);
            Object v = p.value();
            p.ws();
            if (p.i != text.length()) throw p.error("end of input");
            return v;
        }

        private Object value() {
            ws();
            if (i >= s.length()) throw error("a value");
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                if (eat('}')) return m;
                do {
                    ws();
                    String key = string();
                    if (!eat(':')) throw error("':'");
                    m.put(key, value());
                } while (eat(','));
                if (!eat('}')) throw error("',' or '}'");
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                if (eat(']')) return l;
                do l.add(value()); while (eat(','));
                if (!eat(']')) throw error("',' or ']'");
                return l;
            }
            if (c == '"') return string();
            for (String word : new String[]{"true", "false", "null"}) {
                if (s.startsWith(word, i)) {
                    i += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String num = s.substring(start, i);
            try {
                return num.matches("-?\\d+") ? (Object) Long.valueOf(num) : (Object) Double.valueOf(num);
            } catch (NumberFormatException e) {
                i = start;
                throw error("a value");
            }
        }

        private String string() {
            if (!eat('"')) throw error("'\"'");
            StringBuilder sb = new StringBuilder();
            while (i < s.length()) {
                char c = s.charAt(i++);
                if (c == '"') return sb.toString();
                if (c != '\\') {
                    sb.append(c);
                    continue;
                }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n' -> sb.append('\n');
                    case 't' -> sb.append('\t');
                    case 'r' -> sb.append('\r');
                    case 'b' -> sb.append('\b');
                    case 'f' -> sb.append('\f');
                    case 'u' -> {
                        sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                        i += 4;
                    }
                    default -> sb.append(e);
                }
            }
            throw error("closing '\"'");
        }

        private boolean eat(char c) {
            ws();
            if (i < s.length() && s.charAt(i) == c) {
                i++;
                return true;
            }
            return false;
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private IllegalArgumentException error(String expected) {
            return new IllegalArgumentException("JSON: expected " + expected + " at offset " + i);
        }

        /** Writes v; keys starting with "_" are left out and strings starting with "files/" get base in front. */
        static void write(Object v, StringBuilder sb, String base) {
            if (v instanceof Map<?, ?> m) {
                sb.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : m.entrySet()) {
                    String key = String.valueOf(e.getKey());
                    if (key.startsWith("_")) continue;
                    if (!first) sb.append(',');
                    first = false;
                    quote(key, sb);
                    sb.append(':');
                    write(e.getValue(), sb, base);
                }
                sb.append('}');
            } else if (v instanceof List<?> l) {
                sb.append('[');
                for (int k = 0; k < l.size(); k++) {
                    if (k > 0) sb.append(',');
                    write(l.get(k), sb, base);
                }
                sb.append(']');
            } else if (v instanceof String str) {
                quote(str.startsWith("files/") ? base + str : str, sb);
            } else {
                sb.append(v); // Number, Boolean or null
            }
        }

        private static void quote(String str, StringBuilder sb) {
            sb.append('"');
            for (char c : str.toCharArray()) {
                if (c == '"' || c == '\\') sb.append('\\').append(c);
                else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                else sb.append(c);
            }
            sb.append('"');
        }
    }
}
