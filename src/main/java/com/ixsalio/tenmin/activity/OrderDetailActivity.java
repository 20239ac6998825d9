/*
 * Shows one order's details from values passed in the launching Intent plus cached profile fields,
 * and keeps the order's payment state current on screen. An unpaid order (state 0) asks the
 * presenter for the server time, and getServerTimeResult either marks it cancelled or starts a
 * countdown over what is left of a 15-minute payment window. Cancel and pay taps go to the
 * presenter or to the confirm-order screen. Cancellation results and WxpayEvent then switch the
 * shared status, content, image and button views to their final look. The single
 * orderCountDownUtil field is cancelled when the order reaches a final state and when the activity
 * is destroyed.
 */
package com.ixsalio.tenmin.activity;

import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.ixsalio.module_base.base.BaseMvpActivity;
import com.ixsalio.module_base.bean.LoginBean;
import com.ixsalio.module_base.bean.ServerTimeBean;
import com.ixsalio.module_base.update.utils.Constant;
import com.ixsalio.module_base.util.OrderCountDownUtil;
import com.ixsalio.module_base.util.SPCacheUtil;
import com.ixsalio.module_base.util.ToastUtil;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.bean.CreateOrderBean;
import com.ixsalio.tenmin.databinding.ActivityOrderDetailBinding;
import com.ixsalio.tenmin.event.OrderCancelEvent;
import com.ixsalio.tenmin.event.WxpayEvent;
import com.ixsalio.tenmin.mvp.OrderDetailContract;
import com.ixsalio.tenmin.mvp.presenter.OrderDetailPresenter;
import com.ixsalio.tenmin.util.JumpUtil;

import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 订单详情
 */
public class OrderDetailActivity extends BaseMvpActivity<OrderDetailPresenter> implements View.OnClickListener, OrderDetailContract.View {
    private String school;
    private String grade;
    private String name;
    private String orderName;
    private String orderTime;
    private String orderNo;
    private String subject;
    private String price;
    private String url;
    private int state;// 2是取消0未支付 1已支付
    private int payType;//1微信 其他支付宝
    private int id;//订单id
    private int orderType;//订单类型
    private String msg;
    /**
     * Set only in getServerTimeResult when time is left; it stays null for paid, cancelled or
     * expired orders, so every use checks for null first.
     */
    private OrderCountDownUtil orderCountDownUtil;

    @Override
    protected ViewBinding getViewBinding() {
        return ActivityOrderDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Override
    protected OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter(this);
    }


