/*
 * Robolectric tests that press the home page's start-learning button against a stub server started
 * before each test and shut down with all screens after it. One test checks that both a guest and
 * a user whose server session was dropped are sent to login. The other walks an unpaid student
 * through the price dialog, order confirmation and an unpaid WeChat answer that keeps the gate
 * closed. After the test marks the order paid, the same student reaches the learn-task list, pages
 * it, refreshes it and opens a video. startLearn drains queued start intents first, so each later
 * waitForStart sees only what the click started.
 */
package com.ixsalio.tenmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalio.tenmin.activity.ConfirmOrderActivity;
import com.ixsalio.tenmin.activity.LearnTaskActivity;
import com.ixsalio.tenmin.activity.LoginActivity;
import com.ixsalio.tenmin.activity.MainActivity;
import com.ixsalio.tenmin.activity.VideoDetailActivity;
import com.ixsalio.tenmin.fragment.HomeContentFragment;
import com.ixsalio.tenmin.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.Store;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LearnTaskTest {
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
    public void guestAndLapsedSessionGoToLogin() {
        MainActivity guest = TestApp.launch(MainActivity.class, null);
        startLearn(guest);
        TestApp.waitForStart(guest, LoginActivity.class);

        TestApp.login("13800000001", "abc123");
        // The app keeps its stored cookie, but that token no longer names a session on the server,
        // so it is a lapsed login rather than a guest.
        server.store().sessions.clear();
        MainActivity lapsed = TestApp.launch(MainActivity.class, null);
        // Lets the new home page finish loading with the stale token before the click.
        TestApp.settle(1000);
        startLearn(lapsed);
        TestApp.waitForStart(lapsed, LoginActivity.class);
    }

    @Test
    public void unpaidStudentBuysThenLearns() throws Exception {
        TestApp.login("13800000001", "abc123");
        MainActivity main = TestApp.launch(MainActivity.class, null);
        startLearn(main);
        assertTrue("price dialog", TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows the seed's learnTaskPrice string exactly as stored.
        assertEquals(server.store().seed.learnTaskPrice, ((TextView) dialog.findViewById(R.id.tv_price)).getText().toString());
        dialog.findViewById(R.id.btn_buy).performClick();
        Intent confirm = TestApp.waitForStart(main, ConfirmOrderActivity.class);
        // Robolectric only records started activities, so the test launches the confirm screen
        // itself from the captured intent.
        Activity order = TestApp.launch(ConfirmOrderActivity.class, confirm);
        assertTrue(TestApp.texts(order.getWindow().getDecorView()).contains("衔接课课程"));

        // WeChat answers unpaid: the gate stays closed
        order.findViewById(R.id.check_box_weixin).performClick();
        order.findViewById(R.id.btn_pay).performClick();
        // The WeChat entry screen is only started here, never launched, so no pay result is ever
        // delivered and the order stays unpaid.
        assertTrue(TestApp.waitFor(() -> {
            Intent i = shadowOf(order).getNextStartedActivity();
            return i != null && i.getComponent().getClassName().equals(WXPayEntryActivity.class.getName());
        }));
        startLearn(main);
        // A fresh price dialog, not the one from before, proves the gate is still closed, and the
        // next assertion proves the attempt left exactly one order.
        assertTrue(TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing()));
        assertEquals(1, server.store().orders.size());

        // paid by test code only: the gate opens onto the learn-task subjects and their videos
        server.markPaid(server.store().orders.get(0).orderNo);
        // The list later holds more than 9 items after scrolling and exactly 9 after a refresh, so
        // these eight extra videos under subject 21 must spill onto a second page.
        for (int i = 0; i < 8; i++) {
            Store.Video more = new Store.Video();
            more.id = 900 + i;
            more.vid = "vid-x-" + i;
            more.videoTitle = "衔接练习" + i;
            more.subId = 21;
            server.store().seed.videos.add(more);
        }
        startLearn(main);
        LearnTaskActivity task = TestApp.launch(LearnTaskActivity.class, TestApp.waitForStart(main, LearnTaskActivity.class));
        Store.Video first = null;
        // Picks the first seed video whose subject has type 3; it must be the title shown and the
        // row at position 0.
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
        // a second page, then a pull back to the first
        assertTrue(TestApp.waitFor(() -> {
            // Each poll scrolls to the last row so the list asks for its next page.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return list.getAdapter().getItemCount() > 9;
        }));
        list.scrollToPosition(0);
        TestApp.settle(100);
        // The pull goes to the list's grandparent view, which handles the refresh gesture.
        TestApp.pullDown((View) list.getParent().getParent());
        // The refresh must drop the second page and go back to the first 9 items.
        assertTrue(TestApp.waitFor(() -> list.getAdapter().getItemCount() == 9));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = TestApp.waitForStart(task, VideoDetailActivity.class);
        assertEquals(first.id, detail.getIntExtra("videoId", 0));
        // The detail intent carries the video id and the "xianjieke" source tag.
        assertEquals("xianjieke", detail.getStringExtra("fromWhere"));
    }

    /**
     * Clears intents the home page started by itself, then clicks start-learning and lets the
     * result settle.
     */
    private static void startLearn(FragmentActivity main) {
        TestApp.settle(300);
        // getNextStartedActivity removes each intent it returns, so the empty loop runs until the
        // queue is empty.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drop what the home page started on its own
        }
        HomeContentFragment home = TestApp.findFragment(main, HomeContentFragment.class);
        home.requireView().findViewById(R.id.tv_start_learn).performClick();
        TestApp.settle(300);
    }
}
