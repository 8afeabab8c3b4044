package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static backend.BackendServer.*;

/*
 * Part of the backend stand-in (see BackendServer): questions, echoes (answers), stories, story notes,
 * the ideas and talks under echoes and notes, likes, members, invitations, subscriptions, urges,
 * recommendation and search. preview 1 = private: an echo or note only its author sees, a story only
 * its members see.
 */
final class ContentRoutes {
    final Map<String, JsonObject> questions = new LinkedHashMap<>(), echoes = new LinkedHashMap<>(), questionIdeas = new LinkedHashMap<>(),
            stories = new LinkedHashMap<>(), contents = new LinkedHashMap<>(), contentIdeas = new LinkedHashMap<>();
    private final Map<String, Long> urges = new HashMap<>();     // "userId>storyId" -> last urge
    private final BackendServer server;
    private final Ideas echoIdeas, noteIdeas;

    ContentRoutes(BackendServer server) {
        this.server = server;
        echoIdeas = new Ideas(questionIdeas, echoes, "echoId", "echoIdeaId", 7, "questionEcho");
        noteIdeas = new Ideas(contentIdeas, contents, "contentId", "contentIdeaId", 8, "storyContent");
        echoIdeas.register("v1/question/echo/idea/");
        noteIdeas.register("v1/story/content/idea/");

        server.route("v1/question/getList", r -> page(r, server.select(r, questions.values(), q -> keyword(r, q, "title", "detail"), 1), q -> questionVO(q, r.meId(), false)));
        server.route("v1/question/getInfo", r -> ok(questionVO(viewed(get(questions, r.required("questionId", "id"), r)), r.meId(), true)));
        server.route("v1/question/getOwnList", r -> page(r, server.select(r, questions.values(), by(r), 1), q -> questionVO(q, r.meId(), false)));
        server.route("v1/question/create", this::createQuestion);
        server.route("v1/question/delete", r -> delete(r, questions, r.required("id", "questionId"), null));
        server.route("v1/question/setLike", r -> {
            JsonObject question = get(questions, r.required("questionId", "id"), r);
            return server.like(r, question, 6, text(question, "title"));
        });
        server.route("v1/question/getRecommend", this::recommend);
        server.route("v1/question/echo/reqReply", this::createEcho);

        server.route("v1/question/echo/getEchoList", r -> {
            String questionId = r.text("questionId"), authorId = r.text("authorId");
            if (r.number("order", 1) == 3) r.params.addProperty("order", 4);   // the question screen's 热门 sends 3
            return page(r, server.select(r, echoes.values(), e -> (questionId == null || questionId.equals(text(e, "questionId")))
                    && (authorId == null || authorId.equals(text(e, "authorId"))) && visible(e, r.meId()), 1), e -> echoVO(e, r.meId(), false));
        });
        server.route("v1/question/echo/getRoamEchoList", r -> page(r, roam(r, echoes), e -> echoVO(e, r.meId(), false)));
        server.route("v1/question/echo/getInfo", r -> ok(echoVO(viewed(get(echoes, r.required("echoId", "questionEchoId", "id"), r)), r.meId(), true)));
        server.route("v1/question/echo/getOwnEchoList", r -> page(r, server.select(r, echoes.values(), by(r), 1), e -> echoVO(e, r.meId(), false)));
        server.route("v1/question/echo/delete", r -> delete(r, echoes, r.required("questionEchoId", "id"), null));
        server.route("v1/question/echo/setLike", r -> {
            JsonObject echo = get(echoes, r.required("questionEchoId", "id"), r);
            return server.like(r, echo, 6, text(echo, "text"));
        });
        server.route("v1/question/echo/update", this::updateEcho);

        server.route("v1/story/getList", r -> page(r, server.select(r, stories.values(), s -> visible(s, r.meId()) && keyword(r, s, "title", "detail")
                && (r.text("authorId") == null || r.text("authorId").equals(text(s, "authorId"))), 1), s -> storyVO(s, r.meId())));
        server.route("v1/story/getInfo", r -> ok(storyVO(viewed(get(stories, r.required("storyId", "id"), r)), r.meId())));
        server.route("v1/story/getOwnList", r -> page(r, server.select(r, stories.values(), by(r), 1), s -> storyVO(s, r.meId())));
        server.route("v1/story/getInvitedList", r -> {
            String me = text(r.me(), "id");
            return page(r, server.select(r, stories.values(), s -> member(s, me) && !me.equals(text(s, "authorId")), 1), s -> storyVO(s, me));
        });
        server.route("v1/story/getInvitedInfo", this::invitedInfo);
        server.route("v1/story/create", this::createStory);
        server.route("v1/story/delete", r -> delete(r, stories, r.required("id", "storyId"), null));
        server.route("v1/story/setLike", r -> {
            JsonObject story = get(stories, r.required("storyId", "id"), r);
            return server.like(r, story, 6, text(story, "title"));
        });
        server.route("v1/story/updateState", r -> {
            Integer state = r.number("state");
            check(state != null && state >= 0 && state <= 3, INVALID, "状态不正确");
            return updateStory(r);
        });
        server.route("v1/story/updateProfile", this::updateStory);
        server.route("v1/story/reqUrge", this::urge);
        server.route("v1/story/getMembers", this::members);
        server.route("v1/story/getAllowInviteList", this::allowInviteList);
        server.route("v1/story/reqInviteFriends", this::invite);
        server.route("v1/story/removeMembers", this::removeMember);
        server.route("v1/story/interest/reqSubscribe", r -> subscribe(r, true));
        server.route("v1/story/interest/reqUnsubscribe", r -> subscribe(r, false));

        server.route("v1/story/content/reqReport", this::createContent);
        server.route("v1/story/content/getList", r -> {
            String storyId = r.text("storyId");
            Predicate<JsonObject> filter = storyId != null ? c -> storyId.equals(text(c, "storyId")) && visible(c, r.meId()) : by(r);
            return page(r, server.select(r, contents.values(), filter, 1), c -> contentVO(c, r.meId(), false));
        });
        server.route("v1/story/content/getInfo", r -> ok(contentVO(viewed(get(contents, r.required("id", "storyContentId", "contentId"), r)), r.meId(), true)));
        server.route("v1/story/content/getRoamList", r -> page(r, roam(r, contents), c -> contentVO(c, r.meId(), false)));
        server.route("v1/story/content/setLike", r -> {
            JsonObject content = get(contents, r.required("storyContentId", "id"), r);
            return server.like(r, content, 6, text(content, "title"));
        });
        server.route("v1/story/content/delete", r -> {
            JsonObject content = get(contents, r.required("storyContentId", "id"), r);
            return delete(r, contents, text(content, "id"), text(stories.get(text(content, "storyId")), "authorId"));
        });
        server.route("v1/story/content/update", this::updateContent);

        server.route("v1/search/reqQuestion", r -> page(r, server.select(r, questions.values(), q -> search(r, q, "title", "detail"), 1), q -> questionVO(q, r.meId(), false)));
        server.route("v1/search/question/reqQuestionEcho", r -> page(r, server.select(r, echoes.values(), e -> visible(e, r.meId()) && search(r, e, "text"), 1), e -> echoVO(e, r.meId(), false)));
        server.route("v1/search/reqStory", r -> page(r, server.select(r, stories.values(), s -> visible(s, r.meId()) && search(r, s, "title", "detail"), 1), s -> storyVO(s, r.meId())));
        server.route("v1/search/story/reqStoryContent", r -> page(r, server.select(r, contents.values(), c -> visible(c, r.meId()) && search(r, c, "title", "text"), 1), c -> contentVO(c, r.meId(), false)));
    }

