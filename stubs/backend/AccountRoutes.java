/*
 * Serves account endpoints by registering one handler per path on the shared BackendServer in the
 * constructor, so the handlers exist as soon as the object is built. Each handler reads the JSON
 * parameters of its Request, checks them with check calls that carry an error code and message,
 * reads and changes the server's shared collections (users, sessions, verifyStrs, follows, likes,
 * interactions, content), and hands its data to ok. A login by phone needs its calls in order:
 * reqVerifyCaptcha stores a verifyStr valid for 600000 ms (ten minutes). reqSend removes that
 * verifyStr before sending a code, so each verifyStr serves one send, and reqSms then takes that
 * code to log in.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.BackendServer.*;

/*
 * Part of the backend stand-in (see BackendServer): app and login config, captcha pass, SMS and e-mail
 * codes, logins and sessions, profiles, bindings, follows, user search, messages and reports.
 */
final class AccountRoutes {
    private final BackendServer server;

    AccountRoutes(BackendServer server) {
        this.server = server;
        server.route("v1/app/getLoginConfig", r -> ok(loginConfig()));
        server.route("v1/app/getConfig", r -> ok(appConfig()));
        server.route("v1/captcha/reqVerifyCaptcha", this::verifyCaptcha);
        server.route("v1/sms/reqSend", r -> sendCode(r, "sms", r.required("phoneNumber")));
        server.route("v1/email/reqSend", r -> sendCode(r, "email", r.required("email")));
        server.route("v1/login/reqSms", this::smsLogin);
        server.route("v1/login/reqOauth2", r -> ok(server.login(account(r.required("channel") + ":" + r.required("openId"), r.required("accessToken")))));
        server.route("v1/login/reqWxTransaction", r -> ok(server.login(account("WX:" + r.required("code"), r.required("code")))));
        server.route("v1/login/reqLogout", this::logout);
        server.route("v1/user/reqLogout", this::terminate);
        server.route("v1/user/profile/getInfo", this::profile);
        server.route("v1/user/profile/getPhoneNumberBindState", r -> ok(bindVO(r.me(), "phoneNumber")));
        server.route("v1/user/profile/getEmailBindState", r -> ok(bindVO(r.me(), "email")));
        server.route("v1/user/profile/reqBindPhoneNumber", r -> bind(r, "sms", "phoneNumber"));
        server.route("v1/user/profile/reqBindEmail", r -> bind(r, "email", "email"));
        server.route("v1/user/profile/update", this::update);
        server.route("v1/user/profile/reqSyncInfo", r -> {
            copy(r, r.me(), "deviceToken");
            return ok(profileVO(r.me(), r.meId()));
        });
        server.route("v1/user/setFollowed", this::follow);
        server.route("v1/user/getFolloweeList", r -> followList(r, true));
        server.route("v1/user/getFollowerList", r -> followList(r, false));
        server.route("v1/search/reqUser", this::searchUsers);
        server.route("v1/message/getList", this::systemMessages);
        server.route("v1/message/getInteractionList", this::interactionList);
        server.route("v1/message/getMessageInteraction", this::interactionCount);
        server.route("v1/message/deleteMessageRead", this::deleteRead);
        server.route("v1/report/reqReport", this::report);
    }

    // ---- config ----

    private JsonObject loginConfig() {
        JsonObject config = new JsonObject();
        JsonArray thirdParty = new JsonArray();
        String[][] channels = {{"1", "standin-qq-app"}, {"2", "standin-wx-app"}};
        for (String[] channel : channels) {
            JsonObject vo = new JsonObject();
            vo.addProperty("channel", Integer.valueOf(channel[0]));
            vo.addProperty("appId", channel[1]);
            thirdParty.add(vo);
        }
        config.add("thirdPartyList", thirdParty);
        config.addProperty("loginVerifyId", "standin-captcha");
        return config;
    }

