package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;
import java.util.function.Predicate;

/*
 * Stand-in for the app's backend at ServiceAPI.SERVICE_URL (https://api.quiz-service.example/appservice/),
 * which cannot be had. A small HTTP server (JDK com.sun.net.httpserver + Gson) that keeps all data in
 * memory and serves every endpoint of the Retrofit interfaces under datasource/retrofit2/service, under
 * the same path prefix /appservice/, answering in the JSON shapes of the app's Result, PageResult and
 * model classes (code "00000" = success).
 *
 * Start: BackendServer.start(port) (0 = any free port; url() gives http://127.0.0.1:PORT/appservice/),
 *        or `java -cp gson-2.10.1.jar:classes backend.BackendServer [port]` (default port 8765).
 * Sessions: every login answers a fresh session_token; the app sends it in the "authorization" header.
 *        An unknown or logged-out token, or no token where a user is needed, answers code A0011.
 *        Other codes: A0400 bad or missing parameter, A0403 not allowed, A0404 no such item,
 *        A0130 wrong or expired verify code, A0131 captcha not passed.
 * Captcha: v1/captcha/reqVerifyCaptcha passes when passToken, captchaOutput or lotNumber starts with
 *        "captcha-ok-" (the prefix the captcha stand-in issues); it answers a one-time verifyStr that
 *        v1/sms/reqSend and v1/email/reqSend require.
 * Codes: SMS and e-mail codes are "sent" by printing them to the log and appending a line
 *        "sms|email <phone|address> <code>" to the file named by the system property backend.codes
 *        (default target/backend-codes.txt). Codes last 10 minutes and are used once.
 * Interaction messages (MessageInteractionListVO.type, tid): 1 urge on your story (story id),
 *        2 reply (echo) to your question (echo id), 3 new note in a story you subscribe to (note id),
 *        5 invitation to a story (story id), 6 like of your item (item id), 7 idea on your echo or reply
 *        to your idea there (talk id), 8 the same under a story note (talk id).
 * Uploads: see OssStorage. Trades: see TradeRoutes (a new order stays unpaid; nothing marks it paid).
 */
