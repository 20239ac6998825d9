/*
 * Robolectric tests of VideoDetailActivity against the stub server. open builds the screen with
 * videoId and fromWhere extras and waits for the stored title; buy creates and pays an order
 * directly in the store; waitPlayAuth waits until the server has issued a play auth for a vid. The
 * tests cover the tabs, related list and all-courses sheet, how fromWhere changes the related
 * list, the login and pay prompts, a paid play that opens the player and counts the click, and a
 * missing play auth and an expired session.
 */
package com.ixsalio.tenmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixsalio.tenmin.activity.ConfirmOrderActivity;
import com.ixsalio.tenmin.activity.LoginActivity;
import com.ixsalio.tenmin.activity.VideoDetailActivity;
import com.ixsalio.tenmin.bean.CreateOrderBean;
import com.ralreto.module_aliyun.LandscapeVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;
import server.Store;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoDetailTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestApp.startServer();
    }

    /**
     * Returns the controller rather than the activity, so a test can deliver a later intent with
     * newIntent to the same screen.
     */
    private ActivityController<VideoDetailActivity> open(int videoId, String fromWhere) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class);
        intent.putExtra("videoId", videoId);
        intent.putExtra("fromWhere", fromWhere);
        ActivityController<VideoDetailActivity> c = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup();
        String title = server.store().video(videoId).videoTitle;
        assertTrue(TestApp.waitFor(() -> title.equals(((TextView) c.get().findViewById(R.id.tv_course_name)).getText().toString())));
        return c;
    }

    /**
     * Keeps the store's lock across createOrder and markPaid. Order type 1 with a video id is the
     * pair that the pay dialog's order carries for video 19.
     */
    private void buy(String phone, int orderType, int id) {
        Store store = server.store();
        synchronized (store) {
            assertTrue(server.markPaid(store.createOrder(store.userByPhone(phone), orderType, id, null, null, "").orderNo));
        }
    }

    /**
     * The extra 300 ms gives the screen time to take in the server's answer after the store
     * already holds the auth, before a test taps play.
     */
    private void waitPlayAuth(String vid) {
        assertTrue(TestApp.waitFor(() -> {
            synchronized (server.store()) {
                return server.store().playAuths.containsKey(vid);
            }
        }));
        TestApp.settle(300);
    }

    @Test
    public void detailTabsRelatedListAndAllCoursesSheetFillFromServer() {
        ActivityController<VideoDetailActivity> c = open(19, "kecheng");
        VideoDetailActivity a = c.get();
        RecyclerView related = a.findViewById(R.id.rv_course_list);
        // Video 19 opened from "kecheng" gets 2 related rows; the 200 ms settle lets the rows and
        // the other views lay out before their text is read.
        assertTrue(TestApp.waitFor(() -> related.getAdapter() != null && related.getAdapter().getItemCount() == 2));
        TestApp.settle(200);
        String teacher = server.store().seed.teachers.get(0).desc;
        String shown = TestApp.shown(a);
        assertTrue(shown, shown.contains("410人学过") && shown.contains("集合中元素的特性") && shown.contains(teacher));
        WebView rich = (WebView) ((com.tencent.smtt.sdk.WebView) a.findViewById(R.id.tv_rich)).getView();
        assertTrue(shadowOf(rich).getLastLoadDataWithBaseURL().data.contains("集合的含义与表示"));
        ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(1);
        TestApp.settle(200);
        assertTrue(TestApp.shown(a), TestApp.shown(a).contains("1. 集合讲义"));

        a.findViewById(R.id.tv_all_course).performClick();
        // Read straight after the click with no wait, so the sheet has to be created by the click
        // itself.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog);
        TestApp.settle(200);
        RecyclerView all = sheet.findViewById(R.id.rv_all_course);
        assertEquals(2, all.getAdapter().getItemCount());
        all.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        // Position 1 in the all-courses sheet of video 19 is video 20.
        assertEquals(20, next.getIntExtra("videoId", 0));
        c.newIntent(next);
        // After newIntent the same activity shows video 20: its 260 learners and the same teacher
        // description.
        assertTrue(TestApp.waitFor(() -> TestApp.shown(a).contains("260人学过") && TestApp.shown(a).contains(teacher)));
        assertEquals("集合中元素的特性", ((TextView) a.findViewById(R.id.tv_course_name)).getText().toString());
    }

    @Test
    public void relatedListFollowsFromWhere() {
        // Video 27 opened from "xianjieke" gets 3 related rows.
        VideoDetailActivity x = open(27, "xianjieke").get();
        RecyclerView related = x.findViewById(R.id.rv_course_list);
        assertTrue(TestApp.waitFor(() -> related.getAdapter() != null && related.getAdapter().getItemCount() == 3));

        VideoDetailActivity z = open(2, "zhuanti").get();
        TestApp.settle(300);
        // From "zhuanti" the related list never gets an adapter.
        assertNull(((RecyclerView) z.findViewById(R.id.rv_course_list)).getAdapter());
        Dialog before = ShadowDialog.getLatestDialog();
        z.findViewById(R.id.tv_all_course).performClick();
        // Compared by identity: the all-courses tap made no new dialog.
        assertTrue(ShadowDialog.getLatestDialog() == before);
    }

    @Test
    public void unpaidPlayGivesLoginPromptToGuestAndPayDialogToUser() {
        VideoDetailActivity guest = open(19, "kecheng").get();
        guest.findViewById(R.id.iv_play).performClick();
        assertTrue(TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("您还未登录，请登录。", ((TextView) d.findViewById(R.id.tv_content)).getText().toString());
        d.findViewById(R.id.btn_sure).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        TestApp.login("13800000001", "abc123");
        VideoDetailActivity user = open(19, "kecheng").get();
        user.findViewById(R.id.iv_play).performClick();
        // The login dialog d is still the latest until a new one appears, so excluding it waits
        // for the pay prompt.
        assertTrue(TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != d && ShadowDialog.getLatestDialog().isShowing()));
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("还未付费，请付费。", ((TextView) pay.findViewById(R.id.tv_content)).getText().toString());
        pay.findViewById(R.id.btn_sure).performClick();
        Intent order = shadowOf(user).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        CreateOrderBean bean = (CreateOrderBean) order.getSerializableExtra("CreateOrderBean");
        // Order type 1 with id 19 and price 19.9 are the values that buy passes for video 19 in
        // the paid tests.
        assertEquals(1, bean.getOrderType());
        assertEquals(19, bean.getId());
        assertEquals("19.9", bean.getPrices());
        // The pay confirmation started exactly one activity.
        assertNull(shadowOf(user).getNextStartedActivity());
    }

    @Test
    public void paidPlayLogsClickAndOpensPlayerWithVidAndAuth() {
        TestApp.login("13800000001", "abc123");
        buy("13800000001", 1, 19);
        VideoDetailActivity a = open(19, "kecheng").get();
        waitPlayAuth("vid-h1-019");
        TestApp.tap(a.findViewById(R.id.iv_play));
        // Video 19's count of 410 (the "410人学过" of the first test) becomes 411 after one tap.
        assertTrue(TestApp.waitFor(() -> server.store().video(19).clickPeople == 411));
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(LandscapeVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("vid-h1-019", play.getStringExtra("vid"));
        assertEquals(server.store().playAuths.get("vid-h1-019"), play.getStringExtra("playAuth"));
        LandscapeVideoActivity player = Robolectric.buildActivity(LandscapeVideoActivity.class, play).setup().get();
        assertTrue(TestApp.shown(player), TestApp.shown(player).contains("vid-h1-019\n播放中"));
    }

    @Test
    public void missingPlayAuthAndExpiredSession() {
        TestApp.login("13800000001", "abc123");
        buy("13800000001", 1, 19);
        // Leaves an empty entry for the vid before the screen opens, after which the screen
        // reports that it has no play auth.
        server.store().playAuths.put("vid-h1-019", "");
        VideoDetailActivity a = open(19, "kecheng").get();
        // A fixed settle is used here because waitPlayAuth would pass at once on the entry put in
        // above.
        TestApp.settle(800);
        a.findViewById(R.id.iv_play).performClick();
        assertTrue(TestApp.waitFor(() -> "播放视频失败，没有播放凭证".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(a).getNextStartedActivity());
        // The count stays at 410: without an auth the tap is neither counted nor passed to the
        // player.
        assertEquals(410, server.store().video(19).clickPeople);

        synchronized (server.store()) {
            // Clearing the sessions makes the logged-in token unknown to the server, so the next
            // screen's requests fail as an expired login.
            server.store().sessions.clear();
        }
        Intent intent = new Intent(a, VideoDetailActivity.class).putExtra("videoId", 19).putExtra("fromWhere", "kecheng");
        VideoDetailActivity expired = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        assertTrue(TestApp.waitFor(expired::isFinishing));
        // The login start is read from the application's shadow, not from the finishing
        // activity's.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }
}
