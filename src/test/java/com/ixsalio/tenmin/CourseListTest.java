/*
 * Exercises the junior and senior school course and topic list screens against the stub server, at
 * a fixed screen size. The checks cover the grade label, the subject tabs, paging to the end of a
 * list, item clicks, the grade picker dialog and, for senior courses, the chapter and section
 * filter popup. open picks the level with a boolean extra; page finds the fragment view for the
 * pager's current tab; pickGrade works on the latest dialog; filter returns the popup it opened,
 * or null. Some tests add to or clear server.store().seed before or during a test, so the next
 * request the screen makes sees the changed data.
 */
package com.ixsalio.tenmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.ixsalio.module_base.update.utils.Constant;
import com.ixsalio.module_base.util.SPCacheUtil;
import com.ixsalio.tenmin.activity.MiddleHighSchCourseActivity;
import com.ixsalio.tenmin.activity.MiddleHighSchoolTopicActivity;
import com.ixsalio.tenmin.activity.TopicDetailActivity;
import com.ixsalio.tenmin.activity.VideoDetailActivity;
import com.ixsalio.tenmin.adapter.LearnTaskCourseAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;
import server.StubServer;

/**
 * The fixed 360x640 dp xhdpi qualifiers give views real measured sizes, which the filter test
 * needs when it checks a mark's width.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CourseListTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestApp.startServer();
    }

    @After
    public void tearDown() {
        TestApp.closeAll();
    }

    private <T extends Activity> T open(Class<T> cls, String extra, boolean middle) {
        // The extra key differs per screen ("is_middle_course" or "is_middle_topic"); true selects
        // the junior list and false the senior one.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra(extra, middle);
        return TestApp.launch(cls, in);
    }

    private static String shown(View v) {
        return TestApp.texts(v);
    }

    /** The page of the view pager now shown. */
    private static View page(Activity a) {
        ViewPager pager = a.findViewById(R.id.viewPage);
        LearnTaskCourseAdapter pages = (LearnTaskCourseAdapter) pager.getAdapter();
        // Before the subjects load, the pager has no adapter and this returns null; pageText turns
        // that into "" so waitFor predicates keep polling instead of throwing.
        return pages == null ? null : pages.getItem(pager.getCurrentItem()).getView();
    }

    private static String pageText(Activity a) {
        View p = page(a);
        return p == null ? "" : shown(p);
    }

    private static void clickText(View root, String text) {
        TestApp.tap(TestApp.find(root, text));
        // The 100 ms settle lets work posted by the tap run before the caller looks at the result.
        TestApp.settle(100);
    }

    private static void clickItem(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition returns null for items that are not laid out, so the
        // list is scrolled to the item and settled first.
        rv.scrollToPosition(position);
        TestApp.settle(100);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static RecyclerView list(Activity a, int id) {
        return page(a).findViewById(id);
    }

    private static void pickGrade(String name) {
        // The settle lets the picker dialog be shown, so that getLatestDialog returns it rather
        // than an older dialog.
        TestApp.settle(100);
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView grades = picker.findViewById(R.id.rv_grade);
        clickText(grades, name);
        // Picking a grade only takes effect once the dialog's confirm button is pressed.
        picker.findViewById(R.id.btn_sure).performClick();
    }

    private static PopupWindow filter(Activity a) {
        // The popup shown before the click is recorded so that a newly opened one can be told
        // apart from it.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ShadowToast.reset();
        a.findViewById(R.id.btn_filter).performClick();
        // The wait ends on either a new popup or a toast; its result is not checked, so a timeout
        // falls through to the null return.
        TestApp.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before
                || ShadowToast.getTextOfLatestToast() != null);
        PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Null means no popup opened, as happens when a subject has no chapters and a toast is
        // shown instead.
        return shown == before ? null : shown;
    }

    @Test
    public void middleCoursesBySubjectLoadMoreAndGradePicker() {
        MiddleHighSchCourseActivity a = open(MiddleHighSchCourseActivity.class, "is_middle_course", true);
        // Title 13 is on the first tab of the default seventh-grade list.
        assertTrue(TestApp.waitFor(() -> pageText(a).contains(TestApp.title(13))));
        TextView grade = a.findViewById(R.id.tv_grade);
        assertEquals("七年级", grade.getText().toString());
        String tabs = shown(a.findViewById(R.id.sl_tablayout));
        assertTrue(tabs.contains("语文") && tabs.contains("数学") && tabs.contains("英语"));
        // The chapter filter is hidden for junior courses.
        assertEquals(View.GONE, a.findViewById(R.id.btn_filter).getVisibility());

        clickText(a.findViewById(R.id.sl_tablayout), "数学");
        assertTrue(TestApp.waitFor(() -> pageText(a).contains(TestApp.title(1))));
        RecyclerView rv = list(a, R.id.rv_course);
        BaseQuickAdapter<?, ?> courses = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        assertTrue(TestApp.waitFor(() -> {
            // Each poll scrolls to the last item to trigger load-more, until the module reports
            // that the end of the list is reached.
            rv.scrollToPosition(courses.getItemCount() - 1);
            return courses.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End;
        }));
        // The maths list for this grade has 12 courses in total, spread across the loaded pages.
        assertEquals(12, courses.getData().size());
        clickItem(rv, 0);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Course items open the video screen with fromWhere set to "kecheng".
        assertEquals("kecheng", detail.getStringExtra("fromWhere"));

        grade.performClick();
        TestApp.settle(100);
        Dialog closed = ShadowDialog.getLatestDialog();
        // The close icon dismisses the picker without changing the grade.
        TestApp.tap(closed.findViewById(R.id.iv_close));
        assertFalse(closed.isShowing());
        grade.performClick();
        TestApp.settle(100);
        Dialog backed = ShadowDialog.getLatestDialog();
        // A grade picked and then abandoned with back must not be applied.
        clickText(backed.findViewById(R.id.rv_grade), "九年级上");
        backed.onBackPressed();
        grade.performClick();
        TestApp.settle(100);
        // Confirming a freshly opened picker without a new pick keeps seventh grade, so the
        // abandoned choice was not kept.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        TestApp.settle(100);
        assertEquals("七年级", grade.getText().toString());
        grade.performClick();
        pickGrade("八年级上");
        assertTrue(TestApp.waitFor(() -> pageText(a).contains(TestApp.title(16))));
        // The label drops the term part of the picked item, and the list reloads with that grade's
        // courses.
        assertEquals("八年级", grade.getText().toString());
        // A guest's pick is not saved under COURSE_SELECT_GRADE.
        assertNull(SPCacheUtil.getString(Constant.SharedPrefKey.COURSE_SELECT_GRADE, null));
        TestApp.tap(a.findViewById(R.id.iv_back));
        assertTrue(a.isFinishing());
    }

    @Test
    public void highCourseChapterAndSectionFilter() throws Exception {
        MiddleHighSchCourseActivity a = open(MiddleHighSchCourseActivity.class, "is_middle_course", false);
        assertTrue(TestApp.waitFor(() -> pageText(a).contains(TestApp.title(22))));
        assertEquals("高一", ((TextView) a.findViewById(R.id.tv_grade)).getText().toString());
        // Senior courses show the filter button.
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_filter).getVisibility());

        PopupWindow chapters = filter(a);
        assertTrue(shown(chapters.getContentView()).contains("第二章 一元二次函数、方程和不等式"));
        clickText(chapters.getContentView(), "第一章 集合与常用逻辑用语");
        chapters.getContentView().findViewById(R.id.btn_sure).performClick();
        // After chapter one is chosen, the list shows only that chapter's course and loses the
        // default title 22.
        assertTrue(TestApp.waitFor(() -> pageText(a).contains(TestApp.title(21)) && !pageText(a).contains(TestApp.title(22))));

        PopupWindow sections = filter(a);
        clickText(sections.getContentView(), "第二章 一元二次函数、方程和不等式");
        // The first tap expands chapter two and the second ticks one of its sections.
        clickText(sections.getContentView(), "基本不等式");
        View mark = ((View) TestApp.find(sections.getContentView(), "基本不等式").getParent()).findViewById(R.id.iv_select_tag);
        // The tick mark is a view beside the section's text in the same row; a width above 0
        // depends on the fixed screen size in @Config.
        assertTrue("the checked section is marked", mark.isShown() && mark.getWidth() > 0);
        sections.getContentView().findViewById(R.id.btn_sure).performClick();
        assertTrue(TestApp.waitFor(() -> pageText(a).contains(TestApp.title(23)) && !pageText(a).contains(TestApp.title(22))));

        // A pull-to-refresh drops the filter and reloads the default list.
        TestApp.pullDown(page(a).findViewById(R.id.refresh));
        assertTrue("a pull brings the default list back", TestApp.waitFor(() -> pageText(a).contains(TestApp.title(22))));

        clickText(a.findViewById(R.id.sl_tablayout), "化学");
        ViewPager pager = a.findViewById(R.id.viewPage);
        // The chemistry tab is pager index 2.
        assertEquals(2, pager.getCurrentItem());
        // Chemistry has no chapters at first, so filter returns null and a toast reports it.
        assertNull(filter(a));
        assertEquals("暂无章节数据", ShadowToast.getTextOfLatestToast());

        // another grade keeps the subject shown, and the filter asks for that subject's chapters
        Store.Chapter chemistry = new Store.Chapter();
        // The new chapter belongs to chemistry (subId 13) in grade 8, and reuses the sections of
        // the fifth seeded chapter.
        chemistry.id = 6;
        chemistry.subId = 13;
        chemistry.gradeId = 8;
        chemistry.chapterName = "第一章 物质及其变化";
        chemistry.sectionList = server.store().seed.chapters.get(4).sectionList;
        server.store().seed.chapters.add(chemistry);
        a.findViewById(R.id.tv_grade).performClick();
        pickGrade("高二上");
        assertTrue(TestApp.waitFor(() -> "高二".contentEquals(((TextView) a.findViewById(R.id.tv_grade)).getText())));
        // The settle lets the tabs rebuild after the label changes, before the pager position is
        // checked again.
        TestApp.settle(300);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(shown(filter(a).getContentView()).contains("第一章 物质及其变化"));
        // a grade without subjects keeps the screen
        server.store().seed.subjects.clear();
        a.findViewById(R.id.tv_grade).performClick();
        pickGrade("高三上");
        TestApp.settle(300);
        assertTrue(((TextView) a.findViewById(R.id.tv_grade)).getText().toString().startsWith("高三"));
    }

    @Test
    public void topicsBySubjectLoadMoreAndGradePicker() {
        synchronized (server.store()) {
            // Nine extra maths topics for grade 1 are added under the store's lock; the test
            // expects ten in all, so load-more has to page past the first batch.
            for (int i = 0; i < 9; i++) {
                Store.Topic t = new Store.Topic();
                t.id = 100 + i;
                t.name = "计算练习" + i;
                t.subId = 2;
                t.gradeId = 1;
                server.store().seed.topics.add(t);
            }
        }
        MiddleHighSchoolTopicActivity a = open(MiddleHighSchoolTopicActivity.class, "is_middle_topic", true);
        assertTrue(TestApp.waitFor(() -> pageText(a).contains("文言文阅读专题")));
        // The screen's title for the junior topic list is part of the window's text.
        assertTrue(shown(a.getWindow().getDecorView()).contains("初中专题"));
        assertEquals("七年级", ((TextView) a.findViewById(R.id.tv_grade)).getText().toString());

        clickText(a.findViewById(R.id.sl_tablayout), "数学");
        assertTrue(TestApp.waitFor(() -> pageText(a).contains("有理数运算专题")));
        RecyclerView rv = list(a, R.id.recycler_view);
        BaseQuickAdapter<?, ?> topics = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        assertTrue(TestApp.waitFor(() -> {
            rv.scrollToPosition(topics.getItemCount() - 1);
            return topics.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End;
        }));
        assertEquals(10, topics.getData().size());
        clickItem(rv, 0);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Topic items open the topic screen with the clicked item's topicId.
        assertEquals(1, detail.getIntExtra("topicId", 0));

        a.findViewById(R.id.tv_grade).performClick();
        pickGrade("八年级上");
        assertTrue(TestApp.waitFor(() -> pageText(a).contains("三角形专题")));
        // A guest's topic grade is not saved under SELECT_GRADE.
        assertNull(SPCacheUtil.getString(Constant.SharedPrefKey.SELECT_GRADE, null));
    }

    @Test
    public void loggedInListsStartAtOwnGradeAndKeepThePickedOne() {
        TestApp.login("13800000001", "abc123");
        MiddleHighSchCourseActivity courses = open(MiddleHighSchCourseActivity.class, "is_middle_course", false);
        TextView grade = courses.findViewById(R.id.tv_grade);
        // A logged-in user's course list starts at their own grade, senior one, whose first tab
        // shows title 19.
        assertTrue(TestApp.waitFor(() -> "高一".contentEquals(grade.getText()) && pageText(courses).contains(TestApp.title(19))));
        grade.performClick();
        pickGrade("高二上");
        assertTrue(TestApp.waitFor(() -> "高二".contentEquals(grade.getText())));
        MiddleHighSchCourseActivity again = open(MiddleHighSchCourseActivity.class, "is_middle_course", false);
        // A second course screen opens at the grade picked on the first, so the pick is kept
        // across screens.
        assertTrue(TestApp.waitFor(() -> "高二".contentEquals(((TextView) again.findViewById(R.id.tv_grade)).getText())));

        MiddleHighSchoolTopicActivity topics = open(MiddleHighSchoolTopicActivity.class, "is_middle_topic", false);
        TextView topicGrade = topics.findViewById(R.id.tv_grade);
        // The topic list still starts at the user's own grade, not at the grade picked on the
        // course screen.
        assertTrue(TestApp.waitFor(() -> "高一".contentEquals(topicGrade.getText()) && pageText(topics).contains("集合与不等式专题")));
        topicGrade.performClick();
        pickGrade("高三上");
        MiddleHighSchoolTopicActivity topicsAgain = open(MiddleHighSchoolTopicActivity.class, "is_middle_topic", false);
        assertTrue(TestApp.waitFor(() -> "高三".contentEquals(((TextView) topicsAgain.findViewById(R.id.tv_grade)).getText())));
        // The topic screen's pick is kept too, and is stored under SELECT_GRADE.
        assertFalse(SPCacheUtil.getString(Constant.SharedPrefKey.SELECT_GRADE, "").isEmpty());
    }
}
