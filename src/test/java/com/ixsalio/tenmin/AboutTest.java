/*
 * Robolectric tests against a local StubServer started for each test. They cover the update check
 * run from MainActivity, the About screen's version text and install hand-off, and the collection
 * and course-management lists. setUp starts the server and grants location and storage
 * permissions; tearDown calls TestApp.closeAll after each test. Tests poll with TestApp.waitFor
 * because responses arrive asynchronously.
 */
package com.ixsalio.tenmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalio.module_base.util.SPCacheUtil;
import com.ixsalio.tenmin.activity.AboutActivity;
import com.ixsalio.tenmin.activity.CourseManagementActivity;
import com.ixsalio.tenmin.activity.MainActivity;
import com.ixsalio.tenmin.activity.MyCollectActivity;
import com.ixsalio.tenmin.fragment.CourseManagementFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestApp.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        TestApp.closeAll();
    }

    @Test
    public void newerVersionIsOfferedAndInstalled() throws Exception {
        TestApp.launch(MainActivity.class, null);
        // The update check stores its result in is_updata; true means the stub offers a newer
        // version.
        assertTrue("stored", TestApp.waitFor(() -> SPCacheUtil.getBoolean("is_updata", false)));
        // The expected toast text is built from the stub seed's versionName.
        assertTrue(TestApp.waitFor(() -> ShadowToast.showedToast("发现新版本" + server.store().seed.version.versionName)));

        AboutActivity about = TestApp.launch(AboutActivity.class, null);
        // The installed version name shown on the About screen is expected to be 1.0.0.
        assertEquals("1.0.0", ((TextView) about.findViewById(R.id.campus_version)).getText().toString());
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        assertTrue(((TextView) about.findViewById(R.id.copyright_info)).getText().toString().contains(year));
        TextView update = about.findViewById(R.id.aboutUpdateButton);
        assertEquals("点击下载安装最新版本", update.getText().toString());
        update.performClick();
        // A one-element array lets the polling lambda hand the found intent back out.
        Intent[] install = new Intent[1];
        assertTrue("handed to the installer", TestApp.waitFor(() -> {
            // Drains started intents until an ACTION_VIEW one appears, because other activities
            // may be queued ahead of it.
            Intent i = shadowOf(about).getNextStartedActivity();
            if (i != null && Intent.ACTION_VIEW.equals(i.getAction())) {
                install[0] = i;
            }
            return install[0] != null;
        }));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        byte[] apk = Files.readAllBytes(new File(about.getCacheDir(), "update.apk").toPath());
        // Every APK is a zip file, and zip files begin with the bytes PK.
        assertEquals("PK", new String(apk, 0, 2));
    }

    @Test
    public void sameVersionIsLatest() {
        // Sets the stub's latest version code to 1, the same-version case this test checks.
        server.store().latestVersionCode = 1;
        // Preset to true so the wait below proves the check reset it to false.
        SPCacheUtil.putBoolean("is_updata", true);
        TestApp.launch(MainActivity.class, null);
        assertTrue(TestApp.waitFor(() -> !SPCacheUtil.getBoolean("is_updata", true)));
        AboutActivity about = TestApp.launch(AboutActivity.class, null);
        assertEquals("当前为最新版本", ((TextView) about.findViewById(R.id.aboutUpdateButton)).getText().toString());
    }

    @Test
    public void collectionAndManagementShowTabsRowsAndChecks() {
        // Both screens share the layout ids and page fragment, so one loop checks both.
        for (Class<? extends FragmentActivity> type : List.of(MyCollectActivity.class, CourseManagementActivity.class)) {
            FragmentActivity screen = TestApp.launch(type, null);
            TestApp.settle(200);
            assertTrue(type.getSimpleName(), TestApp.texts(screen.findViewById(R.id.sl_tablayout)).contains("语文"));
            RecyclerView rows = shownList(screen);
            // Expects 20 rows, all served by the stub.
            assertEquals(20, rows.getAdapter().getItemCount());
            CheckBox check = rows.getChildAt(0).findViewById(R.id.check_box_weixin);
            // Check boxes stay hidden until manage mode is on.
            assertEquals(View.GONE, check.getVisibility());
            rows.getChildAt(0).performClick();
            assertEquals("测试测试", ShadowToast.getTextOfLatestToast());

            // Turns on manage mode; after settling, the collect bar and the row check boxes become
            // visible.
            screen.findViewById(R.id.tv_manage).performClick();
            TestApp.settle(200);
            assertEquals(View.VISIBLE, screen.findViewById(R.id.collect).getVisibility());
            // Looks the list up again because the shown page may have rebound its rows.
            check = shownList(screen).getChildAt(0).findViewById(R.id.check_box_weixin);
            assertEquals(View.VISIBLE, check.getVisibility());
        }
    }

    private static RecyclerView shownList(FragmentActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Pages kept off-screen also exist, so only the resumed, visible fragment counts as
            // the page on show.
            if (f instanceof CourseManagementFragment && f.isResumed() && f.isVisible()) {
                return f.requireView().findViewById(R.id.recycler);
            }
        }
        throw new AssertionError("no page shown");
    }
}
