/*
 * Helpers for an avatar flow. A photo is taken into a file from createTmpFile, or picked through
 * PhotoActivity, and then cropped square with UCrop. Each launcher starts an activity for result,
 * so the caller's onActivityResult receives REQUEST_CAMERA, REQUEST_IMAGE or UCrop's crop code and
 * passes the chosen path to startCrop. getRealFilePath turns a file or content Uri into a
 * filesystem path.
 */
package com.ixsalio.tenmin.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.ixsalio.tenmin.activity.PhotoActivity;
import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * 头像：拍照、相册单选、裁剪
 */
public class CropUtil {

    /** 拍照 */
    public static final int REQUEST_CAMERA = 10000;
    /** 相册选择，结果为 select_result 里的路径列表 */
    public static final int REQUEST_IMAGE = 9999;

    /**
     * 拍照用的临时文件（只给出路径，由相机写入）
     */
    public static File createTmpFile(Context context) {
        // App-specific external pictures folder; it is null when external storage is unavailable,
        // hence the cache fallback.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getCacheDir(), "pictures");
        }
        // The mkdirs result is ignored; it also returns false when the folder already exists.
        dir.mkdirs();
        // The millisecond timestamp gives each capture its own name, such as
        // IMG_1700000000000.jpg.
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    public static void openCamera(Activity activity, File file, boolean frontCamera) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app writes through a content Uri from the app's FileProvider, whose authority
        // must equal the package name plus .fileprovider.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the receiving camera app write to, and read, the Uri it was given.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (frontCamera) {
            // Passes 1 under this extra only when the caller asked for the front camera.
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        }
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    public static void openSinglePhoto(Activity activity) {
        activity.startActivityForResult(new Intent(activity, PhotoActivity.class), REQUEST_IMAGE);
    }

    /**
     * 裁剪为正方形，结果在 onActivityResult 的 UCrop.REQUEST_CROP 中取
     */
    public static void startCrop(Activity activity, String path) {
        Uri source = Uri.fromFile(new File(path));
        // Each crop goes to a new timestamped file in the cache folder rather than overwriting the
        // source.
        Uri destination = Uri.fromFile(new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg"));
        UCrop.of(source, destination)
                .withAspectRatio(1, 1)
                .start(activity);
    }

    public static String getRealFilePath(Context context, Uri uri) {
        String scheme = uri.getScheme();
        // A Uri with no scheme, or a file Uri, already carries the path.
        if (scheme == null || "file".equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        // Queries the DATA column. path stays null when the cursor is null or has no rows, and
        // try-with-resources closes a non-null cursor.
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
        }
        return path;
    }
}
