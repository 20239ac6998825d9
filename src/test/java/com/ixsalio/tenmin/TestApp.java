package com.ixsalio.tenmin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalio.module_base.http.RetrofitManager;
import com.ixsalio.module_base.update.utils.Constant;
import com.ixsalio.module_base.util.SPCacheUtil;
import com.ixsalio.tenmin.activity.LoginActivity;
import com.ixsalio.tenmin.request.MainPageApi;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.Store;
import server.StubServer;

/** Test helpers: the stub server the app is pointed at, waiting for the app's work, reading the screen. */
public final class TestApp {
    private static StubServer server;
    private static final List<ActivityController<?>> started = new ArrayList<>();

    private TestApp() {
    }

    /** A fresh stub server (fresh store) for each test, with the app's one server setting pointed at it. */
    public static StubServer startServer() {
        if (server != null) {
            server.stop();
        }
        server = StubServer.start(0);
        System.setProperty("tenmin.server", server.baseUrl());
        return server;
    }

    /** Logs in through the app's own login screen (account tab) and returns once the session is stored. */
    public static void login(String phone, String password) {
        loginForm(phone, password).findViewById(R.id.btn_login).performClick();
        if (!waitFor(() -> SPCacheUtil.getBoolean("is_login", false)
                && SPCacheUtil.getString(Constant.SharedPrefKey.USER_INFO, null) != null)) {
            throw new AssertionError("login failed: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Opens the login screen and lets its tabs come up. */
    public static LoginActivity openLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        settle(100);
        return login;
    }

    /** Opens the login screen with phone and password typed into its account tab; returns that tab's view. */
    public static View loginForm(String phone, String password) {
        LoginActivity login = openLogin();
        View page = login.getSupportFragmentManager().getFragments().get(0).requireView();
        ((EditText) page.findViewById(R.id.ed_userPhoneNumber)).setText(phone);
        ((EditText) page.findViewById(R.id.ed_userPassword)).setText(password);
        return page;
    }

    /** Runs the action and fails unless it shows that toast. */
    public static void expectToast(String text, Runnable action) {
        ShadowToast.reset();
        action.run();
        assertTrue("no toast " + text + ", last: " + ShadowToast.getTextOfLatestToast(),
                waitFor(() -> ShadowToast.showedToast(text)));
    }

    /** Builds and resumes an activity; closeAll() ends it after the test. */
    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        return c.get();
    }

    /** Like launch(), then lets the screen's first requests finish. */
    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T a = launch(cls, intent);
        settle(200);
        return a;
    }

    /** Pauses, stops and destroys every activity launch() built, for the test's @After. */
    public static void closeAll() {
        List<ActivityController<?>> all = new ArrayList<>(started);
        started.clear();
        for (ActivityController<?> c : all) {
            c.pause().stop().destroy();
        }
    }

    /** The next screen of that class the activity started, passing over the others; null if none. */
    public static Intent nextStarted(Activity from, Class<?> type) {
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                return i;
            }
        }
        return null;
    }

    /** Like nextStarted(), failing when that screen was not started. */
    public static Intent next(Activity from, Class<?> type) {
        Intent i = nextStarted(from, type);
        if (i == null) {
            throw new AssertionError(type.getSimpleName() + " not started");
        }
        return i;
    }

    /** Runs the main looper until the activity starts a screen of that class, and returns its Intent. */
    public static Intent waitForStart(Activity from, Class<?> type) {
        Intent[] found = new Intent[1];
        assertTrue(type.getSimpleName() + " started", waitFor(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                found[0] = i;
            }
            return found[0] != null;
        }));
        return found[0];
    }

    /** The first fragment of that class in the activity, nested ones included; null if none. */
    public static <T extends Fragment> T findFragment(FragmentActivity a, Class<T> type) {
        return findFragment(a.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T findFragment(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T child = findFragment(f.getChildFragmentManager().getFragments(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The tab the main screen's bottom bar shows. */
    public static Fragment shownTab(FragmentActivity main) {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.mainNavHostFragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Clicks the row at that position of a RecyclerView. */
    public static void clickItem(View list, int position) {
        RecyclerView rv = (RecyclerView) list;
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The title of a seed video of the current stub server. */
    public static String title(int videoId) {
        for (Store.Video v : server.store().seed.videos) {
            if (v.id == videoId) {
                return v.videoTitle;
            }
        }
        throw new AssertionError(videoId);
    }

    /** Puts a client that notes the amount of each pay request in amounts in the app's place; returns the app's own. */
    public static OkHttpClient recordPayAmounts(List<String> amounts) throws Exception {
        RetrofitManager.create(MainPageApi.class);
        OkHttpClient original = (OkHttpClient) field("client").get(null);
        setClient(original.newBuilder().addInterceptor(chain -> {
            Request r = chain.request();
            if (r.url().encodedPath().endsWith("pay/payApp")) {
                FormBody body = (FormBody) r.body();
                for (int i = 0; i < body.size(); i++) {
                    if (body.name(i).equals("amount")) {
                        amounts.add(body.value(i));
                    }
                }
            }
            return chain.proceed(r);
        }).build());
        return original;
    }

    /** Gives the app that HTTP client, dropping the Retrofit built on the one before. */
    public static void setClient(OkHttpClient client) throws Exception {
        field("client").set(null, client);
        field("retrofit").set(null, null);
    }

    /** A static field of RetrofitManager, made accessible. */
    private static Field field(String name) throws Exception {
        Field f = RetrofitManager.class.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** Runs the main looper, letting the app's background requests finish, until the condition holds. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }

    /** Runs the main looper for a while (background requests included). */
    public static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        waitFor(() -> System.currentTimeMillis() >= end);
    }

    /** Taps the middle of the view where it is drawn, as a finger would; fails when it has no size or is hidden. */
    public static void tap(View v) {
        assertTrue("can't be tapped: " + v, v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown TextView under v with exactly that text; null if none. */
    public static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Every text shown on the activity's window. */
    public static String shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** Every text shown under a view, one per line. */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }

    public static File screenshot(View root, String name) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File("target/screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out;
    }

    /** Drags the list down; the spinner's animation is then ended as the next frames would end it. */
    public static void pullDown(View v) throws Exception {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 30; y <= 1200; y += 30) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1300, MotionEvent.ACTION_UP, x, 1200, 0));
        ViewGroup swipe = (ViewGroup) v;
        for (int i = 0; i < swipe.getChildCount(); i++) {
            View spinner = swipe.getChildAt(i);
            if (spinner.getAnimation() != null) {
                Method end = View.class.getDeclaredMethod("onAnimationEnd");
                end.setAccessible(true);
                end.invoke(spinner);
            }
        }
    }
}
