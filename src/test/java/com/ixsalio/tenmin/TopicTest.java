/*
 * Robolectric tests drive the topic detail screen against a stub server that setUp starts before
 * each test. Each test reads or seeds server.store(), opens TopicDetailActivity through openTopic,
 * and uses catalogue to wait for an exact number of catalogue rows before tapping them. The tests
 * cover the introduction and paged catalogue, the login and pay prompts with the order they lead
 * to, and a paid topic that opens its video screen, starts playback and switches course. Dialogs
 * are found through ShadowDialog.getLatestDialog, so shownDialog takes the dialog of an earlier
 * step to skip.
 */
package com.ixsalio.tenmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsalio.tenmin.activity.ConfirmOrderActivity;
import com.ixsalio.tenmin.activity.LoginActivity;
import com.ixsalio.tenmin.activity.TopicDetailActivity;
import com.ixsalio.tenmin.activity.TopicVideoDetailActivity;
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

import server.StubServer;
import server.Store;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TopicTest {
    /**
     * Set afresh in setUp for every test; the helpers and tests read its store for expected names
     * and counters.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestApp.startServer();
    }

    /**
     * setup() takes the activity through create, start and resume. The topic name is read from the
     * store first, and the wait for it in tv_course_name shows that the detail answer has reached
     * the screen.
     */
    private TopicDetailActivity openTopic(int topicId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class).putExtra("topicId", topicId);
        TopicDetailActivity a = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup().get();
        String name = server.store().topic(topicId).name;
        assertTrue(TestApp.waitFor(() -> name.equals(((TextView) a.findViewById(R.id.tv_course_name)).getText().toString())));
        return a;
    }

    /**
     * Waits for an exact data size, so a count that is skipped past (for example when the next
     * page has already loaded) fails the assert. The 100 ms settle lets the list lay out its rows
     * before callers tap or scroll them.
     */
    private static BaseQuickAdapter<?, ?> catalogue(Activity a, int rows) {
        RecyclerView rv = a.findViewById(R.id.rv_topic_catalogue);
        assertTrue(TestApp.waitFor(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == rows));
        TestApp.settle(100);
        return (BaseQuickAdapter<?, ?>) rv.getAdapter();
    }

    /**
     * The latest dialog stays the latest until a new one is made, so passing the previous step's
     * dialog as notThis stops that stale dialog from satisfying the wait; null accepts any showing
     * dialog.
     */
    private static Dialog shownDialog(Dialog notThis) {
        assertTrue(TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != notThis
                && ShadowDialog.getLatestDialog().isShowing()));
        return ShadowDialog.getLatestDialog();
    }

    /**
     * tv_content holds the message text of the login and pay prompts checked here.
     */
    private static String content(Dialog d) {
        return ((TextView) d.findViewById(R.id.tv_content)).getText().toString();
    }

    /**
     * Topic 4 lists 3 courses without seeding (the next test waits for 3 rows). Adding ids 101 to
     * 110 makes 3 + 10 = 13: the first page shows 8, and scrolling loads the other 5.
     */
    @Test
    public void topicDetailIntroductionAndCatalogueWithLoadMore() {
        Store store = server.store();
        for (int i = 1; i <= 10; i++) {
            Store.Course c = new Store.Course();
            c.id = 100 + i;
            c.topicId = 4;
            c.name = "练习课" + i;
            store.seed.courses.add(c);
        }
        TopicDetailActivity a = openTopic(4);
        String shown = TestApp.texts(a.getWindow().getDecorView());
        assertTrue(shown, shown.contains("340人学过") && shown.contains("39.9"));
        // The X5 WebView hands back the platform WebView it wraps, whose shadow records the HTML
        // passed to loadDataWithBaseURL.
        WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) a.findViewById(R.id.webview)).getView();
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("集合的语言与不等式的性质"));

        BaseQuickAdapter<?, ?> adapter = catalogue(a, 8);
        String rows = TestApp.texts(a.findViewById(R.id.rv_topic_catalogue));
        assertTrue(rows, rows.contains("集合的含义与表示") && rows.contains("子集与真子集"));
        RecyclerView rv = a.findViewById(R.id.rv_topic_catalogue);
        // Scrolling to the last row starts the load of the next page.
        rv.scrollToPosition(adapter.getItemCount() - 1);
        catalogue(a, 13);
        // A second scroll after all 13 rows are present must not add rows; the 500 ms settle gives
        // any extra page time to appear before the count is checked.
        rv.scrollToPosition(adapter.getItemCount() - 1);
        TestApp.settle(500);
        assertEquals(13, adapter.getData().size());
    }

    /**
     * A guest tapping a row gets the login prompt. After login, btn_buy is shown, and a tapped row
     * gives the pay prompt and starts nothing. Buying then leads to an order for topic 4 at the
     * 39.9 price that the introduction shows.
     */
    @Test
    public void unpaidTopicItemOrBuyGivesPayDialogForTheTopic() {
        TopicDetailActivity guest = openTopic(4);
        catalogue(guest, 3);
        TestApp.clickItem(guest.findViewById(R.id.rv_topic_catalogue), 0);
        Dialog login = shownDialog(null);
        assertEquals("您还未登录，请登录。", content(login));
        login.findViewById(R.id.btn_sure).performClick();
        // The login start is taken from the guest activity's own queue, so it does not remain when
        // the second activity's queue is checked later.
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        TestApp.login("13800000001", "abc123");
        TopicDetailActivity a = openTopic(4);
        catalogue(a, 3);
        TestApp.settle(300);
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_buy).getVisibility());
        TestApp.clickItem(a.findViewById(R.id.rv_topic_catalogue), 0);
        // The login dialog is still the latest one here, so it is passed in to wait for the new
        // pay prompt.
        Dialog pay = shownDialog(login);
        assertEquals("还未付费，请付费。", content(pay));
        assertNull(shadowOf(a).getNextStartedActivity());
        pay.findViewById(R.id.btn_cancel).performClick();
        a.findViewById(R.id.btn_buy).performClick();
        Dialog buy = shownDialog(pay);
        buy.findViewById(R.id.btn_sure).performClick();
        Intent order = shadowOf(a).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        CreateOrderBean bean = (CreateOrderBean) order.getSerializableExtra("CreateOrderBean");
        // Order type 4 is the same value the paid test gives createOrder when it buys topic 1.
        assertEquals(4, bean.getOrderType());
        assertEquals(4, bean.getId());
        assertEquals("39.9", bean.getPrices());
    }

    @Test
    public void paidTopicOpensVideosWithCoursewareAndPlays() {
        TestApp.login("13800000003", "abc123");
        Store store = server.store();
        // Holds the store's lock across creating and paying the order, so no other code
        // synchronizing on the store sees the order between the two steps.
        synchronized (store) {
            assertTrue(server.markPaid(store.createOrder(store.userByPhone("13800000003"), 4, 1, null, null, "").orderNo));
        }
        TopicDetailActivity topic = openTopic(1);
        catalogue(topic, 3);
        // btn_buy turns GONE only after the server reports the topic as paid, so this waits rather
        // than checking once.
        assertTrue(TestApp.waitFor(() -> topic.findViewById(R.id.btn_buy).getVisibility() == View.GONE));
        TestApp.clickItem(topic.findViewById(R.id.rv_topic_catalogue), 0);
        Intent open = shadowOf(topic).getNextStartedActivity();
        assertEquals(TopicVideoDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("topicId", 0));

        ActivityController<TopicVideoDetailActivity> c = Robolectric.buildActivity(TopicVideoDetailActivity.class, open).setup();
        TopicVideoDetailActivity v = c.get();
        assertTrue(TestApp.waitFor(() -> TestApp.texts(v.getWindow().getDecorView()).contains("1. 有理数运算讲义")));
        assertEquals("数轴", ((TextView) v.findViewById(R.id.tv_course_name)).getText().toString());
        // The screen asks the server for a play auth for vid-m7-002; the test waits until the
        // store holds it so that the play tap has an auth to pass on.
        assertTrue(TestApp.waitFor(() -> {
            synchronized (store) {
                return store.playAuths.containsKey("vid-m7-002");
            }
        }));
        TestApp.settle(300);
        v.findViewById(R.id.iv_play).performClick();
        Intent play = shadowOf(v).getNextStartedActivity();
        assertEquals(LandscapeVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("vid-m7-002", play.getStringExtra("vid"));
        assertEquals(store.playAuths.get("vid-m7-002"), play.getStringExtra("playAuth"));
        // Waits until the server has counted the play on both course 1 and topic 1.
        assertTrue(TestApp.waitFor(() -> store.course(1).clickPeople == 81 && store.topic(1).clickPeople == 261));

        v.findViewById(R.id.tv_all_course).performClick();
        Dialog sheet = shownDialog(null);
        TestApp.settle(200);
        RecyclerView all = sheet.findViewById(R.id.rv_all_course);
        all.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(v).getNextStartedActivity();
        assertEquals(2, next.getIntExtra("videoId", 0));
        // newIntent delivers the sheet's intent to the same activity, so v now shows video 2's
        // name and courseware.
        c.newIntent(next);
        assertTrue(TestApp.waitFor(() -> "有理数的加法".equals(((TextView) v.findViewById(R.id.tv_course_name)).getText().toString())));
        assertTrue(TestApp.waitFor(() -> TestApp.texts(v.getWindow().getDecorView()).contains("1. 有理数加法课件")));
    }
}
