package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import static backend.BackendServer.*;

/*
 * Part of the backend stand-in (see BackendServer): the OSS upload service, on the stand-in itself.
 * v1/oss/reqPrepareUpload {fileMd5, mimeType} answers OSSPrepareUpload: for a file already registered
 * with v1/oss/reqUploaded, direct 1 and filePath = its URL; otherwise direct 0, filePath = ownFilePath =
 * the key to upload to, domainName = http://127.0.0.1:PORT/appservice/oss/file (the file's URL is
 * domainName + "/" + key) and token = an upload token "standin:<sign>:<base64url({"scope":"caldetra:<key>",
 * "deadline":<epoch s>})>", valid one hour. The bytes go to the stand-in, with the token, as one of:
 *   PUT or POST <domainName>/<key> with the raw bytes, token in "Authorization: UpToken <token>" or ?token=;
 *   POST http://127.0.0.1:PORT/ multipart/form-data with fields token, key (optional), file;
 *   resumable: POST /buckets/<bucket>/objects/<base64url key or ~>/uploads -> {uploadId},
 *   PUT .../uploads/<uploadId>/<partNumber> -> {etag, md5}, POST .../uploads/<uploadId> {parts:[{partNumber, etag}]}
 *   (these with "Authorization: UpToken <token>").
 * Each answers {"key", "hash"} (hash = MD5 hex). GET <domainName>/<key> serves the bytes back. GET .../query
 * (an upload-zone query) answers the stand-in's own host as the upload and download host.
 */
final class OssStorage {
    static final String BUCKET = "caldetra";
    private static final byte[] SIGN_KEY = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
    private final BackendServer server;
    private final Map<String, String> tokens = new HashMap<>();                  // upload token -> key
    private final Map<String, byte[]> files = new HashMap<>();                   // key -> bytes
    private final Map<String, String> types = new HashMap<>();                   // key -> mime type
    private final Map<String, JsonObject> uploaded = new HashMap<>();            // md5 -> registered upload
    private final Map<String, TreeMap<Integer, byte[]>> parts = new HashMap<>(); // uploadId -> parts
    private final Map<String, String> uploadKeys = new HashMap<>();              // uploadId -> key

    OssStorage(BackendServer server) {
        this.server = server;
        server.route("v1/oss/reqPrepareUpload", this::prepare);
        server.route("v1/oss/reqUploaded", this::registered);
    }

    String fileUrl(String key) {
        return server.url() + "oss/file/" + key;
    }

    private JsonObject prepare(Request request) {
        request.me();
        String md5 = request.required("fileMd5").toLowerCase();
        check(md5.matches("[0-9a-f]{32}"), INVALID, "文件校验值不正确");
        String mimeType = request.text("mimeType") == null ? "application/octet-stream" : request.text("mimeType");
        JsonObject vo = new JsonObject();
        vo.addProperty("domainName", server.url() + "oss/file");
        synchronized (this) {
            JsonObject done = uploaded.get(md5);
            if (done != null && files.containsKey(text(done, "key"))) {
                vo.addProperty("direct", 1);
                vo.addProperty("filePath", fileUrl(text(done, "key")));
                vo.addProperty("ownFilePath", text(done, "key"));
                vo.addProperty("primaryColor", text(done, "primaryColor"));
                return ok(vo);
            }
            String key = "media/" + md5 + "." + mimeType.substring(mimeType.indexOf('/') + 1).replaceAll("[^A-Za-z0-9]", "");
            JsonObject policy = new JsonObject();
            policy.addProperty("scope", BUCKET + ":" + key);
            policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
            String encoded = base64(policy.toString().getBytes(StandardCharsets.UTF_8));
            String token = "standin:" + base64(hmac(encoded)) + ":" + encoded;
            tokens.put(token, key);
            types.put(key, mimeType);
            vo.addProperty("direct", 0);
            vo.addProperty("token", token);
            vo.addProperty("filePath", key);
            vo.addProperty("ownFilePath", key);
        }
        return ok(vo);
    }

    /** Registers an uploaded file by its MD5, so a later prepare of the same file answers direct 1. */
    private JsonObject registered(Request request) {
        request.me();
        String path = request.required("filePath");
        String key = path.startsWith(fileUrl("")) ? path.substring(fileUrl("").length()) : path;
        synchronized (this) {
            byte[] bytes = files.get(key);
            check(bytes != null, NOT_FOUND, "文件未上传");
            String md5 = request.required("fileMd5").toLowerCase();
            check(md5.equals(md5(bytes)), INVALID, "文件校验值不符");
            JsonObject entry = new JsonObject();
            entry.addProperty("key", key);
            copy(request, entry, "primaryColor", "width", "height", "mimeType", "fileSize");
            uploaded.put(md5, entry);
        }
        return ok(null);
    }