    private JsonObject appConfig() {
        JsonObject setting = new JsonObject();
        setting.addProperty("copyright", "Caldetra");
        setting.addProperty("icpno", "");
        JsonObject version = new JsonObject();
        version.addProperty("versionCode", "1.0.0");
        version.addProperty("latest", 1);
        version.addProperty("lowest", 1);
        version.addProperty("revise", 0);
        JsonObject accepted = new JsonObject();
        for (String name : new String[]{"privacyPolicy", "membershipAgreement", "childrenPrivacyPolicy", "disclaimer", "accountTermination", "permissionExplanation"}) {
            String key = name.endsWith("Agreement") ? name + "Accepted" : name + "Agreed";
            accepted.addProperty(key, server.url() + "pages/" + name);
            accepted.addProperty(name + "Version", 1);
        }
        JsonObject contact = new JsonObject();
        contact.addProperty("email", "support@caldetra.invalid");
        JsonObject ad = new JsonObject();
        ad.addProperty("appId", "standin-ad-app");
        for (String slot : new String[]{"splashBaseCodeId", "splashMediationCodeId", "bannerMediationCodeId", "flowMediationCodeId"}) ad.addProperty(slot, "standin-" + slot);
        JsonObject app = new JsonObject();
        app.add("setting", setting);
        app.add("version", version);
        app.add("appAccepted", accepted);
        app.add("contact", contact);
        app.add("appAd", ad);
        JsonObject oss = new JsonObject();
        oss.addProperty("bucket", OssStorage.BUCKET);
        JsonObject umeng = new JsonObject();
        umeng.addProperty("appKey", "standin-umeng");
        JsonObject config = new JsonObject();
        config.add("app", app);
        config.add("oss", oss);
        config.add("umeng", umeng);
        return config;
    }

    // ---- captcha, codes, logins ----

    private JsonObject verifyCaptcha(Request request) {
        String token = null;
        for (String key : new String[]{"passToken", "captchaOutput", "lotNumber", "pass_token", "captcha_output", "lot_number"}) {
            String value = request.text(key);
            if (value != null && value.startsWith("captcha-ok-")) token = value;
        }
        check(token != null, CAPTCHA_FAILED, "人机验证未通过");
        String verifyStr = "verify-" + UUID.randomUUID();
        server.verifyStrs.put(verifyStr, System.currentTimeMillis() + 600000);
        JsonObject vo = new JsonObject();
        vo.addProperty("verifyStr", verifyStr);
        return ok(vo);
    }

    private JsonObject sendCode(Request request, String channel, String target) {
        Long expiry = server.verifyStrs.remove(request.required("verifyStr"));
        check(expiry != null && expiry > System.currentTimeMillis(), CAPTCHA_FAILED, "人机验证已失效,请重新验证");
        check(channel.equals("sms") ? target.matches("\\+?[0-9]{5,20}") : target.matches("[^@\\s]+@[^@\\s]+"), INVALID,
                channel.equals("sms") ? "手机号格式不正确" : "邮箱格式不正确");
        server.sendCode(channel, target);
        return ok(null);
    }

    private JsonObject smsLogin(Request request) {
        String phone = request.required("phoneNumber");
        server.takeCode("sms", phone, request.required("verifyCode"));
        JsonObject user = null;
        for (JsonObject candidate : server.users.values()) if (phone.equals(text(candidate, "phoneNumber"))) user = candidate;
        if (user == null) {
            user = server.newUser();
            user.addProperty("phoneNumber", phone);
        }
        JsonElement mobile = request.params.get("mobile");
        if (mobile != null && mobile.isJsonObject() && text(mobile.getAsJsonObject(), "deviceToken") != null) {
            user.addProperty("deviceToken", text(mobile.getAsJsonObject(), "deviceToken"));
        }
        return ok(server.login(user));
    }

    /** The account of a third-party identity (the sign-in stand-ins answer any token), made on first use. */
    private JsonObject account(String identity, String accessToken) {
        check(!accessToken.isEmpty(), INVALID, "授权失败");
        for (JsonObject user : server.users.values()) if (identity.equals(text(user, "identity"))) return user;
        JsonObject user = server.newUser();
        user.addProperty("identity", identity);
        return user;
    }

    private JsonObject logout(Request request) {
        request.me();
        server.sessions.remove(request.token);
        return ok(null);
    }

