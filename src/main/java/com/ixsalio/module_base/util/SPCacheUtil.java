/*
 * Reads and writes simple values in one private preferences file opened through the application
 * context from UIUtils, so UIUtils.init must run before any call.
 */
package com.ixsalio.module_base.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地缓存，全部存在一个 SharedPreferences 文件里
 */
public class SPCacheUtil {

    private static final String FILE_NAME = "sp_cache";

    private static SharedPreferences getSp() {
        return UIUtils.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return getSp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after sees the new value.
        getSp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }

    /**
     * 清空全部缓存，要保留的值由调用方先取出再写回
     */
    public static void clearSpCache() {
        getSp().edit().clear().apply();
    }
}
