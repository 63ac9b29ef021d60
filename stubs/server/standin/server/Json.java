package standin.server;

// Part of the stand-in for the app's back end (see ApiServer).

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collection;
import java.util.Map;

/** Small helpers over Gson's tree: reading fields as text or numbers, building objects. */
public final class Json {

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Json() {
    }

    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static int num(JsonObject o, String field) {
        String s = str(o, field);
        if (s == null || s.isEmpty()) return 0;
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** An object from alternating keys and values (String, Number, Boolean, JsonElement or null). */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    public static void put(JsonObject o, String key, Object value) {
        if (value == null) o.add(key, null);
        else if (value instanceof JsonElement) o.add(key, (JsonElement) value);
        else if (value instanceof Number) o.addProperty(key, (Number) value);
        else if (value instanceof Boolean) o.addProperty(key, (Boolean) value);
        else o.addProperty(key, String.valueOf(value));
    }

    /** Copies the form fields into o, numbers where the old value was a number. */
    public static void merge(JsonObject o, Map<String, String> fields) {
        for (Map.Entry<String, String> f : fields.entrySet()) {
            JsonElement old = o.get(f.getKey());
            boolean numeric = old != null && old.isJsonPrimitive() && old.getAsJsonPrimitive().isNumber();
            if (numeric) {
                try {
                    o.addProperty(f.getKey(), Long.parseLong(f.getValue()));
                    continue;
                } catch (NumberFormatException ignored) {
                    // kept as text below
                }
            }
            o.addProperty(f.getKey(), f.getValue());
        }
    }

    public static JsonArray array(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    public static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }
}
