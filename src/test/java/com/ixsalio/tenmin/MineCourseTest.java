/*
 * Robolectric tests of the course list reached from the Me tab of MainActivity. Before each test a
 * stub server is started, and TestApp.closeAll runs after each one. The first test gives one user
 * paid orders and follows the course row into MineCourseActivity. There it checks the grade passed
 * in the Intent, filters the list by grade through a dialog and opens a video detail. The second
 * test covers a user with no bound grade, who gets a toast and no new screen, and a user with a
 * grade but no purchases, who sees the empty view.
 */
package com.ixsalio.tenmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixsalio.tenmin.activity.MainActivity;
import com.ixsalio.tenmin.activity.MineCourseActivity;
import com.ixsalio.tenmin.activity.VideoDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MineCourseTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = TestApp.startServer();
    }

    @After
    public void tearDown() {
        TestApp.closeAll();
    }

    @Test
    public void myCoursesByGradeAndSubject() {
        Store.User user = server.store().userByPhone("13800000001");
        // Three video orders are created and marked paid for the same user, so the list has bought
        // courses in more than one grade.
        for (int videoId : new int[]{19, 24, 26}) {
            server.markPaid(server.store().createOrder(user, 1, videoId, "1", "", "").orderNo);
        }
        // This order is created but never marked paid, so the seeded data also holds one unpaid
        // order.
        server.store().createOrder(user, 1, 25, "1", "", "");
        TestApp.login("13800000001", "abc123");
        MainActivity main = openMeTab();
        main.findViewById(R.id.rl_course).performClick();
        // Robolectric records the started Intent but does not launch the activity, so the test
        // builds MineCourseActivity from this Intent further down.
        Intent started = TestApp.nextStarted(main, MineCourseActivity.class);
        assertEquals("H7-0001", started.getStringExtra("nj"));

        MineCourseActivity courses = Robolectric.buildActivity(MineCourseActivity.class, started).setup().get();
        View page = courses.getWindow().getDecorView();
        // The list is filled from the stub server, so the test waits for a seeded title before it
        // reads the page text.
        assertTrue(TestApp.waitFor(() -> TestApp.texts(page).contains("集合的含义与表示")));
        String shown = TestApp.texts(page);
        assertEquals("高一", ((TextView) courses.findViewById(R.id.tv_grade)).getText().toString());
        // The whole page text is passed as the failure message, so a failed check prints
        // everything that was on screen.
        assertTrue(shown, shown.contains("数学") && shown.contains("物理") && shown.contains("410人学过"));
        assertFalse(shown.contains("位移与路程") || shown.contains("化学"));

        courses.findViewById(R.id.tv_grade).performClick();
        Dialog grades = ShadowDialog.getLatestDialog();
        RecyclerView grid = grades.findViewById(R.id.rv_grade);
        // The dialog's RecyclerView has to lay out its rows before their texts can be read or a
        // child can be clicked.
        TestApp.settle(50);
        // The expected string shows that texts ends each text with a newline, and that the dialog
        // lists exactly three grades in this order.
        assertEquals("高一上\n高二上\n高三上\n", TestApp.texts(grid));
        // Child index 1 is the second row, the grade that btn_sure then applies.
        grid.getChildAt(1).performClick();
        grades.findViewById(R.id.btn_sure).performClick();
        assertTrue(TestApp.waitFor(() -> TestApp.texts(page).contains("化学反应速率")));
        shown = TestApp.texts(page);
        assertEquals("高二上", ((TextView) courses.findViewById(R.id.tv_grade)).getText().toString());
        assertFalse(shown, shown.contains("集合的含义与表示") || shown.contains("数学"));

        clickText(page, "化学反应速率");
        Intent detail = TestApp.nextStarted(courses, VideoDetailActivity.class);
        assertEquals(VideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail is opened for video 26, one of the three paid videos, and the extras tell it
        // that it came from the course list.
        assertEquals(26, detail.getIntExtra("videoId", 0));
        assertEquals("kecheng", detail.getStringExtra("fromWhere"));
    }

    @Test
    public void withoutBoundGradeOrPurchases() {
        TestApp.login("13800000002", "abc123");
        MainActivity main = openMeTab();
        main.findViewById(R.id.rl_course).performClick();
        assertEquals("请先绑定年级", ShadowToast.getTextOfLatestToast());
        // A null here means rl_course started nothing for a user without a grade.
        assertNull(TestApp.nextStarted(main, MineCourseActivity.class));

        // Logging in as another user and launching a fresh MainActivity shows the Me tab with that
        // user's data.
        TestApp.login("13800000003", "abc123");
        main = openMeTab();
        main.findViewById(R.id.rl_course).performClick();
        MineCourseActivity courses = Robolectric.buildActivity(MineCourseActivity.class, TestApp.nextStarted(main, MineCourseActivity.class)).setup().get();
        assertTrue(TestApp.waitFor(() -> "七年级".equals(((TextView) courses.findViewById(R.id.tv_grade)).getText().toString())));
        // The grade label can appear before the list request finishes, so the test settles again
        // before it checks the view visibility.
        TestApp.settle(300);
        assertEquals(View.GONE, courses.findViewById(R.id.show_view).getVisibility());
        assertEquals(View.VISIBLE, courses.findViewById(R.id.empty).getVisibility());
    }

    /**
     * The text view found is often a child of the row that has the listener, so the walk goes up
     * through parents until one has a click listener, and that one is clicked.
     */
    private static void clickText(View root, String text) {
        View v = TestApp.find(root, text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /**
     * The Me tab is selected and the layout settled, so rl_course exists before callers look it
     * up.
     */
    private MainActivity openMeTab() {
        MainActivity main = TestApp.launch(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.mainBottomNavView)).setSelectedItemId(R.id.mainBottomMenuMe);
        TestApp.settle(200);
        return main;
    }
}
