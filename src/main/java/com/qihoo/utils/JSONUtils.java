/*
 * Converts between JSON text and Java objects through one shared Gson instance. Parse failures
 * become fallback values instead of exceptions: a default-constructed object, null or an empty
 * list, each after the stack trace is printed.
 */
package com.qihoo.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JSONUtils<T> {

    public static Gson gson = new Gson();

    /**
     * The declared exceptions come only from the fallback, which needs an accessible no-argument
     * constructor.
     */
    public static <T> T fromJson(Class<T> tClass, String json) throws IllegalAccessException, InstantiationException {
        T ret;
        try {
            ret = gson.fromJson(json, tClass);
        } catch (Exception e) {
            e.printStackTrace();
            ret = tClass.newInstance();
        }
        return ret;
    }

    public static <T> T fromJson(Class<T> tClass, JsonElement json) {
        T ret = null;
        try {
            ret = gson.fromJson(json.toString(), tClass);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static <T> List<T> fromJsonArray(Class<T[]> tClass, String json) {
        List<T> ret;
        try {
            T[] objList = gson.fromJson(json, tClass);
            // A null array from Gson makes Arrays.asList throw, which also ends in the empty-list
            // fallback.
            ret = new ArrayList<T>(Arrays.asList(objList));
        } catch (Exception e) {
            e.printStackTrace();
            ret = new ArrayList<T>();
        }
        return ret;
    }

    public static <T> String toJson(T obj) {
        return gson.toJson(obj);
    }
}
