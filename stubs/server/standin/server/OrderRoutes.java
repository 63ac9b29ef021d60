package standin.server;

// Part of the stand-in for the app's back end (see ApiServer).

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Orders and payment (module_order, module_balance): place an order (api/down_order), list and
 * read orders, cancel, receive, comment, pay with the balance. WeChat Pay and Alipay only get a
 * prepay answer; an order paid that way becomes paid when the provider's notice comes, which here
 * is {@link ApiServer#notifyPaid(String, int)} (called by tests alone).
 */
final class OrderRoutes {

    /** order_type / shop_type values: 1 course, 2 balance recharge, 3 book, 4 library, 5 VIP, 6 course, 7 face course. */
    static final int RECHARGE = 2;
    static final int BOOK = 3;
    static final int LIBRARY = 4;
    static final int VIP = 5;

    /** pay_states: 1 unpaid, 2 paid (books: shipped at once, to receive; others: their group is open), 3 cancelled, 7 complete; 8 lists paid and shipped books. */
    static final int UNPAID = 1;
    static final int PAID = 2;
    static final int CANCELLED = 3;
    static final int COMPLETE = 7;
    static final int TO_RECEIVE = 8;
    /** ship_status of a shipped book; 4 once received. */
    static final int SHIPPED = 3;

    private OrderRoutes() {
    }

    static void register(Router r) {
        r.get("api/app/balance/step", req -> Reply.listResult(req.state().rows("charge_steps")));
        r.get("api/app/balance/item", OrderRoutes::balanceItems);
        any(r, "api/down_order", OrderRoutes::downOrder);
        any(r, "api/order", OrderRoutes::orderList);
        any(r, "api/order/orderdetails", OrderRoutes::orderDetail);
        any(r, "api/order/cancelorder", OrderRoutes::cancel);
        any(r, "api/order/receive", OrderRoutes::receive);
        any(r, "api/order/balance", OrderRoutes::payBalance);
        any(r, "api/order/wxpay", OrderRoutes::payWx);
        any(r, "api/order/alipay", OrderRoutes::payAli);
        any(r, "api/order/shopinfo", OrderRoutes::shopInfo);
        any(r, "api/app/userCanCouponList/classify_id={classify_id}", OrderRoutes::usableCoupons);
        any(r, "api/app/storeComment", OrderRoutes::comment);
    }

    /** The order paths' HTTP methods are not in the app's code: both are served. */
    private static void any(Router r, String path, Handler h) {
        r.get(path, h);
        r.post(path, h);
    }

    private static Object balanceItems(Request req) {
        int uid = req.userId();
        List<JsonObject> rows = new ArrayList<>(req.state().where("balance_items", b -> Json.num(b, "user_id") == uid));
        rows.sort(Comparator.comparingInt((JsonObject b) -> Json.num(b, "id")).reversed());
        return Reply.listResult(rows);
    }

    static void addBalanceItem(State s, JsonObject user, int amount, int changeType, String remark) {
        s.insert("balance_items", Json.obj("user_id", Json.num(user, "id"), "remark", remark,
                "change_price", Math.abs(amount), "create_at", State.now(), "change_type", changeType,
                "remaining_sum", Json.num(user, "integral"), "type", changeType));
    }

    /** The thing an order type names, or null. */
    static JsonObject shop(State s, int type, Object id) {
        switch (type) {
            case RECHARGE: return s.byId("charge_steps", id);
            case BOOK: return s.byId("books", id);
            case LIBRARY: return s.byId("libraries", id);
            case VIP: return vipOption(s, id);
            default: return s.byId("courses", id);
        }
    }

    static JsonObject vipOption(State s, Object id) {
        for (JsonObject p : s.rows("vip_plans")) {
            for (com.google.gson.JsonElement c : p.getAsJsonArray("child")) {
                if (String.valueOf(id).equals(Json.str(c.getAsJsonObject(), "id"))) return c.getAsJsonObject();
            }
        }
        return null;
    }

    static String shopName(JsonObject shop, int type) {
        if (type == RECHARGE) return "余额充值" + Json.num(shop, "balance_price");
        if (type == VIP) return Json.str(shop, "classify_name");
        return CommonRoutes.titleOf(shop);
    }

    static String shopImage(JsonObject shop) {
        for (String key : new String[]{"course_cover", "img", "cover"}) {
            if (Json.str(shop, key) != null) return Json.str(shop, key);
        }
        return "";
    }

    /** Whether the user holds the thing already (bought courses, libraries). */
    static boolean owns(State s, int uid, int type, int id) {
        if (type == LIBRARY) return MainRoutes.ownsLibrary(s, uid, id);
        if (type == 1 || type == 6 || type == 7) return CourseRoutes.ownsCourse(s, uid, id);
        return false;
    }

    /** The price the user pays before a coupon: spell price, VIP price, or the list price. */
    static int basePrice(JsonObject shop, JsonObject user, boolean spell) {
        if (spell) return Json.num(shop, "spell_price");
        if (UserRoutes.isVip(user) && Json.num(shop, "is_setvip") == 1) return Json.num(shop, "vip_price");
        return Json.num(shop, "price");
    }

    /** Places an order; a free one is finished at once. */
    private static Object downOrder(Request req) {
        State s = req.state();
        JsonObject user = req.requireUser();
        int uid = Json.num(user, "id");
        int type = req.num("order_type", req.num("type", 1));
        JsonObject shop = shop(s, type, req.str("shop_id", "0"));
        if (shop == null) throw new ApiError(201, "商品不存在");
        int shopId = Json.num(shop, "id");
        if (owns(s, uid, type, shopId)) throw new ApiError(201, "您已购买过了");
        if (type == BOOK && Json.num(shop, "inventory") <= 0) throw new ApiError(201, "库存不足");
        JsonObject address = null;
        boolean needAddress = type == BOOK || Json.num(shop, "need_address") == 1;
        if (needAddress) {
            address = s.byId("addresses", req.str("address_id", "0"));
            if (address == null || Json.num(address, "user_id") != uid) throw new ApiError(201, "请选择收货地址");
        }
        boolean spell = req.num("spell_id", 0) > 0 && Json.num(shop, "is_has_spell") == 1;
        JsonObject group = spell ? s.byId("spell_groups", req.num("group_id", 0)) : null;
        if (group != null) {
            if (Json.num(group, "residue_num") <= 0 || Json.num(group, "end_time") < State.now()) {
                throw new ApiError(201, "该团已结束");
            }
            for (com.google.gson.JsonElement m : group.getAsJsonArray("members")) {
                if (Json.num(m.getAsJsonObject(), "user_id") == uid) throw new ApiError(201, "您已在该团中");
            }
        }
        int price = type == RECHARGE ? Json.num(shop, "price") : Json.num(shop, "price");
        int base = basePrice(shop, user, spell);
        int couponAccount = 0;
        JsonObject mine = null;
        if (req.num("coupon_id", 0) > 0) {
            mine = s.byId("user_coupons", req.str("coupon_id"));
            if (mine == null || Json.num(mine, "user_id") != uid) throw new ApiError(201, "优惠券不存在");
            JsonObject row = UserRoutes.couponRow(s, mine);
            if (Json.num(row, "status") != 0 || Json.num(row, "min_money") > base) throw new ApiError(201, "优惠券不可用");
            couponAccount = Math.min(base, Json.num(row, "account"));
        }
        int pay = base - couponAccount;
        long now = State.now();
        JsonObject order = s.insert("orders", Json.obj("user_id", uid, "shop_id", shopId, "shop_type", type,
                "shop_name", shopName(shop, type), "img", shopImage(shop), "course_cover", shopImage(shop),
                "price", price, "vip_price", Json.num(shop, "vip_price"),
                "other_account", spell ? price - base : 0, "coupon_account", couponAccount,
                "coupon_user_id", mine == null ? 0 : Json.num(mine, "id"), "order_price", pay,
                "pay_states", UNPAID, "pay_type", 0, "ship_status", 0, "evaluate", false, "is_evaluate", 0,
                "spell_id", spell ? req.num("spell_id", 0) : 0, "group_id", spell ? req.num("group_id", 0) : 0,
                "created_at", now, "deliverys", new JsonArray()));
        order.addProperty("order_id", Json.num(order, "id"));
        order.addProperty("order_number", String.format("%d%06d", now, Json.num(order, "id")));
        if (address != null) {
            order.add("actulAddress", Json.obj("name", Json.str(address, "user_name"),
                    "mobile", Json.str(address, "mobile"), "detailed_address", Json.str(address, "address")));
        }
        if (mine != null) mine.addProperty("status", 1);
        if (type == BOOK) shop.addProperty("inventory", Json.num(shop, "inventory") - 1);
        if (pay == 0) complete(s, order, 0);
        // A list of one (module_user reads it as ListResult<DownOrderData>); price is the price to pay.
        JsonObject reply = Reply.listResult(java.util.Collections.singletonList(Json.obj(
                "order_number", Json.str(order, "order_number"), "order_id", Json.num(order, "id"),
                "price", pay, "pay_price", pay, "original_price", price, "shop_type", String.valueOf(type),
                "shop_id", shopId, "is_pay", pay == 0 ? 1 : 0)));
        reply.addProperty("msg", "下单成功");
        return reply;
    }

    /** Marks an order paid and gives the user what it bought. */
    static void complete(State s, JsonObject order, int payType) {
        if (Json.num(order, "pay_states") != UNPAID) throw new ApiError(201, "订单状态已改变");
        int type = Json.num(order, "shop_type");
        int uid = Json.num(order, "user_id");
        JsonObject user = s.byId("users", uid);
        JsonObject shop = shop(s, type, Json.num(order, "shop_id"));
        order.addProperty("pay_type", payType);
        order.addProperty("pay_time", State.now());
        order.addProperty("pay_states", type == BOOK ? PAID : COMPLETE);
        if (type == BOOK) {
            order.addProperty("ship_status", SHIPPED);
            addDelivery(order, "商家已发货");
        }
        if (Json.num(order, "spell_id") > 0) joinSpell(s, order, user);
        s.insert("sales", Json.obj("user_id", uid, "order_id", Json.num(order, "id")));
        switch (type) {
            case RECHARGE:
                user.addProperty("integral", Json.num(user, "integral") + Json.num(shop, "balance_price"));
                addBalanceItem(s, user, Json.num(shop, "balance_price"), 1, "余额充值");
                break;
            case LIBRARY:
                s.insert("user_libraries", Json.obj("user_id", uid, "library_id", Json.num(shop, "id")));
                break;
            case VIP:
                long from = Math.max(State.now(), Json.num(user, "vip_end_at"));
                user.addProperty("vip_end_at", from + 86400L * Math.max(1, Json.num(shop, "days")));
                user.addProperty("vip_option_id", Json.num(shop, "id"));
                break;
            case BOOK:
                break;
            default:
                grantCourse(s, uid, Json.num(shop, "id"));
        }
        if (shop != null && shop.has("sales_num")) shop.addProperty("sales_num", Json.num(shop, "sales_num") + 1);
    }

    static void grantCourse(State s, int uid, int courseId) {
        if (CourseRoutes.ownsCourse(s, uid, courseId)) return;
        s.insert("user_courses", Json.obj("user_id", uid, "course_id", courseId, "for_chapter_count", 0,
                "learned", new JsonArray(), "created_at", State.now()));
    }

    /** An order's delivery entry, kept newest first: the detail shows the first as the order's state. */
    private static void addDelivery(JsonObject order, String action) {
        JsonArray entries = new JsonArray();
        entries.add(Json.obj("order_action", action, "created_at", State.now()));
        entries.addAll(order.getAsJsonArray("deliverys"));
        order.add("deliverys", entries);
    }

    /**
     * Launches a group (group_id 0) or joins one; the order carries the group's state. A paid order
     * other than a book's stays paid (2) while its group is open; once the group is full, all its
     * paid orders are complete.
     */
    private static void joinSpell(State s, JsonObject order, JsonObject user) {
        JsonObject shop = shop(s, Json.num(order, "shop_type"), Json.num(order, "shop_id"));
        JsonObject group = s.byId("spell_groups", Json.num(order, "group_id"));
        if (group == null) {
            int total = Math.max(2, Json.num(shop, "spell_total_user_num"));
            int type = Json.num(order, "shop_type");
            group = s.insert("spell_groups", Json.obj("table", type == BOOK ? "books" : type == LIBRARY ? "libraries" : "courses",
                    "item_id", Json.num(shop, "id"), "create_user_id", Json.num(user, "id"),
                    "user_nickname", Json.str(user, "user_nickname"), "avatar", Json.str(user, "avatar"),
                    "start_time", State.now(), "end_time", State.now() + 86400, "total_user_num", total,
                    "residue_num", total, "members", new JsonArray()));
            order.addProperty("group_id", Json.num(group, "id"));
        }
        if (Json.num(group, "residue_num") <= 0) throw new ApiError(201, "该团已满");
        group.getAsJsonArray("members").add(Json.obj("user_id", Json.num(user, "id"),
                "user_nickname", Json.str(user, "user_nickname"), "avatar", Json.str(user, "avatar")));
        group.addProperty("residue_num", Json.num(group, "residue_num") - 1);
        if (Json.num(group, "residue_num") > 0) {
            if (Json.num(order, "shop_type") != BOOK) order.addProperty("pay_states", PAID);
            return;
        }
        int groupId = Json.num(group, "id");
        for (JsonObject o : s.where("orders", o -> Json.num(o, "group_id") == groupId && Json.num(o, "shop_type") != BOOK
                && Json.num(o, "pay_states") == PAID)) {
            o.addProperty("pay_states", COMPLETE);
        }
    }

    /** The order as the list and detail read it, with its group state. */
    static JsonObject orderRow(State s, JsonObject order) {
        JsonObject row = Json.copy(order);
        JsonObject group = s.byId("spell_groups", Json.num(order, "group_id"));
        row.addProperty("spellOrder", Json.num(order, "spell_id") > 0);
        if (group != null) {
            int status = Json.num(group, "residue_num") == 0 ? 1 : Json.num(group, "end_time") < State.now() ? 3 : 2;
            row.add("spell_info", Json.obj("end_time", Json.num(group, "end_time"), "group_id", Json.num(group, "id"),
                    "group_validtime", Json.num(group, "end_time") - Json.num(group, "start_time"),
                    "order_number", Json.str(order, "order_number"), "spell_id", Json.num(order, "spell_id"),
                    "spell_num", Json.num(group, "total_user_num"), "start_time", Json.num(group, "start_time"),
                    "status", status, "type", Json.num(order, "shop_type"), "type_id", Json.num(order, "shop_id"),
                    "user_num", Json.num(group, "total_user_num") - Json.num(group, "residue_num")));
        }
        return row;
    }

    private static JsonObject ownOrder(Request req) {
        int uid = req.userId();
        State s = req.state();
        JsonObject order = req.has("order_id") ? s.byId("orders", req.str("order_id"))
                : s.find("orders", "order_number", req.str("order_number", "-"));
        if (order == null || Json.num(order, "user_id") != uid) throw new ApiError(201, "订单不存在");
        return order;
    }

    /** The user's orders of a pay state (0 all), newest first, ten a page. */
    private static Object orderList(Request req) {
        int uid = req.userId();
        int states = req.num("pay_states", 0);
        State s = req.state();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : s.where("orders", o -> Json.num(o, "user_id") == uid)) {
            boolean toReceive = Json.num(o, "pay_states") == PAID && Json.num(o, "ship_status") == SHIPPED;
            if (states == 0 || Json.num(o, "pay_states") == states || states == TO_RECEIVE && toReceive) rows.add(orderRow(s, o));
        }
        rows.sort(Comparator.comparingInt((JsonObject o) -> Json.num(o, "id")).reversed());
        return Reply.itemList(rows, req.page(), req.limit(10));
    }

    private static Object orderDetail(Request req) {
        JsonObject row = orderRow(req.state(), ownOrder(req));
        JsonObject group = req.state().byId("spell_groups", Json.num(row, "group_id"));
        if (group == null || !row.has("spell_info")) return Reply.ok(Json.obj("info", row));
        return Reply.ok(Json.obj("info", row, "group", Json.obj("status", Json.num(row.getAsJsonObject("spell_info"), "status"),
                "end_time", Json.num(group, "end_time"), "user_num", Json.num(group, "total_user_num"),
                "userList", members(group))));
    }

    /** A group's members, its launcher marked with is_open_user 1. */
    static JsonArray members(JsonObject group) {
        JsonArray users = new JsonArray();
        for (com.google.gson.JsonElement m : group.getAsJsonArray("members")) {
            JsonObject member = m.getAsJsonObject().deepCopy();
            member.addProperty("is_open_user", Json.num(member, "user_id") == Json.num(group, "create_user_id") ? 1 : 0);
            users.add(member);
        }
        return users;
    }

    private static Object cancel(Request req) {
        JsonObject order = ownOrder(req);
        if (Json.num(order, "pay_states") != UNPAID) throw new ApiError(201, "只能取消未支付的订单");
        order.addProperty("pay_states", CANCELLED);
        State s = req.state();
        JsonObject mine = s.byId("user_coupons", Json.num(order, "coupon_user_id"));
        if (mine != null) mine.addProperty("status", 0);
        if (Json.num(order, "shop_type") == BOOK) {
            JsonObject book = s.byId("books", Json.num(order, "shop_id"));
            book.addProperty("inventory", Json.num(book, "inventory") + 1);
        }
        JsonObject reply = Reply.listResult(new ArrayList<>());
        reply.addProperty("msg", "订单已取消");
        return reply;
    }

    private static Object receive(Request req) {
        JsonObject order = ownOrder(req);
        if (Json.num(order, "pay_states") != PAID || Json.num(order, "ship_status") != SHIPPED) {
            throw new ApiError(201, "订单不能确认收货");
        }
        order.addProperty("pay_states", COMPLETE);
        order.addProperty("ship_status", 4);
        addDelivery(order, "已确认收货");
        return Reply.done("已确认收货");
    }

    /** Pays an unpaid order from the user's balance, which drops by the order's price. */
    private static Object payBalance(Request req) {
        JsonObject order = ownOrder(req);
        State s = req.state();
        JsonObject user = s.byId("users", Json.num(order, "user_id"));
        int pay = Json.num(order, "order_price");
        if (Json.num(order, "pay_states") != UNPAID) throw new ApiError(201, "订单状态已改变");
        if (Json.num(order, "shop_type") == RECHARGE) throw new ApiError(201, "充值订单不能用余额支付");
        if (Json.num(user, "integral") < pay) throw new ApiError(201, "余额不足");
        user.addProperty("integral", Json.num(user, "integral") - pay);
        addBalanceItem(s, user, pay, 2, "购买" + Json.str(order, "shop_name"));
        complete(s, order, 3);
        return Reply.done("支付成功");
    }

    private static JsonObject unpaid(Request req) {
        JsonObject order = ownOrder(req);
        if (Json.num(order, "pay_states") != UNPAID) throw new ApiError(201, "订单状态已改变");
        return order;
    }

    /** A WeChat prepay answer for the order; it stays unpaid until the provider's notice. */
    private static Object payWx(Request req) {
        JsonObject order = unpaid(req);
        String nonce = Integer.toHexString(Json.str(order, "order_number").hashCode());
        // noncestr is the hex of the order number's hashCode, sign repeats that same value, and
        // prepayid is "wx" plus the order number, unlike WeChat Pay, where the prepay id comes
        // from its own unified-order call and sign is a signature over these fields made with the
        // merchant's key.
        return Reply.ok(Json.obj("response", Json.obj("appid", "standin", "partnerid", "standin",
                "prepayid", "wx" + Json.str(order, "order_number"), "package", "Sign=WXPay", "noncestr", nonce,
                "timestamp", String.valueOf(State.now()), "sign", nonce)));
    }

    /** An Alipay order string for the order; it stays unpaid until the provider's notice. */
    private static Object payAli(Request req) {
        JsonObject order = unpaid(req);
        // The string carries only out_trade_no, total_amount and subject as plain pairs, unlike
        // the order string Alipay's app payment takes, which also holds app_id, method and
        // biz_content and is signed with the merchant's private key.
        return Reply.ok(Json.obj("response", "out_trade_no=" + Json.str(order, "order_number")
                + "&total_amount=" + Json.num(order, "order_price") / 100.0 + "&subject=" + Json.str(order, "shop_name")));
    }

    /** What the confirm page shows: prices, VIP and spell terms, and the group's members. */
    private static Object shopInfo(Request req) {
        State s = req.state();
        JsonObject user = req.requireUser();
        int type = req.num("type", 1);
        JsonObject shop = shop(s, type, req.str("shop_id", "0"));
        if (shop == null) throw new ApiError(201, "商品不存在");
        JsonObject info = Json.copy(shop);
        info.addProperty("user_is_vip", UserRoutes.isVip(user) ? 1 : 0);
        info.addProperty("is_spell", req.num("spell_id", 0) > 0 ? Json.num(shop, "is_has_spell") : 0);
        info.addProperty("spell_discout", Json.num(shop, "price") - Json.num(shop, "spell_price"));
        info.addProperty("vip_discout", Json.num(shop, "price") - Json.num(shop, "vip_price"));
        if (info.get("name") == null) info.addProperty("name", CommonRoutes.titleOf(shop));
        if (info.get("img") == null) info.addProperty("img", shopImage(shop));
        JsonArray members = new JsonArray();
        JsonObject group = s.byId("spell_groups", req.num("group_id", 0));
        int total = Json.num(shop, "spell_total_user_num");
        if (group != null) {
            members = members(group);
            total = Json.num(group, "total_user_num");
        }
        info.add("userList", members);
        info.addProperty("user_num", total);
        return Reply.ok(info);
    }

    /** The user's coupons split into usable and not usable for one thing (its id in the path). */
    private static Object usableCoupons(Request req) {
        State s = req.state();
        JsonObject user = req.requireUser();
        int type = req.num("type", 1);
        JsonObject shop = shop(s, type, req.str("classify_id"));
        int price = shop == null ? 0 : basePrice(shop, user, false);
        JsonArray can = new JsonArray();
        JsonArray cannot = new JsonArray();
        for (JsonObject mine : s.where("user_coupons", c -> Json.num(c, "user_id") == Json.num(user, "id"))) {
            JsonObject row = UserRoutes.couponRow(s, mine);
            if (Json.num(row, "status") != 0) continue;
            int kind = Json.num(row, "shop_type");
            boolean fits = (kind == 0 || kind == type) && Json.num(row, "min_money") <= price;
            (fits ? can : cannot).add(row);
        }
        return Reply.ok(Json.obj("is_can__use", can, "is_notcan_use", cannot));
    }

    /** A star rating and comment on something the user bought; the order shows as commented. */
    private static Object comment(Request req) {
        JsonObject user = req.requireUser();
        State s = req.state();
        String content = req.str("content", "").trim();
        if (content.isEmpty()) throw new ApiError(201, "请输入评价内容！");
        int type = req.num("type", 1);
        int shopId = req.num("course_id", 0);
        JsonObject order = null;
        for (JsonObject o : s.where("orders", o -> Json.num(o, "user_id") == Json.num(user, "id")
                && Json.num(o, "shop_id") == shopId && Json.num(o, "shop_type") == type
                && Json.num(o, "pay_states") == COMPLETE)) {
            order = o;
        }
        if (order == null) throw new ApiError(201, "购买后才能评价");
        order.addProperty("evaluate", true);
        order.addProperty("is_evaluate", 1);
        s.insert("comments", Json.obj("basis_id", shopId, "type", type, "user_id", Json.num(user, "id"),
                "user_nickname", Json.str(user, "user_nickname"), "avatar", Json.str(user, "avatar"),
                "content", content, "grade", req.str("grade", "5"), "created_at", String.valueOf(State.now())));
        return Reply.done("评价成功");
    }
}
