package standin.server;

// Part of the stand-in for the app's back end (see ApiServer).

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** module_course's and module_teacher's calls: course pages, chapters, lesson tokens, teachers. */
final class CourseRoutes {

    private CourseRoutes() {
    }

    static void register(Router r) {
        r.get("api/app/courseBasis/classify_id={classify_id}", req ->
                Reply.ok(Json.obj("list", Json.array(Reply.slice(MainRoutes.filterCourses(req), req.page(), 10)))));
        r.get("api/app/courseInfo/basis_id={basis_id}/st={st}", CourseRoutes::courseInfo);
        r.get("api/app/coursePage/id={id}", CourseRoutes::coursePage);
        r.get("api/app/myVideodetail/course_id={course_id}", CourseRoutes::chapterInfo);
        r.get("api/app/getAppRoomCode/chapter_id={chapter_id}", CourseRoutes::roomToken);
        r.get("api/app/subjectCourseList/subject_id={subject_id}", req -> Reply.itemList(req.state().where("courses",
                c -> req.str("subject_id").equals(Json.str(c, "subject_id")))));
        r.post("api/app/getPlayList", CourseRoutes::playList);
        r.get("video/{room_id}", CourseRoutes::videoFile);
        r.get("api/app/faceCourseList", req -> Reply.itemList(MainRoutes.faceCourses(req.state())));
        r.get("api/app/teacher/province", req -> Reply.listResult(req.state().rows("provinces")));
        r.get("api/app/teacherClassify", req -> Reply.listResult(
                jsonList(MainRoutes.classifyTree(req.state(), "teacher_classifies", "name"))));
        r.post("api/app/teacher", CourseRoutes::teacherList);
        r.post("api/app/teacherinfo", CourseRoutes::teacherDetail);
        r.post("api/app/teacher/course", req -> Reply.listResult(teacherCourses(req.state(), req.num("id", 0)),
                req.page(), req.limit(10)));
    }

    static List<JsonObject> jsonList(JsonArray array) {
        List<JsonObject> rows = new ArrayList<>();
        for (com.google.gson.JsonElement e : array) rows.add(e.getAsJsonObject());
        return rows;
    }

    static boolean ownsCourse(State s, int uid, int courseId) {
        return userCourse(s, uid, courseId) != null;
    }

    static JsonObject userCourse(State s, int uid, int courseId) {
        for (JsonObject m : s.rows("user_courses")) {
            if (Json.num(m, "user_id") == uid && Json.num(m, "course_id") == courseId) return m;
        }
        return null;
    }

    static List<JsonObject> chapters(State s, int courseId) {
        return s.where("chapters", c -> Json.num(c, "course_id") == courseId);
    }

    /** A lesson as the outline and chapter list read it. */
    private static JsonObject lesson(JsonObject course, JsonObject ch, boolean learned) {
        JsonObject row = Json.copy(ch);
        row.addProperty("periods_title", Json.str(ch, "title"));
        row.addProperty("chapter_title", Json.str(ch, "section_title"));
        row.addProperty("basis_title", Json.str(course, "title"));
        row.addProperty("parent_id", Json.str(ch, "section_id"));
        row.addProperty("course_type", Json.num(course, "course_type"));
        row.addProperty("classify_title", Json.str(course, "classify_title"));
        row.addProperty("total_start_play", Json.str(ch, "start_play"));
        row.addProperty("total_end_play", Json.str(ch, "end_play"));
        row.addProperty("is_download", Json.num(ch, "type") == 1 ? 0 : 1);
        row.addProperty("is_learned", learned ? 1 : 0);
        return row;
    }