    @Override
    public void initView() {
        super.initView();
        // School and grade default to empty strings, so tvClass shows just the other one when
        // either is missing, while name defaults to null.
        school = SPCacheUtil.getString(Constant.SharedPrefKey.SCHOOL, "");
        grade = SPCacheUtil.getString(Constant.SharedPrefKey.GRADE, "");
        name = SPCacheUtil.getString(Constant.SharedPrefKey.NAME, null);
        Intent intent = getIntent();
        // A missing state extra falls back to 2, which the branches below render as a cancelled
        // order.
        state = intent.getIntExtra("state", 2);
        orderType = intent.getIntExtra("orderType", 0);
        url = intent.getStringExtra("url");
        subject = intent.getStringExtra("subject");
        price = intent.getStringExtra("price");
        orderNo = intent.getStringExtra("orderNo");
        orderName = intent.getStringExtra("orderName");
        orderTime = intent.getStringExtra("orderTime");
        msg = intent.getStringExtra("msg");
        payType = intent.getIntExtra("payType", 0);
        id = intent.getIntExtra("id", 0);
        Glide.with(getApplicationContext()).load(url).into(((ActivityOrderDetailBinding) binding).tvPhoto);
        ((ActivityOrderDetailBinding) binding).subject.setText(subject);
        ((ActivityOrderDetailBinding) binding).tvName.setText(name);
        ((ActivityOrderDetailBinding) binding).tvClass.setText(school + grade);
        ((ActivityOrderDetailBinding) binding).tvTitle.setText(orderName);//订单标题
        ((ActivityOrderDetailBinding) binding).tvPlatter.setText(orderName);//订单标题
        ((ActivityOrderDetailBinding) binding).tvPrice.setText(price);
        ((ActivityOrderDetailBinding) binding).orderNo.setText(orderNo);
        ((ActivityOrderDetailBinding) binding).orderTime.setText(orderTime);
        // Only payType 1 is labelled WeChat Pay; any other value, including the default 0, shows
        // Alipay.
        if (payType == 1) {
            ((ActivityOrderDetailBinding) binding).payType.setText("微信支付");
        } else {
            ((ActivityOrderDetailBinding) binding).payType.setText("支付宝支付");
        }
        // The action buttons are visible only for an unpaid order; paid and cancelled orders hide
        // them and swap the status text and icon.
        if (state == 0) {//未支付
            ((ActivityOrderDetailBinding) binding).buttonShow.setVisibility(View.VISIBLE);
        } else if (state == 1) {//已支付
            if (orderCountDownUtil != null) {
                orderCountDownUtil.cancel();
            }
            ((ActivityOrderDetailBinding) binding).buttonShow.setVisibility(View.GONE);
            ((ActivityOrderDetailBinding) binding).status.setText("已完成");
            ((ActivityOrderDetailBinding) binding).content.setText("您的订单已完成");
            ((ActivityOrderDetailBinding) binding).tvImage.setBackground(getApplicationContext().getDrawable(R.drawable.complete));
        } else {//取消
            if (orderCountDownUtil != null) {
                orderCountDownUtil.cancel();
            }
            ((ActivityOrderDetailBinding) binding).buttonShow.setVisibility(View.GONE);
            ((ActivityOrderDetailBinding) binding).status.setText("已取消");
            ((ActivityOrderDetailBinding) binding).content.setText("您的订单已取消");
            ((ActivityOrderDetailBinding) binding).tvImage.setBackground(getApplicationContext().getDrawable(R.drawable.cancel));
        }
        // Only unpaid orders need the server clock; its answer arrives in getServerTimeResult,
        // which decides between expiry and a countdown.
        if (state == 0) {
            mPresenter.getServerTime();
        }
        ((ActivityOrderDetailBinding) binding).tvBack.setOnClickListener(this);
        ((ActivityOrderDetailBinding) binding).buttonCancel.setOnClickListener(this);
        ((ActivityOrderDetailBinding) binding).order.setOnClickListener(this);

        // Types 1 and 4 show the image block instead of the plain title row tvPlatter, and type 4
        // also hides the subject line; every other type shows only the text title.
        if (orderType == 1 || orderType == 4) {//类型1和4显示图片
            ((ActivityOrderDetailBinding) binding).haveImage.setVisibility(View.VISIBLE);
            ((ActivityOrderDetailBinding) binding).tvPlatter.setVisibility(View.GONE);
            if (orderType == 4) {
                ((ActivityOrderDetailBinding) binding).subject.setVisibility(View.GONE);
            } else {
                ((ActivityOrderDetailBinding) binding).subject.setVisibility(View.VISIBLE);
            }
        } else {
            ((ActivityOrderDetailBinding) binding).haveImage.setVisibility(View.GONE);
            ((ActivityOrderDetailBinding) binding).tvPlatter.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.button_cancel://取消订单
                // The order id is sent as its decimal string, so 57 becomes "57"; the on-screen
                // result comes back through cancelOrderResult.
                mPresenter.cancelOrder(id + "");
                break;
            case R.id.order:
                // Re-packs the order's Intent values into a CreateOrderBean, so the confirm-order
                // screen receives this order's id, name, type, image, subject and price along with
                // its order number.
                CreateOrderBean bean = new CreateOrderBean();
                bean.setId(id);
                bean.setOrderName(orderName);
                bean.setOrderType(orderType);
                bean.setOrderUrl(url);
                bean.setSubjectName(subject);
                bean.setPrices(price);
                JumpUtil.jump3ConfirmOrderActivity(mContext, bean, orderNo);
                break;
        }
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string in the device's default time zone and returns its
     * epoch milliseconds as a decimal string; on any failure, including null input, it prints the
     * stack trace and returns "".
     */
    public static String date2TimeStamp(String date_str) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return String.valueOf(sdf.parse(date_str).getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCancel(OrderCancelEvent orderCancelEvent) {
    }

    /**
     * Any WxpayEvent is taken as payment of this order: the countdown stops and the screen
     * switches to the completed look, and the event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayScucess(WxpayEvent wxpayEvent) {
        if (orderCountDownUtil != null) {
            orderCountDownUtil.cancel();
        }
        ((ActivityOrderDetailBinding) binding).buttonShow.setVisibility(View.GONE);
        ((ActivityOrderDetailBinding) binding).status.setText("已完成");
        ((ActivityOrderDetailBinding) binding).content.setText("您的订单已完成");
        ((ActivityOrderDetailBinding) binding).tvImage.setBackground(getApplicationContext().getDrawable(R.drawable.complete));
    }

    @Override
    public void cancelOrderResult(LoginBean loginBean) {
        // Null responses and codes other than 200 leave the screen unchanged.
        if (loginBean != null) {
            if (loginBean.getCode() == 200) {
                ToastUtil.show(getApplicationContext(), "取消成功");
                if (orderCountDownUtil != null) {
                    orderCountDownUtil.cancel();
                }
                ((ActivityOrderDetailBinding) binding).buttonShow.setVisibility(View.GONE);
                ((ActivityOrderDetailBinding) binding).status.setText("已取消");
                ((ActivityOrderDetailBinding) binding).content.setText("您的订单已取消");
                ((ActivityOrderDetailBinding) binding).tvImage.setBackground(getApplicationContext().getDrawable(R.drawable.cancel));
                // Posted after the views change, so other EventBus subscribers can react to the
                // cancellation.
                EventBus.getDefault().post(new OrderCancelEvent());
            }
        }
    }

    @Override
    public void getServerTimeResult(ServerTimeBean serverTimeBean) {
        // Server time and order time are both epoch milliseconds; totalTime is the order time plus
        // 15 minutes (900000 ms), the end of the payment window.
        long timeBean = serverTimeBean.getData();
        long oData = Long.parseLong(OrderDetailActivity.date2TimeStamp(orderTime));
        long totalTime = (15 * 60 * 1000) + oData;
        // Example: an order placed at 1000000 ms with server time 1700000 ms gives totalTime
        // 1900000, so 200000 ms remain and the countdown below runs 200 one-second ticks; a server
        // time of 2000000 would show the order as cancelled.
        if (totalTime < timeBean || state == 2) {
            ((ActivityOrderDetailBinding) binding).buttonShow.setVisibility(View.GONE);
            ((ActivityOrderDetailBinding) binding).status.setText("已取消");
            ((ActivityOrderDetailBinding) binding).content.setText("您的订单已取消");
            ((ActivityOrderDetailBinding) binding).tvImage.setBackground(getApplicationContext().getDrawable(R.drawable.cancel));
        } else {
            long time = totalTime - timeBean;
            // The countdown receives the content, status, image and button views, the same ones
            // the final-state branches set.
            orderCountDownUtil = new OrderCountDownUtil(time, 1000, ((ActivityOrderDetailBinding) binding).content, ((ActivityOrderDetailBinding) binding).status, ((ActivityOrderDetailBinding) binding).tvImage, ((ActivityOrderDetailBinding) binding).buttonShow, getApplicationContext());
            orderCountDownUtil.start();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown, so its ticks no longer run against this activity's views after
        // destruction.
        if (orderCountDownUtil != null) {
            orderCountDownUtil.cancel();
        }
    }
}