    /** Serves the storage paths; false when the path is none of them. */
    synchronized boolean handle(HttpExchange exchange, String path, byte[] body) throws IOException {
        String method = exchange.getRequestMethod();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("UpToken ") ? auth.substring(8) : text(parseQuery(exchange.getRequestURI().getRawQuery()), "token");
        String filePrefix = PREFIX + "oss/file";
        if (path.startsWith(filePrefix) && !type.startsWith("multipart/")) {
            String key = path.substring(filePrefix.length()).replaceFirst("^/", "");
            if (method.equals("GET") || method.equals("HEAD")) {
                byte[] bytes = files.get(key);
                if (bytes == null) send(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                else send(exchange, 200, types.getOrDefault(key, "application/octet-stream"), method.equals("HEAD") ? new byte[0] : bytes);
            } else {
                store(exchange, token, key, body);
            }
        } else if (method.equals("POST") && type.startsWith("multipart/form-data")) {
            Map<String, byte[]> form = multipart(type, body);
            byte[] file = form.get("file");
            byte[] formToken = form.get("token");
            byte[] formKey = form.get("key");
            if (file == null || formToken == null) {
                answer(exchange, 400, "error", "file and token are required");
            } else {
                String key = formKey == null ? tokens.get(new String(formToken, StandardCharsets.UTF_8)) : new String(formKey, StandardCharsets.UTF_8);
                store(exchange, new String(formToken, StandardCharsets.UTF_8), key, file);
            }
        } else if (path.startsWith("/buckets/")) {
            resumable(exchange, method, path.split("/"), token, body);
        } else if (path.endsWith("/query") && method.equals("GET")) {
            JsonArray domains = new JsonArray();
            domains.add("http://127.0.0.1:" + server.port()); // plain http: the stand-in has no TLS
            JsonObject up = new JsonObject();
            up.add("domains", domains);
            JsonObject host = new JsonObject();
            host.addProperty("region", "standin");
            host.addProperty("ttl", 86400);
            host.add("up", up);
            host.add("io", up.deepCopy());
            JsonArray hosts = new JsonArray();
            hosts.add(host);
            JsonObject zone = new JsonObject();
            zone.add("hosts", hosts);
            send(exchange, 200, "application/json", zone.toString().getBytes(StandardCharsets.UTF_8));
        } else {
            return false;
        }
        return true;
    }

    /** The key the token lets one write, or null when the token is unknown or past its deadline. */
    private String allowed(String token) {
        String key = token == null ? null : tokens.get(token);
        if (key == null) return null;
        JsonObject policy = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(token.substring(token.lastIndexOf(':') + 1)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        return number(policy, "deadline") * 1000 < System.currentTimeMillis() ? null : key;
    }

    private void store(HttpExchange exchange, String token, String key, byte[] bytes) throws IOException {
        String allowed = allowed(token);
        if (allowed == null) {
            answer(exchange, 401, "error", "invalid upload token");
        } else if (!allowed.equals(key)) {
            answer(exchange, 403, "error", "key does not match the token's scope");
        } else {
            files.put(key, bytes);
            server.log("stored " + key + " (" + bytes.length + " bytes)");
            JsonObject result = new JsonObject();
            result.addProperty("key", key);
            result.addProperty("hash", md5(bytes));
            send(exchange, 200, "application/json", result.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** segments: "", "buckets", bucket, "objects", key, "uploads", [uploadId, [partNumber]]. */
    private void resumable(HttpExchange exchange, String method, String[] segments, String token, byte[] body) throws IOException {
        String allowed = allowed(token);
        if (segments.length < 6 || !segments[5].equals("uploads")) {
            answer(exchange, 404, "error", "no such path");
        } else if (allowed == null) {
            answer(exchange, 401, "error", "invalid upload token");
        } else if (!segments[4].equals("~") && !allowed.equals(new String(Base64.getUrlDecoder().decode(segments[4]), StandardCharsets.UTF_8))) {
            answer(exchange, 403, "error", "key does not match the token's scope");
        } else if (segments.length == 6 && method.equals("POST")) {
            String uploadId = UUID.randomUUID().toString();
            parts.put(uploadId, new TreeMap<>());
            uploadKeys.put(uploadId, allowed);
            JsonObject result = new JsonObject();
            result.addProperty("uploadId", uploadId);
            result.addProperty("expireAt", System.currentTimeMillis() / 1000 + 7 * 86400);
            send(exchange, 200, "application/json", result.toString().getBytes(StandardCharsets.UTF_8));
        } else if (!parts.containsKey(segments[6])) {
            answer(exchange, 612, "error", "no such uploadId");
        } else if (segments.length == 8 && method.equals("PUT")) {
            parts.get(segments[6]).put(Integer.valueOf(segments[7]), body);
            JsonObject result = new JsonObject();
            result.addProperty("etag", md5(body));
            result.addProperty("md5", md5(body));
            send(exchange, 200, "application/json", result.toString().getBytes(StandardCharsets.UTF_8));
        } else if (segments.length == 7 && method.equals("DELETE")) {
            parts.remove(segments[6]);
            send(exchange, 200, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
        } else if (segments.length == 7 && method.equals("POST")) {
            TreeMap<Integer, byte[]> uploadedParts = parts.get(segments[6]);
            ByteArrayOutputStream whole = new ByteArrayOutputStream();
            for (JsonElement part : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("parts")) {
                byte[] bytes = uploadedParts.get(part.getAsJsonObject().get("partNumber").getAsInt());
                if (bytes == null || !md5(bytes).equals(text(part.getAsJsonObject(), "etag"))) {
                    answer(exchange, 400, "error", "part " + part + " does not match");
                    return;
                }
                whole.write(bytes);
            }
            parts.remove(segments[6]);
            store(exchange, token, uploadKeys.remove(segments[6]), whole.toByteArray());
        } else {
            answer(exchange, 405, "error", "method not allowed");
        }
    }

    private static void answer(HttpExchange exchange, int status, String key, String value) throws IOException {
        JsonObject result = new JsonObject();
        result.addProperty(key, value);
        send(exchange, status, "application/json", result.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The parts of a multipart/form-data body by field name (bytes kept as sent). */
    private static Map<String, byte[]> multipart(String contentType, byte[] body) {
        Map<String, byte[]> form = new HashMap<>();
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : raw.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (split < 0 || name < 0 || name > split) continue;
            String field = part.substring(name + 6, part.indexOf('"', name + 6));
            String value = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            form.put(field, value.getBytes(StandardCharsets.ISO_8859_1));
        }
        return form;
    }

    private static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().encodeToString(bytes);
    }

    private static byte[] hmac(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SIGN_KEY, "HmacSHA1"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
