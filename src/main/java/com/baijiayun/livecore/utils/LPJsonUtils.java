/*
 * Converts between JSON text, Gson's JsonObject and Java objects, using one shared Gson with
 * default settings.
 */
package com.baijiayun.livecore.utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Gson helpers for the room server messages.
 */
public class LPJsonUtils {
    private static final Gson gson = new Gson();

    public static JsonObject toJsonObject(String json) {
        // Throws if the text is not valid JSON or if its top level is not an object, such as an
        // array.
        return new JsonParser().parse(json).getAsJsonObject();
    }

    public static String toString(JsonObject obj) {
        return gson.toJson(obj);
    }

    public static Object parseJsonObject(JsonObject obj, Class clazz) {
        return gson.fromJson(obj, clazz);
    }
}
