package standin.server;

// Part of the stand-in for the app's back end (see ApiServer).

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The server's data for one run, started from the seed: each array member of the seed is a table
 * of rows (objects with an "id"), each object member a single record (e.g. "balance_config").
 * Tests may read and change it between requests; requests are served one at a time under its lock.
 */
public final class State {

    public static final String SEED = "/standin/seed.json";

    private final JsonObject db;
    private final Map<String, String> smsCodes = new HashMap<>();
    private int smsCounter;

    State(JsonObject db) {
        this.db = db;
    }

    static State fromSeed() {
        try (InputStream in = State.class.getResourceAsStream(SEED)) {
            if (in == null) throw new IllegalStateException("seed missing: " + SEED);
            return new State(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The whole data tree, live. */
    public JsonObject db() {
        return db;
    }

    /** The live rows of a table (an empty table is created when missing). */
    public synchronized List<JsonObject> rows(String table) {
        JsonArray array = tableArray(table);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : array) rows.add(e.getAsJsonObject());
        return rows;
    }

    private JsonArray tableArray(String table) {
        JsonElement e = db.get(table);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            db.add(table, e);
        }
        return e.getAsJsonArray();
    }

    public synchronized List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows(table)) if (test.test(row)) out.add(row);
        return out;
    }

    /** The first row whose field reads as value (compared as text), or null. */
    public synchronized JsonObject find(String table, String field, Object value) {
        String wanted = String.valueOf(value);
        for (JsonObject row : rows(table)) if (wanted.equals(Json.str(row, field))) return row;
        return null;
    }

    public JsonObject byId(String table, Object id) {
        return find(table, "id", id);
    }

    /** Adds a row, giving it the next free id; returns it. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        int max = 0;
        for (JsonObject r : rows(table)) max = Math.max(max, Json.num(r, "id"));
        row.addProperty("id", max + 1);
        tableArray(table).add(row);
        return row;
    }

    public synchronized boolean remove(String table, JsonObject row) {
        return tableArray(table).remove(row);
    }

    /** A single record of the seed (an object member), created empty when missing. */
    public synchronized JsonObject record(String name) {
        JsonElement e = db.get(name);
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            db.add(name, e);
        }
        return e.getAsJsonObject();
    }

    public JsonObject userByToken(String token) {
        return token == null || token.isEmpty() ? null : find("users", "remember_token", token);
    }

    public JsonObject userByPhone(String phone) {
        return find("users", "mobile", phone);
    }

    /** Issues a new six-digit SMS code for the phone, prints it and keeps it as the one to check. */
    public synchronized String issueSmsCode(String phone) {
        smsCounter++;
        String code = String.format("%06d", Math.abs((phone + "#" + smsCounter + "#" + System.nanoTime())
                .hashCode()) % 1000000);
        smsCodes.put(phone, code);
        System.out.println("[stand-in server] SMS code for " + phone + ": " + code);
        return code;
    }

    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** True when code is the last one issued to the phone. */
    public synchronized boolean checkSmsCode(String phone, String code) {
        return code != null && code.equals(smsCodes.get(phone));
    }

    /** Seconds since the epoch, the app's time unit. */
    public static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
