package standin.server;

// Part of the stand-in for the app's back end (see ApiServer).

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/** module_user's calls: profile, VIP plans, coupons, learning cards, feedback, about. */
final class UserRoutes {

    private UserRoutes() {
    }

    static void register(Router r) {
        r.post("api/app/isvip", UserRoutes::memberInfo);
        r.post("api/app/vipList", req -> Reply.itemList(req.state().rows("vip_plans")));
        r.get("api/app/studycard/usercard", UserRoutes::myCards);
        r.get("api/app/showone/id={id}", UserRoutes::showOne);
        r.get("api/app/about/type={type}", UserRoutes::about);
        r.get("api/app/getUserCouponList", UserRoutes::coupons);
        r.post("api/app/feedbackadd", UserRoutes::feedback);
        r.put("api/app/pcUpdateInfo", UserRoutes::updateInfo);
        r.get("avatars/{id}", UserRoutes::avatar);
        r.post("api/studycard/exchange", UserRoutes::exchangeCard);
    }

    static boolean isVip(JsonObject user) {
        return Json.num(user, "vip_end_at") > State.now();
    }

    /** The user's VIP state: the plan they hold and its discounts. */
    private static Object memberInfo(Request req) {
        JsonObject user = req.requireUser();
        JsonObject plan = null;
        JsonObject option = null;
        for (JsonObject p : req.state().rows("vip_plans")) {
            if (!p.has("child")) continue;
            for (com.google.gson.JsonElement c : p.getAsJsonArray("child")) {
                if (Json.num(c.getAsJsonObject(), "id") == Json.num(user, "vip_option_id")) {
                    plan = p;
                    option = c.getAsJsonObject();
                }
            }
        }
        JsonObject vip = null;
        if (isVip(user) && plan != null) {
            vip = Json.obj("classify_name", Json.str(option, "classify_name"),
                    "end_at", String.valueOf(Json.num(user, "vip_end_at")),
                    "book_discount", Json.str(plan, "book_discount"),
                    "article_discount", Json.str(plan, "article_discount"),
                    "course_discount", Json.str(plan, "course_discount"));
        }
        return Reply.ok(Json.obj("is_vip", isVip(user) ? 1 : 0, "vip_data", vip));
    }

