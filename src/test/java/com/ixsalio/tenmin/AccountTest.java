/*
 * Drives the account screens (register, forgotten password, password change and phone binding)
 * under Robolectric against a stub server that each test starts in setUp. Each test types into
 * fields, clicks views, and then checks the toasts, the started intents, the shared-preference
 * cache and the server's store. A click queues an intent; started pops it and checks its target,
 * and follow builds the next screen from that same intent. sendCode waits for the code button's
 * countdown label and then reads the code the server recorded for that phone. The test instance is
 * subscribed to the default EventBus between setUp and tearDown, so logoutEvents counts every
 * LogoutEvent posted while a test runs.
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
import android.widget.EditText;
import android.widget.TextView;

import com.ixsalio.module_base.bean.LoginBean;
import com.ixsalio.module_base.event.LogoutEvent;
import com.ixsalio.module_base.http.RetrofitManager;
import com.ixsalio.module_base.util.SPCacheUtil;
import com.ixsalio.tenmin.activity.BindPhotoActivity;
import com.ixsalio.tenmin.activity.ChangeCodeActivity;
import com.ixsalio.tenmin.activity.ForgetCodeActivity;
import com.ixsalio.tenmin.activity.LoginActivity;
import com.ixsalio.tenmin.activity.MainActivity;
import com.ixsalio.tenmin.activity.RegisterActivity;
import com.ixsalio.tenmin.activity.SettingActivity;
import com.ixsalio.tenmin.request.MainPageApi;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;
import server.Store;

/** Register, forgot password, change password and bind phone. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Stub server from TestApp.startServer; tests read sent SMS codes and the user and session
     * tables from it.
     */
    private StubServer server;
    /**
     * Number of LogoutEvent posts seen by this instance; JUnit makes a new instance per test, so
     * each test starts at 0.
     */
    private int logoutEvents;

    @Before
    public void setUp() {
        server = TestApp.startServer();
        // Registration happens before any screen is built, so a logout posted at any point in the
        // test is counted.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Without this the default bus would keep this test instance and go on delivering events
        // to it in later tests.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onLogout(LogoutEvent event) {
        // The @Subscribe default thread mode runs this on the posting thread, so the count is
        // already updated when the posting call returns to the test.
        logoutEvents++;
    }

    /**
     * Types the way a user would so that the screen's text listeners react.
     */
    private static void type(Activity a, int id, String text) {
        EditText field = a.findViewById(id);
        field.requestFocus();
        // Robolectric does not track focus by itself, so the shadow is told which field is focused
        // for any code that looks at the current focus.
        shadowOf(a).setCurrentFocus(field);
        field.setText("");
        // Appending one character at a time makes each keystroke a separate text change; typing
        // "13900 " this way makes the register field show "139 00".
        for (char c : text.toCharArray()) {
            field.append(String.valueOf(c));
        }
    }

    private static void click(Activity a, int id) {
        // performClick runs the view's click listener synchronously on the test thread.
        a.findViewById(id).performClick();
    }

    private static Intent started(Activity from, Class<? extends Activity> type) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each start can be
        // checked only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Follows the last start made by the activity. */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Passing the popped intent keeps its extras for the new screen; setup runs the create,
        // start and resume steps.
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    private String sendCode(Activity a, String phone) {
        type(a, R.id.ed_userPhoneNumber, phone);
        // The request is asynchronous, so the code may not exist on the server until it has been
        // answered.
        click(a, R.id.tv_get_verification);
        TextView button = a.findViewById(R.id.tv_get_verification);
        // The label only changes to the countdown text starting with "重新获取(" after the send
        // succeeds; waiting for it means the server has recorded the code before lastSmsCode reads
        // it.
        assertTrue(TestApp.waitFor(() -> button.getText().toString().startsWith("重新获取(")));
        return server.lastSmsCode(phone);
    }

    /** A password login through the login screen that the server refuses. */
    private static void expectLoginRefused(String phone, String password) {
        android.view.View page = TestApp.loginForm(phone, password);
        // Clearing earlier toasts keeps a refusal toast from a previous step from satisfying the
        // wait below.
        ShadowToast.reset();
        page.findViewById(R.id.btn_login).performClick();
        assertTrue(TestApp.waitFor(() -> ShadowToast.showedToast("用户名或密码错误")));
    }

    @Test
    public void registerLogsInAndOpensMain() {
        // Starts from the login screen so that the path into registration is tested as well.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.iv_register);
        RegisterActivity register = follow(login, RegisterActivity.class);
        // The trailing space is re-spaced by the field's formatting: after "13900 " the field
        // holds "139 00".
        type(register, R.id.ed_userPhoneNumber, "13900 ");
        assertEquals("139 00", ((EditText) register.findViewById(R.id.ed_userPhoneNumber)).getText().toString());
        // sendCode retypes the full number, and the field then shows the 3-4-4 grouping checked
        // next.
        String code = sendCode(register, "13900000009");
        assertEquals("139 0000 0009", ((EditText) register.findViewById(R.id.ed_userPhoneNumber)).getText().toString());
        type(register, R.id.ed_userPhonePassword, "pass99");
        // The submit button stays disabled until the code field is filled as well as the phone and
        // password fields.
        assertFalse(register.findViewById(R.id.btn_login).isEnabled());
        type(register, R.id.ed_userPassword, code);
        assertTrue(register.findViewById(R.id.btn_login).isEnabled());
        click(register, R.id.btn_login);

        // Registration and login run asynchronously; the wait ensures a start is queued before
        // started pops it.
        assertTrue(TestApp.waitFor(() -> shadowOf(register).peekNextStartedActivity() != null));
        started(register, MainActivity.class);
        Store.User user = server.store().userByPhone("13900000009");
        assertEquals("pass99", user.password);
        // The cookie the client saved must be the one the server's session table maps to the new
        // user's id, which shows that the server's session cookie was kept.
        assertEquals(Integer.valueOf(user.userId), server.store().sessions.get(SPCacheUtil.getString("cookie", null)));
        assertTrue(SPCacheUtil.getBoolean("is_login", false));
        assertTrue(SPCacheUtil.getString("user_info", "").contains("13900000009"));
    }

    @Test
    public void registerChecksInOrder() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        TestApp.expectToast("请先输入手机号", () -> click(register, R.id.btn_login));
        type(register, R.id.ed_userPhoneNumber, "12345678901");
        // A single space counts as empty for both fields, since the empty-password toast comes
        // once the phone is valid.
        type(register, R.id.ed_userPhonePassword, " ");
        type(register, R.id.ed_userPassword, " ");
        TestApp.expectToast("手机号码错误", () -> click(register, R.id.btn_login));
        type(register, R.id.ed_userPhoneNumber, "13900000009");
        TestApp.expectToast("请先输入密码", () -> click(register, R.id.btn_login));
        type(register, R.id.ed_userPhonePassword, "123456");
        TestApp.expectToast("请先输入验证码", () -> click(register, R.id.btn_login));
        type(register, R.id.ed_userPassword, "123456");
        // An all-digit password of the right length still fails the digit-and-letter rule.
        TestApp.expectToast("请输入6-20位数字字母组合密码", () -> click(register, R.id.btn_login));
        // an account that exists: the server's message
        type(register, R.id.ed_userPhoneNumber, "13800000001");
        type(register, R.id.ed_userPhonePassword, "abc123");
        // Every local check passes here, so this toast is the server refusing a phone number it
        // already has.
        TestApp.expectToast("该手机号已注册", () -> click(register, R.id.btn_login));
        // A refused registration stores no session cookie.
        assertNull(SPCacheUtil.getString("cookie", null));
    }

    @Test
    public void forgotPasswordResetsAndLogsIn() {
        LoginActivity login = TestApp.openLogin();
        // The forgotten-password link lives in the view of the login screen's first fragment, not
        // in the activity layout.
        login.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.forget_text).performClick();
        ForgetCodeActivity forget = follow(login, ForgetCodeActivity.class);
        assertEquals("找回密码", ((TextView) forget.findViewById(R.id.title)).getText().toString());
        // The code button checks for a phone number before it sends anything.
        TestApp.expectToast("请先输入手机号", () -> click(forget, R.id.tv_get_verification));
        type(forget, R.id.ed_userPhoneNumber, "13800 ");
        assertEquals("138 00", ((EditText) forget.findViewById(R.id.ed_userPhoneNumber)).getText().toString());
        String code = sendCode(forget, "13800000002");
        // A blank password combined with a valid code shows that the password is checked before
        // the code.
        type(forget, R.id.ed_UserPassword, " ");
        type(forget, R.id.etSureVerificationCode, code);
        TestApp.expectToast("请先输入密码", () -> click(forget, R.id.btn_login));
        type(forget, R.id.ed_UserPassword, "new456");
        type(forget, R.id.etSureVerificationCode, " ");
        TestApp.expectToast("请先输入验证码", () -> click(forget, R.id.btn_login));
        type(forget, R.id.etSureVerificationCode, code);
        // On success the screen both resets the password and logs the user in, so the main screen
        // start is queued.
        TestApp.expectToast("找回成功", () -> click(forget, R.id.btn_login));

        started(forget, MainActivity.class);
        assertEquals("new456", server.store().userByPhone("13800000002").password);
        // The saved cookie maps to user id 2, the account whose password was reset.
        assertEquals(Integer.valueOf(2), server.store().sessions.get(SPCacheUtil.getString("cookie", null)));
        assertTrue(SPCacheUtil.getBoolean("is_login", false));
        assertTrue(SPCacheUtil.getString("user_info", "").contains("张同学"));
        // The account's previous password is refused once the reset is done.
        expectLoginRefused("13800000002", "abc123");
    }

    @Test
    public void passwordChangeSendsThePasswordsInTheBody() throws Exception {
        // A one-element array lets the interceptor lambda keep the request it saw.
        okhttp3.Request[] sent = new okhttp3.Request[1];
        // The interceptor records the outgoing request and passes it on unchanged.
        TestApp.setClient(new okhttp3.OkHttpClient.Builder().addInterceptor(c -> c.proceed(sent[0] = c.request())).build());
        try {
            // onErrorReturnItem turns any failed or unparsable response into an empty bean, so
            // blockingFirst returns and only the request is checked.
            RetrofitManager.create(MainPageApi.class).toChangePassword("abc123", "xyz789").onErrorReturnItem(new LoginBean()).blockingFirst();
        } finally {
            // Restoring the default client in finally keeps the capturing client out of later
            // calls even when the request throws.
            TestApp.setClient(null);
        }
        // Neither password may be in the URL.
        assertFalse(sent[0].url().toString().contains("abc123"));
        okio.Buffer body = new okio.Buffer();
        sent[0].body().writeTo(body);
        // The body must be form-encoded with the old password first, then the new one.
        assertEquals("oldPassword=abc123&newPassword=xyz789", body.readUtf8());
    }

    @Test
    public void changePasswordEndsSessionAndLeadsToLogin() {
        TestApp.login("13800000001", "abc123");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.rl_change_password);
        ChangeCodeActivity change = follow(setting, ChangeCodeActivity.class);
        // Single spaces in all three fields make each of them count as empty.
        type(change, R.id.old_code, " ");
        type(change, R.id.new_code, " ");
        type(change, R.id.new_password_ok, " ");
        // The checks run in this order: old password, new password, confirmation, equality of the
        // two new entries, password rule, and then the server's check of the old password.
        TestApp.expectToast("请先输入旧密码", () -> click(change, R.id.btn_login));
        type(change, R.id.old_code, "abc123");
        TestApp.expectToast("请先输入新密码", () -> click(change, R.id.btn_login));
        type(change, R.id.new_code, "xyz789");
        TestApp.expectToast("请输入确认密码", () -> click(change, R.id.btn_login));
        type(change, R.id.new_password_ok, "xyz788");
        TestApp.expectToast("两次输入新密码不相同，请重新输入", () -> click(change, R.id.btn_login));
        type(change, R.id.new_code, "123456");
        type(change, R.id.new_password_ok, "123456");
        TestApp.expectToast("请输入6-20位数字字母组合密码", () -> click(change, R.id.btn_login));
        type(change, R.id.old_code, "abc124");
        type(change, R.id.new_code, "xyz789");
        type(change, R.id.new_password_ok, "xyz789");
        // Every local check passes, so this message is the server rejecting the old password.
        TestApp.expectToast("修改密码失败，旧密码错误", () -> click(change, R.id.btn_login));
        // Failed attempts must not log the user out.
        assertEquals(0, logoutEvents);

        type(change, R.id.old_code, "abc123");
        TestApp.expectToast("修改成功", () -> click(change, R.id.btn_login));
        // A successful change finishes the screen, posts exactly one logout, clears the cookie and
        // cached user info, and starts the login screen.
        assertTrue(change.isFinishing());
        assertEquals(1, logoutEvents);
        assertNull(SPCacheUtil.getString("cookie", null));
        assertNull(SPCacheUtil.getString("user_info", null));
        started(change, LoginActivity.class);
        // After the change the old password is refused and the new one is accepted.
        expectLoginRefused("13800000001", "abc123");
        TestApp.login("13800000001", "xyz789");
    }

    @Test
    public void bindPhoneChangesPhoneAndLeadsToLogin() {
        TestApp.login("13800000001", "abc123");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.bind_photo);
        BindPhotoActivity bind = follow(setting, BindPhotoActivity.class);
        // The code button rejects an empty phone and then a badly formed one before sending.
        TestApp.expectToast("请填写手机号码", () -> click(bind, R.id.tv_get_verification));
        type(bind, R.id.ed_userPhoneNumber, "12345678901");
        TestApp.expectToast("手机号码错误", () -> click(bind, R.id.tv_get_verification));
        type(bind, R.id.ed_userPassword, "123456");
        // The bind button also checks the phone format before it looks at the code.
        TestApp.expectToast("手机号码错误", () -> click(bind, R.id.btn_login));
        String code = sendCode(bind, "13900000009");
        type(bind, R.id.ed_userPassword, " ");
        TestApp.expectToast("请先输入验证码", () -> click(bind, R.id.btn_login));
        type(bind, R.id.ed_userPassword, code);
        // The code was sent to one number and the number is then switched to one already bound;
        // the server refuses the binding.
        type(bind, R.id.ed_userPhoneNumber, "13800000003");
        TestApp.expectToast("该手机号已被其他账号绑定", () -> click(bind, R.id.btn_login));
        // A refused binding does not log the user out.
        assertEquals(0, logoutEvents);

        type(bind, R.id.ed_userPhoneNumber, "13900000009");
        TestApp.expectToast("绑定手机成功，请重新登录", () -> click(bind, R.id.btn_login));
        // The second entry in the store's user list now holds the new number.
        assertEquals("13900000009", server.store().users.get(1).phone);
        assertTrue(bind.isFinishing());
        assertEquals(1, logoutEvents);
        assertNull(SPCacheUtil.getString("cookie", null));
        started(bind, LoginActivity.class);
        // The account now logs in with the new phone and its unchanged password.
        TestApp.login("13900000009", "abc123");
    }
}
