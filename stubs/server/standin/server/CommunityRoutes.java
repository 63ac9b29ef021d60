package standin.server;

// Part of the stand-in for the app's back end (see ApiServer).

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * module_community's calls (paths of module_community/config/HttpUrlConfig): groups (hot, all,
 * mine, join, leave), topics (hot/newest, a group's, starred, mine), a topic with its comments,
 * comment, star, like; the publish page with its form.
 */
final class CommunityRoutes {

    private CommunityRoutes() {
    }

    static void register(Router r) {
        r.get("api/app/group/hotGroup", CommunityRoutes::hotGroups);
        r.get("api/app/group/list", CommunityRoutes::allGroups);
        r.get("api/app/group/myGroup", CommunityRoutes::myGroups);
        r.get("api/app/group/detail", CommunityRoutes::groupDetail);
        r.post("api/app/group/join", CommunityRoutes::join);
        r.get("api/app/question/list", CommunityRoutes::topics);
        r.get("api/app/question/collectList", req -> myTopics(req, "stars"));
        r.get("api/app/question/participate", CommunityRoutes::participated);
        r.get("api/app/question/detail", CommunityRoutes::topicDetail);
        r.get("api/app/question/page/id={id}", CommunityRoutes::topicPage);
        r.get("api/app/question/commentList", CommunityRoutes::comments);
        r.post("api/app/question/comment", CommunityRoutes::comment);
        r.post("api/app/question/collect", CommunityRoutes::star);
        r.post("api/app/question/like", CommunityRoutes::like);
        r.get("api/app/addQuestionPage", CommunityRoutes::publishPage);
        r.post("api/app/addQuestion", CommunityRoutes::publish);
    }

    /** The user that a web page's token names: "zywx" and the token, as the app puts it in the page's address. */
    private static JsonObject pageUser(Request req) {
        String token = req.str("token", "");
        return token.startsWith("zywx") ? req.state().userByToken(token.substring(4)) : null;
    }

    /** The publish page (TopicPublishActivity): a form with a title, a text and one of the groups the user joined. */
    private static Object publishPage(Request req) {
        JsonObject user = pageUser(req);
        if (user == null) return PublicRoutes.page("发布话题", "请先登录");
        StringBuilder groups = new StringBuilder();
        for (JsonObject g : req.state().rows("groups")) {
            if (!has(g, "members", Json.num(user, "id"))) continue;
            groups.append("<option value=\"").append(Json.num(g, "id")).append("\">").append(Json.str(g, "name")).append("</option>");
        }
        if (groups.length() == 0) return PublicRoutes.page("发布话题", "请先加入小组");
        return PublicRoutes.page("发布话题", "<form method=\"post\" action=\"" + req.baseUrl + "api/app/addQuestion\">"
                + "<input type=\"hidden\" name=\"token\" value=\"" + req.str("token") + "\">"
                + "<p>标题 <input name=\"title\"></p><p>内容 <textarea name=\"content\"></textarea></p>"
                + "<p>小组 <select name=\"group_id\">" + groups + "</select></p><button type=\"submit\">发布</button></form>");
    }

    /** The publish form's post: a topic of the token's user in a group they joined; the browser is sent to writecard://writecard.com. */
    private static Object publish(Request req) {
        JsonObject user = pageUser(req);
        if (user == null) return PublicRoutes.page("发布话题", "请先登录");
        int uid = Json.num(user, "id");
        JsonObject g = req.state().byId("groups", req.str("group_id", "0"));
        if (g == null || !has(g, "members", uid)) return PublicRoutes.page("发布话题", "请选择已加入的小组");
        String title = req.str("title", "").trim();
        String content = req.str("content", "").trim();
        if (title.isEmpty() || content.isEmpty()) return PublicRoutes.page("发布话题", "请填写标题和内容");
        req.state().insert("topics", Json.obj("group_id", Json.num(g, "id"), "user_id", uid, "title", title,
                "content", content, "created_at", State.now(), "like_num", 0, "likes", new JsonArray(),
                "stars", new JsonArray(), "browse_num", 0));
        return java.net.URI.create("writecard://writecard.com");
    }

    private static int uid(Request req) {
        JsonObject user = req.user();
        return user == null ? -1 : Json.num(user, "id");
    }

    private static boolean has(JsonObject row, String list, int uid) {
        return row.has(list) && row.getAsJsonArray(list).contains(new JsonPrimitive(uid));
    }

    static JsonObject groupRow(State s, JsonObject g, int uid) {
        JsonObject row = Json.copy(g);
        row.remove("members");
        row.addProperty("group_id", Json.num(g, "id"));
        row.addProperty("is_group", has(g, "members", uid) ? 1 : 0);
        row.addProperty("user_num", g.getAsJsonArray("members").size());
        row.addProperty("question_num", s.where("topics", t -> Json.num(t, "group_id") == Json.num(g, "id")).size());
        return row;
    }

    private static List<JsonObject> groups(Request req, boolean hotOnly, boolean mineOnly) {
        int uid = uid(req);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : req.state().rows("groups")) {
            if (hotOnly && Json.num(g, "is_hot") != 1 || mineOnly && !has(g, "members", uid)) continue;
            rows.add(groupRow(req.state(), g, uid));
        }
        return rows;
    }

    private static Object hotGroups(Request req) {
        return Reply.ok(Json.obj("group_list", Json.array(groups(req, true, false))));
    }

    private static Object allGroups(Request req) {
        return Reply.ok(Json.obj("group_list", Json.obj("list", Json.array(groups(req, false, false)))));
    }

    private static Object myGroups(Request req) {
        req.requireUser();
        return Reply.itemList(groups(req, false, true));
    }

    private static Object groupDetail(Request req) {
        JsonObject g = req.state().byId("groups", req.str("group_id"));
        if (g == null) throw new ApiError(201, "群组不存在");
        JsonArray users = new JsonArray();
        for (com.google.gson.JsonElement id : g.getAsJsonArray("members")) {
            JsonObject u = req.state().byId("users", id.getAsInt());
            if (u != null) users.add(Json.obj("id", Json.num(u, "id"), "user_nickname", Json.str(u, "user_nickname"),
                    "avatar", Json.str(u, "avatar")));
        }
        return Reply.ok(Json.obj("group_info", groupRow(req.state(), g, uid(req)), "user_list", users));
    }

    /** Joins a group (type 1) or leaves it (any other type). */
    private static Object join(Request req) {
        int uid = req.userId();
        JsonObject g = req.state().byId("groups", req.str("group_id"));
        if (g == null) throw new ApiError(201, "群组不存在");
        JsonArray members = g.getAsJsonArray("members");
        JsonPrimitive me = new JsonPrimitive(uid);
        if (req.num("type", 1) == 1) {
            if (members.contains(me)) throw new ApiError(201, "已加入该群组");
            members.add(me);
            return Reply.done("加入成功");
        }
        if (!members.remove(me)) throw new ApiError(201, "未加入该群组");
        return Reply.done("已退出群组");
    }

    private static JsonObject topicRow(Request req, JsonObject t) {
        int uid = uid(req);
        JsonObject row = Json.copy(t);
        row.remove("likes");
        row.remove("stars");
        int id = Json.num(t, "id");
        JsonObject author = req.state().byId("users", Json.num(t, "user_id"));
        JsonObject group = req.state().byId("groups", Json.num(t, "group_id"));
        row.addProperty("question_id", id);
        row.addProperty("user_name", Json.str(author, "user_nickname"));
        row.addProperty("avatar", Json.str(author, "avatar"));
        row.addProperty("group_name", Json.str(group, "name"));
        row.addProperty("comment_num", req.state().where("topic_comments", c -> Json.num(c, "topic_id") == id).size());
        row.addProperty("like_status", has(t, "likes", uid) ? 1 : 2);
        row.addProperty("is_collect", has(t, "stars", uid) ? 1 : 0);
        return row;
    }

    private static List<JsonObject> topicRows(Request req, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : req.state().where("topics", test)) rows.add(topicRow(req, t));
        rows.sort(Comparator.comparingInt((JsonObject t) -> Json.num(t, "created_at")).reversed());
        return rows;
    }

    /** Topics, hottest (type 1) or newest (type 2) first, of one group when group_id is not 0. */
    private static Object topics(Request req) {
        int group = req.num("group_id", 0);
        List<JsonObject> rows = topicRows(req, t -> group == 0 || Json.num(t, "group_id") == group);
        if (req.num("type", 2) == 1) {
            rows.sort(Comparator.comparingInt((JsonObject t) -> Json.num(t, "like_num") + Json.num(t, "comment_num")).reversed());
        }
        return Reply.itemList(rows, req.page(), req.limit(10));
    }

    private static Object myTopics(Request req, String list) {
        int uid = req.userId();
        return Reply.itemList(topicRows(req, t -> has(t, list, uid)), req.page(), req.limit(10));
    }

    /** Topics the user wrote or commented on. */
    private static Object participated(Request req) {
        int uid = req.userId();
        return Reply.itemList(topicRows(req, t -> Json.num(t, "user_id") == uid
                || !req.state().where("topic_comments", c -> Json.num(c, "topic_id") == Json.num(t, "id")
                && Json.num(c, "user_id") == uid).isEmpty()), req.page(), req.limit(10));
    }

    private static Object topicDetail(Request req) {
        JsonObject t = topic(req);
        t.addProperty("browse_num", Json.num(t, "browse_num") + 1);
        JsonObject info = topicRow(req, t);
        info.addProperty("appDetailUrl", req.baseUrl + "api/app/question/page/id=" + Json.num(t, "id"));
        return Reply.ok(Json.obj("question_info", info));
    }

    private static Object topicPage(Request req) {
        JsonObject t = req.state().byId("topics", req.str("id"));
        if (t == null) throw new ApiError(201, "话题不存在");
        return PublicRoutes.page(Json.str(t, "title"), Json.str(t, "content"));
    }

    private static Object comments(Request req) {
        int topic = req.num("question_id", 0);
        List<JsonObject> rows = new ArrayList<>(req.state().where("topic_comments", c -> Json.num(c, "topic_id") == topic));
        rows.sort(Comparator.comparingInt((JsonObject c) -> Json.num(c, "created_at")).reversed());
        return Reply.itemList(rows, req.page(), req.limit(10));
    }

    /** A comment on a topic, or a reply to one of its comments (comment_id). */
    private static Object comment(Request req) {
        JsonObject user = req.requireUser();
        JsonObject t = req.state().byId("topics", req.str("question_id", "0"));
        if (t == null) throw new ApiError(201, "话题不存在");
        String content = req.str("content", "").trim();
        if (content.isEmpty()) throw new ApiError(201, "评论内容不能为空");
        JsonObject replyTo = req.state().byId("topic_comments", req.num("comment_id", 0));
        boolean anonymous = req.num("is_anonymity", 0) == 1;
        req.state().insert("topic_comments", Json.obj("topic_id", Json.num(t, "id"), "user_id", Json.num(user, "id"),
                "user_name", anonymous ? "匿名用户" : Json.str(user, "user_nickname"), "avatar", Json.str(user, "avatar"),
                "content", content, "comment_id", req.num("comment_id", 0),
                "reply_name", replyTo == null ? null : Json.str(replyTo, "user_name"), "created_at", State.now()));
        return Reply.done("评论成功");
    }

    private static JsonObject topic(Request req) {
        JsonObject t = req.state().byId("topics", req.str("question_id", "0"));
        if (t == null) throw new ApiError(201, "话题不存在");
        return t;
    }

    /** Stars a topic, or takes the star off. */
    private static Object star(Request req) {
        int uid = req.userId();
        JsonObject t = topic(req);
        if (!t.has("stars")) t.add("stars", new JsonArray());
        JsonArray stars = t.getAsJsonArray("stars");
        boolean starred = stars.remove(new JsonPrimitive(uid));
        if (!starred) stars.add(uid);
        return Reply.ok(Json.obj("is_collect", starred ? 0 : 1));
    }

    /** Likes a topic (type 1) or takes the like back (type 2). */
    private static Object like(Request req) {
        int uid = req.userId();
        JsonObject t = topic(req);
        if (!t.has("likes")) t.add("likes", new JsonArray());
        JsonArray likes = t.getAsJsonArray("likes");
        JsonPrimitive me = new JsonPrimitive(uid);
        if (req.num("type", 1) == 1) {
            if (!likes.contains(me)) likes.add(me);
        } else {
            likes.remove(me);
        }
        t.addProperty("like_num", likes.size());
        return Reply.ok(Json.obj("like_status", likes.contains(me) ? 1 : 2, "like_num", likes.size()));
    }
}