    List<Map<String, JsonObject>> all() {
        return List.of(questions, echoes, questionIdeas, stories, contents, contentIdeas);
    }

    JsonObject find(String id) {
        for (Map<String, JsonObject> items : all()) if (items.containsKey(id)) return items.get(id);
        return null;
    }

    /** The item with this id, if it exists and the caller may see it. */
    private JsonObject get(Map<String, JsonObject> items, String id, Request request) {
        JsonObject item = items.get(id);
        check(item != null && visible(item, request.meId()), NOT_FOUND, "内容不存在或已删除");
        return item;
    }

    private static JsonObject viewed(JsonObject item) {
        item.addProperty("views", number(item, "views") + 1);
        return item;
    }

    boolean member(JsonObject story, String userId) {
        return story != null && userId != null && story.getAsJsonObject("members").has(userId);
    }

    /** Whether the viewer may see the item (private echoes and notes: author; private stories: members). */
    boolean visible(JsonObject item, String viewerId) {
        if (item == null) return false;
        boolean own = viewerId != null && viewerId.equals(text(item, "authorId"));
        boolean open = number(item, "preview") != 1;
        if (item.has("members")) return open || member(item, viewerId);
        if (item.has("storyId") && !item.has("contentId")) return visible(stories.get(text(item, "storyId")), viewerId) && (open || own);
        if (item.has("questionId")) return questions.containsKey(text(item, "questionId")) && (open || own);
        if (item.has("echoId")) return visible(echoes.get(text(item, "echoId")), viewerId);
        if (item.has("contentId")) return visible(contents.get(text(item, "contentId")), viewerId);
        return true;
    }