public final class BackendServer {
    public static final String PREFIX = "/appservice/";
    static final String SUCCESS = "00000", EXPIRED = "A0011", INVALID = "A0400", FORBIDDEN = "A0403",
            NOT_FOUND = "A0404", WRONG_CODE = "A0130", CAPTCHA_FAILED = "A0131";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault());
    static final SecureRandom RANDOM = new SecureRandom();

    /** One endpoint: gets the request, answers the whole Result / PageResult object. */
    interface Route {
        JsonObject handle(Request request);
    }

    /** A refusal that answers a Result with the given code and message. */
    static final class Failure extends RuntimeException {
        final String code;

        Failure(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One API call: its query and body parameters merged, and the session user, if any. */
    static final class Request {
        final JsonObject params;
        final JsonObject user;
        final String token;

        Request(JsonObject params, JsonObject user, String token) {
            this.params = params;
            this.user = user;
            this.token = token;
        }

        /** The first of the keys that has a non-empty value. */
        String text(String... keys) {
            for (String key : keys) {
                JsonElement value = params.get(key);
                if (value != null && value.isJsonPrimitive() && !value.getAsString().isEmpty()) return value.getAsString();
            }
            return null;
        }

        String required(String... keys) {
            String value = text(keys);
            if (value == null) throw fail(INVALID, "缺少参数" + keys[0]);
            return value;
        }

        Integer number(String key) {
            String value = text(key);
            try {
                return value == null ? null : Integer.valueOf(value.trim());
            } catch (NumberFormatException e) {
                throw fail(INVALID, "参数" + key + "不是数字");
            }
        }

        int number(String key, int fallback) {
            Integer value = number(key);
            return value == null ? fallback : value;
        }

        JsonArray array(String key) {
            JsonElement value = params.get(key);
            return value != null && value.isJsonArray() ? value.getAsJsonArray() : null;
        }

        JsonObject me() {
            if (user == null) throw fail(EXPIRED, "请先登录");
            return user;
        }

        String meId() {
            return user == null ? null : BackendServer.text(user, "id");
        }
    }

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Map<String, Route> routes = new HashMap<>();
    final AtomicLong ids = new AtomicLong(100000);
    final Path codesFile = Paths.get(System.getProperty("backend.codes", "target/backend-codes.txt"));

    // In-memory data. Entities are JsonObjects with an "id" and a "createdAt" (epoch ms).
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();            // session token -> user id
    final Map<String, String[]> codes = new HashMap<>();             // "sms:phone" -> {code, expiry ms}
    final Map<String, Long> verifyStrs = new HashMap<>();            // captcha pass -> expiry ms
    final Map<String, Long> follows = new LinkedHashMap<>();         // "followerId>followeeId" -> since
    final Map<String, Set<String>> likes = new HashMap<>();          // item id -> ids of users who like it
    final List<JsonObject> systemMessages = new ArrayList<>();
    final List<JsonObject> interactions = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>();
    private Map<String, String> lastHeaders = new HashMap<>();
    private final Map<String, JsonObject> lastParams = new HashMap<>();

    private final HttpServer server;
    final ContentRoutes content;
    final OssStorage storage;

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        new AccountRoutes(this);
        content = new ContentRoutes(this);
        new TradeRoutes(this);
        storage = new OssStorage(this);
    }

    public static BackendServer start(int port) {
        try {
            BackendServer backend = new BackendServer(port);
            backend.server.start();
            backend.log("listening on " + backend.url() + ", codes go to " + backend.codesFile.toAbsolutePath());
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot listen on port " + port, e);
        }
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL to use in place of ServiceAPI.SERVICE_URL. */
    public String url() {
        return "http://127.0.0.1:" + port() + PREFIX;
    }

    public void stop() {
        server.stop(0);
    }

    /** Headers of the last API request received (names in lower case), for tests. */
    public synchronized Map<String, String> lastHeaders() {
        return new HashMap<>(lastHeaders);
    }

    /** The parameters of the last request to an endpoint (e.g. "v1/user/profile/reqSyncInfo"), or null, for tests. */
    public synchronized JsonObject lastParams(String name) {
        return lastParams.get(name);
    }

    /** The last code sent to a phone number or e-mail address, or null. */
    public synchronized String lastCode(String phoneOrEmail) {
        String[] entry = codes.get((phoneOrEmail.contains("@") ? "email:" : "sms:") + phoneOrEmail);
        return entry == null ? null : entry[0];
    }

    /** The reports received so far (v1/report/reqReport), as stored, for tests. */
    public synchronized List<JsonObject> reports() {
        return new ArrayList<>(reports);
    }

    /** Posts a system notice to every user (the list of v1/message/getList). */
    public synchronized void notice(String title, String content, String cover, String targetUrl) {
        JsonObject message = entity();
        message.addProperty("title", title);
        message.addProperty("content", content);
        message.addProperty("cover", cover);
        message.addProperty("targetUrl", targetUrl);
        message.addProperty("views", 0);
        systemMessages.add(0, message);
    }

    // ---- HTTP ----

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (path.startsWith(PREFIX + "v1/")) {
                api(exchange, path.substring(PREFIX.length()), body);
            } else if (path.startsWith(PREFIX + "pages/")) {
                String name = path.substring(PREFIX.length() + 6);
                send(exchange, 200, "text/html;charset=utf-8", ("<html><head><title>" + name + "</title></head><body><h1>"
                        + name + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (!storage.handle(exchange, path, body)) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void api(HttpExchange exchange, String name, byte[] body) throws IOException {
        JsonObject params = parseQuery(exchange.getRequestURI().getRawQuery());
        String text = new String(body, StandardCharsets.UTF_8).trim();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (text.startsWith("{")) {
            JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(text).entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
        }
        String token = exchange.getRequestHeaders().getFirst("authorization");
        JsonObject result;
        int status = 200;
        synchronized (this) {
            lastHeaders = new HashMap<>();
            exchange.getRequestHeaders().forEach((key, values) -> lastHeaders.put(key.toLowerCase(), values.get(0)));
            lastParams.put(name, params);
            String userId = token == null || token.isEmpty() ? null : sessions.get(token);
            Route route = routes.get(name);
            if (route == null) {
                status = 404;
                result = failure(NOT_FOUND, "没有这个接口: " + name);
            } else if (token != null && !token.isEmpty() && (userId == null || !users.containsKey(userId))) {
                result = failure(EXPIRED, "登录已过期,请重新登录");
            } else {
                try {
                    result = route.handle(new Request(params, userId == null ? null : users.get(userId), token));
                } catch (Failure f) {
                    result = failure(f.code, f.getMessage());
                }
            }
        }
        log(exchange.getRequestMethod() + " " + name + " -> " + result.get("code").getAsString());
        send(exchange, status, "application/json;charset=utf-8", gson.toJson(result).getBytes(StandardCharsets.UTF_8));
    }

    static JsonObject parseQuery(String query) {
        JsonObject params = new JsonObject();
        if (query == null || query.isEmpty()) return params;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.addProperty(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) exchange.getResponseBody().write(bytes);
    }

    void route(String name, Route route) {
        routes.put(name, route);
    }

    void log(String line) {
        System.out.println("[backend] " + line);
    }

    // ---- answers ----

    static JsonObject ok(JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("code", SUCCESS);
        result.addProperty("message", "成功");
        if (data != null) result.add("data", data);
        return result;
    }

    static JsonObject failure(String code, String message) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("message", message);
        return result;
    }

    static Failure fail(String code, String message) {
        return new Failure(code, message);
    }

    static void check(boolean condition, String code, String message) {
        if (!condition) throw fail(code, message);
    }

    /** One page (params page from 1, pageSize) of rows, rendered, as a PageResult. */
    static <T> JsonObject page(Request request, List<T> rows, Function<T, JsonElement> render) {
        long page = Math.max(1, request.number("page", 1));
        long size = Math.min(100, Math.max(1, request.number("pageSize", 10)));
        JsonArray data = new JsonArray();
        for (long i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) data.add(render.apply(rows.get((int) i)));
        JsonObject result = ok(data);
        result.addProperty("page", page);
        result.addProperty("pageSize", size);
        result.addProperty("pageCount", (rows.size() + size - 1) / size);
        result.addProperty("total", rows.size());
        return result;
    }

    /**
     * Rows matching the filter, in the order the request asks (order/orderBy: 0 oldest first,
     * 4 most liked first, anything else newest first).
     */
    List<JsonObject> select(Request request, Collection<JsonObject> rows, Predicate<JsonObject> filter, int defaultOrder) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : rows) if (filter.test(row)) list.add(row);
        Comparator<JsonObject> newest = Comparator.comparingLong((JsonObject row) -> number(row, "createdAt")).reversed();
        int order = request.number("orderBy", request.number("order", defaultOrder));
        if (order == 0) list.sort(newest.reversed());
        else if (order == 4) list.sort(Comparator.comparingInt((JsonObject row) -> likeCount(text(row, "id"))).reversed().thenComparing(newest));
        else list.sort(newest);
        return list;
    }

    // ---- entities ----

    JsonObject entity() {
        JsonObject entity = new JsonObject();
        entity.addProperty("id", String.valueOf(ids.incrementAndGet()));
        entity.addProperty("createdAt", System.currentTimeMillis());
        return entity;
    }

    static String text(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static long number(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsLong();
    }

    static String time(long millis) {
        return millis == 0 ? null : TIME.format(Instant.ofEpochMilli(millis));
    }

    /** Copies the given request parameters that are present onto the entity. */
    static void copy(Request request, JsonObject entity, String... keys) {
        for (String key : keys) {
            JsonElement value = request.params.get(key);
            if (value != null && !value.isJsonNull()) entity.add(key, value.deepCopy());
        }
    }

    /** createdTime, updatedTime and editorTime of a BaseVO. */
    static JsonObject base(JsonObject entity) {
        JsonObject vo = new JsonObject();
        vo.addProperty("id", text(entity, "id"));
        vo.addProperty("createdTime", time(number(entity, "createdAt")));
        long updated = Math.max(number(entity, "updatedAt"), number(entity, "createdAt"));
        vo.addProperty("updatedTime", time(updated));
        vo.addProperty("editorTime", time(updated));
        return vo;
    }

    /** A stored file key (from an upload) as its URL; URLs and empty values pass unchanged. */
    String media(String value) {
        return value == null || value.isEmpty() || value.contains("://") ? value : storage.fileUrl(value);
    }

    static JsonArray tags(JsonObject entity) {
        JsonArray tags = new JsonArray();
        JsonElement list = entity.get("tags");
        if (list != null && list.isJsonArray()) for (JsonElement tag : list.getAsJsonArray()) {
            JsonObject vo = new JsonObject();
            vo.addProperty("label", tag.getAsString());
            tags.add(vo);
        }
        return tags;
    }

    int likeCount(String id) {
        Set<String> set = likes.get(id);
        return set == null ? 0 : set.size();
    }

    int likeState(String id, String userId) {
        Set<String> set = likes.get(id);
        return set != null && set.contains(userId) ? 1 : 0;
    }

    /** Sets the caller's like on the item (likeState 1 likes, 0 unlikes); answers LikeStateVO. */
    JsonObject like(Request request, JsonObject item, int type, String title) {
        String me = text(request.me(), "id");
        String itemId = text(item, "id");
        Set<String> set = likes.computeIfAbsent(itemId, k -> new HashSet<>());
        if (request.number("likeState", 1) == 1) {
            if (set.add(me)) notify(text(item, "authorId"), me, type, itemId, title, "赞了你的内容", null);
        } else {
            set.remove(me);
        }
        JsonObject vo = new JsonObject();
        vo.addProperty("likeCount", String.valueOf(set.size()));
        return ok(vo);
    }

    /** Adds an interaction message for a user (not for one's own actions). */
    void notify(String toUserId, String fromUserId, int type, String targetId, String title, String content, String cover) {
        if (toUserId == null || toUserId.equals(fromUserId) || !users.containsKey(toUserId)) return;
        JsonObject message = entity();
        message.addProperty("toUserId", toUserId);
        message.addProperty("fromUserId", fromUserId);
        message.addProperty("type", type);
        message.addProperty("tid", targetId);
        message.addProperty("title", title);
        message.addProperty("content", content);
        message.addProperty("cover", cover);
        message.addProperty("read", false);
        interactions.add(0, message);
    }

    // ---- users ----

    JsonObject user(String id) {
        JsonObject user = id == null ? null : users.get(id);
        if (user == null) throw fail(NOT_FOUND, "用户不存在");
        return user;
    }

    JsonObject newUser() {
        JsonObject user = entity();
        String id = text(user, "id");
        user.addProperty("username", "用户" + id.substring(id.length() - 4));
        user.addProperty("gender", 0);
        user.addProperty("visitor", 0);
        users.put(id, user);
        return user;
    }

    /** A new session for the user: its CurrentUserInfo with session_token and im_token. */
    JsonObject login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, text(user, "id"));
        JsonObject info = userVO(user, text(user, "id"));
        info.addProperty("session_token", token);
        info.addProperty("im_token", UUID.randomUUID().toString().replace("-", ""));
        log("session " + token + " for user " + text(user, "id"));
        return info;
    }

    int count(Map<String, JsonObject> items, String userId) {
        int count = 0;
        for (JsonObject item : items.values()) if (userId.equals(text(item, "authorId"))) count++;
        return count;
    }

    /** UserVO of a user as seen by the viewer (phone and e-mail only for oneself). */
    JsonObject userVO(JsonObject user, String viewerId) {
        String id = text(user, "id");
        JsonObject vo = base(user);
        for (String key : new String[]{"username", "signature", "region", "echoText"}) vo.addProperty(key, text(user, key));
        vo.addProperty("gender", number(user, "gender"));
        vo.addProperty("avatar", media(text(user, "avatar")));
        vo.addProperty("cover", media(text(user, "cover")));
        if (id.equals(viewerId)) {
            vo.addProperty("phoneNumber", text(user, "phoneNumber"));
            vo.addProperty("email", text(user, "email"));
        }
        int followers = 0, followees = 0;
        for (String pair : follows.keySet()) {
            if (pair.endsWith(">" + id)) followers++;
            if (pair.startsWith(id + ">")) followees++;
        }
        vo.addProperty("follower", String.valueOf(followers));
        vo.addProperty("followee", String.valueOf(followees));
        vo.addProperty("followed", follows.containsKey(viewerId + ">" + id) ? 1 : 0);
        long heat = 0;
        for (Map.Entry<String, Set<String>> entry : likes.entrySet()) {
            if (id.equals(text(content.find(entry.getKey()), "authorId"))) heat += entry.getValue().size();
        }
        vo.addProperty("heat", heat);
        vo.addProperty("visitor", String.valueOf(number(user, "visitor")));
        long vip = number(user, "vipExpireAt");
        vo.addProperty("vipExpireTime", time(vip));
        vo.addProperty("hasVip", vip > System.currentTimeMillis() ? 1 : 0);
        return vo;
    }

    /** UserListVO: UserVO plus the user's idea count and the time of their latest post. */
    JsonObject userListVO(JsonObject user, String viewerId) {
        JsonObject vo = userVO(user, viewerId);
        String id = text(user, "id");
        vo.addProperty("ideas", String.valueOf(count(content.questionIdeas, id) + count(content.contentIdeas, id)));
        long lately = number(user, "createdAt");
        for (Map<String, JsonObject> items : content.all()) {
            for (JsonObject item : items.values()) if (id.equals(text(item, "authorId"))) lately = Math.max(lately, number(item, "createdAt"));
        }
        vo.addProperty("latelyTime", time(lately));
        return vo;
    }

    // ---- verify codes ----

    /** "Sends" a 6-digit code: log line plus a line in the codes file. */
    void sendCode(String channel, String target) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        codes.put(channel + ":" + target, new String[]{code, String.valueOf(System.currentTimeMillis() + 600000)});
        log(channel + " code for " + target + ": " + code);
        try {
            if (codesFile.toAbsolutePath().getParent() != null) Files.createDirectories(codesFile.toAbsolutePath().getParent());
            Files.writeString(codesFile, channel + " " + target + " " + code + "\n", StandardCharsets.UTF_8,
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            log("cannot write " + codesFile + ": " + e);
        }
    }

    /** Checks and uses up a code sent to the target. */
    void takeCode(String channel, String target, String code) {
        String[] entry = codes.get(channel + ":" + target);
        check(entry != null && entry[0].equals(code) && Long.parseLong(entry[1]) > System.currentTimeMillis(), WRONG_CODE, "验证码错误或已过期");
        codes.remove(channel + ":" + target);
    }
}
