package standin.server;

// Part of the stand-in for the app's back end (see ApiServer).

import com.google.gson.JsonObject;

/**
 * The playback data server's paths (the SDK's PlayerDataLoader, at the setting playback.server) for
 * the seed's live replays: a replay's emoji, its data for the token room_token gave, its signal file.
 */
final class PlaybackRoutes {

    private PlaybackRoutes() {
    }

    static void register(Router r) {
        r.post("playback/expression", PlaybackRoutes::expressions);
        r.get("playback/room", PlaybackRoutes::room);
        r.get("playback/files/{room_id}all.json", req -> replay(req, req.str("room_id")).get("signals").toString());
    }

    private static JsonObject replay(Request req, String roomId) {
        JsonObject replay = req.state().find("playback_rooms", "room_id", roomId);
        if (replay == null) throw new ApiError(404, "回放不存在");
        return replay;
    }

    /** The emoji of a class (its class id is the room id). */
    private static Object expressions(Request req) {
        return Json.obj("data", Json.obj("expression", replay(req, req.str("class_id")).get("expression")));
    }

    /** Where a replay's signal file lies, for the token last issued for its room. */
    private static Object room(Request req) {
        String roomId = req.str("room_id");
        replay(req, roomId);
        if (!req.str("token", "").equals(Json.str(req.state().record("playback_tokens"), roomId))) {
            throw new ApiError(403, "回放令牌无效");
        }
        return Json.obj("signal", Json.obj("all", Json.obj("url", req.baseUrl + "playback/files/" + roomId + "all.json")));
    }
}
