/*
 * Wraps SharedPreferences in static calls that each open the named preferences file in private
 * mode, then read, write, remove or list entries. Each write creates a fresh editor and ends with
 * apply, which updates the in-memory values at once and writes to disk in the background. Every
 * method has an overload without a file name that delegates with DEFAULT_NAME, so data written
 * through the short form can also be read with the name "SP_DATA".
 */
package com.zennevio.atmos_util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * SP 简单封装
 */
public class SPUtils {

    /**
     * File name used by all the overloads that take no name argument.
     */
    public static final String DEFAULT_NAME = "SP_DATA";

    /**
     * The value's runtime type picks the typed setter. Any other type, such as Double, Short or a
     * custom object, is stored as its toString text, so 1.5d becomes the string "1.5" and must be
     * read back with getString. A null value matches no branch and throws NullPointerException at
     * toString.
     */
    public static void put(Context context, String name, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(name,
                Context.MODE_PRIVATE).edit();

        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value.toString());
        }

        editor.apply();
    }

    /**
     * Returns defaultValue when the key is absent; a key stored under another type makes
     * SharedPreferences throw ClassCastException, and the same holds for the other typed getters.
     */
    public static String getString(Context context, String name, String key, String defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(name,
                Context.MODE_PRIVATE);
        return sp.getString(key, defaultValue);
    }

    public static int getInt(Context context, String name, String key, int defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(name,
                Context.MODE_PRIVATE);
        return sp.getInt(key, defaultValue);
    }

    /**
     * The result is the boxed primitive read, so it is never null.
     */
    public static Boolean getBoolean(Context context, String name, String key, boolean defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(name,
                Context.MODE_PRIVATE);
        return sp.getBoolean(key, defaultValue);
    }

    public static long getLong(Context context, String name, String key, long defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(name,
                Context.MODE_PRIVATE);
        return sp.getLong(key, defaultValue);
    }

    public static float getFloat(Context context, String name, String key, float defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(name,
                Context.MODE_PRIVATE);
        return sp.getFloat(key, defaultValue);
    }

    /**
     * Removing an absent key changes nothing; the apply still runs.
     */
    public static void remove(Context context, String name, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences(name,
                Context.MODE_PRIVATE).edit();
        editor.remove(key);
        editor.apply();
    }

    public static void clear(Context context, String name) {
        SharedPreferences.Editor editor = context.getSharedPreferences(name,
                Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
    }

    public static boolean contains(Context context, String name, String key) {
        SharedPreferences sp = context.getSharedPreferences(name,
                Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    /**
     * Returns every entry of the file, with values typed by how put wrote them.
     */
    public static Map<String, ?> getMap(Context context, String name) {
        SharedPreferences sp = context.getSharedPreferences(name,
                Context.MODE_PRIVATE);
        return sp.getAll();
    }

    /**
     * Same type dispatch as the named form, against DEFAULT_NAME.
     */
    public static void put(Context context, String key, Object value) {
        put(context, DEFAULT_NAME, key, value);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getString(context, DEFAULT_NAME, key, defaultValue);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return getInt(context, DEFAULT_NAME, key, defaultValue);
    }

    public static Boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getBoolean(context, DEFAULT_NAME, key, defaultValue);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return getLong(context, DEFAULT_NAME, key, defaultValue);
    }

    public static float getFloat(Context context, String key, float defaultValue) {
        return getFloat(context, DEFAULT_NAME, key, defaultValue);
    }

    public static void remove(Context context, String key) {
        remove(context, DEFAULT_NAME, key);
    }

    public static void clear(Context context) {
        clear(context, DEFAULT_NAME);
    }

    public static boolean contains(Context context, String key) {
        return contains(context, DEFAULT_NAME, key);
    }

    public static Map<String, ?> getMap(Context context) {
        return getMap(context, DEFAULT_NAME);
    }

}
