/*
 * Follows the courseware path under Robolectric with a stub server. On the video detail screen's
 * second page, the outline list shows two courseware entries. Clicking the first starts the office
 * screen with a URL on the stub server, and that screen downloads the file into the external cache
 * under "office/" and shows a TBS reader view. A URL without "http" shows the empty view and
 * creates no cache folder.
 */
package com.ixsalio.tenmin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixsalio.tenmin.activity.OfficeActivity;
import com.ixsalio.tenmin.activity.VideoDetailActivity;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CoursewareTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestApp.startServer();
    }

    @Test
    public void coursewareItemDownloadsIntoCacheAndOpensReader() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class)
                .putExtra("videoId", 1).putExtra("fromWhere", "kecheng");
        VideoDetailActivity detail = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        RecyclerView list = detail.findViewById(R.id.rv_outline);
        // The outline loads asynchronously, so the wait holds until its adapter holds both
        // entries.
        assertTrue(TestApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        ((ViewPager) detail.findViewById(R.id.view_pager)).setCurrentItem(1);
        TestApp.settle(200);
        String shown = TestApp.texts(list);
        assertTrue(shown, shown.contains("1. 正数和负数讲义") && shown.contains("2. 课后练习"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent office = shadowOf(detail).getNextStartedActivity();
        String url = office.getStringExtra("url");
        // The item's URL is the stub server's base URL plus the file path.
        assertEquals(server.baseUrl() + "files/courseware/positive-negative.pdf", url);

        OfficeActivity a = Robolectric.buildActivity(OfficeActivity.class, office).setup().get();
        File saved = new File(a.getExternalCacheDir(), "office/positive-negative.pdf");
        byte[] served;
        // The file is fetched directly from the same URL so the saved copy can be compared byte
        // for byte.
        try (InputStream in = new URL(url).openStream()) {
            served = in.readAllBytes();
        }
        // The download runs in the background, so the wait holds until the saved file has the
        // served length; the contents are then compared.
        assertTrue(TestApp.waitFor(() -> saved.length() == served.length));
        assertArrayEquals(served, Files.readAllBytes(saved.toPath()));
        // The progress dialog is dismissed once the download finishes.
        assertTrue(TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing()));
        ViewGroup root = a.findViewById(R.id.ll_root);
        // The reader view is added as the root's second child.
        assertTrue(root.getChildAt(1) instanceof TbsReaderView);
        assertEquals(View.GONE, a.findViewById(R.id.empty).getVisibility());
    }

    @Test
    public void addressWithoutHttpShowsEmptyView() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfficeActivity.class).putExtra("url", "courseware/positive-negative.pdf");
        OfficeActivity a = Robolectric.buildActivity(OfficeActivity.class, intent).setup().get();
        // The settle lets any posted work run before the screen's state is checked.
        TestApp.settle(300);
        assertEquals(View.VISIBLE, a.findViewById(R.id.empty).getVisibility());
        // No download is tried, so the cache folder is never created.
        assertFalse(new File(a.getExternalCacheDir(), "office").exists());
    }
}
