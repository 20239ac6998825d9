/*
 * Robolectric tests of membership purchase and WeChat pay against a stub server. setUp swaps in an
 * HTTP client that records each pay amount sent, and tearDown restores the earlier client, closes
 * every screen and resets the static WXAPIFactory.testPaySucceeds flag. The tests cover a
 * membership order that stays unpaid after WeChat cancels, the confirm screen's checks on pay
 * method, price and a refused order, and the pay prompt a guest or unpaid user gets on a video.
 * The last test marks an order paid and checks that the Me tab, membership screen and orders
 * screen all reload.
 */
package com.ixsalio.tenmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixsalio.tenmin.activity.ConfirmOrderActivity;
import com.ixsalio.tenmin.activity.LoginActivity;
import com.ixsalio.tenmin.activity.MainActivity;
import com.ixsalio.tenmin.activity.OpenMemberShipActivity;
import com.ixsalio.tenmin.activity.OrderActivity;
import com.ixsalio.tenmin.activity.VideoDetailActivity;
import com.ixsalio.tenmin.bean.CreateOrderBean;
import com.ixsalio.tenmin.fragment.MeFragment;
import com.ixsalio.tenmin.fragment.OpenMemberShipFragment;
import com.ixsalio.tenmin.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MembershipPayTest {
    private StubServer server;
    /**
     * The client replaced by the amount recorder; tearDown puts it back so later tests do not keep
     * recording.
     */
    private OkHttpClient original;
    /**
     * A thread-safe list, so amounts the HTTP client adds can be read from the test thread.
     */
    private final List<String> amounts = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        original = TestApp.recordPayAmounts(amounts);
    }

    @After
    public void tearDown() throws Exception {
        // The flag is static, so it is reset here to keep it from leaking into the next test.
        WXAPIFactory.testPaySucceeds = false;
        TestApp.closeAll();
        TestApp.setClient(original);
    }

    @Test
    public void membershipOrderStaysUnpaid() {
        TestApp.login("13800000001", "abc123");
        OpenMemberShipActivity member = TestApp.open(OpenMemberShipActivity.class, null);
        assertTrue(TestApp.waitFor(() -> TestApp.texts(member.getWindow().getDecorView()).contains("订阅可享初中月卡1个月的课程")));
        String shown = TestApp.texts(member.getWindow().getDecorView());
        assertTrue(shown, shown.contains("初中会员") && shown.contains("高中会员"));
        TextView content = member.findViewById(R.id.content);
        assertEquals("您暂未开通初中月卡会员，暂无可享受权益", content.getText().toString());

        // Finds the tab whose tableId argument is 0; if more than one matched, the last one would
        // win.
        OpenMemberShipFragment tab = null;
        for (Fragment f : member.getSupportFragmentManager().getFragments()) {
            if (f instanceof OpenMemberShipFragment && f.requireArguments().getInt("tableId") == 0) {
                tab = (OpenMemberShipFragment) f;
            }
        }
        RecyclerView list = tab.requireView().findViewById(R.id.recycler);
        // Choosing row 1 switches the shown card to the year card and shows the intro text of
        // package 2.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestApp.settle(100);
        assertEquals("您暂未开通初中年卡会员，暂无可享受权益", content.getText().toString());
        assertTrue(TestApp.texts(tab.requireView()).contains(server.store().pack(2).introlDetail));

        member.findViewById(R.id.button).performClick();
        // next returns the intent the member screen started for the confirm activity, which the
        // test then opens itself.
        Activity confirm = TestApp.open(ConfirmOrderActivity.class, TestApp.next(member, ConfirmOrderActivity.class));
        shown = TestApp.texts(confirm.getWindow().getDecorView());
        assertTrue(shown, shown.contains("初中年卡") && shown.contains("12个月") && shown.contains("299.0"));
        confirm.findViewById(R.id.check_box_weixin).performClick();
        confirm.findViewById(R.id.btn_pay).performClick();
        Intent wx = TestApp.waitForStart(confirm, WXPayEntryActivity.class);
        Store.Order order = server.store().orders.get(0);
        // Both the order type and the package id stored on the server are 2.
        assertEquals(2, order.orderType);
        assertEquals(2, order.typeId);
        // compareTo ignores scale, so a sent "299" or "299.00" still matches "299.0", where
        // BigDecimal.equals would not.
        assertEquals("amount sent = price shown", 0, new BigDecimal(amounts.get(0)).compareTo(new BigDecimal("299.0")));

        // With testPaySucceeds false, the entry screen reports a cancelled payment and closes, and
        // the server order keeps state 0.
        Activity entry = TestApp.open(WXPayEntryActivity.class, wx);
        assertTrue(ShadowToast.showedToast("取消支付"));
        assertTrue(entry.isFinishing());
        assertEquals("the order stays unpaid", 0, order.state);
    }

    @Test
    public void payNeedsMethodAndPrice() {
        TestApp.login("13800000001", "abc123");
        CreateOrderBean bean = new CreateOrderBean();
        bean.setId(1);
        bean.setOrderType(3);
        bean.setOrderName("衔接课课程");
        // A price of "0" is refused with a toast before any order reaches the server.
        bean.setPrices("0");
        Intent intent = new Intent().putExtra("CreateOrderBean", bean);
        Activity confirm = TestApp.open(ConfirmOrderActivity.class, intent);
        confirm.findViewById(R.id.btn_pay).performClick();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        confirm.findViewById(R.id.check_box_weixin).performClick();
        confirm.findViewById(R.id.btn_pay).performClick();
        TestApp.settle(300);
        assertEquals("价格异常", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().orders.isEmpty());

        // an order the server refuses ends the wait and says so
        bean.setOrderType(1);
        bean.setId(99);
        bean.setPrices("9.9");
        Activity refused = TestApp.open(ConfirmOrderActivity.class, new Intent().putExtra("CreateOrderBean", bean));
        refused.findViewById(R.id.check_box_weixin).performClick();
        refused.findViewById(R.id.btn_pay).performClick();
        assertTrue(TestApp.waitFor(() -> "生成订单失败".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // no package yet: ordering does nothing
        server.store().seed.packages.clear();
        OpenMemberShipActivity member = TestApp.open(OpenMemberShipActivity.class, null);
        TestApp.settle(300);
        member.findViewById(R.id.button).performClick();
        assertNull(org.robolectric.Shadows.shadowOf(member).getNextStartedActivity());
    }

    @Test
    public void payDialogForUserAndGuest() {
        // A guest sees the login prompt; confirming it starts login and closes the video screen.
        Activity guestVideo = openVideo();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您还未登录，请登录。", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.btn_sure).performClick();
        assertNotNull(TestApp.next(guestVideo, LoginActivity.class));
        assertTrue(guestVideo.isFinishing());

        TestApp.login("13800000001", "abc123");
        Activity video = openVideo();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("还未付费，请付费。", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.btn_sure).performClick();
        // For a logged-in unpaid user, confirming starts ConfirmOrderActivity with an order bean
        // of type 1 and id 1.
        CreateOrderBean bean = (CreateOrderBean) TestApp.next(video, ConfirmOrderActivity.class).getSerializableExtra("CreateOrderBean");
        assertEquals(1, bean.getOrderType());
        assertEquals(1, bean.getId());
        assertTrue(video.isFinishing());
    }

    @Test
    public void paidAnswerReloadsScreens() {
        TestApp.login("13800000001", "abc123");
        // Tells the WeChat stub to answer success; the server order is marked paid separately
        // below.
        WXAPIFactory.testPaySucceeds = true;
        MainActivity main = TestApp.open(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.mainBottomNavView)).setSelectedItemId(R.id.mainBottomMenuMe);
        assertTrue(TestApp.waitFor(() -> TestApp.findFragment(main, MeFragment.class) != null
                && TestApp.texts(TestApp.findFragment(main, MeFragment.class).requireView()).contains("您还未购买套餐")));
        MeFragment me = TestApp.findFragment(main, MeFragment.class);
        me.requireView().findViewById(R.id.rl_order).performClick();
        // The orders screen is opened now so it is alive to show the reload after payment.
        Activity orders = TestApp.open(OrderActivity.class, TestApp.next(main, OrderActivity.class));
        RecyclerView card = me.requireView().findViewById(R.id.recycler);
        // The button on the Me tab's first card leads to the membership screen.
        card.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.button).performClick();
        OpenMemberShipActivity member = TestApp.open(OpenMemberShipActivity.class, TestApp.next(main, OpenMemberShipActivity.class));
        assertTrue(TestApp.waitFor(() -> TestApp.texts(member.getWindow().getDecorView()).contains("订阅可享初中月卡1个月的课程")));
        member.findViewById(R.id.button).performClick();
        Activity confirm = TestApp.open(ConfirmOrderActivity.class, TestApp.next(member, ConfirmOrderActivity.class));
        confirm.findViewById(R.id.check_box_weixin).performClick();
        confirm.findViewById(R.id.btn_pay).performClick();
        Intent wx = TestApp.waitForStart(confirm, WXPayEntryActivity.class);
        // the pay notice reaches the server as WeChat's would
        Store.Order order = server.store().orders.get(0);
        // The order is marked paid on the server before the entry screen opens, so the reloads
        // that follow see it paid.
        server.markPaid(order.orderNo);

        TestApp.open(WXPayEntryActivity.class, wx);
        assertTrue(ShadowToast.showedToast("支付成功"));
        assertTrue(confirm.isFinishing());
        // Each open screen must reload on its own: the Me tab shows the card, the membership text
        // ends with an expiry, and the order list shows it done.
        assertTrue("Me tab reloads", TestApp.waitFor(() -> TestApp.texts(me.requireView()).contains("1个月 初中月卡")));
        assertTrue("membership reloads", TestApp.waitFor(() ->
                ((TextView) member.findViewById(R.id.content)).getText().toString().endsWith("到期")));
        assertTrue("orders reload", TestApp.waitFor(() -> TestApp.texts(orders.getWindow().getDecorView()).contains("已完成")));
    }

    /**
     * Opens video 1 from the course list, waits for its title, then taps play and waits for a
     * dialog other than the one showing before the tap.
     */
    private Activity openVideo() {
        Intent intent = new Intent().putExtra("videoId", 1).putExtra("fromWhere", "kecheng");
        Activity video = TestApp.open(VideoDetailActivity.class, intent);
        String title = server.store().video(1).videoTitle;
        assertTrue(TestApp.waitFor(() -> TestApp.texts(video.getWindow().getDecorView()).contains(title)));
        TestApp.settle(300);
        Dialog before = ShadowDialog.getLatestDialog();
        video.findViewById(R.id.iv_play).performClick();
        assertTrue(TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()));
        return video;
    }
}