    /** The learning cards the user has exchanged. */
    private static Object myCards(Request req) {
        int uid = req.userId();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : req.state().where("learning_cards", c -> Json.num(c, "user_id") == uid)) {
            JsonObject row = Json.copy(c);
            row.remove("card_password");
            row.addProperty("course_name", CommonRoutes.titleOf(req.state().byId("courses", Json.num(c, "course_id"))));
            row.addProperty("created_at", Json.num(c, "used_at"));
            rows.add(row);
        }
        return Reply.ok(Json.array(rows));
    }

    /** The user as UserBean reads it. */
    static JsonObject userBean(State s, JsonObject u) {
        JsonObject grades = s.record("grades");
        JsonObject bean = Json.obj("user_id", Json.num(u, "id"), "avatar", Json.str(u, "avatar"),
                "user_nickname", Json.str(u, "user_nickname"), "tel", Json.str(u, "mobile"),
                "sex", Json.num(u, "sex"), "birthday", Json.str(u, "birthday"),
                "province_name", Json.str(u, "province_name"), "city_name", Json.str(u, "city_name"),
                "area_name", Json.str(u, "area_name"), "fullAddress", Json.str(u, "fullAddress"),
                "grade_name", Json.str(grades, Json.str(u, "grade")) == null ? "0" : Json.str(grades, Json.str(u, "grade")),
                "vip", isVip(u), "is_vip", isVip(u) ? 1 : 0, "signature", Json.str(u, "signature"),
                "integral", Json.num(u, "integral"), "grade", Json.obj("list", grades));
        return bean;
    }

    private static Object showOne(Request req) {
        JsonObject me = req.requireUser();
        JsonObject u = req.state().byId("users", req.str("id"));
        if (u == null) throw new ApiError(201, "用户不存在");
        if (u != me) throw new ApiError(201, "无权查看");
        return Reply.ok(userBean(req.state(), u));
    }

    private static Object about(Request req) {
        JsonObject about = req.state().record("about");
        String text = Json.str(about, req.str("type"));
        if (text == null) throw new ApiError(201, "没有内容");
        return Reply.ok(Json.obj("type", req.num("type", 1), "title", req.num("type", 1) == 1 ? "关于我们" : "用户协议",
                "content", text));
    }

    /** A coupon of the user as the lists read it, with status 0 unused, 1 used, 2 expired. */
    static JsonObject couponRow(State s, JsonObject mine) {
        JsonObject c = s.byId("coupons", Json.num(mine, "coupon_id"));
        JsonObject row = c == null ? new JsonObject() : Json.copy(c);
        row.addProperty("coupon_id", Json.num(c, "id"));
        row.addProperty("coupon_user_id", Json.num(mine, "id"));
        row.addProperty("id", Json.num(mine, "id"));
        row.addProperty("classify_name", Json.str(c, "classfiy_name"));
        row.addProperty("full_money", Json.num(c, "min_money"));
        row.addProperty("status", Json.num(mine, "status") == 1 ? 1 : expired(c) ? 2 : 0);
        return row;
    }

    /** Past its end: a date range that ended, or a number of days since it was taken. */
    static boolean expired(JsonObject coupon) {
        return "2".equals(Json.str(coupon, "valid_type")) && Json.num(coupon, "valid_end") < State.now();
    }

    /** The user's coupons of one status (0 unused, 1 used, 2 expired; -1 all). */
    private static Object coupons(Request req) {
        int uid = req.userId();
        int status = req.num("status", -1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject mine : req.state().where("user_coupons", c -> Json.num(c, "user_id") == uid)) {
            JsonObject row = couponRow(req.state(), mine);
            if (status == -1 || Json.num(row, "status") == status) rows.add(row);
        }
        return Reply.itemList(rows, req.page(), req.limit(10));
    }

    private static Object feedback(Request req) {
        int uid = req.userId();
        String text = req.str("feedback_info", req.str("content", "")).trim();
        if (text.isEmpty()) throw new ApiError(201, "请输入反馈内容");
        JsonObject row = req.state().insert("feedback", Json.obj("user_id", uid, "feedback_info", text,
                "created_at", State.now()));
        JsonObject reply = Reply.ok(row);
        reply.addProperty("msg", "感谢您的反馈");
        return reply;
    }

    /** Changes the fields sent (user_nickname, sex, birthday, area, grade...); img is a base64 avatar. */
    private static Object updateInfo(Request req) {
        JsonObject user = req.requireUser();
        for (Map.Entry<String, String> f : req.params.entrySet()) {
            switch (f.getKey()) {
                case "id":
                case "user_id":
                case "mobile":
                case "password":
                case "remember_token":
                case "integral":
                case "vip_end_at":
                    break;
                case "img":
                    user.addProperty("avatar_data", f.getValue().replaceAll("^data:[^,]*,", ""));
                    user.addProperty("avatar", req.baseUrl + "avatars/" + Json.num(user, "id") + "?v=" + State.now());
                    break;
                case "user_nickname":
                    if (f.getValue().trim().isEmpty()) throw new ApiError(201, "昵称不能为空");
                    user.addProperty("user_nickname", f.getValue().trim());
                    break;
                default:
                    Json.merge(user, java.util.Collections.singletonMap(f.getKey(), f.getValue()));
            }
        }
        JsonObject reply = Reply.ok(userBean(req.state(), user));
        reply.addProperty("msg", "修改成功");
        return reply;
    }

    private static Object avatar(Request req) {
        JsonObject user = req.state().byId("users", req.str("id"));
        String data = Json.str(user, "avatar_data");
        if (data == null) throw new ApiError(404, "没有头像");
        return Base64.getMimeDecoder().decode(data);
    }

    /** Exchanges a learning card (number and password) for what it holds. */
    private static Object exchangeCard(Request req) {
        JsonObject user = req.requireUser();
        JsonObject card = req.state().find("learning_cards", "card_number", req.str("card_number", ""));
        if (card == null || !Json.str(card, "card_password").equals(req.str("card_password", ""))) {
            throw new ApiError(201, "卡号或密码错误");
        }
        if (Json.num(card, "user_id") != 0) throw new ApiError(201, "该学习卡已被使用");
        if (Json.num(card, "need_address") == 1 && !req.has("address_id")) throw new ApiError(301, "请选择收货地址");
        card.addProperty("user_id", Json.num(user, "id"));
        card.addProperty("used_at", State.now());
        if (req.has("address_id")) card.addProperty("address_id", req.num("address_id", 0));
        int course = Json.num(card, "course_id");
        if (course > 0) OrderRoutes.grantCourse(req.state(), Json.num(user, "id"), course);
        return Reply.done("兑换成功");
    }
}
