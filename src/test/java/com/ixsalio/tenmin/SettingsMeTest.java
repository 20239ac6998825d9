/*
 * Drives the main screen's Me tab and the settings screen under Robolectric, against a fresh stub
 * server for each test. It checks where each row leads, that clearing the cache empties the cache
 * directory, and what logout does on the server, in stored values and on screen. Each test logs in
 * through TestApp or stays a guest, opens MainActivity and switches tabs through the bottom bar.
 * Screens that clicks start are read from Robolectric's record of started intents, and a screen
 * runs only when the test launches it from that intent. The test instance counts LogoutEvents from
 * setUp to tearDown, and tearDown also closes every launched activity.
 */
package com.ixsalio.tenmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixsalio.module_base.event.LogoutEvent;
import com.ixsalio.module_base.util.SPCacheUtil;
import com.ixsalio.tenmin.activity.AboutActivity;
import com.ixsalio.tenmin.activity.BindPhotoActivity;
import com.ixsalio.tenmin.activity.ChangeCodeActivity;
import com.ixsalio.tenmin.activity.LoginActivity;
import com.ixsalio.tenmin.activity.MainActivity;
import com.ixsalio.tenmin.activity.SettingActivity;
import com.ixsalio.tenmin.activity.WebActivity;
import com.ixsalio.tenmin.fragment.MeFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;
import server.Store;

