/*
 * Registers handlers for login, registration, password reset, third-party login, messages, news
 * with comments and likes, shipping addresses and promoter status, all reading and changing rows
 * of the one State that each Request carries. Password and SMS logins, openid logins and SMS
 * checks that carry an openid end in loginReply, which writes a fresh random remember_token and
 * last_login_time onto the user row before building the reply. Refusals are thrown as ApiError
 * with a status (mostly 201, 210 for an openid bound to no user), which Router turns into an error
 * envelope. Message and comment lists are sorted newest first, news by updated_at and addresses
 * default first, before Reply cuts out the requested page. Opening a message page or a message's
 * detail adds the user's id to that message's read_by array, which messagesOf reports as is_read.
 */
package standin.server;

// Part of the stand-in for the app's back end (see ApiServer).

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/** module_public's calls: log in, passwords, addresses, notices and messages, news, promotion. */
final class PublicRoutes {

    private PublicRoutes() {
    }

    static void register(Router r) {
        r.post("api/app/login", PublicRoutes::login);
        r.post("api/app/register", PublicRoutes::register);
        r.post("api/app/getpassword", PublicRoutes::setPassword);
        r.post("api/app/appOauths", PublicRoutes::oauthLogin);
        r.get("api/app/message/getMessage/message_classify={message_classify}", PublicRoutes::messages);
        r.get("api/app/message/getone/m_id={id}", PublicRoutes::messageDetail);
        r.get("api/app/informationType", req -> Reply.itemList(req.state().rows("news_types")));
        r.post("api/app/information", PublicRoutes::newsList);
        r.post("api/app/informationInfo", PublicRoutes::newsDetail);
        r.get("api/app/informationPage/id={id}", PublicRoutes::newsPage);
        r.post("api/app/commentList", PublicRoutes::newsComments);
        r.post("api/app/doComment", PublicRoutes::likeComment);
        r.post("api/app/comment", PublicRoutes::addNewsComment);
        r.get("api/app/address", PublicRoutes::addresses);
        r.post("api/app/address", req -> saveAddress(req, null));
        r.put("api/app/address/{id}", req -> saveAddress(req, req.str("id")));
        r.delete("api/app/address/{id}", PublicRoutes::deleteAddress);
        r.get("api/app/address/is_def/address_id={address_id}", PublicRoutes::setDefaultAddress);
        r.post("api/app/denCenterIndex", PublicRoutes::promotionList);
        r.post("api/app/isBecome", PublicRoutes::isPromoter);
        r.post("api/app/become", PublicRoutes::becomePromoter);
        r.get("api/app/deneralizeAgreementPage", req -> page("推广员协议",
                Json.str(req.state().record("web_config"), "promotion_agreement")));
    }

    static String page(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><div>" + (body == null ? "" : body) + "</div></body></html>";
    }

    /** The user as LoginBean reads it, with a new token. */
    static JsonObject loginReply(State s, JsonObject user) {
        user.addProperty("remember_token", UUID.randomUUID().toString().replace("-", ""));
        user.addProperty("last_login_time", State.now());
        JsonObject bean = Json.obj("id", Json.num(user, "id"), "avatar", Json.str(user, "avatar"),
                "birthday", Json.str(user, "birthday"), "mobile", Json.str(user, "mobile"),
                "sex", Json.num(user, "sex"), "remember_token", Json.str(user, "remember_token"),
                "status", Json.num(user, "status"), "user_nickname", Json.str(user, "user_nickname"),
                "is_vip", UserRoutes.isVip(user) ? 1 : 0, "signature", Json.str(user, "signature"),
                "is_set_password", hasPassword(user) ? 1 : 0);
        JsonObject reply = Reply.ok(bean);
        reply.addProperty("msg", "登录成功");
        return reply;
    }

    static boolean hasPassword(JsonObject user) {
        String password = Json.str(user, "password");
        return password != null && !password.isEmpty();
    }

    static JsonObject newUser(State s, String mobile, String password) {
        return s.insert("users", Json.obj("mobile", mobile, "password", password,
                "user_nickname", "用户" + mobile.substring(mobile.length() - 4), "avatar", "", "birthday", "0",
                "sex", 0, "status", 1, "is_vip", 0, "vip_end_at", 0, "signature", "", "integral", 0,
                "remember_token", "", "area_name", "0", "grade_name", "0", "created_at", State.now()));
    }

