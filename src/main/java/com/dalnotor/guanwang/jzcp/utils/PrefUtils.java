/*
 * Reads and writes integer preferences; each call passes the context, key and value straight to
 * SPUtils.
 */
package com.dalnotor.guanwang.jzcp.utils;

import android.content.Context;

import com.zennevio.atmos_util.SPUtils;

/**
 * App-side preferences; values live in SPUtils' default file.
 */
public class PrefUtils {

    public static int getInt(Context context, String key, int defaultValue) {
        return SPUtils.getInt(context, key, defaultValue);
    }

    /**
     * HoroscopeTest uses the key "position" here to keep the index of the chosen sign.
     */
    public static void putInt(Context context, String key, int value) {
        SPUtils.put(context, key, value);
    }
}
