/*
 * Covers the start of the app: the agreement dialog and delayed jump to the main screen,
 * cancelling, a stored agreement, switching tabs with status bar colours, the version check gated
 * on permissions, leaving by pressing back twice, and the school fill-in dialog. Each test gets a
 * fresh stub server, and tearDown closes the activities TestApp launched. Where an exact delay
 * matters, the paused main looper's clock is advanced with passTime. Where background requests
 * must finish, TestApp.waitFor or settle runs the looper in real time.
 */
package com.ixsalio.tenmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;

import com.ixsalio.module_base.update.utils.Constant;
import com.ixsalio.module_base.util.SPCacheUtil;
import com.ixsalio.tenmin.activity.MainActivity;
import com.ixsalio.tenmin.activity.SplashActivity;
import com.ixsalio.tenmin.fragment.HomeFragment;
import com.ixsalio.tenmin.fragment.LiveFragment;
import com.ixsalio.tenmin.fragment.MeFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartMainTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestApp.startServer();
    }

    @After
    public void tearDown() {
        TestApp.closeAll();
    }

    /**
     * Runs tasks due within that much looper time without waiting in real time, so it fits exact
     * delays but not network replies.
     */
    private static void passTime(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void firstStartAsksForAgreementThenOpensMain() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof TenMinsApplication);
        SplashActivity splash = TestApp.launch(SplashActivity.class, null);
        Dialog agree = ShadowDialog.getLatestDialog();
        assertTrue(agree.isShowing());
        agree.findViewById(R.id.btn_agree).performClick();
        assertTrue(SPCacheUtil.getBoolean(Constant.SharedPrefKey.AGREE_HIDE, false));
        assertFalse(agree.isShowing());
        // Nothing is started at 1900 ms and the main screen is at 2100 ms, so the delay after
        // agreeing lies in between.
        passTime(1900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        passTime(200);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK with NEW_TASK leaves no splash screen beneath the main screen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        MainActivity main = TestApp.launch(MainActivity.class, next);
        String course = server.store().seed.videos.get(0).videoTitle;
        assertTrue(TestApp.waitFor(() -> TestApp.texts(main.getWindow().getDecorView()).contains(course)));
    }

    @Test
    public void cancelClosesAndStoredAgreementGoesStraightOn() {
        SplashActivity first = TestApp.launch(SplashActivity.class, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        // Cancelling finishes splash without storing the agreement, and no main screen follows
        // even after the delay has passed.
        assertTrue(first.isFinishing());
        assertFalse(SPCacheUtil.getBoolean(Constant.SharedPrefKey.AGREE_HIDE, false));
        passTime(2100);
        assertNull(shadowOf(first).getNextStartedActivity());

        // Storing the flag by hand stands for an earlier agreement, and resetting ShadowDialog
        // makes the null check below prove that no new dialog appeared.
        SPCacheUtil.putBoolean(Constant.SharedPrefKey.AGREE_HIDE, true);
        ShadowDialog.reset();
        SplashActivity again = TestApp.launch(SplashActivity.class, null);
        assertNull(ShadowDialog.getLatestDialog());
        passTime(2100);
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void bottomBarSwitchesTabs() {
        MainActivity main = TestApp.launch(MainActivity.class, null);
        assertTrue(TestApp.shownTab(main) instanceof HomeFragment);
        main.findViewById(R.id.mainBottomMenuLive).performClick();
        TestApp.settle(100);
        assertTrue(TestApp.shownTab(main) instanceof LiveFragment);
        main.findViewById(R.id.mainBottomMenuMe).performClick();
        TestApp.settle(100);
        assertTrue(TestApp.shownTab(main) instanceof MeFragment);
        // The Me tab sets this status bar colour, and returning home sets white.
        assertEquals(Color.parseColor("#FF5B5A"), main.getWindow().getStatusBarColor());
        assertTrue(TestApp.texts(main.getWindow().getDecorView()).contains("游客"));
        main.findViewById(R.id.mainBottomMenuHome).performClick();
        TestApp.settle(100);
        assertTrue(TestApp.shownTab(main) instanceof HomeFragment);
        assertEquals(Color.WHITE, main.getWindow().getStatusBarColor());
    }

    @Test
    public void versionCheckedOnlyWithPermissionsHeld() {
        // Without the permissions, the update flag is still false after a second of settling.
        TestApp.launch(MainActivity.class, null);
        TestApp.settle(1000);
        assertFalse(SPCacheUtil.getBoolean(Constant.IS_UPDATA, false));

        // With both permissions granted, a new launch sets the flag and shows a toast naming the
        // seed version.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE);
        TestApp.launch(MainActivity.class, null);
        assertTrue(TestApp.waitFor(() -> SPCacheUtil.getBoolean(Constant.IS_UPDATA, false)));
        assertTrue(TestApp.waitFor(() -> ("发现新版本" + server.store().seed.version.versionName)
                .equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void backTwiceLeaves() {
        MainActivity main = TestApp.launch(MainActivity.class, null);
        // The first press only warns. After 2100 ms the window has passed, so the second press
        // warns again, and the third, right after it, finishes the activity.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        TestApp.settle(2100);
        // The reset makes the next assertion read only the toast from the second press.
        ShadowToast.reset();
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    /**
     * No dialog appears for a guest or the first seed account, while the second account gets one.
     */
    @Test
    public void storedUserWithoutSchoolGetsFillInDialog() {
        TestApp.launch(MainActivity.class, null);
        assertNull(fillInDialog());
        TestApp.login("13800000001", "abc123");
        // The reset before each launch keeps dialogs from earlier launches out of the check.
        ShadowDialog.reset();
        TestApp.launch(MainActivity.class, null);
        assertNull(fillInDialog());

        TestApp.login("13800000002", "abc123");
        ShadowDialog.reset();
        TestApp.launch(MainActivity.class, null);
        assertNotNull(fillInDialog());
    }

    private static Dialog fillInDialog() {
        // The fill-in dialog is told apart from other dialogs by its school-choice view, and it
        // counts only while showing.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.rl_choose_sch) != null) {
                return d;
            }
        }
        return null;
    }
}
