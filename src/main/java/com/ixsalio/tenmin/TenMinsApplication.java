/*
 * Handles application-wide startup: after the base class's onCreate, it configures QbSdk and
 * starts loading the X5 web kernel, then initializes LitePal with the application context. The
 * kernel's load result and its download and install progress come back through the two callbacks
 * registered in initTbs. Both callbacks only write to the log.
 */
package com.ixsalio.tenmin;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;
import com.ixsalio.module_base.BasisApplication;
import com.ixsalio.module_base.util.Cockroach;

import java.util.HashMap;

import org.litepal.LitePal;

public class TenMinsApplication extends BasisApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        initTbs();

        // LitePal has to receive a Context before any database call is made through it.
        LitePal.initialize(this);

    }


    private void initTbs() {
        // Settings for QbSdk, applied by initTbsSettings before initX5Environment starts the load
        // below.
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        // Allows the kernel download over mobile data instead of only on Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true);

        Log.d("LOG_TAG", "开始加载内核");

        // Starts the X5 load. onViewInitFinished reports whether it succeeded, and
        // onCoreInitFinished is left empty.
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean b) {
                //X5内核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                if (b) {
                    Log.d("LOG_TAG", "内核加载成功");

                } else {
                    Log.d("LOG_TAG", "内核加载失败");
                }
            }
        });

        // Download and install progress values are only logged; nothing on screen reacts to them.
        QbSdk.setTbsListener(new TbsListener() {
            @Override
            public void onDownloadFinish(int i) {
                Log.d("LOG_TAG", "下载完成 progress = " + i);
            }

            @Override
            public void onInstallFinish(int i) {
                Log.d("LOG_TAG", "正在安装内核 progress = " + i);
            }

            @Override
            public void onDownloadProgress(int i) {
                Log.d("LOG_TAG", "已经下载 progress = " + i);
            }
        });
    }


    private void installCockroach() {
        Cockroach.install(new Cockroach.ExceptionHandler() {
            @Override
            public void handlerException(final Thread thread, final Throwable throwable) {
                //这里不能直接处理，需要抛到主线程后处理。
                Log.d("Cockroach", "MainThread: " + Looper.getMainLooper().getThread().toString() + "  curThread: " + Thread.currentThread().toString());
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Log.e("AndroidRuntime", "--->CockroachException:" + thread + "<---", throwable);
                            Toast.makeText(getApplicationContext(), "Exception Happend\n" + thread + "\n" + throwable.toString(), Toast.LENGTH_SHORT).show();
                        } catch (Throwable e) {
                        }
                    }
                });
            }
        });
    }

}
