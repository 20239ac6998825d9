/*
 * Robolectric tests of the two login tabs, password on the first page and SMS code on the second,
 * run against a stub server. Each test registers itself on the default EventBus to count
 * LoginEvents, and checks the cookie, is_login and user_info values that SPCacheUtil stores. page
 * finds a tab fragment by class among the activity's fragments, and view casts a view from it to
 * whatever type the caller assigns. The tests also cover the remembered phone and password pair,
 * the toast for each bad input, and the SMS tab's phone formatting and resend countdown.
 */
package com.ixsalio.tenmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixsalio.module_base.util.SPCacheUtil;
import com.ixsalio.tenmin.activity.LoginActivity;
import com.ixsalio.tenmin.event.LoginEvent;
import com.ixsalio.tenmin.fragment.LoginCodeFragment;
import com.ixsalio.tenmin.fragment.LoginPhoneFragment;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** Login by password (account tab) and by SMS code (phone tab). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StubServer server;
    /**
     * Counts LoginEvents seen by onLogin; each test expects 1 after a successful login and 0
     * otherwise.
     */
    private int loginEvents;

    @Before
    public void setUp() {
        server = TestApp.startServer();
        // The subscriber must be registered before any login runs, and tearDown unregisters it so
        // the default bus stops delivering to finished test objects.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onLogin(LoginEvent event) {
        loginEvents++;
    }

    /**
     * Throws AssertionError when no fragment of that type exists, so a missing tab fails the test
     * with a clear message.
     */
    private static Fragment page(LoginActivity login, Class<? extends Fragment> type) {
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * The cast is unchecked, so asking for the wrong view type fails with ClassCastException where
     * the result is assigned.
     */
    private static <T> T view(Fragment f, int id) {
        return (T) f.requireView().findViewById(id);
    }

    @Test
    public void passwordLoginStoresSessionPostsEventAndRemembersPair() {
        LoginActivity login = TestApp.openLogin();
        Fragment tab = page(login, LoginCodeFragment.class);
        TextView button = view(tab, R.id.btn_login);
        // The login button stays disabled until both the phone and password fields hold text.
        assertFalse("button off with empty fields", button.isEnabled());
        ((EditText) view(tab, R.id.ed_userPhoneNumber)).setText("13800000001");
        assertFalse("button off with one field", button.isEnabled());
        ((EditText) view(tab, R.id.ed_userPassword)).setText("abc123");
        assertTrue(button.isEnabled());
        ((CheckBox) view(tab, R.id.check_remember)).setChecked(true);
        button.performClick();

        assertTrue(TestApp.waitFor(login::isFinishing));
        String token = SPCacheUtil.getString("cookie", null);
        // The stored cookie is the session token, and the server maps it to user id 1.
        assertEquals(Integer.valueOf(1), server.store().sessions.get(token));
        assertTrue(SPCacheUtil.getBoolean("is_login", false));
        assertTrue(SPCacheUtil.getString("user_info", "").contains("李同学"));
        assertEquals(1, loginEvents);

        // opening the login screen again ends the session but keeps the remembered pair
        LoginActivity again = TestApp.openLogin();
        assertNull(SPCacheUtil.getString("cookie", null));
        assertFalse(SPCacheUtil.getBoolean("is_login", false));
        tab = page(again, LoginCodeFragment.class);
        assertEquals("13800000001", ((EditText) view(tab, R.id.ed_userPhoneNumber)).getText().toString());
        assertEquals("abc123", ((EditText) view(tab, R.id.ed_userPassword)).getText().toString());
        assertTrue(((CheckBox) view(tab, R.id.check_remember)).isChecked());
        assertTrue(((TextView) view(tab, R.id.btn_login)).isEnabled());

        // logging in without "remember" drops the pair
        ((CheckBox) view(tab, R.id.check_remember)).setChecked(false);
        ((TextView) view(tab, R.id.btn_login)).performClick();
        assertTrue(TestApp.waitFor(again::isFinishing));
        // Once login runs with remember unchecked, a new login screen starts with an empty phone
        // field and the box unchecked.
        tab = page(TestApp.openLogin(), LoginCodeFragment.class);
        assertEquals("", ((EditText) view(tab, R.id.ed_userPhoneNumber)).getText().toString());
        assertFalse(((CheckBox) view(tab, R.id.check_remember)).isChecked());
    }

    @Test
    public void passwordLoginMessages() {
        LoginActivity login = TestApp.openLogin();
        Fragment tab = page(login, LoginCodeFragment.class);
        EditText phone = view(tab, R.id.ed_userPhoneNumber);
        EditText password = view(tab, R.id.ed_userPassword);
        TextView button = view(tab, R.id.btn_login);
        password.setText("abc123");
        phone.setText("13800000001");
        // The button turns on whichever field is filled last.
        assertTrue("password first, then phone", button.isEnabled());
        // Input of spaces only counts as empty and is refused on click with a toast.
        phone.setText("   ");
        password.setText("abc123");
        TestApp.expectToast("请先输入手机号", button::performClick);
        phone.setText("13800000001");
        password.setText("  ");
        // The password tab uses the code prompt as its message for an empty password.
        TestApp.expectToast("请先输入验证码", button::performClick);
        password.setText("wrong1");
        TestApp.expectToast("用户名或密码错误", button::performClick);
        // A refused login stores no cookie, keeps the screen open and posts no event.
        assertNull(SPCacheUtil.getString("cookie", null));
        assertFalse(login.isFinishing());
        assertEquals(0, loginEvents);
    }

    @Test
    public void smsLoginFormatsPhoneSendsCodeAndLogsIn() {
        LoginActivity login = TestApp.openLogin();
        // Selecting the SMS tab moves the pager to page 1.
        TestApp.tap(TestApp.find(login.findViewById(R.id.ph_tab), "手机号登录"));
        assertEquals(1, ((ViewPager) login.findViewById(R.id.ph_page)).getCurrentItem());
        Fragment tab = page(login, LoginPhoneFragment.class);
        EditText phone = view(tab, R.id.ed_userPhoneNumber);
        EditText code = view(tab, R.id.ed_userPassword);
        TextView getCode = view(tab, R.id.tv_get_verification);
        TextView button = view(tab, R.id.btn_login);

        TestApp.expectToast("请填写手机号码", getCode::performClick);
        // Typing one character at a time lets the formatter act on each edit; 12 digits end as
        // "123 4567 8901", so only 11 are kept, grouped 3-4-4.
        for (char c : "123456789012".toCharArray()) {
            phone.append(String.valueOf(c));
        }
        assertEquals("123 4567 8901", phone.getText().toString());
        TestApp.expectToast("手机号码错误", getCode::performClick);
        // A number the app rejects never reaches the server, which records no code for it.
        assertNull(server.lastSmsCode("12345678901"));

        phone.setText("");
        for (char c : "13800000001".toCharArray()) {
            phone.append(String.valueOf(c));
        }
        assertEquals("138 0000 0001", phone.getText().toString());
        getCode.performClick();
        // After a send, the label turns into a resend countdown and the button is disabled until
        // it ends.
        assertTrue(TestApp.waitFor(() -> getCode.getText().toString().startsWith("重新获取(")));
        assertFalse(getCode.isEnabled());
        String first = getCode.getText().toString();
        // Moving the main looper on 3 seconds runs the countdown ticks, so the label text now
        // compares lower than the first one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(getCode.getText().toString().compareTo(first) < 0);
        String sent = server.lastSmsCode("13800000001");

        // Chooses a code that cannot match the one sent, to get the wrong-code toast.
        code.setText("000000".equals(sent) ? "111111" : "000000");
        TestApp.expectToast("验证码错误", button::performClick);
        // Clearing the phone and typing it in again after the code checks that the button turns on
        // in that order too.
        phone.setText("");
        code.setText(sent);
        for (char c : "13800000001".toCharArray()) {
            phone.append(String.valueOf(c));
        }
        assertTrue("code first, then phone", button.isEnabled());
        button.performClick();
        assertTrue(TestApp.waitFor(login::isFinishing));
        assertEquals(Integer.valueOf(1), server.store().sessions.get(SPCacheUtil.getString("cookie", null)));
        assertTrue(SPCacheUtil.getString("user_info", "").contains("李同学"));
        assertEquals(1, loginEvents);
    }
}
