/*
 * Wraps one shared Gson instance. The Type overload serves generic targets such as lists, which a
 * Class cannot describe.
 */
package com.dorromex.redbeansalbum.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON to objects, for JsonCallback.
 */
public class Convert {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