/** Settings and logout; the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingsMeTest {
    /**
     * Its store is read and edited directly to arrange server-side state for a test.
     */
    private StubServer server;
    /**
     * JUnit builds a new instance per test method, so this count starts at 0 in each test.
     */
    private int logoutEvents;

    @Before
    public void setUp() {
        server = TestApp.startServer();
        // Registration has to come before any logout, or the event posted from the settings screen
        // goes uncounted.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering keeps events from later tests off this instance.
        EventBus.getDefault().unregister(this);
        // the main screen and its tabs subscribe to EventBus: end them so no later test meets them
        TestApp.closeAll();
    }

    @Subscribe
    public void onLogout(LogoutEvent event) {
        logoutEvents++;
    }

    private MainActivity openMain() {
        // Settling for 100 ms lets the first requests finish, and clearing the record drops
        // intents the launch itself made, so started() sees only what later clicks start.
        MainActivity main = TestApp.launch(MainActivity.class, null);
        TestApp.settle(100);
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /**
     * setSelectedItemId runs the bottom bar's own selection handling, and the settle lets the
     * tab's fragment come up and load.
     */
    private static void tab(MainActivity main, int item) {
        ((BottomNavigationView) main.findViewById(R.id.mainBottomNavView)).setSelectedItemId(item);
        TestApp.settle(100);
    }

    private static View meTab(MainActivity main) {
        tab(main, R.id.mainBottomMenuMe);
        // The type check guards against reading the view of the tab shown before.
        Fragment me = TestApp.shownTab(main);
        assertTrue(me instanceof MeFragment);
        return me.requireView();
    }

    private static String started(Activity from) {
        // Takes and removes the oldest recorded intent, so consecutive calls each see their own
        // click.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        return next.getComponent().getClassName();
    }

    private static String clickAndFollow(Activity from, View row) {
        row.performClick();
        return started(from);
    }

    @Test
    public void settingsRowsAndLogout() throws Exception {
        // The login comes before opening main so the home tab loads for this account, and the
        // token is kept to look up the server session after logout.
        TestApp.login("13800000001", "abc123");
        String token = SPCacheUtil.getString("cookie", null);
        MainActivity main = openMain();
        // This account sees only the high school sections, which the guest view at the end of the
        // test is compared with.
        assertTrue("home shows the high school sections only", TestApp.waitFor(() ->
                main.findViewById(R.id.ll_middle_course).getVisibility() == View.GONE
                        && main.findViewById(R.id.ll_high_course).getVisibility() == View.VISIBLE));
        View me = meTab(main);
        me.findViewById(R.id.setting).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        SettingActivity setting = TestApp.launch(SettingActivity.class, next);

        // Each call consumes one recorded intent, so the rows are checked one click at a time.
        assertEquals(BindPhotoActivity.class.getName(), clickAndFollow(setting, setting.findViewById(R.id.bind_photo)));
        assertEquals(ChangeCodeActivity.class.getName(), clickAndFollow(setting, setting.findViewById(R.id.rl_change_password)));
        assertEquals(AboutActivity.class.getName(), clickAndFollow(setting, setting.findViewById(R.id.rl_version)));
        setting.findViewById(R.id.rl_secrecy).performClick();
        Intent web = shadowOf(setting).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("content").endsWith("privacy.html"));

        // A 4096-byte file makes the directory non-empty, so the empty listing after the click
        // shows that the row deleted something.
        try (FileOutputStream out = new FileOutputStream(new File(setting.getCacheDir(), "cache.bin"))) {
            out.write(new byte[4096]);
        }
        File[] before = setting.getCacheDir().listFiles();
        setting.findViewById(R.id.rl_clear).performClick();
        assertEquals(0, setting.getCacheDir().listFiles().length);
        assertTrue(before.length > 0);
        assertEquals("0.00B", ((TextView) setting.findViewById(R.id.cacheSizeTxt)).getText().toString());

        // Logout is expected to finish settings, start login, drop the session token on the
        // server, clear the three stored login values and post exactly one LogoutEvent.
        setting.findViewById(R.id.rl_logout).performClick();
        assertTrue(TestApp.waitFor(setting::isFinishing));
        assertEquals(LoginActivity.class.getName(), started(setting));
        assertFalse(server.store().sessions.containsKey(token));
        assertNull(SPCacheUtil.getString("cookie", null));
        assertNull(SPCacheUtil.getString("user_info", null));
        assertFalse(SPCacheUtil.getBoolean("is_login", false));
        assertEquals(1, logoutEvents);

        // me is the view taken before logout, so the Me tab, still alive, must have switched
        // itself to the guest texts.
        String shown = TestApp.texts(me);
        assertTrue(shown, shown.contains("游客") && shown.contains("您还未购买套餐"));
        tab(main, R.id.mainBottomMenuHome);
        // As a guest, home shows the middle school sections as well as the high school ones.
        assertTrue("home shows the guest sections", TestApp.waitFor(() ->
                main.findViewById(R.id.ll_middle_course).getVisibility() == View.VISIBLE
                        && main.findViewById(R.id.ll_high_course).getVisibility() == View.VISIBLE));
    }

    @Test
    public void meTabAsGuestLeadsToLogin() {
        // Without a login the Me tab shows the guest texts.
        MainActivity main = openMain();
        View me = meTab(main);
        String shown = TestApp.texts(me);
        assertTrue(shown, shown.contains("游客") && shown.contains("暂无") && shown.contains("您还未购买套餐"));
        // started() removes each intent, so every assertion sees only the login screen its own row
        // opened.
        for (int id : new int[]{R.id.click_to_information, R.id.rl_course, R.id.rl_order, R.id.setting}) {
            me.findViewById(id).performClick();
            assertEquals(LoginActivity.class.getName(), started(main));
        }
        me.findViewById(R.id.button).performClick();
        assertEquals(LoginActivity.class.getName(), started(main));
    }

    @Test
    public void meTabShowsProfileAndBoughtPackages() {
        Store store = server.store();
        String avatar = server.baseUrl() + "files/avatar/1.png";
        // Store edits are made under the store's lock, here and further down.
        synchronized (store) {
            // The avatar is set before login so the app's stored image value can be compared with
            // it.
            store.users.get(1).avatar = avatar;
        }
        TestApp.login("13800000001", "abc123");
        MainActivity main = openMain();
        View me = meTab(main);
        assertTrue(TestApp.waitFor(() -> TestApp.texts(me).contains("您还未购买套餐")));
        String shown = TestApp.texts(me);
        assertTrue(shown, shown.contains("李同学") && shown.contains("花山区第一示范中学") && shown.contains("高一上1班"));
        assertEquals(avatar, SPCacheUtil.getString("image", null));

        synchronized (store) {
            // A paid order for the same user appears in the Me tab only after the tab loads again.
            Store.Order order = store.createOrder(store.users.get(1), 2, 4, null, "高中年卡", null);
            store.markPaid(order.orderNo);
        }
        // Leaving for the Live tab and coming back makes the Me tab load again and show the
        // package.
        tab(main, R.id.mainBottomMenuLive);
        View again = meTab(main);
        assertTrue(TestApp.waitFor(() -> TestApp.texts(again).contains("12个月 高中年卡")));
        shown = TestApp.texts(again);
        assertTrue(shown, shown.contains("到期") && shown.contains("立即续费") && !shown.contains("您还未购买套餐"));

        // a session the server no longer knows: the package request answers 401 and leads to login
        synchronized (store) {
            store.sessions.clear();
        }
        // The login start is looked for on the application's record of started intents, so that
        // record is cleared first.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tab(main, R.id.mainBottomMenuLive);
        meTab(main);
        // The request runs in the background, so the test waits until some start is recorded.
        assertTrue(TestApp.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
