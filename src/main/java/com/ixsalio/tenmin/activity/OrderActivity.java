/*
 * Lists the user's orders in four status tabs: all, pending payment, cancelled and completed. Each
 * tab is an OrderFragment that initView builds once and keeps in an array the inner pager adapter
 * reads. A dropdown under order_change picks an order category, and changeType pushes that
 * category into all four fragments. notifyDataSetChanged then makes the pager rebuild them.
 * Cancel, pay and login events reset the category to null and refresh the same way. initView must
 * run before any of these paths, because they index mFragmentArrays and call pagerAdapter.
 */
package com.ixsalio.tenmin.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.module_base.base.BaseMvpActivity;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.databinding.ActivityOrderBinding;
import com.ixsalio.tenmin.event.LoginEvent;
import com.ixsalio.tenmin.event.OrderCancelEvent;
import com.ixsalio.tenmin.event.WxpayEvent;
import com.ixsalio.tenmin.fragment.OrderFragment;
import com.ixsalio.tenmin.mvp.presenter.OrderPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderActivity extends BaseMvpActivity<OrderPresenter> implements View.OnClickListener {

    /**
     * Titles and fragments share indices: 0 is all, 1 is pending payment, 2 is cancelled and 3 is
     * completed.
     */
    private String[] mTabTitles;
    private Fragment[] mFragmentArrays;
    MyViewPagerAdapter pagerAdapter;

    @Override
    protected ViewBinding getViewBinding() {
        return ActivityOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        ((ActivityOrderBinding) binding).orderChange.setOnClickListener(this);
        ((ActivityOrderBinding) binding).ivBack.setOnClickListener(this);
        mFragmentArrays = new Fragment[4];
        mTabTitles = new String[4];
        mTabTitles[0] = "全部";
        mTabTitles[1] = "待支付";
        mTabTitles[2] = "已取消";
        mTabTitles[3] = "已完成";

        // Each fragment gets a status filter: empty for all, "0" for pending, "2" for cancelled
        // and "1" for completed. The values therefore do not follow tab order.
        mFragmentArrays[0] = OrderFragment.newInstance("");
        mFragmentArrays[1] = OrderFragment.newInstance("0");
        mFragmentArrays[2] = OrderFragment.newInstance("2");
        mFragmentArrays[3] = OrderFragment.newInstance("1");

        // The fragments exist before the adapter is built, because getItem and getCount read the
        // arrays directly.
        pagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
        ((ActivityOrderBinding) binding).phPage.setAdapter(pagerAdapter);
        ((ActivityOrderBinding) binding).phTab.setViewPager(((ActivityOrderBinding) binding).phPage);

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.order_change:
                showOrderTypePopup();
                break;
        }
    }

    /**
     * Shows a full-width, focusable dropdown below order_change with five category buttons. Each
     * button sets the header title, applies its category through changeType, refreshes the pager
     * and dismisses the popup.
     */
    private void showOrderTypePopup() {
        LayoutInflater layoutInflater = (LayoutInflater) (getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        View view = layoutInflater.inflate(R.layout.popupwindow_show, null, false);

        // 宽度铺满，高度自适应，可获取焦点
        final PopupWindow popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        // 窗口显示设置
        popupWindow.showAsDropDown(((ActivityOrderBinding) binding).orderChange);
        //初始化操作
        View contentView = popupWindow.getContentView();
        Button button1 = contentView.findViewById(R.id.button_one);
        Button button2 = contentView.findViewById(R.id.button_two);
        Button button3 = contentView.findViewById(R.id.button_three);
        Button button4 = contentView.findViewById(R.id.button_four);
        Button button5 = contentView.findViewById(R.id.button_five);
        button1.setOnClickListener(view1 -> {
            ((ActivityOrderBinding) binding).title.setText("全部订单");
            // The all-orders choice passes null, not "", which is the same value the event
            // handlers reset to.
            changeType(null);
            pagerAdapter.notifyDataSetChanged();
            popupWindow.dismiss();
        });
        // Buttons two to five pass categories "1" to "4": single, package, bridging-course and
        // topic orders.
        button2.setOnClickListener(view1 -> {
            ((ActivityOrderBinding) binding).title.setText("单点订单");
            changeType("1");
            pagerAdapter.notifyDataSetChanged();
            popupWindow.dismiss();
        });

        button3.setOnClickListener(view1 -> {
            ((ActivityOrderBinding) binding).title.setText("套餐订单");
            changeType("2");
            pagerAdapter.notifyDataSetChanged();
            popupWindow.dismiss();
        });
        button4.setOnClickListener(view1 -> {
            ((ActivityOrderBinding) binding).title.setText("衔接课订单");
            changeType("3");
            pagerAdapter.notifyDataSetChanged();
            popupWindow.dismiss();
        });
        button5.setOnClickListener(view1 -> {
            ((ActivityOrderBinding) binding).title.setText("专题订单");
            changeType("4");
            pagerAdapter.notifyDataSetChanged();
            popupWindow.dismiss();
        });
    }

    /**
     * Puts the same category on all four fragments, so switching tabs keeps one filter. The casts
     * hold because initView fills every slot with an OrderFragment.
     */
    private void changeType(String orderType) {
        ((OrderFragment) (mFragmentArrays[0])).setOrderType(orderType);
        ((OrderFragment) (mFragmentArrays[1])).setOrderType(orderType);
        ((OrderFragment) (mFragmentArrays[2])).setOrderType(orderType);
        ((OrderFragment) (mFragmentArrays[3])).setOrderType(orderType);
    }

    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * A cancelled order moves between status tabs, so the filter is cleared and every page is
     * rebuilt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCancel(OrderCancelEvent orderCancelEvent) {
        changeType(null);
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * A completed payment also changes an order's status tab, so the pages are reset and rebuilt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayScucess(WxpayEvent event) {
        changeType(null);
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Also resets after login, so the pages reload for the new session.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        changeType(null);
        pagerAdapter.notifyDataSetChanged();
    }
    @Override
    protected boolean needEventBus() {
        return true;
    }

    /**
     * Serves the fixed four pages and titles from the activity's arrays.
     */
    final class MyViewPagerAdapter extends FragmentPagerAdapter {


        public MyViewPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragmentArrays[position];
        }

        @Override
        public int getCount() {
            return mFragmentArrays.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabTitles[position];
        }

        /**
         * POSITION_NONE makes notifyDataSetChanged rebuild every page, so each fragment's new
         * category takes effect.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

    }

}
