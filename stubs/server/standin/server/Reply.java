package standin.server;

// Part of the stand-in for the app's back end (see ApiServer).

import com.google.gson.JsonObject;

import java.util.List;

/**
 * The reply envelopes the app parses: BaseResult {status, msg, data}; ListResult {status, code,
 * msg, total_count, data: [..]}; ListItemResult and DataListResult the same (the status is their
 * code).
 */
public final class Reply {

    private Reply() {
    }

    public static JsonObject ok(Object data) {
        JsonObject o = Json.obj("status", 200, "msg", "成功");
        Json.put(o, "data", data);
        return o;
    }

    public static JsonObject done(String msg) {
        return Json.obj("status", 200, "msg", msg);
    }

    public static JsonObject error(int status, String msg) {
        return Json.obj("status", status, "msg", msg, "data", null);
    }

    /** The whole list as a ListResult. */
    public static JsonObject listResult(List<JsonObject> rows) {
        return Json.obj("status", 200, "code", 200, "msg", "成功", "total_count", rows.size(),
                "data", Json.array(rows));
    }

    /** One page (1-based) of rows as a ListResult. */
    public static JsonObject listResult(List<JsonObject> rows, int page, int limit) {
        JsonObject o = listResult(slice(rows, page, limit));
        o.addProperty("total_count", rows.size());
        return o;
    }

    /** The whole list as a ListItemResult. */
    public static JsonObject itemList(List<JsonObject> rows) {
        return itemList(rows, 1, Math.max(1, rows.size()));
    }

    /** One page (1-based) of rows as a ListItemResult. */
    public static JsonObject itemList(List<JsonObject> rows, int page, int limit) {
        return Json.obj("status", 200, "code", 200, "msg", "成功", "total_count", rows.size(),
                "data", Json.array(slice(rows, page, limit)));
    }

    public static List<JsonObject> slice(List<JsonObject> rows, int page, int limit) {
        int from = Math.min(rows.size(), (page - 1) * limit);
        int to = Math.min(rows.size(), from + limit);
        return rows.subList(from, to);
    }
}
