package standin.server;

// Part of the stand-in for the app's back end (see ApiServer).

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.imageio.ImageIO;

/** What the app asks for as it starts: the home page, the newest notice, the web config. */
final class StartRoutes {

    private StartRoutes() {
    }

    static void register(Router r) {
        r.get("api/index/type={type}", StartRoutes::index);
        r.get("api/app/message/getMessage/getNewMessage", StartRoutes::newestMessage);
        r.get("api/app/webConfig", req -> Reply.ok(req.state().record("web_config")));
        r.get("img/{name}", StartRoutes::image);
    }

    /** The seed's pictures: a small PNG of one colour taken from the name. */
    private static Object image(Request req) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = req.str("name").hashCode() & 0x7f7f7f | 0x404040;
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new ApiError(500, e.toString());
        }
        return out.toByteArray();
    }

    /** The home page: banners, subjects, hot courses, courses, face courses and the latest news. */
    private static Object index(Request req) {
        State s = req.state();
        List<JsonObject> courses = s.where("courses", c -> Json.num(c, "course_type") != MainRoutes.FACE_TYPE);
        // The course sections: one per course type, with its first four courses.
        Map<Integer, JsonObject> sections = new TreeMap<>();
        for (JsonObject c : courses) {
            int type = Json.num(c, "course_type");
            JsonObject section = sections.get(type);
            if (section == null) {
                section = Json.obj("course_type", type, "title", typeName(s, type), "list", new JsonArray());
                sections.put(type, section);
            }
            if (section.getAsJsonArray("list").size() < 4) section.getAsJsonArray("list").add(c);
        }
        List<JsonObject> hot = new ArrayList<>(courses);
        hot.sort(Comparator.comparingInt((JsonObject c) -> Json.num(c, "sales_num")).reversed());
        List<JsonObject> news = new ArrayList<>(s.rows("news"));
        news.sort(Comparator.comparingInt((JsonObject n) -> Json.num(n, "updated_at")).reversed());
        JsonObject data = Json.obj(
                "bannerList", Json.array(s.rows("banners")),
                "subjectList", Json.array(s.rows("subjects")),
                "todayDetonationList", Json.array(hot.subList(0, Math.min(4, hot.size()))),
                "todayCoursesList", Json.array(sections.values()),
                "faceCourseList", Json.array(MainRoutes.faceCourses(s)),
                "newsList", Json.array(news.subList(0, Math.min(3, news.size()))));
        return Reply.ok(data);
    }

    /** The name course_opts gives a course type. */
    static String typeName(State s, int type) {
        for (com.google.gson.JsonElement e : s.record("course_opts").getAsJsonArray("courseTypeList")) {
            if (Json.num(e.getAsJsonObject(), "course_type") == type) return Json.str(e.getAsJsonObject(), "name");
        }
        return "课程";
    }

    /** For a logged-in user: the newest message the user has not read (null when all are read), and how many are unread. */
    private static Object newestMessage(Request req) {
        req.requireUser();
        JsonObject newest = null;
        int unread = 0;
        for (JsonObject m : PublicRoutes.messagesOf(req, -1)) {
            if (Json.num(m, "is_read") == 1) continue;
            if (newest == null) newest = m;
            unread++;
        }
        return Reply.ok(Json.obj("message", newest, "unread_count", unread));
    }
}
