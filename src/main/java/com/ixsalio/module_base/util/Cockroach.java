/*
 * Makes a throw from any main-thread message a call to the handler instead of ending the thread,
 * and routes uncaught throws from other threads to the same handler. Only the first call to
 * install does anything.
 */
package com.ixsalio.module_base.util;

import android.os.Handler;
import android.os.Looper;

/**
 * 拦截主线程和子线程未捕获的异常，交给 ExceptionHandler 处理，应用不退出
 */
public final class Cockroach {

    public interface ExceptionHandler {
        void handlerException(Thread thread, Throwable throwable);
    }

    private static boolean sInstalled;

    public static synchronized void install(final ExceptionHandler exceptionHandler) {
        if (sInstalled) {
            return;
        }
        sInstalled = true;
        // The posted task calls Looper.loop() again from inside a message, so a throwing message
        // ends only this inner loop, and the catch starts it again.
        new Handler(Looper.getMainLooper()).post(() -> {
            while (true) {
                try {
                    Looper.loop();
                } catch (Throwable e) {
                    exceptionHandler.handlerException(Looper.getMainLooper().getThread(), e);
                }
            }
        });
        Thread.setDefaultUncaughtExceptionHandler(exceptionHandler::handlerException);
    }
}
