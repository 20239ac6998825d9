/*
 * Robolectric tests of the order list, the order detail, and the cancel, expiry and pay-again
 * flows. setUp starts the stub server and installs an HTTP client that records payment amounts
 * into amounts. It logs in and creates three orders for one user: video, marked paid; pack, left
 * unpaid; and cancelled, whose state is set to 2. The helpers page and fragment map a tab index to
 * the OrderFragment whose "type" argument holds the matching state, then read that fragment's rows
 * once loaded. tearDown puts the original client back.
 */
package com.ixsalio.tenmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixsalio.tenmin.activity.ConfirmOrderActivity;
import com.ixsalio.tenmin.activity.OrderActivity;
import com.ixsalio.tenmin.activity.OrderDetailActivity;
import com.ixsalio.tenmin.fragment.OrderFragment;
import com.ixsalio.tenmin.wxapi.WXPayEntryActivity;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.Store;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class OrderTest {
    private StubServer server;
    private Store.Order video;
    private Store.Order pack;
    private Store.Order cancelled;
    /**
     * Holds the client that recordPayAmounts replaced, so tearDown can restore it and the
     * recording client stays out of other tests.
     */
    private OkHttpClient original;
    /**
     * This list is thread-safe because the recording client may add amounts from a thread other
     * than the test's.
     */
    private final List<String> amounts = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        original = TestApp.recordPayAmounts(amounts);
        TestApp.login("13800000001", "abc123");
        Store store = server.store();
        // Creating the orders and changing the state while holding the store's lock means any
        // other code that locks the store never sees the third order before its state is changed.
        synchronized (store) {
            Store.User user = store.userByPhone("13800000001");
            video = store.createOrder(user, 1, 1, "1", "{\"orderName\":\"正数和负数的意义\",\"orderUrl\":\"\",\"price\":\"9.9\",\"packageTime\":\"\",\"subjectName\":\"数学\"}", "");
            pack = store.createOrder(user, 2, 2, "1", "{\"orderName\":\"初中年卡\",\"orderUrl\":\"\",\"price\":\"299.0\",\"packageTime\":\"12个月\",\"subjectName\":\"\"}", "");
            cancelled = store.createOrder(user, 3, 1, "1", "{\"orderName\":\"衔接课课程\",\"orderUrl\":\"\",\"price\":\"199\",\"packageTime\":\"\",\"subjectName\":\"\"}", "");
            // State 2 is what the "已取消" tab filters on, because fragment maps tab 2 to type "2".
            cancelled.state = 2;
        }
        server.markPaid(video.orderNo);
    }

    @After
    public void tearDown() throws Exception {
        TestApp.closeAll();
        TestApp.setClient(original);
    }

    @Test
    public void listsByStateAndType() {
        OrderActivity orders = TestApp.open(OrderActivity.class, null);
        String[] tabs = {"全部", "待支付", "已取消", "已完成"};
        // The rows expected on each tab, in the same order as tabs: all three orders, then unpaid,
        // cancelled and completed.
        String[][] shown = {{video.orderNo, pack.orderNo, cancelled.orderNo}, {pack.orderNo}, {cancelled.orderNo}, {video.orderNo}};
        for (int i = 0; i < 4; i++) {
            TextView label = (TextView) TestApp.find(orders.findViewById(R.id.ph_tab), tabs[i]);
            TestApp.tap(label);
            // Selecting a tab must not turn its label white, since the label would then disappear
            // on the white page.
            assertNotEquals("label readable on the white page", Color.WHITE, label.getCurrentTextColor());
            assertEquals(i, ((ViewPager) orders.findViewById(R.id.ph_page)).getCurrentItem());
            String rows = page(orders, i);
            for (String no : new String[]{video.orderNo, pack.orderNo, cancelled.orderNo}) {
                // Presence must equal expectation, so every order is checked both ways on every
                // tab, and the message names the tab and the order.
                assertEquals(tabs[i] + ": " + no, List.of(shown[i]).contains(no), rows.contains(no));
            }
        }

        ((ViewPager) orders.findViewById(R.id.ph_page)).setCurrentItem(0);
        orders.findViewById(R.id.order_change).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // button_three in the order-type popup narrows the list to package orders, and the title
        // and tab 0 then show only pack.
        popup.getContentView().findViewById(R.id.button_three).performClick();
        assertEquals("套餐订单", ((TextView) orders.findViewById(R.id.title)).getText().toString());
        TestApp.settle(100);
        String rows = page(orders, 0);
        assertTrue(rows, rows.contains(pack.orderNo) && !rows.contains(video.orderNo) && !rows.contains(cancelled.orderNo));
    }

    @Test
    public void unpaidOrderCountsDownAndCancels() {
        OrderActivity orders = TestApp.open(OrderActivity.class, null);
        Activity detail = openRow(orders, 1);
        TextView status = detail.findViewById(R.id.status);
        TextView content = detail.findViewById(R.id.content);
        // The regex accepts 10 to 15 minutes left. An order created moments ago, for example with
        // 14分59秒 left, matches, which shows the payment window is at most 15 minutes.
        assertTrue(TestApp.waitFor(() -> content.getText().toString().matches("请在1[0-5]分\\d+秒内完成支付，超时订单将自动取消")));
        assertEquals("待支付", status.getText().toString());

        detail.findViewById(R.id.button_cancel).performClick();
        assertTrue(TestApp.waitFor(() -> ShadowToast.showedToast("取消成功")));
        assertEquals("已取消", status.getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.button_show).getVisibility());
        // pack is the same object the server holds, so its state shows the cancel request reached
        // the store.
        assertEquals(2, pack.state);
        // Tab 2 is the cancelled tab, and it must reload to include pack after the cancel.
        assertTrue("list reloads", TestApp.waitFor(() -> page(orders, 2).contains(pack.orderNo)));
    }

    @Test
    public void expiredOrderShowsCancelled() {
        // Moving the creation time back 16 minutes puts it past the 15-minute window the countdown
        // allows, so the detail shows the order as cancelled with no user action.
        pack.createTime -= 16 * 60 * 1000;
        OrderActivity orders = TestApp.open(OrderActivity.class, null);
        Activity detail = openRow(orders, 1);
        assertTrue(TestApp.waitFor(() -> ((TextView) detail.findViewById(R.id.status)).getText().toString().equals("已取消")));
        assertEquals("您的订单已取消", ((TextView) detail.findViewById(R.id.content)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.button_show).getVisibility());
    }

    @Test
    public void repayLeadsToConfirmOrder() {
        OrderActivity orders = TestApp.open(OrderActivity.class, null);
        Activity detail = openRow(orders, 1);
        detail.findViewById(R.id.order).performClick();
        // Paying again passes the existing orderNo to ConfirmOrderActivity instead of building a
        // new order.
        Intent intent = TestApp.next(detail, ConfirmOrderActivity.class);
        assertEquals(pack.orderNo, intent.getStringExtra("orderNo"));
        Activity confirm = TestApp.open(ConfirmOrderActivity.class, intent);
        confirm.findViewById(R.id.check_box_weixin).performClick();
        confirm.findViewById(R.id.btn_pay).performClick();
        assertTrue(TestApp.waitFor(() -> {
            Intent i = shadowOf(confirm).getNextStartedActivity();
            return i != null && i.getComponent().getClassName().equals(WXPayEntryActivity.class.getName());
        }));
        // compareTo is used instead of equals so a different scale does not fail. For example, new
        // BigDecimal("299.00").compareTo(BigDecimal.valueOf(299.0)) is 0, while equals would
        // return false.
        assertEquals("amount sent = order price", 0, new BigDecimal(amounts.get(0)).compareTo(BigDecimal.valueOf(pack.orderPrice)));
        // Still three orders, so paying again reuses pack and creates no order.
        assertEquals("no new order", 3, server.store().orders.size());
        // The WeChat pay screen was only started and never finished, so pack stays unpaid at state
        // 0.
        assertEquals(0, pack.state);
    }

    /**
     * Adapter position 0 is clicked, so pack must be the first row on the given tab. On tab 1 it
     * is the only row.
     */
    private Activity openRow(OrderActivity orders, int tab) {
        ((ViewPager) orders.findViewById(R.id.ph_page)).setCurrentItem(tab);
        assertTrue(page(orders, tab).contains(pack.orderNo));
        RecyclerView list = fragment(orders, tab).requireView().findViewById(R.id.recycler);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        return TestApp.open(OrderDetailActivity.class, TestApp.next(orders, OrderDetailActivity.class));
    }

    /** The rows shown on tab i once its list has come from the server. */
    private static String page(OrderActivity orders, int i) {
        // A one-element array lets the lambda hand its last read text back out.
        String[] text = new String[1];
        TestApp.waitFor(() -> {
            Fragment f = fragment(orders, i);
            text[0] = f == null || f.getView() == null ? "" : TestApp.texts(f.getView());
            // The wait ends once any state label is shown, that is, once at least one row has
            // arrived. The result of waitFor is not asserted, so the last text read is returned
            // either way.
            return text[0].contains("待支付") || text[0].contains("已取消") || text[0].contains("已完成");
        });
        return text[0];
    }

    private static Fragment fragment(OrderActivity orders, int i) {
        // Indexed like tabs: all (empty type), unpaid "0", cancelled "2", completed "1".
        String[] states = {"", "0", "2", "1"};
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            // Fragments are matched by their "type" argument, not by pager position. If the tab's
            // fragment does not exist yet, the result is null, which page treats as empty text.
            if (f instanceof OrderFragment && states[i].equals(f.requireArguments().getString("type"))) {
                return f;
            }
        }
        return null;
    }
}
