/*
 * Robolectric tests of the personal information screen: the user fields shown, changing the
 * avatar, refusing an oversized crop, and nickname edits. The avatar path goes from the avatar row
 * and the album option to PhotoActivity, then to the uCrop screen and back to the profile, which
 * uploads the crop. The test builds each started activity itself and feeds its result back by
 * hand. setUp grants the storage permissions, registers Events on EventBus to count
 * ChangeUserNameEvent, and installs Photos as the MediaStore provider, which returns the file
 * recorded in photoPath.
 */
package com.ixsalio.tenmin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.ixsalio.module_base.update.utils.Constant;
import com.ixsalio.module_base.util.SPCacheUtil;
import com.ixsalio.tenmin.activity.PersonalInformationActivity;
import com.ixsalio.tenmin.activity.PhotoActivity;
import com.ixsalio.tenmin.event.ChangeUserNameEvent;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProfileTest {

    private StubServer server;
    private final Events events = new Events();
    /**
     * The field is static because Robolectric creates the Photos provider itself, outside this
     * test instance. Each test sets it before it picks a photo.
     */
    private static String photoPath;

    @Before
    public void setUp() {
        server = TestApp.startServer();
        // Registered here and unregistered in tearDown, so a counter from an earlier test never
        // receives later events.
        EventBus.getDefault().register(events);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Queries to the MediaStore authority are routed to Photos, so the album screen sees the
        // single test photo.
        Robolectric.setupContentProvider(Photos.class, MediaStore.AUTHORITY);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(events);
    }

    @Test
    public void showsUserAndChangesAvatarByPickCropUpload() throws Exception {
        TestApp.login("13800000001", "abc123");
        PersonalInformationActivity info = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        String shown = TestApp.texts(info.getWindow().getDecorView());
        assertTrue(shown, shown.contains("李同学") && shown.contains("花山区第一示范中学") && shown.contains("高一上") && shown.contains("1班"));

        // The source is 80 by 40, and the checks below expect a 40-by-40 upload, a square cut to
        // the shorter side.
        photoPath = writePhoto(info, 80, 40).getAbsolutePath();
        File cropped = pickAndCropThen(info, out -> { });
        assertTrue(TestApp.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast())));
        String avatar = server.store().userByPhone("13800000001").avatar;
        // The upload key is the part of the avatar URL after "files/", six characters. For
        // example, ".../files/a.jpg" gives "a.jpg".
        byte[] uploaded = server.store().uploads.get(avatar.substring(avatar.indexOf("files/") + 6));
        // The bytes uploaded must equal the crop file, so nothing re-encodes the image between
        // crop and upload.
        assertArrayEquals(Files.readAllBytes(cropped.toPath()), uploaded);
        Bitmap square = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length);
        assertEquals(40, square.getWidth());
        assertEquals(40, square.getHeight());
        assertEquals(1, events.changed);
        // The cached user info must carry the new avatar URL, not just the server copy.
        assertTrue(SPCacheUtil.getString(Constant.SharedPrefKey.USER_INFO, "").contains(avatar));
    }

    @Test
    public void croppedPhotoOfTenMegabytesIsRefused() throws Exception {
        TestApp.login("13800000001", "abc123");
        PersonalInformationActivity info = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        photoPath = writePhoto(info, 20, 20).getAbsolutePath();
        pickAndCropThen(info, out -> {
            try (RandomAccessFile f = new RandomAccessFile(out, "rw")) {
                // The crop output is stretched to exactly 10 × 1024 × 1024 = 10485760 bytes before
                // the profile receives it, so a file of exactly that size must already be refused.
                f.setLength(10L * 1024 * 1024);
            }
        });
        assertEquals("图片大小不能超过10M", ShadowToast.getTextOfLatestToast());
        TestApp.settle(300);
        // After the toast, no upload reaches the store and no ChangeUserNameEvent is posted.
        assertTrue(server.store().uploads.isEmpty());
        assertEquals(0, events.changed);
    }

    @Test
    public void changesNicknameButNotEmptyNorForOtherUserTypes() {
        TestApp.login("13800000001", "abc123");
        PersonalInformationActivity info = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        info.findViewById(R.id.iv_name).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText edit = dialog.findViewById(R.id.tv_edit);
        // A nickname of only spaces counts as empty.
        edit.setText("  ");
        dialog.findViewById(R.id.tv_complete).performClick();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        edit.setText("小李");
        dialog.findViewById(R.id.tv_complete).performClick();
        assertTrue(TestApp.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("小李", server.store().userByPhone("13800000001").nickName);
        assertEquals("小李", ((TextView) info.findViewById(R.id.tv_name)).getText().toString());
        // A successful save also closes the edit dialog.
        assertFalse(dialog.isShowing());

        // The user type is changed in the store before login, so the profile loaded next carries
        // type "01".
        server.store().userByPhone("13800000003").userType = "01";
        TestApp.login("13800000003", "abc123");
        PersonalInformationActivity other = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        Dialog before = ShadowDialog.getLatestDialog();
        other.findViewById(R.id.iv_name).performClick();
        // Comparing with the latest dialog before the click shows that iv_name opened no dialog
        // for this user type.
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    /**
     * A function type of its own lets the step throw the checked IOException from
     * RandomAccessFile.
     */
    private interface FileStep {
        void run(File out) throws Exception;
    }

    /** Avatar row -> "从相册中选择" -> PhotoActivity (tap the photo) -> crop screen -> back to the profile. */
    private File pickAndCropThen(PersonalInformationActivity info, FileStep beforeReturn) throws Exception {
        info.findViewById(R.id.iv_image).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        clickText(sheet.getWindow().getDecorView(), "从相册中选择");

        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        PhotoActivity photos = Robolectric.buildActivity(PhotoActivity.class, pick.intent).setup().get();
        GridView grid = photos.findViewById(R.id.grid);
        // One grid item, because Photos returns exactly one row.
        assertEquals(1, grid.getCount());
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(photos).getResultCode());
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(photos).getResultIntent());
        // Settling lets the profile handle the pick result and start the crop activity that is
        // read next.
        TestApp.settle(50);

        ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        // The crop screen reports RESULT_OK right after setup, with no gesture, so the crop file
        // already exists here.
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        File out = new File(UCrop.getOutput(shadowOf(cropper).getResultIntent()).getPath());
        beforeReturn.run(out);
        shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        TestApp.settle(50);
        return out;
    }

    /**
     * Writes a solid-colour PNG at quality 100 to the cache dir. The file name is fixed, so each
     * call overwrites the last.
     */
    private static File writePhoto(Activity activity, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        File file = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return file;
    }

    private static void clickText(View root, String text) {
        TestApp.find(root, text).performClick();
    }

    /**
     * EventBus needs a public class and method to call onChanged.
     */
    public static class Events {
        int changed;

        @Subscribe
        public void onChanged(ChangeUserNameEvent e) {
            changed++;
        }
    }

    /** The phone's photo store as PhotoActivity queries it: one photo, the one the test wrote. */
    public static class Photos extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The columns are whatever the caller asked for, and one value is added per row.
            // MatrixCursor.addRow throws unless the projection has exactly one column.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{photoPath});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        /**
         * Insert, delete and update do nothing, because the album flow only queries.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