    /** Logs in by password, or by the SMS code the server issued (a new phone gets an account). */
    private static Object login(Request req) {
        State s = req.state();
        String mobile = req.str("mobile", "");
        JsonObject user = s.userByPhone(mobile);
        if (req.has("sms_code")) {
            if (!s.checkSmsCode(mobile, req.str("sms_code"))) throw new ApiError(201, "验证码错误");
            if (user == null) user = newUser(s, mobile, "");
        } else {
            if (user == null) throw new ApiError(201, "该手机号未注册");
            if (!hasPassword(user) || !Json.str(user, "password").equals(req.str("user_pass"))) {
                throw new ApiError(201, "手机号或密码错误");
            }
        }
        if (Json.num(user, "status") == 0) throw new ApiError(201, "账号已被禁用");
        return loginReply(s, user);
    }

    private static Object register(Request req) {
        State s = req.state();
        String mobile = req.str("mobile", "");
        if (s.userByPhone(mobile) != null) throw new ApiError(201, "该手机号已注册");
        if (!s.checkSmsCode(mobile, req.str("sms_code"))) throw new ApiError(201, "验证码错误");
        String password = req.str("user_pass", "");
        if (password.length() < 6) throw new ApiError(201, "密码至少6位");
        JsonObject user = newUser(s, mobile, password);
        loginReply(s, user);
        JsonObject bean = Json.copy(user);
        bean.remove("password");
        bean.addProperty("token", Json.str(user, "remember_token"));
        bean.addProperty("user_name", mobile);
        return Reply.ok(bean);
    }

    /** Sets a (new) password, checked by the SMS code sent to the phone. */
    private static Object setPassword(Request req) {
        State s = req.state();
        String mobile = req.str("mobile", "");
        JsonObject user = s.userByPhone(mobile);
        if (user == null) throw new ApiError(201, "该手机号未注册");
        if (!s.checkSmsCode(mobile, req.str("sms_code"))) throw new ApiError(201, "验证码错误");
        String password = req.str("user_pass", "");
        if (password.length() < 6) throw new ApiError(201, "密码至少6位");
        user.addProperty("password", password);
        return Reply.done("密码设置成功");
    }

    /** Third-party login: an openid bound to a user logs in; an unknown one must bind a phone (210). */
    private static Object oauthLogin(Request req) {
        State s = req.state();
        String key = "openid_" + req.str("type", "0");
        JsonObject user = s.find("users", key, req.str("openid", "-"));
        if (user == null && req.has("mobile") && req.has("sms_code")) {
            String mobile = req.str("mobile");
            if (!s.checkSmsCode(mobile, req.str("sms_code"))) throw new ApiError(201, "验证码错误");
            user = s.userByPhone(mobile);
            if (user == null) user = newUser(s, mobile, req.str("user_pass", ""));
            user.addProperty(key, req.str("openid"));
        }
        if (user == null) throw new ApiError(210, "请绑定手机号");
        return loginReply(s, user);
    }

    /** Checks an SMS code; with an openid it binds the phone and logs in (LoginBean). */
    static Object verifySmsCode(Request req) {
        State s = req.state();
        String mobile = req.str("mobile", "");
        if (!s.checkSmsCode(mobile, req.str("sms_code"))) throw new ApiError(201, "验证码错误");
        if (!req.has("openid")) return Reply.done("验证成功");
        JsonObject user = s.userByPhone(mobile);
        if (user == null) user = newUser(s, mobile, req.str("user_pass", ""));
        user.addProperty("openid_" + req.str("type", "0"), req.str("openid"));
        return loginReply(s, user);
    }

