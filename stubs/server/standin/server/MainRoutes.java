package standin.server;

// Part of the stand-in for the app's back end (see ApiServer).

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/** module_main's, module_library's and module_favorites' calls: course lists, learning, library. */
final class MainRoutes {

    /** course_type of a face-to-face course. */
    static final int FACE_TYPE = 7;

    private MainRoutes() {
    }

    static void register(Router r) {
        r.get("api/app/courseBasisOpts", req -> Reply.ok(req.state().record("course_opts")));
        r.post("api/app/courseBasis", MainRoutes::courseList);
        r.get("api/app/courseClassify", req -> Reply.ok(classifyTree(req.state(), "classifies", "title")));
        r.get("api/app/teacher", MainRoutes::teachers);
        r.get("api/app/myCourse/type={type}", MainRoutes::myCourses);
        r.get("api/app/myCourse/apptype", MainRoutes::liveCalendar);
        r.get("api/app/library/classify", req -> Reply.listResult(req.state().rows("library_classifies")));
        r.post("api/app/library", MainRoutes::libraryList);
        r.get("api/app/libraryInfo/library_id={library_id}/st={st}", MainRoutes::libraryDetail);
        r.get("api/app/myLibrary", MainRoutes::myLibrary);
        r.get("files/{name}", MainRoutes::file);
        r.get("api/app/collect", MainRoutes::favorites);
    }

    /** Rows of a table with parent_id 0, each with its children under "child". */
    static JsonArray classifyTree(State s, String table, String nameKey) {
        JsonArray roots = new JsonArray();
        for (JsonObject c : s.rows(table)) {
            if (Json.num(c, "parent_id") != 0) continue;
            JsonObject root = Json.copy(c);
            JsonArray children = new JsonArray();
            for (JsonObject k : s.rows(table)) if (Json.num(k, "parent_id") == Json.num(c, "id")) children.add(k);
            root.add("child", children);
            roots.add(root);
        }
        return roots;
    }

    static List<JsonObject> faceCourses(State s) {
        return s.where("courses", c -> Json.num(c, "course_type") == FACE_TYPE);
    }

    /** The classify id and the ids of its children. */
    private static Set<Integer> classifyAndChildren(State s, int id) {
        Set<Integer> ids = new TreeSet<>();
        ids.add(id);
        for (JsonObject c : s.rows("classifies")) if (Json.num(c, "parent_id") == id) ids.add(Json.num(c, "id"));
        return ids;
    }

    /**
     * Courses filtered by classify_id, course_type, teacher_id, free_type (1 free, 2 paid) and
     * keyword (in the title), sorted by order_by (1 newest, 2 most sold, 3 price up, 4 price down).
     */
    static List<JsonObject> filterCourses(Request req) {
        State s = req.state();
        Set<Integer> classify = req.has("classify_id") && req.num("classify_id", -1) > 0
                ? classifyAndChildren(s, req.num("classify_id", 0)) : null;
        int type = req.num("course_type", 0);
        int teacher = req.num("teacher_id", 0);
        int free = req.num("free_type", 0);
        String keyword = req.str("keyword", req.str("keywords", "")).trim();
        List<JsonObject> rows = new ArrayList<>(s.where("courses", c ->
                (classify == null || classify.contains(Json.num(c, "course_classify_id")))
                        && (type == 0 || Json.num(c, "course_type") == type)
                        && (teacher == 0 || Json.num(c, "teacher_id") == teacher)
                        && (free == 0 || (free == 1) == (Json.num(c, "price") == 0))
                        && (keyword.isEmpty() || CommonRoutes.titleOf(c).contains(keyword))));
        Comparator<JsonObject> order;
        switch (req.num("order_by", 0)) {
            case 1: order = Comparator.comparingInt((JsonObject c) -> Json.num(c, "created_at")).reversed(); break;
            case 2: order = Comparator.comparingInt((JsonObject c) -> Json.num(c, "sales_num")).reversed(); break;
            case 3: order = Comparator.comparingInt(c -> Json.num(c, "price")); break;
            case 4: order = Comparator.comparingInt((JsonObject c) -> Json.num(c, "price")).reversed(); break;
            default: order = Comparator.comparingInt(c -> Json.num(c, "id"));
        }
        rows.sort(order);
        return rows;
    }

