/*
 * Checks the server for a newer version and may then download and install it. check() sends the
 * request asynchronously with OkHttp, and its callback parses the JSON with Gson, stores the
 * result and spends the one-time request flag. The download then runs on that same background
 * thread. The install step is posted back to the main thread through mainHandler, where it opens
 * the system installer on a FileProvider URI.
 */
package com.ixsalio.module_base.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.ixsalio.module_base.update.utils.ApkUtil;
import com.ixsalio.module_base.update.utils.Constant;
import com.ixsalio.module_base.util.SPCacheUtil;
import com.ixsalio.module_base.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * App version check. The check address answers
 * {"code":200,"data":{"versionCode":2,"versionName":"1.1","downloadUrl":"http://..."}}.
 * A newer versionCode than the installed one sets Constant.IS_UPDATA (read by the about screen);
 * the package is downloaded only when the user asked for it (Constant.TO_UPDATA), then handed
 * to the system installer when isAutoInstall.
 */
public class UpdateHelper {

    private final Context context;
    private final String checkUrl;
    private final boolean isAutoInstall;
    private final boolean isHintNewVersion;
    /**
     * One client serves both the check and the download.
     */
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UpdateHelper(Builder builder) {
        context = builder.context;
        checkUrl = builder.checkUrl;
        isAutoInstall = builder.isAutoInstall;
        isHintNewVersion = builder.isHintNewVersion;
    }

    public void check() {
        client.newCall(new Request.Builder().url(checkUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed check leaves both stored flags as they were.
                Log.e(Constant.TAG, "version check failed", e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Fields missing from the JSON keep their Java defaults, so a body without code
                // gives 0 and is ignored below.
                VersionResponse version = new Gson().fromJson(response.body().string(), VersionResponse.class);
                if (version == null || version.code != 200) {
                    return;
                }
                // ApkUtil gives 0 when the installed version cannot be read, so in that case any
                // positive server versionCode counts as newer.
                boolean hasNewVersion = version.data != null && version.data.versionCode > ApkUtil.getVersionCode(context);
                SPCacheUtil.putBoolean(Constant.IS_UPDATA, hasNewVersion);
                // The user's request from the about screen is used once.
                boolean toUpdate = SPCacheUtil.getBoolean(Constant.TO_UPDATA, false);
                // Cleared before the version test, so the request is spent even when no newer
                // version exists.
                SPCacheUtil.putBoolean(Constant.TO_UPDATA, false);
                if (!hasNewVersion) {
                    return;
                }
                if (isHintNewVersion) {
                    ToastUtil.show(context, "发现新版本" + version.data.versionName);
                }
                if (toUpdate) {
                    download(version.data.downloadUrl);
                }
            }
        });
    }

    /**
     * Runs on the check's callback thread.
     */
    private void download(String url) throws IOException {
        // Each download overwrites this same file in the app's cache directory.
        File apk = new File(context.getCacheDir(), "update" + Constant.APK_SUFFIX);
        // try-with-resources closes the output, the input and the response in reverse order, on
        // error as well; an IOException leaves onResponse and the install step is skipped.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute();
             InputStream in = response.body().byteStream();
             OutputStream out = new FileOutputStream(apk)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
        if (isAutoInstall) {
            // Without isAutoInstall the file is only left in the cache.
            mainHandler.post(() -> install(apk));
        }
    }

    private void install(File apk) {
        // The authority is the package name plus .fileprovider, so the manifest's FileProvider
        // must declare that authority and cover the cache directory.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed because context need not be an Activity; the read grant lets the
        // installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /**
     * Shape Gson fills from the check response, matching fields by name.
     */
    private static class VersionResponse {
        int code;
        VersionData data;
    }

    private static class VersionData {
        int versionCode;
        String versionName;
        String downloadUrl;
    }

    /**
     * checkUrl has no default and must be set before check(); both flags default to false.
     */
    public static class Builder {
        private final Context context;
        private String checkUrl;
        private boolean isAutoInstall;
        private boolean isHintNewVersion;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder checkUrl(String checkUrl) {
            this.checkUrl = checkUrl;
            return this;
        }

        public Builder isAutoInstall(boolean isAutoInstall) {
            this.isAutoInstall = isAutoInstall;
            return this;
        }

        public Builder isHintNewVersion(boolean isHintNewVersion) {
            this.isHintNewVersion = isHintNewVersion;
            return this;
        }

        public UpdateHelper build() {
            return new UpdateHelper(this);
        }
    }
}
