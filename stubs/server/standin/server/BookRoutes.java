package standin.server;

// Part of the stand-in for the app's back end (see ApiServer).

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * module_books' calls: home, classifies, list and search, detail. The app's interface for them is
 * missing; these paths are the ones this server offers for it.
 */
final class BookRoutes {

    private BookRoutes() {
    }

    static void register(Router r) {
        r.get("api/app/book/home", BookRoutes::home);
        r.get("api/app/book/classify", req -> Reply.listResult(req.state().rows("book_classifies")));
        r.post("api/app/book", BookRoutes::list);
        r.get("api/app/bookInfo/book_id={book_id}/st={st}", BookRoutes::detail);
        r.get("api/app/bookPage/id={id}", BookRoutes::page);
    }

    static JsonObject bookRow(Request req, JsonObject b) {
        JsonObject user = req.user();
        int uid = user == null ? -1 : Json.num(user, "id");
        JsonObject row = Json.copy(b);
        row.remove("content");
        int id = Json.num(b, "id");
        boolean bought = !req.state().where("orders", o -> Json.num(o, "user_id") == uid && Json.num(o, "shop_id") == id
                && Json.num(o, "shop_type") == OrderRoutes.BOOK && Json.num(o, "pay_states") != OrderRoutes.UNPAID
                && Json.num(o, "pay_states") != OrderRoutes.CANCELLED).isEmpty();
        row.addProperty("is_buy", bought ? 1 : 0);
        row.addProperty("vip", user != null && UserRoutes.isVip(user));
        row.addProperty("collection", CommonRoutes.isCollected(req.state(), uid, 3, id));
        row.addProperty("appDetailUrl", req.baseUrl + "api/app/bookPage/id=" + id);
        return row;
    }

    private static Object home(Request req) {
        List<JsonObject> books = new ArrayList<>();
        for (JsonObject b : req.state().rows("books")) books.add(bookRow(req, b));
        return Reply.ok(Json.obj("classify", Json.array(req.state().rows("book_classifies")),
                "list", Json.array(books)));
    }

    /** Books of a classify (classify_id, 0 all) or whose name holds keyword, a page of limit. */
    private static Object list(Request req) {
        int classify = req.num("classify_id", 0);
        String keyword = req.str("keyword", "").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : req.state().rows("books")) {
            if (classify != 0 && Json.num(b, "classify_id") != classify) continue;
            if (!keyword.isEmpty() && !Json.str(b, "name").contains(keyword)) continue;
            rows.add(bookRow(req, b));
        }
        return Reply.itemList(rows, req.page(), req.limit(10));
    }

    private static Object detail(Request req) {
        JsonObject b = req.state().byId("books", req.str("book_id"));
        if (b == null) throw new ApiError(201, "图书不存在");
        JsonObject user = req.user();
        int uid = user == null ? -1 : Json.num(user, "id");
        int comments = req.state().where("comments", c -> Json.num(c, "type") == OrderRoutes.BOOK
                && Json.num(c, "basis_id") == Json.num(b, "id")).size();
        return Reply.ok(Json.obj("info", bookRow(req, b), "couponList", CourseRoutes.couponsFor(req.state(), uid, 3),
                "spellGroup", CourseRoutes.spellGroup(req.state(), "books", b), "comment_num", comments));
    }

    private static Object page(Request req) {
        JsonObject b = req.state().byId("books", req.str("id"));
        if (b == null) throw new ApiError(201, "图书不存在");
        return PublicRoutes.page(Json.str(b, "name"), Json.str(b, "content"));
    }
}