    /**
     * Messages the user may read (everyone's and their own) of one class (-1 = all), newest first,
     * each with is_read for this user.
     */
    static List<JsonObject> messagesOf(Request req, int classify) {
        JsonObject user = req.user();
        int uid = user == null ? -1 : Json.num(user, "id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : req.state().where("messages", m -> (Json.num(m, "user_id") == 0 || Json.num(m, "user_id") == uid)
                && (classify < 0 || Json.num(m, "message_classify") == classify))) {
            JsonObject row = Json.copy(m);
            row.remove("read_by");
            row.addProperty("is_read", readBy(m).contains(new JsonPrimitive(uid)) ? 1 : 0);
            rows.add(row);
        }
        rows.sort(Comparator.comparingLong((JsonObject m) -> Long.parseLong(Json.str(m, "created_at"))).reversed());
        return rows;
    }

    private static JsonArray readBy(JsonObject message) {
        if (!message.has("read_by")) message.add("read_by", new JsonArray());
        return message.getAsJsonArray("read_by");
    }

    private static void markRead(State s, JsonObject row, int uid) {
        JsonArray readers = readBy(s.byId("messages", Json.num(row, "id")));
        if (!readers.contains(new JsonPrimitive(uid))) readers.add(uid);
    }

    /** A page of one class of messages; the user has read the messages on it now. */
    private static Object messages(Request req) {
        int uid = req.userId();
        JsonObject reply = Reply.itemList(messagesOf(req, req.num("message_classify", 0)), req.page(), 10);
        for (com.google.gson.JsonElement m : reply.getAsJsonArray("data")) markRead(req.state(), m.getAsJsonObject(), uid);
        return reply;
    }

    private static Object messageDetail(Request req) {
        int uid = req.userId();
        for (JsonObject m : messagesOf(req, -1)) {
            if (String.valueOf(req.str("id")).equals(Json.str(m, "id"))) {
                markRead(req.state(), m, uid);
                return Reply.ok(m);
            }
        }
        throw new ApiError(201, "消息不存在");
    }

    /** A news row as the lists read it, with its live comment count. */
    private static JsonObject newsRow(Request req, JsonObject n) {
        JsonObject row = Json.copy(n);
        row.remove("content");
        String id = Json.str(n, "id");
        row.addProperty("comment_count", String.valueOf(req.state().where("news_comments",
                c -> id.equals(Json.str(c, "information_id"))).size()));
        row.addProperty("appDetailUrl", req.baseUrl + "api/app/informationPage/id=" + id);
        return row;
    }

    private static Object newsList(Request req) {
        int classify = req.num("classify_id", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : req.state().rows("news")) {
            if (classify == 0 || Json.num(n, "classify_id") == classify) rows.add(newsRow(req, n));
        }
        rows.sort(Comparator.comparingInt((JsonObject n) -> Json.num(n, "updated_at")).reversed());
        return Reply.itemList(rows, req.page(), req.limit(10));
    }

    private static Object newsDetail(Request req) {
        JsonObject n = req.state().byId("news", req.str("information_id"));
        if (n == null) throw new ApiError(201, "资讯不存在");
        n.addProperty("click_rate", String.valueOf(Json.num(n, "click_rate") + 1));
        return Reply.ok(newsRow(req, n));
    }

    private static Object newsPage(Request req) {
        JsonObject n = req.state().byId("news", req.str("id"));
        if (n == null) throw new ApiError(201, "资讯不存在");
        return page(Json.str(n, "information_title"), Json.str(n, "content"));
    }

    private static Object newsComments(Request req) {
        State s = req.state();
        String id = req.str("information_id", "");
        JsonObject user = req.user();
        int uid = user == null ? -1 : Json.num(user, "id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : s.where("news_comments", c -> id.equals(Json.str(c, "information_id")))) {
            JsonObject row = Json.copy(c);
            row.addProperty("is_like", likeOf(s, Json.num(c, "id"), uid) == null ? 0 : 1);
            rows.add(row);
        }
        rows.sort(Comparator.comparingLong((JsonObject c) -> Long.parseLong(Json.str(c, "created_at"))).reversed());
        return Reply.itemList(rows, req.page(), req.limit(10));
    }

    private static JsonObject likeOf(State s, int commentId, int uid) {
        for (JsonObject l : s.rows("news_comment_likes")) {
            if (Json.num(l, "comment_id") == commentId && Json.num(l, "user_id") == uid) return l;
        }
        return null;
    }

    /** Likes (status 1) or unlikes (any other status) a news comment. */
    private static Object likeComment(Request req) {
        int uid = req.userId();
        State s = req.state();
        JsonObject c = s.byId("news_comments", req.str("id"));
        if (c == null) throw new ApiError(201, "评论不存在");
        JsonObject like = likeOf(s, Json.num(c, "id"), uid);
        if (req.num("status", 1) == 1) {
            if (like != null) throw new ApiError(201, "已经点过赞了");
            s.insert("news_comment_likes", Json.obj("comment_id", Json.num(c, "id"), "user_id", uid));
            c.addProperty("like_num", Json.num(c, "like_num") + 1);
            return Reply.done("点赞成功");
        }
        if (like == null) throw new ApiError(201, "还没有点赞");
        s.remove("news_comment_likes", like);
        c.addProperty("like_num", Math.max(0, Json.num(c, "like_num") - 1));
        return Reply.done("已取消点赞");
    }

    private static Object addNewsComment(Request req) {
        JsonObject user = req.requireUser();
        String content = req.str("content", "").trim();
        if (content.isEmpty()) throw new ApiError(201, "评论内容不能为空");
        if (req.state().byId("news", req.str("id")) == null) throw new ApiError(201, "资讯不存在");
        req.state().insert("news_comments", Json.obj("information_id", req.num("id", 0),
                "user_id", Json.num(user, "id"), "user_nickname", Json.str(user, "user_nickname"),
                "avatar", Json.str(user, "avatar"), "content", content,
                "created_at", String.valueOf(State.now()), "like_num", 0));
        return Reply.done("评论成功");
    }

    private static Object addresses(Request req) {
        int uid = req.userId();
        List<JsonObject> rows = new ArrayList<>(req.state().where("addresses", a -> Json.num(a, "user_id") == uid));
        rows.sort(Comparator.comparingInt((JsonObject a) -> Json.num(a, "is_default")).reversed());
        return Reply.listResult(rows);
    }

    private static String regionName(State s, String id) {
        JsonObject region = s.byId("regions", id);
        return region == null ? id : Json.str(region, "name");
    }

    /** Adds an address (id null) or changes the user's address id; the first one is the default. */
    private static Object saveAddress(Request req, String id) {
        int uid = req.userId();
        State s = req.state();
        String user = req.str("user_name", "").trim();
        String mobile = req.str("mobile", "").trim();
        String detail = req.str("consignee", "").trim();
        if (user.isEmpty() || detail.isEmpty()) throw new ApiError(201, "请填写完整的收货信息");
        if (!mobile.matches("1\\d{10}")) throw new ApiError(201, "手机号格式不正确");
        JsonObject row;
        if (id == null) {
            row = new JsonObject();
            boolean first = s.where("addresses", a -> Json.num(a, "user_id") == uid).isEmpty();
            row.addProperty("user_id", uid);
            row.addProperty("is_default", first ? 1 : 0);
        } else {
            row = s.byId("addresses", id);
            if (row == null || Json.num(row, "user_id") != uid) throw new ApiError(201, "地址不存在");
        }
        String[] ids = {req.str("region_lv1", ""), req.str("region_lv2", ""), req.str("region_lv3", "")};
        JsonObject json = new JsonObject();
        StringBuilder full = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            String name = regionName(s, ids[i]);
            row.addProperty("region_lv" + (i + 1), name);
            row.addProperty("region_lv" + (i + 1) + "_id", ids[i]);
            json.addProperty("region_lv" + (i + 1), ids[i]);
            full.append(name);
        }
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(json);
        row.addProperty("address_json", jsonArray.toString());
        row.addProperty("user_name", user);
        row.addProperty("mobile", mobile);
        row.addProperty("consignee", detail);
        row.addProperty("address", full.append(detail).toString());
        if (id == null) s.insert("addresses", row);
        JsonObject reply = Reply.ok(Json.obj("id", Json.num(row, "id")));
        reply.addProperty("msg", "保存成功");
        return reply;
    }

    private static JsonObject ownAddress(Request req, String id) {
        int uid = req.userId();
        JsonObject row = req.state().byId("addresses", id);
        if (row == null || Json.num(row, "user_id") != uid) throw new ApiError(201, "地址不存在");
        return row;
    }

    private static Object deleteAddress(Request req) {
        JsonObject row = ownAddress(req, req.str("id"));
        State s = req.state();
        s.remove("addresses", row);
        if (Json.num(row, "is_default") == 1) {
            List<JsonObject> rest = s.where("addresses", a -> Json.num(a, "user_id") == Json.num(row, "user_id"));
            if (!rest.isEmpty()) rest.get(0).addProperty("is_default", 1);
        }
        return Reply.done("删除成功");
    }

    private static Object setDefaultAddress(Request req) {
        JsonObject row = ownAddress(req, req.str("address_id"));
        for (JsonObject a : req.state().where("addresses", a -> Json.num(a, "user_id") == Json.num(row, "user_id"))) {
            a.addProperty("is_default", a == row ? 1 : 0);
        }
        return Reply.done("设置成功");
    }

    /** Goods a promoter can share, by kind (1 courses, 3 books, 4 other), with their commission. */
    private static Object promotionList(Request req) {
        req.requireUser();
        int type = req.num("dis_type", 1);
        List<JsonObject> rows = req.state().where("promotions", p -> Json.num(p, "dis_type") == type);
        return Reply.listResult(rows, req.page(), req.limit(10));
    }

    private static Object isPromoter(Request req) {
        JsonObject user = req.requireUser();
        return Reply.ok(Json.obj("is_become", Json.num(user, "is_promoter"),
                "deneralize_id", Json.num(user, "is_promoter") == 1 ? Json.num(user, "id") : 0));
    }

    private static Object becomePromoter(Request req) {
        JsonObject user = req.requireUser();
        if (Json.num(user, "is_promoter") == 1) throw new ApiError(201, "您已经是推广员了");
        user.addProperty("is_promoter", 1);
        JsonObject reply = Reply.ok(Json.obj("is_become", 1, "deneralize_id", Json.num(user, "id")));
        reply.addProperty("msg", "申请成功");
        return reply;
    }
}
