/*
 * Streams a URL to disk with a shared OkHttpClient and reports to OnDownloadListener on the main
 * thread. download enqueues the call, and its callback writes the body in 8 KB chunks on an OkHttp
 * thread. It posts progress percentages, then success with the absolute path, or failure after
 * deleting any partial file.
 */
package com.ixsalio.tenmin.util;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载：保存为 saveDir + url 最后一段文件名，回调在主线程
 */
public class DownloadUtil {

    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Created on first call and reused afterwards, so all downloads share one client and handler.
     */
    public static DownloadUtil getInstance() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    public void download(String url, String saveDir, OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors are posted to the main thread like every other callback.
                mainHandler.post(listener::onDownloadFailed);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File dir = new File(saveDir);
                // The name is the text after the last slash; for example .../files/app.apk is
                // saved as app.apk in saveDir.
                File file = new File(dir, url.substring(url.lastIndexOf("/") + 1));
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        // Non-2xx or bodiless responses are thrown into the same catch as I/O
                        // errors, giving the listener one failure path.
                        throw new IOException("HTTP " + response.code());
                    }
                    dir.mkdirs();
                    // contentLength is -1 when the length is unknown; then no progress is posted,
                    // only success or failure.
                    long total = body.contentLength();
                    long sum = 0;
                    int lastProgress = -1;
                    byte[] buf = new byte[8192];
                    try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            // Computed in long before the int cast; for example 5,000 of 20,000
                            // bytes gives 25.
                            int progress = total > 0 ? (int) (sum * 100 / total) : 0;
                            // Posts only when the whole percent changes, so at most 101 progress
                            // posts per download whatever the chunk count.
                            if (total > 0 && progress != lastProgress) {
                                lastProgress = progress;
                                mainHandler.post(() -> listener.onDownloading(progress));
                            }
                        }
                    }
                    mainHandler.post(() -> listener.onDownloadSuccess(file.getAbsolutePath()));
                } catch (IOException e) {
                    // Removes a partly written file so a failed download leaves nothing at the
                    // target path.
                    file.delete();
                    mainHandler.post(listener::onDownloadFailed);
                }
            }
        });
    }

    public interface OnDownloadListener {

        void onDownloadSuccess(String filePath);

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