    /** Rows by userId/authorId (others' visible ones), or the caller's own rows. */
    private Predicate<JsonObject> by(Request request) {
        String userId = request.text("userId", "authorId");
        String author = userId == null ? text(request.me(), "id") : userId;
        return item -> author.equals(text(item, "authorId")) && visible(item, request.meId());
    }

    private static boolean keyword(Request request, JsonObject item, String... fields) {
        return request.text("keyword") == null || search(request, item, fields);
    }

    /** The keyword (required) found in one of the fields or in a tag, ignoring case. */
    private static boolean search(Request request, JsonObject item, String... fields) {
        String keyword = request.required("keyword").toLowerCase();
        for (String field : fields) if (text(item, field) != null && text(item, field).toLowerCase().contains(keyword)) return true;
        JsonElement tags = item.get("tags");
        if (tags != null && tags.isJsonArray()) for (JsonElement tag : tags.getAsJsonArray()) if (tag.getAsString().toLowerCase().contains(keyword)) return true;
        return false;
    }

    /** Others' visible public items, most liked first for sortType 4 (hot), else newest first (roam -1, new 1). */
    private List<JsonObject> roam(Request request, Map<String, JsonObject> items) {
        String me = request.meId();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : items.values()) if (!text(item, "authorId").equals(me) && number(item, "preview") != 1 && visible(item, me)) rows.add(item);
        java.util.Comparator<JsonObject> newest = java.util.Comparator.comparingLong((JsonObject row) -> Long.parseLong(text(row, "id"))).reversed();
        rows.sort(request.number("sortType", -1) == 4 ? java.util.Comparator.comparingInt((JsonObject row) -> server.likeCount(text(row, "id"))).reversed().thenComparing(newest) : newest);
        return rows;
    }

    /** Removes the item when the caller is its author (or the owner given); dependants go with it. */
    private JsonObject delete(Request request, Map<String, JsonObject> items, String id, String owner) {
        String me = text(request.me(), "id");
        JsonObject item = items.get(id);
        check(item != null, NOT_FOUND, "内容不存在或已删除");
        check(me.equals(text(item, "authorId")) || me.equals(owner), FORBIDDEN, "只能删除自己的内容");
        items.remove(id);
        sweep();
        return ok(null);
    }

    /** Drops items whose question, echo, story, note or talk is gone, and likes and messages of gone items. */
    void sweep() {
        boolean changed = true;
        while (changed) {
            changed = echoes.values().removeIf(e -> !questions.containsKey(text(e, "questionId")))
                    | contents.values().removeIf(c -> !stories.containsKey(text(c, "storyId")))
                    | questionIdeas.values().removeIf(i -> !echoes.containsKey(text(i, "echoId")) || i.has("ancestorId") && !questionIdeas.containsKey(text(i, "ancestorId")))
                    | contentIdeas.values().removeIf(i -> !contents.containsKey(text(i, "contentId")) || i.has("ancestorId") && !contentIdeas.containsKey(text(i, "ancestorId")));
        }
        server.likes.keySet().removeIf(id -> find(id) == null);
        server.interactions.removeIf(m -> find(text(m, "tid")) == null);
    }

    /** A cover for the item: its cover, else its first image, else its story's cover. */
    String cover(JsonObject item) {
        if (text(item, "cover") != null) return server.media(text(item, "cover"));
        JsonArray images = item.getAsJsonArray("images");
        if (images != null && images.size() > 0) return server.media(text(images.get(0).getAsJsonObject(), "contentUrl"));
        return item.has("storyId") ? cover(stories.get(text(item, "storyId"))) : null;
    }

    private void owned(JsonObject item, Request request) {
        check(text(request.me(), "id").equals(text(item, "authorId")), FORBIDDEN, "只能修改自己的内容");
        item.addProperty("updatedAt", System.currentTimeMillis());
    }

    private JsonObject post(Request request, Map<String, JsonObject> items) {
        JsonObject item = server.entity();
        item.addProperty("authorId", text(request.me(), "id"));
        items.put(text(item, "id"), item);
        return item;
    }

    private static String required(Request request, String key, int max) {
        String value = request.text(key);
        check(value != null && !value.isBlank(), INVALID, "内容不能为空");
        check(value.length() <= max, INVALID, "内容不能超过" + max + "字");
        return value;
    }

    /** The common fields of a posted text with images: preview, images (URLImage list), tags. */
    private static void media(Request request, JsonObject item) {
        for (String key : new String[]{"images", "tags"}) {
            JsonElement value = request.params.get(key);
            check(value == null || value.isJsonNull() || value.isJsonArray(), INVALID, "参数" + key + "应为列表");
        }
        copy(request, item, "preview", "images", "tags");
        if (number(item, "preview") != 1) item.addProperty("preview", 0);
    }

    private JsonArray images(JsonObject item) {
        JsonArray list = new JsonArray();
        JsonArray images = item.getAsJsonArray("images");
        if (images != null) for (JsonElement image : images) {
            JsonObject vo = image.getAsJsonObject().deepCopy();
            vo.addProperty("contentUrl", server.media(text(vo, "contentUrl")));
            list.add(vo);
        }
        return list;
    }

    private static String primaryColor(JsonObject item) {
        JsonArray images = item.getAsJsonArray("images");
        return text(item, "primaryColor") != null || images == null || images.size() == 0 ? text(item, "primaryColor")
                : text(images.get(0).getAsJsonObject(), "primaryColor");
    }

    /** Fields every liked, viewed post shares: author, views, likes, tags, images, preview. */
    private JsonObject postVO(JsonObject item, String viewerId) {
        JsonObject vo = base(item);
        vo.add("author", server.userVO(server.user(text(item, "authorId")), viewerId));
        vo.addProperty("views", String.valueOf(number(item, "views")));
        vo.addProperty("likeCount", String.valueOf(server.likeCount(text(item, "id"))));
        vo.addProperty("likeState", server.likeState(text(item, "id"), viewerId));
        vo.add("tags", tags(item));
        vo.addProperty("primaryColor", primaryColor(item));
        if (item.has("preview")) vo.addProperty("preview", number(item, "preview"));
        if (item.has("images")) {
            JsonArray images = images(item);
            vo.add("imageList", images);
            vo.addProperty("showType", images.size() > 0 ? 1 : 0);
        }
        return vo;
    }

    // ---- questions and echoes ----

    private JsonObject createQuestion(Request request) {
        String title = required(request, "title", 100);
        JsonObject question = post(request, questions);
        question.addProperty("title", title);
        copy(request, question, "detail", "cover", "tags");
        return ok(questionVO(question, request.meId(), true));
    }

    private List<JsonObject> echoesOf(JsonObject question, String viewerId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject echo : echoes.values()) if (text(question, "id").equals(text(echo, "questionId")) && visible(echo, viewerId)) list.add(0, echo);
        return list;
    }

    JsonObject questionVO(JsonObject question, String viewerId, boolean full) {
        JsonObject vo = postVO(question, viewerId);
        vo.addProperty("title", text(question, "title"));
        vo.addProperty("detail", text(question, "detail"));
        vo.addProperty("cover", server.media(text(question, "cover")));
        List<JsonObject> list = echoesOf(question, viewerId);
        vo.addProperty("echoCount", String.valueOf(list.size()));
        vo.addProperty("heat", String.valueOf(number(question, "views") + server.likeCount(text(question, "id")) + list.size()));
        Set<String> members = new LinkedHashSet<>();
        JsonObject merit = null;
        for (JsonObject echo : list) {
            members.add(text(echo, "authorId"));
            if (merit == null || server.likeCount(text(echo, "id")) > server.likeCount(text(merit, "id"))) merit = echo;
        }
        vo.addProperty("echoMembers", String.valueOf(members.size()));
        JsonArray last = new JsonArray();
        for (String userId : members) if (last.size() < 3) last.add(server.userVO(server.user(userId), viewerId));
        vo.add("lastEchoUserList", last);
        if (merit != null) vo.add("meritEcho", echoVO(merit, viewerId, false));
        if (full) {
            JsonArray echoList = new JsonArray();
            for (JsonObject echo : list.subList(0, Math.min(3, list.size()))) echoList.add(echoVO(echo, viewerId, false));
            vo.add("echoList", echoList);
        }
        return vo;
    }

    private JsonObject recommend(Request request) {
        List<JsonObject> list = new ArrayList<>(questions.values());
        list.sort((a, b) -> Long.compare(heat(b, request.meId()), heat(a, request.meId())));
        JsonArray recommend = new JsonArray();
        for (JsonObject question : list.subList(0, Math.min(10, list.size()))) recommend.add(questionVO(question, request.meId(), false));
        JsonObject vo = new JsonObject();
        vo.add("recommendList", recommend);
        return ok(vo);
    }

    private long heat(JsonObject question, String viewerId) {
        return number(question, "views") + server.likeCount(text(question, "id")) + echoesOf(question, viewerId).size();
    }

    /** A post needs some text or at least one image; text is at most 5000 characters. */
    private static void checkBody(Request request, String textKey) {
        String text = request.text(textKey);
        JsonArray images = request.array("images");
        check(text != null && !text.isBlank() || images != null && images.size() > 0, INVALID, "内容不能为空");
        check(text == null || text.length() <= 5000, INVALID, "内容不能超过5000字");
    }

    private JsonObject createEcho(Request request) {
        JsonObject question = get(questions, request.required("questionId"), request);
        checkBody(request, "text");
        JsonObject echo = post(request, echoes);
        echo.addProperty("questionId", text(question, "id"));
        copy(request, echo, "text", "expectedStartTime", "expectedEndTime", "remind", "remindType");
        media(request, echo);
        if (number(echo, "preview") != 1) {
            server.notify(text(question, "authorId"), text(echo, "authorId"), 2, text(echo, "id"), text(question, "title"), text(echo, "text"), server.media(text(question, "cover")));
        }
        return ok(echoVO(echo, request.meId(), false));
    }

    private JsonObject updateEcho(Request request) {
        JsonObject echo = get(echoes, request.required("questionEchoId", "id"), request);
        owned(echo, request);
        checkBody(request, "content");
        if (request.text("content") != null) echo.addProperty("text", request.text("content"));
        else echo.remove("text");
        copy(request, echo, "expectedStartTime", "expectedEndTime", "remind", "remindType");
        media(request, echo);
        return ok(echoVO(echo, request.meId(), false));
    }

    JsonObject echoVO(JsonObject echo, String viewerId, boolean full) {
        JsonObject vo = postVO(echo, viewerId);
        String text = text(echo, "text");
        vo.addProperty("text", text);
        vo.addProperty("textLen", text == null ? 0 : text.length());
        vo.addProperty("favoritesCount", "0");
        vo.addProperty("favoritesState", 0);
        vo.addProperty("shareCount", "0");
        vo.addProperty("createdTimeStamp", number(echo, "createdAt"));
        JsonObject question = questions.get(text(echo, "questionId"));
        JsonObject brief = postVO(question, viewerId);
        brief.addProperty("title", text(question, "title"));
        brief.addProperty("cover", server.media(text(question, "cover")));
        vo.add("question", brief);
        int frequency = 0;
        for (JsonObject other : echoes.values()) {
            if (text(other, "questionId").equals(text(echo, "questionId")) && text(other, "authorId").equals(text(echo, "authorId"))
                    && number(other, "createdAt") < number(echo, "createdAt")) frequency++;
        }
        vo.addProperty("frequency", frequency);
        int ideas = echoIdeas.count(text(echo, "id"));
        vo.addProperty("ideaCount", String.valueOf(ideas));
        vo.addProperty("descendantCount", ideas);
        if (number(echo, "remind") == 1) {
            JsonObject remind = new JsonObject();
            remind.addProperty("questionId", text(echo, "questionId"));
            remind.addProperty("userId", text(echo, "authorId"));
            remind.addProperty("questionEchoId", text(echo, "id"));
            remind.addProperty("remindType", number(echo, "remindType"));
            JsonObject author = server.users.get(text(echo, "authorId"));
            remind.addProperty("toEmail", text(author, "email"));
            remind.addProperty("toPhoneNumber", text(author, "phoneNumber"));
            if (echo.has("expectedStartTime")) remind.addProperty("expectedStartTime", isoTime(number(echo, "expectedStartTime")));
            if (echo.has("expectedEndTime")) remind.addProperty("expectedEndTime", isoTime(number(echo, "expectedEndTime")));
            remind.addProperty("state", 0);
            vo.add("echoRemindInfo", remind);
        }
        if (full) vo.add("ideaList", echoIdeas.top(text(echo, "id"), viewerId));
        return vo;
    }

    /** java.util.Date fields are sent as ISO-8601 with offset, which Gson reads with or without a pattern. */
    private static String isoTime(long millis) {
        return java.time.OffsetDateTime.ofInstant(java.time.Instant.ofEpochMilli(millis), java.time.ZoneId.systemDefault()).toString();
    }

    // ---- stories and notes ----

    private JsonObject createStory(Request request) {
        String title = required(request, "title", 50);
        JsonObject story = post(request, stories);
        story.addProperty("title", title);
        copy(request, story, "detail", "cover", "tags", "primaryColor", "preview");
        if (number(story, "preview") != 1) story.addProperty("preview", 0);
        story.addProperty("state", 0);
        JsonObject members = new JsonObject();
        members.addProperty(text(story, "authorId"), number(story, "createdAt"));
        story.add("members", members);
        story.add("subscribers", new JsonObject());
        return ok(storyVO(story, request.meId()));
    }

    private JsonObject updateStory(Request request) {
        JsonObject story = get(stories, request.required("storyId", "id"), request);
        owned(story, request);
        if (request.text("title") != null) story.addProperty("title", required(request, "title", 50));
        copy(request, story, "cover", "preview", "detail", "primaryColor", "state", "tags");
        return ok(null);
    }

    JsonObject storyVO(JsonObject story, String viewerId) {
        JsonObject vo = postVO(story, viewerId);
        for (String key : new String[]{"title", "detail"}) vo.addProperty(key, text(story, key));
        vo.addProperty("cover", server.media(text(story, "cover")));
        vo.addProperty("state", number(story, "state"));
        vo.addProperty("subscribe", String.valueOf(story.getAsJsonObject("subscribers").size()));
        vo.addProperty("subscribed", viewerId != null && story.getAsJsonObject("subscribers").has(viewerId) ? 1 : 0);
        vo.addProperty("allowEditor", member(story, viewerId) ? 1 : 0);
        int articles = 0;
        for (JsonObject content : contents.values()) if (text(story, "id").equals(text(content, "storyId")) && visible(content, viewerId)) articles++;
        vo.addProperty("articleCount", String.valueOf(articles));
        JsonArray members = new JsonArray();
        for (String userId : story.getAsJsonObject("members").keySet()) members.add(memberVO(story, userId, viewerId));
        vo.add("members", members);
        return vo;
    }

    private JsonObject memberVO(JsonObject story, String userId, String viewerId) {
        JsonObject vo = server.userListVO(server.user(userId), viewerId);
        int core = userId.equals(text(story, "authorId")) ? 1 : 0;
        vo.addProperty("isCore", core);
        vo.addProperty("isAllowExpand", core);
        return vo;
    }

    private JsonObject members(Request request) {
        JsonObject story = get(stories, request.required("storyId"), request);
        JsonObject vo = base(story);
        JsonArray members = new JsonArray();
        for (String userId : story.getAsJsonObject("members").keySet()) members.add(memberVO(story, userId, request.meId()));
        vo.add("members", members);
        boolean created = text(story, "authorId").equals(request.meId());
        vo.addProperty("created", created);
        vo.addProperty("allowExpand", created);
        return ok(vo);
    }

    /** Users the caller may invite: the people they follow or who follow them, marked when already members. */
    private JsonObject allowInviteList(Request request) {
        String me = text(request.me(), "id");
        JsonObject story = get(stories, request.required("storyId"), request);
        Set<String> friends = new LinkedHashSet<>();
        for (String pair : server.follows.keySet()) {
            String[] ends = pair.split(">");
            if (ends[0].equals(me)) friends.add(ends[1]);
            if (ends[1].equals(me)) friends.add(ends[0]);
        }
        return page(request, new ArrayList<>(friends), userId -> {
            JsonObject vo = server.userListVO(server.user(userId), me);
            vo.addProperty("already", member(story, userId) ? 1 : 0);
            return vo;
        });
    }

    private JsonObject invite(Request request) {
        JsonObject story = get(stories, request.required("storyId"), request);
        check(text(request.me(), "id").equals(text(story, "authorId")), FORBIDDEN, "只有故事的作者可以邀请");
        JsonObject user = server.user(request.required("userId"));
        check(!member(story, text(user, "id")), INVALID, "已经是故事成员");
        story.getAsJsonObject("members").addProperty(text(user, "id"), System.currentTimeMillis());
        server.notify(text(user, "id"), request.meId(), 5, text(story, "id"), text(story, "title"), "邀请你加入故事", server.media(text(story, "cover")));
        return ok(null);
    }

    /** The author removes a member, or a member leaves. */
    private JsonObject removeMember(Request request) {
        String me = text(request.me(), "id");
        JsonObject story = get(stories, request.required("storyId"), request);
        String userId = request.required("userId");
        check(member(story, userId), NOT_FOUND, "不是故事成员");
        check(!userId.equals(text(story, "authorId")), INVALID, "不能移除故事的作者");
        check(me.equals(text(story, "authorId")) || me.equals(userId), FORBIDDEN, "只有故事的作者可以移除成员");
        story.getAsJsonObject("members").remove(userId);
        return ok(null);
    }

    /** StoryInvitedVO: how many stories the caller was invited to, with the latest one's title and cover. */
    private JsonObject invitedInfo(Request request) {
        String me = text(request.me(), "id");
        JsonObject latest = null;
        int count = 0;
        for (JsonObject story : stories.values()) {
            if (!member(story, me) || me.equals(text(story, "authorId"))) continue;
            count++;
            if (latest == null || story.getAsJsonObject("members").get(me).getAsLong() >= latest.getAsJsonObject("members").get(me).getAsLong()) latest = story;
        }
        JsonObject vo = latest == null ? new JsonObject() : base(latest);
        vo.addProperty("storyNum", String.valueOf(count));
        if (latest != null) {
            vo.addProperty("title", text(latest, "title"));
            vo.addProperty("lastCover", server.media(text(latest, "cover")));
        }
        return ok(vo);
    }

    private JsonObject subscribe(Request request, boolean on) {
        JsonObject story = get(stories, request.required("id", "storyId"), request);
        JsonObject subscribers = story.getAsJsonObject("subscribers");
        if (on) subscribers.addProperty(text(request.me(), "id"), System.currentTimeMillis());
        else subscribers.remove(text(request.me(), "id"));
        return ok(null);
    }

    /** Reminds the author to go on with the story; once a day per user and story. */
    private JsonObject urge(Request request) {
        String me = text(request.me(), "id");
        JsonObject story = get(stories, request.required("storyId"), request);
        check(!me.equals(text(story, "authorId")), INVALID, "不能催更自己的故事");
        check(number(story, "state") != 3, INVALID, "故事已完结");
        Long last = urges.get(me + ">" + text(story, "id"));
        check(last == null || System.currentTimeMillis() - last > 86400000L, INVALID, "今天已经催更过了");
        urges.put(me + ">" + text(story, "id"), System.currentTimeMillis());
        server.notify(text(story, "authorId"), me, 1, text(story, "id"), text(story, "title"), "催你更新故事", server.media(text(story, "cover")));
        return ok(null);
    }

    /** Publishes a note in a story (members only, not in a finished story); subscribers are told. */
    private JsonObject createContent(Request request) {
        JsonObject story = get(stories, request.required("storyId"), request);
        check(member(story, text(request.me(), "id")), FORBIDDEN, "只有故事成员可以发布");
        check(number(story, "state") != 3, INVALID, "故事已完结");
        checkBody(request, "text");
        int number = 1;
        for (JsonObject content : contents.values()) if (text(story, "id").equals(text(content, "storyId"))) number = Math.max(number, (int) number(content, "contentNo") + 1);
        JsonObject content = post(request, contents);
        content.addProperty("storyId", text(story, "id"));
        content.addProperty("contentNo", number);
        copy(request, content, "text", "title");
        media(request, content);
        for (String subscriber : story.getAsJsonObject("subscribers").keySet()) {
            if (visible(content, subscriber)) server.notify(subscriber, text(content, "authorId"), 3, text(content, "id"), text(story, "title"), text(content, "text"), cover(content));
        }
        return ok(contentVO(content, request.meId(), false));
    }

    private JsonObject updateContent(Request request) {
        JsonObject content = get(contents, request.required("storyContentId", "id"), request);
        owned(content, request);
        checkBody(request, "text");
        copy(request, content, "text", "title");
        media(request, content);
        return ok(null);
    }

    JsonObject contentVO(JsonObject content, String viewerId, boolean full) {
        JsonObject vo = postVO(content, viewerId);
        for (String key : new String[]{"text", "title", "storyId"}) vo.addProperty(key, text(content, key));
        vo.addProperty("contentNo", String.valueOf(number(content, "contentNo")));
        vo.addProperty("favoritesState", 0);
        vo.addProperty("favoritesCount", "0");
        vo.addProperty("cover", cover(content));
        vo.addProperty("ideaCount", String.valueOf(noteIdeas.count(text(content, "id"))));
        JsonObject story = stories.get(text(content, "storyId"));
        JsonObject brief = postVO(story, viewerId);
        for (String key : new String[]{"title", "detail"}) brief.addProperty(key, text(story, key));
        brief.addProperty("cover", server.media(text(story, "cover")));
        brief.addProperty("state", number(story, "state"));
        brief.addProperty("allowEditor", member(story, viewerId) ? 1 : 0);
        vo.add("story", brief);
        if (full) vo.add("ideaList", noteIdeas.top(text(content, "id"), viewerId));
        return vo;
    }

    // ---- ideas ----

    /**
     * Ideas under echoes (or notes). A reply names the idea it answers (id or ancestorId); a talk is a
     * top-level idea with all the replies below it (their ancestorId is the talk's id).
     */
    private final class Ideas {
        final Map<String, JsonObject> items, parents;
        final String parentKey, likeKey, parentField;
        final int type;

        Ideas(Map<String, JsonObject> items, Map<String, JsonObject> parents, String parentKey, String likeKey, int type, String parentField) {
            this.items = items;
            this.parents = parents;
            this.parentKey = parentKey;
            this.likeKey = likeKey;
            this.type = type;
            this.parentField = parentField;
        }

        void register(String prefix) {
            server.route(prefix + "getList", r -> {
                String parentId = r.required(parentKey);
                return page(r, server.select(r, items.values(), i -> parentId.equals(text(i, parentKey)) && !i.has("ancestorId") && visible(i, r.meId()), 1),
                        i -> vo(i, r.meId(), false));
            });
            server.route(prefix + "getTalkList", r -> {
                String talkId = text(get(items, r.required("talkId", "id"), r), "id");
                return page(r, server.select(r, items.values(), i -> talkId.equals(text(i, "ancestorId")), 0), i -> vo(i, r.meId(), false));
            });
            server.route(prefix + "getTalkInfo", r -> ok(vo(get(items, r.required("talkId", "id"), r), r.meId(), true)));
            server.route(prefix + "setLike", r -> {
                JsonObject idea = get(items, r.required(likeKey, "id"), r);
                return server.like(r, idea, 6, text(idea, "text"));
            });
            server.route(prefix + "delete", r -> {
                JsonObject idea = get(items, r.required("id"), r);
                return delete(r, items, text(idea, "id"), text(parents.get(text(idea, parentKey)), "authorId"));
            });
            server.route(prefix + "reqReply", this::reply);
        }

        int count(String parentId) {
            int count = 0;
            for (JsonObject idea : items.values()) if (parentId.equals(text(idea, parentKey))) count++;
            return count;
        }

        JsonArray top(String parentId, String viewerId) {
            JsonArray list = new JsonArray();
            List<JsonObject> ideas = new ArrayList<>(items.values());
            for (int i = ideas.size() - 1; i >= 0 && list.size() < 3; i--) {
                if (parentId.equals(text(ideas.get(i), parentKey)) && !ideas.get(i).has("ancestorId")) list.add(vo(ideas.get(i), viewerId, false));
            }
            return list;
        }

        private JsonObject reply(Request request) {
            JsonObject parent = get(parents, request.required(parentKey), request);
            String text = required(request, "text", 1000);
            String answered = request.text("id", "ancestorId");
            JsonObject target = answered == null ? null : get(items, answered, request);
            check(target == null || text(parent, "id").equals(text(target, parentKey)), INVALID, "回复的内容不属于这里");
            JsonObject idea = post(request, items);
            idea.addProperty(parentKey, text(parent, "id"));
            idea.addProperty("text", text);
            if (parent.has("storyId")) idea.addProperty("storyId", text(parent, "storyId"));
            String talkId = text(idea, "id");
            if (target != null) {
                talkId = target.has("ancestorId") ? text(target, "ancestorId") : text(target, "id");
                idea.addProperty("parentId", text(target, "id"));
                idea.addProperty("ancestorId", talkId);
            }
            server.notify(text(target == null ? parent : target, "authorId"), text(idea, "authorId"), type, talkId,
                    text(parent, parent.has("title") ? "title" : "text"), text, cover(parent));
            return ok(vo(idea, request.meId(), false));
        }

        JsonObject vo(JsonObject idea, String viewerId, boolean full) {
            JsonObject vo = base(idea);
            for (String key : new String[]{"text", parentKey, "storyId", "ancestorId", "parentId"}) vo.addProperty(key, text(idea, key));
            vo.add("author", server.userVO(server.user(text(idea, "authorId")), viewerId));
            vo.addProperty("likeCount", String.valueOf(server.likeCount(text(idea, "id"))));
            vo.addProperty("likeState", server.likeState(text(idea, "id"), viewerId));
            int talk = 0;
            for (JsonObject other : items.values()) if (text(idea, "id").equals(text(other, "ancestorId"))) talk++;
            vo.addProperty("talkCount", talk);
            vo.addProperty("talkCountStr", String.valueOf(talk));
            JsonObject parentIdea = items.get(text(idea, "parentId"));
            if (parentIdea != null && !text(parentIdea, "id").equals(text(idea, "ancestorId"))) vo.add("parentIdeaVO", vo(parentIdea, viewerId, false));
            if (full) {
                JsonObject parent = parents.get(text(idea, parentKey));
                vo.add(parentField, parentKey.equals("echoId") ? echoVO(parent, viewerId, false) : contentVO(parent, viewerId, false));
            }
            return vo;
        }
    }
}
