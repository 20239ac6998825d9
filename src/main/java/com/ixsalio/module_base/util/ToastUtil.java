/*
 * Shows a short toast from any thread, using the application context so no activity is held.
 */
package com.ixsalio.module_base.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {

    /**
     * 子线程里调用时切到主线程再显示
     */
    public static void show(Context context, String msg) {
        Context appContext = context.getApplicationContext();
        // Comparing loopers tells whether the caller is on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show());
        }
    }
}