    /** Account termination: the user, their sessions, follows, likes, memberships and everything they posted go. */
    private JsonObject terminate(Request request) {
        String id = text(request.me(), "id");
        server.users.remove(id);
        server.sessions.values().removeIf(id::equals);
        server.follows.keySet().removeIf(pair -> pair.startsWith(id + ">") || pair.endsWith(">" + id));
        server.likes.values().forEach(set -> set.remove(id));
        server.interactions.removeIf(m -> id.equals(text(m, "toUserId")) || id.equals(text(m, "fromUserId")));
        for (JsonObject story : server.content.stories.values()) {
            story.getAsJsonObject("members").remove(id);
            story.getAsJsonObject("subscribers").remove(id);
        }
        for (Map<String, JsonObject> items : server.content.all()) items.values().removeIf(item -> id.equals(text(item, "authorId")));
        server.content.sweep();
        return ok(null);
    }

    // ---- profiles and bindings ----

    private JsonObject profile(Request request) {
        String userId = request.text("userId", "id");
        JsonObject user = server.user(userId == null ? text(request.me(), "id") : userId);
        if (!text(user, "id").equals(request.meId())) user.addProperty("visitor", number(user, "visitor") + 1);
        return ok(profileVO(user, request.meId()));
    }

    /** UserProfileInfoVO: UserVO plus a count card (count, latest cover and time) per kind of post. */
    private JsonObject profileVO(JsonObject user, String viewerId) {
        JsonObject vo = server.userVO(user, viewerId);
        String id = text(user, "id");
        ContentRoutes content = server.content;
        String[] names = {"questionCount", "questionEchoCount", "storyCount", "storyContentCount"};
        Object[] maps = {content.questions, content.echoes, content.stories, content.contents};
        for (int i = 0; i < names.length; i++) {
            @SuppressWarnings("unchecked")
            Map<String, JsonObject> items = (Map<String, JsonObject>) maps[i];
            JsonObject card = new JsonObject();
            JsonObject latest = null;
            int count = 0;
            for (JsonObject item : items.values()) {
                if (!id.equals(text(item, "authorId")) || !content.visible(item, viewerId)) continue;
                count++;
                if (latest == null || number(item, "createdAt") >= number(latest, "createdAt")) latest = item;
            }
            card.addProperty("count", String.valueOf(count));
            if (latest != null) {
                card.addProperty("id", text(latest, "id"));
                card.addProperty("cover", content.cover(latest));
                card.addProperty("createdTime", time(number(latest, "createdAt")));
            }
            vo.add(names[i], card);
        }
        return vo;
    }

    private JsonObject bindVO(JsonObject user, String only) {
        JsonObject vo = new JsonObject();
        vo.addProperty("id", text(user, "id"));
        if (only == null || only.equals("phoneNumber")) vo.addProperty("phoneNumber", text(user, "phoneNumber"));
        if (only == null || only.equals("email")) vo.addProperty("email", text(user, "email"));
        return vo;
    }

    private JsonObject bind(Request request, String channel, String field) {
        JsonObject me = request.me();
        String target = request.required(field);
        for (JsonObject other : server.users.values()) {
            check(other == me || !target.equals(text(other, field)), FORBIDDEN, "已被其他账号绑定");
        }
        server.takeCode(channel, target, request.required("verifyCode"));
        me.addProperty(field, target);
        return ok(bindVO(me, null));
    }

    private JsonObject update(Request request) {
        JsonObject me = request.me();
        String username = request.text("username");
        if (request.params.has("username")) check(username != null && !username.isBlank() && username.length() <= 20, INVALID, "昵称需为1-20个字");
        Integer gender = request.number("gender");
        check(gender == null || gender >= -1 && gender <= 2, INVALID, "性别不正确");
        copy(request, me, "avatar", "username", "signature", "echoText", "gender");
        me.addProperty("updatedAt", System.currentTimeMillis());
        return ok(server.userVO(me, text(me, "id")));
    }

    // ---- follows and users ----

    private JsonObject follow(Request request) {
        String me = text(request.me(), "id");
        String other = text(server.user(request.required("userId")), "id");
        check(!other.equals(me), INVALID, "不能关注自己");
        if (request.number("followed", 1) == 1) server.follows.putIfAbsent(me + ">" + other, System.currentTimeMillis());
        else server.follows.remove(me + ">" + other);
        return ok(null);
    }

