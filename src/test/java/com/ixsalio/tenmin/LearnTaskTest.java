package com.ixsalio.tenmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalio.tenmin.activity.ConfirmOrderActivity;
import com.ixsalio.tenmin.activity.LearnTaskActivity;
import com.ixsalio.tenmin.activity.LoginActivity;
import com.ixsalio.tenmin.activity.MainActivity;
import com.ixsalio.tenmin.activity.VideoDetailActivity;
import com.ixsalio.tenmin.fragment.HomeContentFragment;
import com.ixsalio.tenmin.wxapi.WXPayEntryActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.Store;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LearnTaskTest {
    private StubServer server;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        server = TestApp.startServer();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) {
            c.destroy();
        }
    }

    @Test
    public void guestAndLapsedSessionGoToLogin() {
        MainActivity guest = open(MainActivity.class, null);
        startLearn(guest);
        next(guest, LoginActivity.class);

        TestApp.login("13800000001", "abc123");
        server.store().sessions.clear();
        MainActivity lapsed = open(MainActivity.class, null);
        TestApp.settle(1000);
        startLearn(lapsed);
        next(lapsed, LoginActivity.class);
    }

    @Test
    public void unpaidStudentBuysThenLearns() {
        TestApp.login("13800000001", "abc123");
        MainActivity main = open(MainActivity.class, null);
        startLearn(main);
        assertTrue("price dialog", TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(server.store().seed.learnTaskPrice, ((TextView) dialog.findViewById(R.id.tv_price)).getText().toString());
        dialog.findViewById(R.id.btn_buy).performClick();
        Intent confirm = next(main, ConfirmOrderActivity.class);
        Activity order = open(ConfirmOrderActivity.class, confirm);
        assertTrue(TestApp.texts(order.getWindow().getDecorView()).contains("衔接课课程"));

        // WeChat answers unpaid: the gate stays closed
        order.findViewById(R.id.check_box_weixin).performClick();
        order.findViewById(R.id.btn_pay).performClick();
        assertTrue(TestApp.waitFor(() -> {
            Intent i = shadowOf(order).getNextStartedActivity();
            return i != null && i.getComponent().getClassName().equals(WXPayEntryActivity.class.getName());
        }));
        startLearn(main);
        assertTrue(TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing()));
        assertEquals(1, server.store().orders.size());

        // paid by test code only: the gate opens onto the learn-task subjects and their videos
        server.markPaid(server.store().orders.get(0).orderNo);
        startLearn(main);
        LearnTaskActivity task = open(LearnTaskActivity.class, next(main, LearnTaskActivity.class));
        Store.Video first = null;
        for (Store.Video v : server.store().seed.videos) {
            if (server.store().typeOf(v.subId) == 3) {
                first = v;
                break;
            }
        }
        String title = first.videoTitle;
        assertTrue(TestApp.waitFor(() -> TestApp.texts(task.getWindow().getDecorView()).contains(title)));
        String shown = TestApp.texts(task.getWindow().getDecorView());
        assertTrue(shown, shown.contains("数学") && shown.contains("物理"));
        RecyclerView list = task.findViewById(R.id.recycler_view);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = next(task, VideoDetailActivity.class);
        assertEquals(first.id, detail.getIntExtra("videoId", 0));
        assertEquals("xianjieke", detail.getStringExtra("fromWhere"));
    }

    private static void startLearn(FragmentActivity main) {
        TestApp.settle(300);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drop what the home page started on its own
        }
        HomeContentFragment home = find(main.getSupportFragmentManager().getFragments());
        home.requireView().findViewById(R.id.tv_start_learn).performClick();
        TestApp.settle(300);
    }

    private static HomeContentFragment find(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof HomeContentFragment) {
                return (HomeContentFragment) f;
            }
            HomeContentFragment child = find(f.getChildFragmentManager().getFragments());
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    private static Intent next(Activity from, Class<?> type) {
        Intent[] found = new Intent[1];
        assertTrue(type.getSimpleName() + " started", TestApp.waitFor(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                found[0] = i;
            }
            return found[0] != null;
        }));
        return found[0];
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        opened.add(c);
        return c.setup().get();
    }
}