    /** The lessons grouped by section: [{id, title, course_type, child: [lessons]}]. */
    private static JsonArray outline(State s, JsonObject course, JsonObject mine) {
        Map<Integer, JsonObject> sections = new LinkedHashMap<>();
        for (JsonObject ch : chapters(s, Json.num(course, "id"))) {
            int sid = Json.num(ch, "section_id");
            JsonObject section = sections.get(sid);
            if (section == null) {
                section = Json.obj("id", sid, "title", Json.str(ch, "section_title"),
                        "course_type", Json.num(course, "course_type"), "child", new JsonArray());
                sections.put(sid, section);
            }
            boolean learned = mine != null && learned(mine).contains(new com.google.gson.JsonPrimitive(Json.num(ch, "id")));
            JsonObject row = lesson(course, ch, learned);
            section.getAsJsonArray("child").add(row);
            String start = Json.str(section, "total_start_play");
            if (start == null) section.addProperty("total_start_play", Json.str(ch, "start_play"));
            section.addProperty("total_end_play", Json.str(ch, "end_play"));
        }
        return Json.array(sections.values());
    }

    static JsonArray learned(JsonObject mine) {
        if (!mine.has("learned")) mine.add("learned", new JsonArray());
        return mine.getAsJsonArray("learned");
    }

    /** The open group buys of a course or book, or null when it has none. */
    static JsonObject spellGroup(State s, String table, JsonObject item) {
        if (Json.num(item, "is_has_spell") != 1) return null;
        int id = Json.num(item, "id");
        JsonArray groups = new JsonArray();
        int joined = 0;
        for (JsonObject g : s.where("spell_groups", g -> table.equals(Json.str(g, "table")) && Json.num(g, "item_id") == id)) {
            joined += g.getAsJsonArray("members").size();
            if (Json.num(g, "residue_num") <= 0 || Json.num(g, "end_time") <= State.now()) continue;
            JsonObject row = Json.copy(g);
            row.remove("members");
            row.addProperty("group_id", Json.num(g, "id"));
            groups.add(row);
        }
        // user_num: people a group needs; total_user_num: people who have joined groups of it.
        return Json.obj("spell_id", id, "spell_price", Json.num(item, "spell_price"),
                "user_num", Json.num(item, "spell_total_user_num"), "total_user_num", joined,
                "end_time", Json.num(item, "spell_end_time"), "groupList", groups);
    }

    /** Coupons still valid that can be taken for a course or book, with whether the user has taken each. */
    static JsonArray couponsFor(State s, int uid, int type) {
        JsonArray out = new JsonArray();
        for (JsonObject c : s.rows("coupons")) {
            int kind = Json.num(c, "shop_type");
            if (kind != 0 && kind != type) continue;
            if ("2".equals(Json.str(c, "valid_type")) && Json.num(c, "valid_end") < State.now()) continue; // expired
            boolean taken = false;
            for (JsonObject m : s.rows("user_coupons")) {
                if (Json.num(m, "user_id") == uid && Json.num(m, "coupon_id") == Json.num(c, "id")) taken = true;
            }
            JsonObject row = Json.copy(c);
            row.addProperty("id", Json.str(c, "id"));
            row.addProperty("is_can_get", taken ? 0 : 1);
            out.add(row);
        }
        return out;
    }

