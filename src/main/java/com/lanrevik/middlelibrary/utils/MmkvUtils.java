/*
 * Stores and reads primitive and string values in MMKV's default key-value instance through static
 * calls, choosing the typed encode or decode for each value. init must run once before any other
 * method, because every call fetches the default instance afresh.
 */
package com.lanrevik.middlelibrary.utils;

import android.content.Context;

import com.tencent.mmkv.MMKV;

public class MmkvUtils {

    /**
     * Returns the root directory MMKV will keep its files in.
     */
    public static String init(Context context) {
        return MMKV.initialize(context);
    }

    public static void put(String key, Object value) {
        // Dispatches on the runtime type, so a boxed Integer goes to the int encoder, a Long to
        // the long encoder, and so on. Any other type, including null, matches no branch and
        // nothing is written.
        if (value instanceof Boolean) {
            MMKV.defaultMMKV().encode(key, (boolean) value);
        } else if (value instanceof Integer) {
            MMKV.defaultMMKV().encode(key, (int) value);
        } else if (value instanceof Long) {
            MMKV.defaultMMKV().encode(key, (long) value);
        } else if (value instanceof Float) {
            MMKV.defaultMMKV().encode(key, (float) value);
        } else if (value instanceof Double) {
            MMKV.defaultMMKV().encode(key, (double) value);
        } else if (value instanceof String) {
            MMKV.defaultMMKV().encode(key, (String) value);
        }
    }

    public static void remove(String key) {
        MMKV.defaultMMKV().removeValueForKey(key);
    }

    public static void removeAll(String... key) {
        MMKV.defaultMMKV().removeValuesForKeys(key);
    }

    public static boolean getBoolean(String key) {
        return MMKV.defaultMMKV().decodeBool(key, false);
    }

    /**
     * A missing key yields 0 here and in the float, double and long getters, while getString
     * yields null.
     */
    public static int getInt(String key) {
        return MMKV.defaultMMKV().decodeInt(key);
    }

    public static float getFloat(String key) {
        return MMKV.defaultMMKV().decodeFloat(key);
    }

    public static double getDouble(String key) {
        return MMKV.defaultMMKV().decodeDouble(key);
    }

    public static long getLong(String key) {
        return MMKV.defaultMMKV().decodeLong(key);
    }

    public static String getString(String key) {
        return MMKV.defaultMMKV().decodeString(key);
    }
}
