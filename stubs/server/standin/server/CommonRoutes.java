package standin.server;

// Part of the stand-in for the app's back end (see ApiServer).

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** module_common's calls: balance, share info, SMS codes, coupons, favourites, comments, version. */
final class CommonRoutes {

    /** What a share type or collect type names: 1 course, 2 library item, 3 book, 4 news, 5 topic. */
    static final String[] TYPE_TABLES = {null, "courses", "libraries", "books", "news", "topics", "courses"};

    private CommonRoutes() {
    }

    static void register(Router r) {
        r.get("api/app/balance", req -> Reply.ok(req.state().record("balance_config")));
        r.get("api/app/user/balance", CommonRoutes::userBalance);
        r.get("api/app/share/share_id={share_id}/type={type}", CommonRoutes::shareInfo);
        r.post("api/app/getsmscode", CommonRoutes::sendSmsCode);
        r.post("api/app/verifySmscode", PublicRoutes::verifySmsCode);
        r.get("api/app/getUserCoupon/{id}", CommonRoutes::collectCoupon);
        r.post("api/app/collect", CommonRoutes::toggleCollect);
        r.post("api/app/getAllCommentByType", CommonRoutes::comments);
        r.get("api/app/version", req -> req.state().record("app_version"));
    }

    private static Object userBalance(Request req) {
        JsonObject u = req.requireUser();
        return Reply.ok(Json.obj("id", Json.num(u, "id"), "integral", Json.num(u, "integral"),
                "mobile", Json.str(u, "mobile"), "user_nickname", Json.str(u, "user_nickname")));
    }

    /** The row a type and id name, or null. */
    static JsonObject item(State s, int type, Object id) {
        return type > 0 && type < TYPE_TABLES.length ? s.byId(TYPE_TABLES[type], id) : null;
    }

    static String titleOf(JsonObject row) {
        for (String key : new String[]{"title", "information_title", "name", "book_name"}) {
            String v = Json.str(row, key);
            if (v != null) return v;
        }
        return "";
    }

    private static Object shareInfo(Request req) {
        int type = req.num("type", 0);
        String id = req.str("share_id");
        JsonObject row = item(req.state(), type, id);
        if (row == null) throw new ApiError(201, "分享内容不存在");
        StringBuilder url = new StringBuilder(req.baseUrl).append("share/type=").append(type).append("/id=").append(id);
        if (req.has("group_id")) url.append("?group_id=").append(req.str("group_id"));
        if (req.has("us")) url.append(url.indexOf("?") < 0 ? '?' : '&').append("us=").append(req.str("us"));
        String summary = Json.str(row, "abstract");
        if (summary == null) summary = Json.str(row, "subtitle");
        String image = Json.str(row, "course_cover");
        if (image == null) image = Json.str(row, "picture");
        if (image == null) image = Json.str(row, "cover");
        return Reply.ok(Json.obj("title", titleOf(row), "abstract", summary, "url", url.toString(),
                "image", image));
    }

    /** Issues a code for the phone (printed, and read by tests through ApiServer.lastSmsCode). */
    static Object sendSmsCode(Request req) {
        String mobile = req.str("mobile", "");
        if (!mobile.matches("1\\d{10}")) throw new ApiError(201, "手机号格式不正确");
        String type = req.str("sms_type", "login");
        if ("register".equals(type) && req.state().userByPhone(mobile) != null) {
            throw new ApiError(201, "该手机号已注册");
        }
        req.state().issueSmsCode(mobile);
        JsonObject sms = Json.obj("id", 0, "mobile", mobile, "sms_func", type, "return_code", true,
                "created_at", String.valueOf(State.now()), "updated_at", String.valueOf(State.now()),
                "sms_ip", "127.0.0.1", "user_id", 0);
        JsonObject user = req.state().userByPhone(mobile);
        if (user != null) sms.addProperty("user_id", Json.num(user, "id"));
        JsonObject reply = Reply.ok(sms);
        reply.addProperty("msg", "验证码已发送");
        return reply;
    }

    private static Object collectCoupon(Request req) {
        int uid = req.userId();
        State s = req.state();
        JsonObject coupon = s.byId("coupons", req.str("id"));
        if (coupon == null) throw new ApiError(201, "优惠券不存在");
        for (JsonObject c : s.rows("user_coupons")) {
            if (Json.num(c, "user_id") == uid && Json.num(c, "coupon_id") == Json.num(coupon, "id")) {
                throw new ApiError(201, "已经领取过了");
            }
        }
        JsonObject mine = s.insert("user_coupons", Json.obj("user_id", uid, "coupon_id", Json.num(coupon, "id"),
                "status", 0, "created_at", State.now()));
        return Reply.ok(Json.obj("coupon_user_id", Json.num(mine, "id"), "is_can_get", 0));
    }

    static boolean isCollected(State s, int uid, int type, Object id) {
        for (JsonObject c : s.rows("collects")) {
            if (Json.num(c, "user_id") == uid && Json.num(c, "type") == type
                    && String.valueOf(id).equals(Json.str(c, "basis_id"))) return true;
        }
        return false;
    }

    /** Adds the item to the user's favourites, or takes it out when it is there. */
    private static Object toggleCollect(Request req) {
        int uid = req.userId();
        State s = req.state();
        int type = req.num("type", 0);
        String id = req.str("basis_id", "0");
        for (JsonObject c : s.rows("collects")) {
            if (Json.num(c, "user_id") == uid && Json.num(c, "type") == type && id.equals(Json.str(c, "basis_id"))) {
                s.remove("collects", c);
                JsonObject reply = Reply.ok(Json.obj("is_collect", 0));
                reply.addProperty("msg", "已取消收藏");
                return reply;
            }
        }
        s.insert("collects", Json.obj("user_id", uid, "type", type, "basis_id", Integer.parseInt(id),
                "created_at", State.now()));
        JsonObject reply = Reply.ok(Json.obj("is_collect", 1));
        reply.addProperty("msg", "收藏成功");
        return reply;
    }

    /** The comments (with stars) of a course or book, newest first, ten a page. */
    private static Object comments(Request req) {
        String id = req.str("course_id", "");
        int type = req.num("type", 1);
        List<JsonObject> rows = new ArrayList<>(req.state().where("comments",
                c -> id.equals(Json.str(c, "basis_id")) && Json.num(c, "type") == type));
        rows.sort(Comparator.comparingLong((JsonObject c) -> Long.parseLong(Json.str(c, "created_at"))).reversed());
        return Reply.itemList(rows, req.page(), 10);
    }
}