    private static Object courseInfo(Request req) {
        State s = req.state();
        JsonObject course = s.byId("courses", req.str("basis_id"));
        if (course == null) throw new ApiError(201, "课程不存在");
        course.addProperty("browse_num", Json.num(course, "browse_num") + 1);
        JsonObject user = req.user();
        int uid = user == null ? -1 : Json.num(user, "id");
        JsonObject mine = userCourse(s, uid, Json.num(course, "id"));
        JsonObject info = Json.copy(course);
        info.addProperty("teacher", Json.str(course, "teacher_name"));
        info.addProperty("is_buy", mine != null ? 1 : 0);
        boolean face = Json.num(course, "course_type") == MainRoutes.FACE_TYPE;
        // a face course is starred as type 6, any other as type 1
        info.addProperty("is_collect", CommonRoutes.isCollected(s, uid, face ? 6 : 1, Json.num(course, "id")) ? 1 : 0);
        info.addProperty("is_vip", user != null && UserRoutes.isVip(user) ? 1 : 0);
        List<JsonObject> lessons = chapters(s, Json.num(course, "id"));
        info.addProperty("chapter_count", lessons.size());
        info.addProperty("chapter_id", lessons.isEmpty() ? 0 : Json.num(lessons.get(0), "id"));
        List<JsonObject> live = lessons.stream().filter(c -> Json.num(c, "start_play") > 0).collect(Collectors.toList());
        if (!info.has("start_play")) {
            // a course runs from its first live lesson's start to its last one's end, else over its dates
            info.addProperty("start_play", live.isEmpty() ? Json.str(course, "start_play_date")
                    : Json.str(live.get(0), "start_play"));
            info.addProperty("end_play", live.isEmpty() ? Json.str(course, "end_play_date")
                    : Json.str(live.get(live.size() - 1), "end_play"));
        }
        if (face) {
            // store_num holds the places of a face course; those signed up for are taken
            int taken = s.where("user_courses", m -> Json.num(m, "course_id") == Json.num(course, "id")).size();
            info.addProperty("store_num", Math.max(0, Json.num(course, "store_num") - taken));
        }
        info.addProperty("need_address", face ? 1 : 0);
        info.addProperty("appDetailUrl", req.baseUrl + "api/app/coursePage/id=" + Json.num(course, "id"));
        JsonArray teachers = new JsonArray();
        JsonObject teacher = s.byId("teachers", Json.num(course, "teacher_id"));
        if (teacher != null) {
            teachers.add(Json.obj("teacher_id", Json.num(teacher, "id"), "teacher_name", Json.str(teacher, "name"),
                    "avatar", Json.str(teacher, "avatar"), "teacher_info", Json.str(teacher, "teacher_info")));
        }
        // the related courses: the others of the same classify
        List<JsonObject> recommend = s.where("courses", c -> c != course
                && Json.num(c, "course_classify_id") == Json.num(course, "course_classify_id"));
        return Reply.ok(Json.obj("info", info, "list", outline(s, course, mine), "teachers", teachers,
                "recommend", Json.array(recommend.subList(0, Math.min(4, recommend.size()))),
                "couponList", couponsFor(s, uid, 1), "course", Json.array(recommend),
                "spellGroup", spellGroup(s, "courses", course), "datum", new JsonArray()));
    }

    private static Object coursePage(Request req) {
        JsonObject course = req.state().byId("courses", req.str("id"));
        if (course == null) throw new ApiError(201, "课程不存在");
        return PublicRoutes.page(Json.str(course, "title"), Json.str(course, "course_details"));
    }

    /** A bought course's lessons with the user's progress and last lesson. */
    private static Object chapterInfo(Request req) {
        State s = req.state();
        int uid = req.userId();
        JsonObject course = s.byId("courses", req.str("course_id"));
        if (course == null) throw new ApiError(201, "课程不存在");
        JsonObject mine = userCourse(s, uid, Json.num(course, "id"));
        if (mine == null) throw new ApiError(201, "请先购买课程");
        JsonObject last = null;
        JsonObject lastChapter = s.byId("chapters", Json.num(mine, "last_chapter_id"));
        if (lastChapter == null && !chapters(s, Json.num(course, "id")).isEmpty()) {
            lastChapter = chapters(s, Json.num(course, "id")).get(0);
        }
        if (lastChapter != null) {
            last = Json.obj("title", Json.str(lastChapter, "title"), "course_cover", Json.str(course, "course_cover"),
                    "chapter_id", Json.str(lastChapter, "id"), "video_id", Json.str(lastChapter, "video_id"));
        }
        return Reply.ok(Json.obj("basis_title", Json.str(course, "title"),
                "chapter_count", chapters(s, Json.num(course, "id")).size(),
                "for_chapter_count", learned(mine).size(), "last_learn", last,
                "detail", outline(s, course, mine)));
    }

