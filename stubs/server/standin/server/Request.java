package standin.server;

// Part of the stand-in for the app's back end (see ApiServer).

import com.google.gson.JsonObject;

import java.util.Map;

/** One request: its path variables, query and form fields, and the user its token names. */
public final class Request {

    public final String method;
    public final String path;
    final Map<String, String> params;
    private final String tokenHeader;
    private final State state;
    /** "http://host:port/" as the client reached the server. */
    public final String baseUrl;

    Request(String method, String path, Map<String, String> params, String tokenHeader, State state,
            String baseUrl) {
        this.baseUrl = baseUrl;
        this.method = method;
        this.path = path;
        this.params = params;
        this.tokenHeader = tokenHeader;
        this.state = state;
    }

    public State state() {
        return state;
    }

    public String str(String name) {
        return params.get(name);
    }

    public String str(String name, String fallback) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? fallback : value;
    }

    public int num(String name, int fallback) {
        String value = params.get(name);
        if (value == null || value.isEmpty()) return fallback;
        try {
            return (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The page the app asks for (1-based). */
    public int page() {
        return Math.max(1, num("page", 1));
    }

    public int limit(int fallback) {
        int limit = num("limit", fallback);
        return limit > 0 ? limit : fallback;
    }

    public boolean has(String name) {
        String value = params.get(name);
        return value != null && !value.isEmpty();
    }

    /** The user whose token the zywxtoken header carries, or null. */
    public JsonObject user() {
        if (tokenHeader == null || !tokenHeader.startsWith("zywx")) return null;
        return state.userByToken(tokenHeader.substring(4));
    }

    /** The user of the token; 202 without a token and 203 for a token the server does not know. */
    public JsonObject requireUser() {
        if (tokenHeader == null || tokenHeader.length() <= 4) throw new ApiError(202, "请先登录");
        JsonObject user = user();
        if (user == null) throw new ApiError(203, "登录已失效，请重新登录");
        return user;
    }

    public int userId() {
        return requireUser().get("id").getAsInt();
    }
}
