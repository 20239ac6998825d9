/*
 * Holds the application context in a static field for code that has no context of its own;
 * getContext returns null until init has run.
 */
package com.ixsalio.module_base.util;

import android.content.Context;

public class UIUtils {

    private static Context sContext;

    /**
     * 由 BasisApplication 在启动时传入
     */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }

    public static String getString(int resId, Object... formatArgs) {
        return sContext.getString(resId, formatArgs);
    }
}