    /** Followees (or followers) of userId, default the caller; order 1 newest follow first, 0 oldest. */
    private JsonObject followList(Request request, boolean followees) {
        String userId = request.text("userId");
        String id = text(server.user(userId == null ? text(request.me(), "id") : userId), "id");
        List<String[]> rows = new ArrayList<>();
        server.follows.forEach((pair, since) -> {
            String[] ends = pair.split(">");
            if (ends[followees ? 0 : 1].equals(id)) rows.add(new String[]{ends[followees ? 1 : 0], String.valueOf(since)});
        });
        rows.sort((a, b) -> Long.compare(Long.parseLong(a[1]), Long.parseLong(b[1])));
        if (request.number("order", 1) != 0) Collections.reverse(rows);
        return page(request, rows, row -> server.userListVO(server.users.get(row[0]), request.meId()));
    }

    private JsonObject searchUsers(Request request) {
        String keyword = request.required("keyword").toLowerCase();
        List<JsonObject> rows = server.select(request, server.users.values(), user -> keyword.equals(text(user, "id"))
                || text(user, "username") != null && text(user, "username").toLowerCase().contains(keyword), 1);
        return page(request, rows, user -> server.userListVO(user, request.meId()));
    }

    // ---- messages ----

    /** System notices, newest first; each one listed counts a view. */
    private JsonObject systemMessages(Request request) {
        request.me();
        return page(request, server.systemMessages, message -> {
            message.addProperty("views", number(message, "views") + 1);
            JsonObject vo = base(message);
            for (String key : new String[]{"title", "content", "targetUrl"}) vo.addProperty(key, text(message, key));
            vo.addProperty("cover", server.media(text(message, "cover")));
            vo.addProperty("views", String.valueOf(number(message, "views")));
            return vo;
        });
    }

    private List<JsonObject> mine(Request request) {
        String me = text(request.me(), "id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject message : server.interactions) if (me.equals(text(message, "toUserId"))) rows.add(message);
        return rows;
    }

    /** The caller's interaction messages, newest first; the ones listed become read. */
    private JsonObject interactionList(Request request) {
        return page(request, mine(request), message -> {
            message.addProperty("read", true);
            JsonObject vo = base(message);
            vo.addProperty("type", number(message, "type"));
            for (String key : new String[]{"tid", "title", "content"}) vo.addProperty(key, text(message, key));
            vo.addProperty("cover", server.media(text(message, "cover")));
            JsonObject from = server.users.get(text(message, "fromUserId"));
            if (from != null) vo.add("originUser", server.userVO(from, request.meId()));
            return vo;
        });
    }

    /** MessageInteractionVO: readMessageNum is the number still to read, allMessageNum all of them. */
    private JsonObject interactionCount(Request request) {
        int unread = 0;
        List<JsonObject> rows = mine(request);
        for (JsonObject message : rows) if (!message.get("read").getAsBoolean()) unread++;
        JsonObject vo = new JsonObject();
        vo.addProperty("readMessageNum", unread);
        vo.addProperty("allMessageNum", rows.size());
        vo.addProperty("toUserId", request.meId());
        return ok(vo);
    }

    /** Deletes one of the caller's interaction messages (messageId), or without it all read ones. */
    private JsonObject deleteRead(Request request) {
        String me = text(request.me(), "id");
        String messageId = request.text("messageId");
        boolean found = false;
        for (Iterator<JsonObject> it = server.interactions.iterator(); it.hasNext(); ) {
            JsonObject message = it.next();
            if (!me.equals(text(message, "toUserId"))) continue;
            if (messageId == null ? message.get("read").getAsBoolean() : messageId.equals(text(message, "id"))) {
                it.remove();
                found = true;
            }
        }
        check(found || messageId == null, NOT_FOUND, "消息不存在");
        return ok(null);
    }

    private JsonObject report(Request request) {
        JsonObject report = server.entity();
        report.addProperty("targetId", request.required("id"));
        report.addProperty("reporterId", request.meId());
        copy(request, report, "reportType", "articleType", "reportBody", "digestStr");
        server.reports.add(report);
        server.log("report " + report);
        return ok(null);
    }
}
