/*
 * Robolectric tests of binding a user to a school. They drive the fill-in dialog that MainActivity
 * shows for a user without a school, the ChooseSchActivity list, search and city switch, and the
 * toasts shown for empty or failed data. setUp resets the static Constant school ids and removes
 * any sticky FillDataEvent, because both outlive a single test. Pickers are found as showing
 * dialogs that contain an options1 wheel and are moved with synthetic taps. Each picked school
 * comes back to MainActivity through a hand-delivered activity result.
 */
package com.ixsalio.tenmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixsalio.module_base.bean.UserInfoBean;
import com.ixsalio.module_base.update.utils.Constant;
import com.ixsalio.module_base.util.SPCacheUtil;
import com.ixsalio.tenmin.activity.ChooseSchActivity;
import com.ixsalio.tenmin.activity.MainActivity;
import com.ixsalio.tenmin.event.FillDataEvent;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SchoolTest {

    private StubServer server;
    /**
     * Kept so tearDown can run the rest of the lifecycle on the main screen a test built.
     */
    private ActivityController<MainActivity> mainScreen;

    @Before
    public void setUp() {
        server = TestApp.startServer();
        // The dialog flow writes these static ids. Resetting them to 0 starts every test with
        // nothing chosen.
        Constant.CURRENT_SCH_ID = 0;
        Constant.CURRENT_SCH_AREA_ID = 0;
        Constant.CURRENT_SCH_GRADE_ID = 0;
        Constant.CURRENT_SCH_CLASS_ID = 0;
        // Without this, a FillDataEvent from an earlier test would make the sticky-event wait at
        // the end of the first test pass at once.
        EventBus.getDefault().removeStickyEvent(FillDataEvent.class);
    }

    @After
    public void tearDown() {
        if (mainScreen != null) {
            mainScreen.pause().stop().destroy();
        }
    }

    @Test
    public void fillInSchoolDataBindsTheUser() {
        // The second grade of the first area of the first school gets no classes, for the grade
        // step that follows.
        server.store().seed.schools.get(0).areas.get(0).grades.get(1).classes.clear();
        TestApp.login("13800000002", "abc123");
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainScreen.get();
        // This user has no school yet, so setting up MainActivity shows the fill-in dialog.
        Dialog fill = fillInDialog(main);
        assertNotNull(fill);

        // Area and class are refused with a toast until the school, and then the area, have been
        // chosen.
        fill.findViewById(R.id.rl_choose_sch_area).performClick();
        assertEquals("请先选择学校", ShadowToast.getTextOfLatestToast());
        fill.findViewById(R.id.rl_choose_class).performClick();
        assertEquals("请先选择学校和校区", ShadowToast.getTextOfLatestToast());

        chooseSchool(main, fill, "花山区第一示范中学");
        assertEquals("花山区第一示范中学", ((TextView) fill.findViewById(R.id.tv_sch_name)).getText().toString());

        fill.findViewById(R.id.rl_choose_sch_area).performClick();
        Dialog areaPicker = waitForPicker(fill);
        // One row down selects the second area, whose id 2 is written to CURRENT_SCH_AREA_ID.
        tapWheel(areaPicker.findViewById(R.id.options1), 1);
        areaPicker.findViewById(R.id.tv_confirm).performClick();
        assertEquals("东校区", ((TextView) fill.findViewById(R.id.tv_sch_area)).getText().toString());
        assertEquals(2, Constant.CURRENT_SCH_AREA_ID);

        fill.findViewById(R.id.rl_choose_sch_area).performClick();
        // Passing the old picker makes waitForPicker skip it. Confirmed untouched, the reopened
        // picker gives the first area, not the one chosen before.
        areaPicker = waitForPicker(areaPicker);
        areaPicker.findViewById(R.id.tv_confirm).performClick();
        assertEquals("本部校区", ((TextView) fill.findViewById(R.id.tv_sch_area)).getText().toString());

        fill.findViewById(R.id.rl_choose_class).performClick();
        Dialog gradePicker = waitForPicker(areaPicker);
        tapWheel(gradePicker.findViewById(R.id.options2), 1);
        // a grade without classes leaves the chosen grade and class as they were
        tapWheel(gradePicker.findViewById(R.id.options1), 1);
        gradePicker.findViewById(R.id.btnSubmit).performClick();
        assertEquals("高一上2班", ((TextView) fill.findViewById(R.id.tv_choose_grade)).getText().toString());

        fill.findViewById(R.id.btn_confirm).performClick();
        assertFalse(fill.isShowing());
        assertTrue(TestApp.waitFor(() -> EventBus.getDefault().getStickyEvent(FillDataEvent.class) != null));
        server.Store.User u = server.store().userByPhone("13800000002");
        // The four ids in the store are compared as one string, so a failure shows all of them.
        assertEquals("1 1 7 2", u.schoolId + " " + u.areaId + " " + u.gradeId + " " + u.classId);
        UserInfoBean saved = new Gson().fromJson(SPCacheUtil.getString(Constant.SharedPrefKey.USER_INFO, null), UserInfoBean.class);
        assertEquals("高一上", saved.getZxxs0101().getGradename());
        TestApp.settle(300);
        // Once the data is saved, MainActivity no longer shows a fill-in dialog.
        assertEquals(null, fillInDialog(main));
    }

    @Test
    public void emptyAreasAndClassesAreReported() {
        // The second school has no areas, and the first area of the third school has no grades,
        // which drives the two empty-data toasts.
        server.store().seed.schools.get(1).areas.clear();
        server.store().seed.schools.get(2).areas.get(0).grades.clear();
        TestApp.login("13800000002", "abc123");
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainScreen.get();
        Dialog fill = fillInDialog(main);
        chooseSchool(main, fill, "雨山区实验初级中学");
        fill.findViewById(R.id.rl_choose_sch_area).performClick();
        assertTrue(TestApp.waitFor(() -> "暂无校区数据".equals(ShadowToast.getTextOfLatestToast())));
        chooseSchool(main, fill, "花山区育才学校");
        fill.findViewById(R.id.rl_choose_sch_area).performClick();
        Dialog areaPicker = waitForPicker(fill);
        // Confirming without moving the wheel selects the first area, which has no grades.
        areaPicker.findViewById(R.id.tv_confirm).performClick();
        fill.findViewById(R.id.rl_choose_class).performClick();
        assertTrue(TestApp.waitFor(() -> "暂无班级年级数据".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void chooseSchoolSearchSwitchCityAndReturn() {
        // a city without a name is left off the wheel, and the rows after it keep their own codes
        server.Store.City unnamed = new server.Store.City();
        server.Store.District district = new server.Store.District();
        district.code = "340596";
        district.name = "";
        unnamed.code = "340590";
        unnamed.name = "";
        unnamed.districts = java.util.Collections.singletonList(district);
        // The unnamed city is inserted second in the first province, so it comes before cities
        // that follow it.
        server.store().seed.provinces.get(0).cities.add(1, unnamed);
        ChooseSchActivity choose = Robolectric.buildActivity(ChooseSchActivity.class).setup().get();
        RecyclerView list = choose.findViewById(R.id.rv_city);
        TextView position = choose.findViewById(R.id.tv_current_position);
        assertTrue(TestApp.waitFor(() -> TestApp.texts(list).contains("雨山区实验初级中学")));
        String shown = TestApp.texts(list);
        assertTrue(shown.contains("花山区第一示范中学") && shown.contains("花山区育才学校"));
        // The list starts at the located city and leaves out schools in other cities.
        assertFalse(shown.contains("蜀山区示范高级中学"));
        assertEquals("当前位置：马鞍山市", position.getText().toString());

        ((EditText) choose.findViewById(R.id.et_search)).setText("学校");
        ((EditText) choose.findViewById(R.id.et_search)).setText("育才");
        RecyclerView found = choose.findViewById(R.id.rv_city_search);
        TestApp.settle(100);
        assertEquals(View.VISIBLE, found.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("花山区育才学校", TestApp.texts(found).trim());
        TextView row = found.getChildAt(0).findViewById(R.id.tv_city);
        // The matched row carries exactly two ForegroundColorSpans over its text.
        assertEquals(2, ((Spanned) row.getText()).getSpans(0, row.length(), ForegroundColorSpan.class).length);

        choose.findViewById(R.id.switch_city).performClick();
        // With null, any showing picker dialog qualifies.
        Dialog cityPicker = waitForPicker(null);
        tapWheel(cityPicker.findViewById(R.id.options1), 2);
        cityPicker.findViewById(R.id.btnSubmit).performClick();
        assertTrue(TestApp.waitFor(() -> TestApp.texts(list).contains("蜀山区示范高级中学")));
        assertFalse(TestApp.texts(list).contains("花山区第一示范中学"));
        assertEquals("当前位置：合肥市蜀山区", position.getText().toString());

        ((EditText) choose.findViewById(R.id.et_search)).setText("蜀山");
        TestApp.settle(100);
        found.getChildAt(0).performClick();
        // Choosing a search result finishes the screen with result code 101 and the school's id
        // and name as extras.
        assertTrue(choose.isFinishing());
        assertEquals(101, shadowOf(choose).getResultCode());
        assertEquals(4, shadowOf(choose).getResultIntent().getIntExtra("schId", 0));
        assertEquals("蜀山区示范高级中学", shadowOf(choose).getResultIntent().getStringExtra("schName"));
    }

    @Test
    public void switchCityFailureIsReported() {
        ChooseSchActivity choose = Robolectric.buildActivity(ChooseSchActivity.class).setup().get();
        assertTrue(TestApp.waitFor(() -> TestApp.texts(choose.findViewById(R.id.rv_city)).contains("花山区育才学校")));
        // An empty province list and a null one must both end in the same failure toast.
        server.store().seed.provinces.clear();
        choose.findViewById(R.id.switch_city).performClick();
        assertTrue(TestApp.waitFor(() -> "获取城市列表失败".equals(ShadowToast.getTextOfLatestToast())));
        server.store().seed.provinces = null;
        // The toast history is cleared, so the second wait cannot pass on the first toast.
        ShadowToast.reset();
        choose.findViewById(R.id.switch_city).performClick();
        assertTrue(TestApp.waitFor(() -> "获取城市列表失败".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** The dialog's school row -> ChooseSchActivity -> tap the school -> its result back to the main screen. */
    private static void chooseSchool(MainActivity main, Dialog fill, String name) {
        fill.findViewById(R.id.rl_choose_sch).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(100, started.requestCode);
        ActivityController<ChooseSchActivity> screen = Robolectric.buildActivity(ChooseSchActivity.class, started.intent).setup();
        ChooseSchActivity choose = screen.get();
        RecyclerView list = choose.findViewById(R.id.rv_city);
        assertTrue(TestApp.waitFor(() -> TestApp.texts(list).contains(name)));
        clickRow(list, name);
        assertTrue(choose.isFinishing());
        screen.pause().stop().destroy();
        shadowOf(main).receiveResult(started.intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        TestApp.settle(100);
    }

    /**
     * Dialog contexts may wrap the activity, so each is unwrapped to check it belongs to main. The
     * fill-in dialog is told apart by its rl_choose_sch view. Returns null when none is showing.
     */
    private static Dialog fillInDialog(MainActivity main) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Context c = d.getContext();
            // The loop stops at main or at the first context that is not a wrapper.
            while (c != main && c instanceof ContextWrapper) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (c == main && d.isShowing() && d.findViewById(R.id.rl_choose_sch) != null) {
                return d;
            }
        }
        return null;
    }

    /**
     * Only rows currently laid out are searched. If no row holds the text, an AssertionError names
     * it.
     */
    private static void clickRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (TestApp.texts(row).contains(text)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The picker dialog that shows next (a showing dialog with a wheel, other than the given one). */
    private static Dialog waitForPicker(Dialog before) {
        Dialog[] found = new Dialog[1];
        assertTrue(TestApp.waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d != before && d.isShowing() && d.findViewById(R.id.options1) != null) {
                    found[0] = d;
                    return true;
                }
            }
            return false;
        }));
        // Settling lets the picker measure its wheels before tapWheel reads their size.
        TestApp.settle(50);
        return found[0];
    }

    /** A tap below the wheel's centre moves it on by that many rows (rows are 14sp x 2.5 high, as the pickers set). */
    private static void tapWheel(View wheel, int rows) {
        float rowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, wheel.getResources().getDisplayMetrics()) * 2.5f;
        float y = wheel.getHeight() / 2f + rows * rowHeight;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, y, 0));
        // Down and up at the same point, 50 ms apart, register as a tap, not a drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, wheel.getWidth() / 2f, y, 0));
        // Running the main looper for 500 ms lets the wheel finish scrolling, so the selection is
        // settled before a confirm button is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