    /**
     * The room of a lesson for the player (type "1" live, sub_type "huifang" a replay, else a
     * recorded video). Only buyers get it, except for free or try-see lessons; it counts as learned.
     */
    private static Object roomToken(Request req) {
        State s = req.state();
        JsonObject user = req.requireUser();
        int uid = Json.num(user, "id");
        JsonObject ch = s.byId("chapters", req.str("chapter_id"));
        if (ch == null) throw new ApiError(201, "章节不存在");
        int courseId = Json.num(ch, "course_id");
        JsonObject course = s.byId("courses", courseId);
        JsonObject mine = userCourse(s, uid, courseId);
        boolean open = Json.num(course, "price") == 0 || Json.num(ch, "is_free") == 1 || Json.num(ch, "is_try_see") == 1;
        if (mine == null && !open) throw new ApiError(201, "请先购买课程");
        if (mine != null) {
            JsonArray learned = learned(mine);
            com.google.gson.JsonPrimitive id = new com.google.gson.JsonPrimitive(Json.num(ch, "id"));
            if (!learned.contains(id)) learned.add(id);
            mine.addProperty("for_chapter_count", learned.size());
            mine.addProperty("last_chapter_id", Json.num(ch, "id"));
        }
        boolean live = Json.num(ch, "type") == 1;
        boolean replay = live && Json.num(ch, "end_play") < State.now();
        String token = Integer.toHexString((uid + "#" + Json.num(ch, "id") + "#" + State.now()).hashCode());
        if (replay) s.record("playback_tokens").addProperty(Json.str(ch, "room_id"), token);
        return Reply.ok(Json.obj("chapter_info", Json.obj("room_id", Json.str(ch, "room_id"), "token", token,
                "type", live ? "1" : "2", "sub_type", replay ? "huifang" : live ? "live" : "video",
                "video_id", Json.str(ch, "video_id"), "chapter_id", Json.num(ch, "id"),
                "title", Json.str(ch, "title"), "user_name", Json.str(user, "user_nickname"))));
    }

    /** A recorded lesson's video file for the player's download: 256 KB made from its room id. */
    private static Object videoFile(Request req) {
        if (req.state().find("chapters", "room_id", req.str("room_id")) == null) throw new ApiError(201, "视频不存在");
        byte[] bytes = new byte[256 * 1024];
        // The body is 256 KB of random bytes seeded with the room id, so the same room always
        // gives the same bytes; it is not the lesson's recorded video that the real back end would
        // serve for this download.
        new java.util.Random(Long.parseLong(req.str("room_id"))).nextBytes(bytes);
        return bytes;
    }

    private static Object playList(Request req) {
        State s = req.state();
        JsonObject course = s.byId("courses", req.str("basis_id", req.str("course_id", "0")));
        if (course == null) throw new ApiError(201, "课程不存在");
        JsonObject user = req.user();
        JsonObject mine = user == null ? null : userCourse(s, Json.num(user, "id"), Json.num(course, "id"));
        return Reply.ok(Json.obj("info", course, "list", outline(s, course, mine)));
    }

    /** Teachers of a classify (teacher_classfiy) and province (province_id), 0 meaning any. */
    private static Object teacherList(Request req) {
        int classify = req.num("teacher_classfiy", req.num("teacher_classify", 0));
        int province = req.num("province_id", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : req.state().rows("teachers")) {
            if (classify != 0 && Json.num(t, "classify_id") != classify
                    && Json.num(req.state().byId("teacher_classifies", Json.num(t, "classify_id")), "parent_id") != classify) {
                continue;
            }
            if (province != 0 && Json.num(t, "province_id") != province) continue;
            JsonObject row = Json.copy(t);
            row.addProperty("teacher_id", Json.str(t, "id"));
            rows.add(row);
        }
        return Reply.listResult(rows, req.page(), req.limit(10));
    }

    static List<JsonObject> teacherCourses(State s, int teacherId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : s.where("courses", c -> Json.num(c, "teacher_id") == teacherId)) {
            JsonObject row = Json.copy(c);
            row.addProperty("is_free", Json.num(c, "price") == 0 ? "1" : "0");
            row.addProperty("course_type", Json.str(c, "course_type"));
            rows.add(row);
        }
        return rows;
    }

    private static Object teacherDetail(Request req) {
        JsonObject t = req.state().byId("teachers", req.str("id"));
        if (t == null) throw new ApiError(201, "老师不存在");
        List<JsonObject> courses = teacherCourses(req.state(), Json.num(t, "id"));
        return Reply.ok(Json.obj("name", Json.str(t, "name"), "avatar", Json.str(t, "avatar"),
                "teacher_info", Json.str(t, "teacher_info"), "totalCount", courses.size(),
                "teacherCourses", Json.array(Reply.slice(courses, 1, 10))));
    }
}
