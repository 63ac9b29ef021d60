/*
 * Each instance from newInstance holds its own Gson. getBean and parseJson make the same fromJson
 * call, so either converts JSON text into an object of the given class.
 */
package com.baijiayun.basic.utils;

import com.google.gson.Gson;

/**
 * JSON to beans and back through Gson.
 */
public class GsonUtils {

    private final Gson gson = new Gson();

    public static GsonUtils newInstance() {
        return new GsonUtils();
    }

    public String GsonToString(Object object) {
        return gson.toJson(object);
    }

    public <T> T getBean(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public <T> T parseJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}
