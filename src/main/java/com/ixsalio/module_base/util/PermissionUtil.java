/*
 * Wraps an AndPermission runtime request in a two-method listener and drops the data each callback
 * receives.
 */
package com.ixsalio.module_base.util;

import android.content.Context;

import com.yanzhenjie.permission.AndPermission;

public class PermissionUtil {

    public interface OnPermissionListener {
        void onGranted();

        void onDenied();
    }

    public static void requestPermission(Context context, OnPermissionListener listener, String... permissions) {
        AndPermission.with(context)
                .runtime()
                .permission(permissions)
                .onGranted(data -> listener.onGranted())
                .onDenied(data -> listener.onDenied())
                .start();
    }
}
