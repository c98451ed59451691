// Stand-in for the app's server (the server replacement): an in-memory HTTP server for users, templates,
// avatars, DLCs, PK entries, notifications and image files, seeded from seed.json and files/*.png.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AvatarServer {
    private static final int PAGE = 10;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Map<String, String> OPS = Map.of("LIKE", "likeCount", "UNLIKE", "likeCount",
            "STAR", "starCount", "UNSTAR", "starCount", "SHARE", "shareCount", "DOWNLOAD", "downloadCount",
            "RECREATE", "reCreateCount");
    private static final Pattern NAME = Pattern.compile("(?i);\\s*name\\s*=\\s*(?:\"([^\"]*)\"|([^;\\s]+))");

    private final HttpServer http;
    private final ExecutorService pool;
    private final String base; // without the trailing slash

    // The store: every field below is guarded by synchronized (store).
    private final Object store = new Object();
    private final List<JsonObject> templates = new ArrayList<>();
    private final List<JsonObject> avatars = new ArrayList<>();
    private final List<JsonObject> dlcs = new ArrayList<>();
    private final List<JsonObject> notifications = new ArrayList<>();
    private final List<JsonObject> pks = new ArrayList<>();
    private final List<JsonObject> pkPairs = new ArrayList<>();
    private final Map<String, String> votes = new HashMap<>(); // pair id + "/" + uid -> side
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private int uploads;

    private AvatarServer(int port) throws IOException {
        Path dir = Paths.get(System.getProperty("server.dir", "stubs/server"));
        JsonObject seed = JsonParser.parseString(Files.readString(dir.resolve("seed.json"))).getAsJsonObject();
        Path fileDir = dir.resolve("files");
        if (Files.isDirectory(fileDir)) {
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(fileDir)) {
                for (Path p : ds) if (Files.isRegularFile(p)) files.put(p.getFileName().toString(), Files.readAllBytes(p));
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        withBase(seed, base);
        load(templates, seed, "templates");
        load(avatars, seed, "avatars");
        load(dlcs, seed, "dlcs");
        load(notifications, seed, "notifications");
        load(pkPairs, seed, "pkPairs");
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "avatar-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public static AvatarServer start(int port) throws IOException {
        return new AvatarServer(port);
    }

    public String baseUrl() {
        return base + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---- plumbing

    private record Reply(int code, String type, byte[] data) {}

    private static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        HttpError(int code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    private static HttpError notFound() {
        return new HttpError(404, "not found");
    }

    private static HttpError bad() {
        return new HttpError(400, "bad request");
    }

    private static Reply json(JsonElement e) {
        return new Reply(200, "application/json", GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return new Reply(code, "application/json", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            r = route(ex);
        } catch (HttpError e) {
            r = error(e.code, e.getMessage());
        } catch (JsonParseException | IllegalStateException | IllegalArgumentException
                 | UnsupportedOperationException | ClassCastException e) {
            r = error(400, "bad request");
        } catch (RuntimeException e) {
            r = error(500, String.valueOf(e));
        }
        System.out.println("server: " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + r.code());
        ex.getResponseHeaders().set("Content-Type", r.type());
        ex.sendResponseHeaders(r.code(), r.data().length == 0 ? -1 : r.data().length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(r.data());
        }
    }

    private Reply route(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        List<String> p = new ArrayList<>();
        for (String s : ex.getRequestURI().getPath().split("/")) if (!s.isEmpty()) p.add(s);
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        byte[] in = ex.getRequestBody().readAllBytes();
        int n = p.size();
        if (n == 2 && p.get(0).equals("files") && method.equals("GET")) {
            byte[] data;
            synchronized (store) {
                data = files.get(p.get(1));
            }
            if (data == null) throw notFound();
            return new Reply(200, "image/png", data);
        }
        if (n < 2 || n > 4 || !p.get(0).equals("api")) throw notFound();
        String id = n > 2 ? p.get(2) : "";
        String key = method + " " + p.get(1) + (n > 2 ? "/*" : "") + (n > 3 ? "/" + p.get(3) : "");
        String after = q.get("pageAfter");
        synchronized (store) {
            return switch (key) {
                case "POST users" -> {
                    JsonObject u = obj(in);
                    String uid = str(u, "id");
                    if (uid == null || uid.isEmpty()) throw bad();
                    users.put(uid, u);
                    yield json(new JsonObject());
                }
                case "PUT users/*" -> {
                    user(id);
                    users.put(id, obj(in));
                    yield json(new JsonObject());
                }
                case "GET users/*" -> json(user(id));
                case "POST users/*/game" -> {
                    JsonObject u = user(id);
                    JsonElement coins = obj(in).get("coins");
                    if (coins == null || coins.isJsonNull()) throw bad();
                    long v = num(u, "starCount") + coins.getAsLong();
                    if (v < 0) throw bad();
                    u.addProperty("starCount", v);
                    yield json(u);
                }
                case "GET templates" -> {
                    String tag = q.get("tag"), author = q.get("author");
                    yield json(page(filter(templates, t -> (tag == null || tag.isEmpty() || hasTag(t, tag))
                                    && (author == null || author.equals(str(t, "authorId")))),
                            after, AvatarServer::templateItem));
                }
                case "GET templates/*" -> json(find(templates, id, t -> true));
                case "GET templates/*/avatars" -> {
                    find(templates, id, t -> true);
                    yield json(page(filter(avatars, a -> !web(a) && id.equals(str(a, "tid"))), after, AvatarServer::avatarItem));
                }
                case "GET templates/*/dlcs" -> {
                    find(templates, id, t -> true);
                    JsonArray out = new JsonArray();
                    for (JsonObject d : dlcs) if (id.equals(str(d, "tid"))) out.add(d);
                    yield json(out);
                }
                case "POST templates/*/operation" -> json(templateItem(operate(find(templates, id, t -> true), in)));
                case "GET avatars" -> {
                    String author = q.get("author");
                    yield json(page(author == null ? avatarsOfType(q.get("type")) : filter(avatars, a -> !web(a) && author.equals(str(a, "authorId"))),
                            after, AvatarServer::avatarItem));
                }
                case "GET avatars/*/replies" -> {
                    find(avatars, id, a -> !web(a));
                    yield json(page(filter(avatars, a -> !web(a) && id.equals(str(a, "aid"))), after, AvatarServer::avatarItem));
                }
                case "POST avatars" -> json(avatarItem(publish(ex.getRequestHeaders().getFirst("Content-Type"), in)));
                case "GET avatars/*" -> json(find(avatars, id, a -> !web(a)));
                case "GET webavatars/*" -> json(find(avatars, id, AvatarServer::web));
                case "GET avatars/*/related" -> {
                    String tid = str(find(avatars, id, a -> !web(a)), "tid");
                    yield json(page(filter(avatars, a -> !web(a) && !id.equals(str(a, "id")) && tid != null
                            && tid.equals(str(a, "tid"))), after, AvatarServer::avatarItem));
                }
                case "GET webavatars/*/related" -> {
                    find(avatars, id, AvatarServer::web);
                    yield json(page(filter(avatars, a -> web(a) && !id.equals(str(a, "id"))), after, AvatarServer::avatarItem));
                }
                case "POST avatars/*/operation" -> json(avatarItem(operate(find(avatars, id, a -> !web(a)), in)));
                case "POST webavatars/*/operation" -> json(avatarItem(operate(find(avatars, id, AvatarServer::web), in)));
                case "POST pk" -> {
                    JsonObject b = obj(in);
                    String avatarId = str(b, "avatarId");
                    JsonObject a = find(avatars, avatarId == null ? "" : avatarId, x -> true);
                    String aid = str(b, "aid");
                    JsonObject pk = new JsonObject();
                    pk.addProperty("id", "pk" + (pks.size() + 1));
                    pk.addProperty("avatarId", avatarId);
                    pk.addProperty("aid", aid != null ? aid : str(a, "aid"));
                    pk.addProperty("authorId", str(a, "authorId"));
                    pk.addProperty("url", str(a, "url"));
                    pk.addProperty("score", 0);
                    pk.addProperty("createTime", System.currentTimeMillis());
                    pk.addProperty("state", "WAITING");
                    pks.add(pk);
                    yield json(pk);
                }
                case "GET pkpairs" -> {
                    // The pairs of a tag (none: the untagged ones), each with the side the caller voted for.
                    String tag = q.getOrDefault("tag", "");
                    String uid = bearer(ex.getRequestHeaders().getFirst("Authorization"));
                    List<JsonObject> list = new ArrayList<>();
                    for (JsonObject pair : filter(pkPairs, x -> tag.equalsIgnoreCase(str(x, "tag")))) {
                        JsonObject copy = pair.deepCopy();
                        copy.addProperty("voted", votes.get(str(pair, "id") + "/" + uid));
                        list.add(copy);
                    }
                    yield json(page(list, after, x -> x));
                }
                case "POST pkpairs/*/vote" -> {
                    // One vote a user a pair, for "base" or "target".
                    JsonObject pair = find(pkPairs, id, x -> true);
                    String sideName = str(obj(in), "side");
                    String uid = bearer(ex.getRequestHeaders().getFirst("Authorization"));
                    if (!"base".equals(sideName) && !"target".equals(sideName)) throw bad();
                    if (uid == null || votes.putIfAbsent(id + "/" + uid, sideName) != null) throw bad();
                    JsonObject side = pair.getAsJsonObject(sideName);
                    side.addProperty("votes", num(side, "votes") + 1);
                    JsonObject copy = pair.deepCopy();
                    copy.addProperty("voted", sideName);
                    yield json(copy);
                }
                case "GET pk/*" -> {
                    // The caller's own entries.
                    if (!id.equals("mine") || n != 3) throw notFound();
                    String uid = bearer(ex.getRequestHeaders().getFirst("Authorization"));
                    yield json(page(filter(pks, x -> uid != null && uid.equals(str(x, "authorId"))), after, x -> x));
                }
                case "GET notifications/*" -> {
                    if (!id.equals("unread") || n != 3) throw notFound();
                    String uid = bearer(ex.getRequestHeaders().getFirst("Authorization"));
                    int count = 0;
                    for (JsonObject o : notifications) {
                        String to = str(o, "uid");
                        JsonElement read = o.get("read");
                        boolean isRead = read != null && read.isJsonPrimitive() && read.getAsBoolean();
                        if (!isRead && ("*".equals(to) || (uid != null && uid.equals(to)))) count++;
                    }
                    JsonObject o = new JsonObject();
                    o.addProperty("count", count);
                    yield json(o);
                }
                default -> throw notFound();
            };
        }
    }

    // ---- store helpers (called with the store lock held)

    private JsonObject user(String id) {
        JsonObject u = users.get(id);
        if (u == null) throw notFound();
        return u;
    }

    private List<JsonObject> avatarsOfType(String type) {
        if (type == null || type.isEmpty() || type.equalsIgnoreCase("news")) return filter(avatars, a -> !web(a));
        if (type.equalsIgnoreCase("trending")) {
            List<JsonObject> list = filter(avatars, a -> !web(a));
            list.sort(Comparator.comparingLong((JsonObject a) -> num(a, "likeCount")).reversed());
            return list;
        }
        if (type.equalsIgnoreCase("web")) return filter(avatars, AvatarServer::web);
        return filter(avatars, a -> !web(a) && hasTag(a, type));
    }

    private JsonObject publish(String contentType, byte[] body) {
        Map<String, byte[]> parts = multipart(contentType, body);
        byte[] file = parts.get("file");
        if (file == null || file.length == 0) throw bad();
        String drawData = text(parts, "drawData");
        JsonElement draw = drawData.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(drawData);
        int c = ++uploads;
        String name = "up" + c + ".png";
        String shortId = "P" + Integer.toString(1295 + c, 36).toUpperCase(Locale.ROOT);
        boolean png = file.length >= 24 && file[0] == (byte) 0x89 && file[1] == 'P' && file[2] == 'N' && file[3] == 'G';
        JsonObject a = new JsonObject();
        a.addProperty("id", "u" + c);
        a.addProperty("shortId", shortId);
        // aid: the avatar this one was re-created from, which gets one more sub-avatar.
        String aid = text(parts, "aid");
        a.addProperty("aid", aid);
        for (JsonObject source : avatars)
            if (aid.equals(str(source, "id"))) source.addProperty("subAvatarCount", num(source, "subAvatarCount") + 1);
        a.addProperty("tid", text(parts, "tid"));
        a.addProperty("url", base + "/files/" + name);
        a.addProperty("authorId", text(parts, "authorId"));
        a.addProperty("authorName", text(parts, "authorName"));
        a.addProperty("authorAvatar", text(parts, "authorAvatar"));
        a.addProperty("desc", text(parts, "desc"));
        a.addProperty("width", png ? int32(file, 16) : 0);
        a.addProperty("height", png ? int32(file, 20) : 0);
        for (String k : new String[] {"likeCount", "starCount", "shareCount", "downloadCount", "reCreateCount",
                "subAvatarCount"}) a.addProperty(k, 0);
        a.addProperty("web", false);
        JsonArray tags = new JsonArray();
        if (!text(parts, "tag").isEmpty()) tags.add(text(parts, "tag"));
        a.add("tags", tags);
        a.addProperty("createTime", System.currentTimeMillis());
        a.add("drawData", draw);
        files.put(name, file);
        avatars.add(0, a);
        return a;
    }

    // ---- static helpers

    /** An entry with "copyOf" takes the named earlier entry's fields, then its own. */
    private static void load(List<JsonObject> into, JsonObject seed, String key) {
        JsonElement arr = seed.get(key);
        if (arr != null && arr.isJsonArray()) for (JsonElement e : arr.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("copyOf")) {
                JsonObject copy = find(into, str(o, "copyOf"), t -> true).deepCopy();
                o.remove("copyOf");
                for (String k : o.keySet()) copy.add(k, o.get(k));
                o = copy;
            }
            into.add(o);
        }
    }

    private static JsonElement withBase(JsonElement e, String base) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String k : new ArrayList<>(o.keySet())) o.add(k, withBase(o.get(k), base));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, withBase(a.get(i), base));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            return new JsonPrimitive(e.getAsString().replace("{base}", base));
        }
        return e;
    }

    private static JsonObject obj(byte[] in) {
        JsonElement e = JsonParser.parseString(new String(in, StandardCharsets.UTF_8));
        if (!e.isJsonObject()) throw bad();
        return e.getAsJsonObject();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static long num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private static boolean web(JsonObject a) {
        JsonElement e = a.get("web");
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    private static boolean hasTag(JsonObject o, String tag) {
        JsonElement tags = o.get("tags");
        if (tags == null || !tags.isJsonArray()) return false;
        for (JsonElement t : tags.getAsJsonArray()) if (t.isJsonPrimitive() && t.getAsString().equalsIgnoreCase(tag)) return true;
        return false;
    }

    private static List<JsonObject> filter(List<JsonObject> list, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) if (keep.test(o)) out.add(o);
        return out;
    }

    private static JsonObject find(List<JsonObject> list, String id, Predicate<JsonObject> keep) {
        // A shared link names its item by the short id.
        for (JsonObject o : list) if ((id.equals(str(o, "id")) || id.equals(str(o, "shortId"))) && keep.test(o)) return o;
        throw notFound();
    }

    private static JsonArray page(List<JsonObject> items, String after, Function<JsonObject, JsonObject> form) {
        int from = 0;
        if (after != null && !after.isEmpty()) {
            from = -1;
            for (int i = 0; i < items.size() && from < 0; i++) if (after.equals(str(items.get(i), "id"))) from = i + 1;
            if (from < 0) return new JsonArray();
        }
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(items.size(), from + PAGE); i++) out.add(form.apply(items.get(i)));
        return out;
    }

    private static JsonObject templateItem(JsonObject t) {
        JsonObject c = t.deepCopy();
        c.remove("layers");
        c.remove("tonings");
        c.remove("initData");
        return c;
    }

    private static JsonObject avatarItem(JsonObject a) {
        JsonObject c = a.deepCopy();
        c.remove("drawData");
        return c;
    }

    private static JsonObject operate(JsonObject target, byte[] in) {
        String op = str(obj(in), "operation");
        op = op == null ? "" : op.toUpperCase(Locale.ROOT);
        String field = OPS.get(op);
        if (field == null) throw bad();
        target.addProperty(field, Math.max(0, num(target, field) + (op.startsWith("UN") ? -1 : 1)));
        return target;
    }

    private static String bearer(String header) {
        if (header == null) return null;
        String h = header.trim();
        if (h.regionMatches(true, 0, "Bearer ", 0, 7)) h = h.substring(7).trim();
        return h.isEmpty() ? null : h;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            q.putIfAbsent(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static int int32(byte[] b, int at) {
        return (b[at] & 0xff) << 24 | (b[at + 1] & 0xff) << 16 | (b[at + 2] & 0xff) << 8 | (b[at + 3] & 0xff);
    }

    private static String text(Map<String, byte[]> parts, String name) {
        byte[] v = parts.get(name);
        return v == null ? "" : new String(v, StandardCharsets.UTF_8);
    }

    /** Parses a multipart/form-data body into part name -> raw bytes (first part of each name wins). */
    private static Map<String, byte[]> multipart(String contentType, byte[] body) {
        String boundary = null;
        if (contentType != null && contentType.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            for (String s : contentType.split(";")) {
                s = s.trim();
                if (s.toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = s.substring(9).replace("\"", "");
            }
        }
        if (boundary == null || boundary.isEmpty()) throw bad();
        byte[] first = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new HashMap<>();
        int pos = indexOf(body, first, 0);
        if (pos < 0) throw bad();
        pos += first.length;
        while (pos + 1 < body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            int lineEnd = indexOf(body, new byte[] {'\r', '\n'}, pos);
            if (lineEnd < 0) break;
            int next = indexOf(body, delim, lineEnd);
            if (next < 0) break;
            int headEnd = indexOf(body, blank, lineEnd); // the blank line ending this part's headers
            if (headEnd >= 0 && headEnd + 4 <= next) {
                String heads = headEnd > lineEnd ? new String(body, lineEnd + 2, headEnd - lineEnd - 2, StandardCharsets.UTF_8) : "";
                String name = partName(heads);
                if (name != null) parts.putIfAbsent(name, Arrays.copyOfRange(body, headEnd + 4, next));
            }
            pos = next + delim.length;
        }
        return parts;
    }

    private static String partName(String headers) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) continue;
            Matcher m = NAME.matcher(line);
            if (m.find()) return m.group(1) != null ? m.group(1) : m.group(2);
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }
}