    private static Object courseList(Request req) {
        return Reply.itemList(filterCourses(req), req.page(), req.limit(10));
    }

    private static Object teachers(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : req.state().rows("teachers")) {
            JsonObject row = Json.copy(t);
            row.addProperty("teacher_id", Json.num(t, "id"));
            rows.add(row);
        }
        return Reply.ok(Json.array(rows));
    }

    /** A course with the user's progress, as the learning lists read it. */
    static JsonObject learnRow(State s, JsonObject course, JsonObject mine) {
        JsonObject row = Json.copy(course);
        int id = Json.num(course, "id");
        row.addProperty("course_id", id);
        row.addProperty("course_basis_id", id);
        row.addProperty("chapter_count", s.where("chapters", c -> Json.num(c, "course_id") == id).size());
        row.addProperty("for_chapter_count", mine == null ? 0 : Json.num(mine, "for_chapter_count"));
        row.addProperty("sale_sum", Json.num(course, "sales_num"));
        row.addProperty("is_buy", mine == null ? 0 : 1);
        return row;
    }

    /** The user's courses: type 0 all but the face courses, any other type the courses of that course_type. */
    private static Object myCourses(Request req) {
        int uid = req.userId();
        int type = req.num("type", 0);
        State s = req.state();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject mine : s.where("user_courses", m -> Json.num(m, "user_id") == uid)) {
            JsonObject course = s.byId("courses", Json.num(mine, "course_id"));
            if (course == null) continue;
            int courseType = Json.num(course, "course_type");
            if (type == 0 ? courseType == FACE_TYPE : courseType != type) continue;
            rows.add(learnRow(s, course, mine));
        }
        return Reply.itemList(rows);
    }

    private static LocalDate day(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /**
     * The live lessons of the user's courses on the day of "time", and the days of that month
     * ("yyyy-MM-dd", as the app's TimeUtils.getDate writes a day) that have a lesson.
     */
    private static Object liveCalendar(Request req) {
        int uid = req.userId();
        State s = req.state();
        LocalDate asked = day(req.num("time", (int) State.now()));
        JsonArray lessons = new JsonArray();
        Set<String> days = new TreeSet<>();
        for (JsonObject mine : s.where("user_courses", m -> Json.num(m, "user_id") == uid)) {
            JsonObject course = s.byId("courses", Json.num(mine, "course_id"));
            if (course == null) continue;
            for (JsonObject ch : s.where("chapters", c -> Json.num(c, "course_id") == Json.num(course, "id")
                    && Json.num(c, "start_play") > 0)) {
                LocalDate d = day(Json.num(ch, "start_play"));
                if (d.getYear() == asked.getYear() && d.getMonth() == asked.getMonth()) {
                    days.add(d.toString());
                }
                if (d.equals(asked)) {
                    lessons.add(Json.obj("name", Json.str(ch, "title"), "public_class", Json.num(course, "price") == 0,
                            "start_play", Json.num(ch, "start_play"), "end_play", Json.num(ch, "end_play"),
                            "shop_id", Json.num(course, "id"), "chapter_id", Json.num(ch, "id"),
                            "course_title", Json.str(course, "title")));
                }
            }
        }
        JsonArray dayList = new JsonArray();
        for (String d : days) dayList.add(d);
        return Reply.ok(Json.obj("list", lessons, "days", dayList));
    }

    static boolean ownsLibrary(State s, int uid, int id) {
        for (JsonObject m : s.rows("user_libraries")) {
            if (Json.num(m, "user_id") == uid && Json.num(m, "library_id") == id) return true;
        }
        return false;
    }

    private static JsonObject libraryRow(Request req, JsonObject lib, boolean withFiles) {
        JsonObject user = req.user();
        int uid = user == null ? -1 : Json.num(user, "id");
        JsonObject row = Json.copy(lib);
        int id = Json.num(lib, "id");
        row.addProperty("is_buy", ownsLibrary(req.state(), uid, id) ? 1 : 0);
        row.addProperty("is_collect", CommonRoutes.isCollected(req.state(), uid, 2, id) ? 1 : 0);
        JsonArray files = new JsonArray();
        if (withFiles && lib.has("files")) {
            for (com.google.gson.JsonElement f : lib.getAsJsonArray("files")) {
                JsonObject file = f.getAsJsonObject().deepCopy();
                file.addProperty("file_path", req.baseUrl + "files/" + Json.str(file, "file_name"));
                files.add(file);
            }
        }
        row.add("files", files);
        return row;
    }

    /** Library items of a classify (0 = all), newest ("new") or most downloaded ("hot") first. */
    private static Object libraryList(Request req) {
        int classify = req.num("classify_id", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject lib : req.state().rows("libraries")) {
            if (classify == 0 || Json.num(lib, "classify_id") == classify) rows.add(libraryRow(req, lib, false));
        }
        String by = req.str("order_by", "");
        String key = "new".equals(by) || "1".equals(by) ? "created_at" : "hot".equals(by) || "2".equals(by)
                ? "download_num" : "id";
        rows.sort(Comparator.comparingInt((JsonObject l) -> Json.num(l, key)).reversed());
        return Reply.itemList(rows, req.page(), req.limit(12));
    }

    private static Object libraryDetail(Request req) {
        JsonObject lib = req.state().byId("libraries", req.str("library_id"));
        if (lib == null) throw new ApiError(201, "资料不存在");
        lib.addProperty("browse_num", Json.num(lib, "browse_num") + 1);
        JsonObject row = libraryRow(req, lib, true);
        JsonObject user = req.user();
        row.add("couponList", CourseRoutes.couponsFor(req.state(), user == null ? -1 : Json.num(user, "id"),
                OrderRoutes.LIBRARY));
        row.add("spellGroup", CourseRoutes.spellGroup(req.state(), "libraries", lib));
        return Reply.ok(row);
    }

    private static Object myLibrary(Request req) {
        int uid = req.userId();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : req.state().where("user_libraries", m -> Json.num(m, "user_id") == uid)) {
            JsonObject lib = req.state().byId("libraries", Json.num(m, "library_id"));
            if (lib != null) rows.add(libraryRow(req, lib, true));
        }
        return Reply.listResult(rows);
    }

    /** A library file's bytes (the text of its row), for the download of a file_path. */
    private static Object file(Request req) {
        for (JsonObject lib : req.state().rows("libraries")) {
            if (!lib.has("files")) continue;
            for (com.google.gson.JsonElement f : lib.getAsJsonArray("files")) {
                if (req.str("name").equals(Json.str(f.getAsJsonObject(), "file_name"))) {
                    return Json.str(lib, "title") + "\n" + Json.str(f.getAsJsonObject(), "content");
                }
            }
        }
        throw new ApiError(404, "文件不存在");
    }

    /**
     * The user's favourites of one type (2 library items, 3 books; 6 the courses, starred as 6 when
     * face-to-face and as 1 otherwise), newest first.
     */
    private static Object favorites(Request req) {
        int uid = req.userId();
        int type = req.num("type", 6);
        State s = req.state();
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> mine = s.where("collects", c -> Json.num(c, "user_id") == uid && (Json.num(c, "type") == type
                || type == 6 && Json.num(c, "type") == 1));
        mine.sort(Comparator.comparingInt((JsonObject c) -> Json.num(c, "created_at")).reversed());
        for (JsonObject c : mine) {
            JsonObject item = CommonRoutes.item(s, type, Json.num(c, "basis_id"));
            if (item == null) continue;
            JsonObject row = type == 2 ? libraryRow(req, item, false) : Json.copy(item);
            row.addProperty("course_basis_id", Json.num(item, "id"));
            row.addProperty("type", type);
            row.addProperty("sale_nums", Json.num(item, "sales_num"));
            rows.add(row);
        }
        return Reply.itemList(rows, req.page(), req.limit(10));
    }
}
