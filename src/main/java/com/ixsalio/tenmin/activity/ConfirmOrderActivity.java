/*
 * Shows a confirmation screen for an order described by a CreateOrderBean passed in the intent,
 * and pays for it through the WeChat SDK. initView reads the intent, picks which layout block is
 * visible from the order type, and wires the payment checkbox and the pay button. initData relies
 * on the bean and orderType that initView sets, and fills the chosen block's texts and cover
 * image. Pressing pay either pays an existing order number directly (the order-detail case) or
 * first creates an order on the server with toSetUpOrder and then passes the returned number to
 * toWeiXinPay. A WxpayEvent received on the main thread shows a success toast and closes the
 * screen.
 */
package com.ixsalio.tenmin.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.ixsalio.module_base.base.BaseActivity;
import com.ixsalio.module_base.base.BaseObserver3;
import com.ixsalio.module_base.bean.SetUpOrderBean;
import com.ixsalio.module_base.bean.SetUpOrderOneBean;
import com.ixsalio.module_base.bean.UserInfoBean;
import com.ixsalio.module_base.update.utils.Constant;
import com.ixsalio.module_base.update.utils.DensityUtil;
import com.ixsalio.module_base.util.SPCacheUtil;
import com.ixsalio.module_base.util.ToastUtil;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.bean.CreateOrderBean;
import com.ixsalio.tenmin.bean.OrderBean;
import com.ixsalio.tenmin.bean.PayWeiXinBean;
import com.ixsalio.tenmin.databinding.ActivityConfirmOrderBinding;
import com.ixsalio.tenmin.event.WxpayEvent;
import com.ixsalio.tenmin.request.MainPageApi;

import java.math.BigDecimal;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmOrderActivity extends BaseActivity{
    private CreateOrderBean createOrderBean;
    private int orderType;
    private boolean isOrderDetail;
    /**
     * Raw price from the bean, kept in a field so the order-creation callback can prefix it with
     * the currency sign when it starts payment.
     */
    private String prices;
    private String orderUrl;
    private String packageTime;
    private String orderName;
    private String subjectName;
    private String orderNo;
    /**
     * 1 while the WeChat checkbox is ticked, 0 otherwise; the pay button refuses to go on unless
     * it is 1.
     */
    private int currentCheck = 0;
    /**
     * Set only in the order-detail branch of the pay button, from the bean's price as it is
     * already formatted there.
     */
    private String price;
    private static String WECHAT_APPID = "YOUR_WECHAT_APP_ID";
    private boolean isOpenMemberShip;
    private String orderDetailName;
    private String payMoney;
    private String userInfoJson;
    private MainPageApi mainPageApi;
    @Override
    protected ViewBinding getViewBinding() {
        return ActivityConfirmOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        mainPageApi=create(MainPageApi.class);
        // Type 4 has its own filler; types 2 and 1 fill the member block and the course block, and
        // any other type (3 included) fills the plain price/content block.
        if (orderType==4){
            initTopicOrderPay();
        }else {
            if (orderType==2){
                TextView shijian = ((ActivityConfirmOrderBinding) binding).shijian;
                TextView tvName = ((ActivityConfirmOrderBinding) binding).tvName;
                TextView tvHuiyuanmoney = ((ActivityConfirmOrderBinding) binding).tvHuiyuanmoney;
                // Prefixing "" converts each value to text before setText, so a null getter result
                // is shown as the word null.
                shijian.setText(""+createOrderBean.getPackageTime());
                tvName.setText(""+createOrderBean.getOrderName());
                tvHuiyuanmoney.setText(""+createOrderBean.getPrices());
            }else if (orderType==1){
                ((ActivityConfirmOrderBinding) binding).tvTitle2.setVisibility(View.GONE);
                ImageView ivCover = ((ActivityConfirmOrderBinding) binding).ivCover;
                TextView subject = ((ActivityConfirmOrderBinding) binding).subject;
                TextView tvTitleTopic = ((ActivityConfirmOrderBinding) binding).tvTitleTopic;
                TextView tvPrice = ((ActivityConfirmOrderBinding) binding).tvPrice;
                String orderUrl = createOrderBean.getOrderUrl();
                // The cover gets 8dp rounded corners, converted to pixels for this screen's
                // density; a failed load shows the empty drawable instead.
                Glide.with(this).load(orderUrl).error(R.drawable.empty).apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(this,8))))
                        .into(ivCover);
                TextView tvMoneyTopic = ((ActivityConfirmOrderBinding) binding).tvMoneyTopic;
                tvPrice.setText(createOrderBean.getPrices());
                tvMoneyTopic.setText(createOrderBean.getPrices());
                subject.setText(createOrderBean.getSubjectName());
                tvTitleTopic.setText(createOrderBean.getOrderName());
            }else {
                TextView tvMoney = ((ActivityConfirmOrderBinding) binding).tvMoney;
                TextView tvContent = ((ActivityConfirmOrderBinding) binding).tvContent;
                tvMoney.setText(createOrderBean.getPrices());
                tvContent.setText(createOrderBean.getOrderName());
            }

        }


    }

    /**
     * Fills the course block for type-4 orders and keeps the price text in payMoney; the subject
     * line is hidden for this type.
     */
    private void initTopicOrderPay() {
        // String.valueOf turns a null price into the text "null" rather than leaving payMoney
        // null.
        payMoney = String.valueOf(createOrderBean.getPrices());
        String orderUrl = createOrderBean.getOrderUrl();
        String orderName = createOrderBean.getOrderName();
        TextView tvTitleTopic = ((ActivityConfirmOrderBinding) binding).tvTitleTopic;
        TextView tvMoneyTopic = ((ActivityConfirmOrderBinding) binding).tvMoneyTopic;
        TextView tvPrice = ((ActivityConfirmOrderBinding) binding).tvPrice;
        ImageView ivCover = ((ActivityConfirmOrderBinding) binding).ivCover;
        ((ActivityConfirmOrderBinding) binding).subject.setVisibility(View.GONE);
        tvPrice.setText(payMoney);
        Glide.with(this).load(orderUrl).error(R.drawable.empty)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(this,8))))
                .into(ivCover);
        tvTitleTopic.setText(orderName);
        tvMoneyTopic.setText(payMoney);
    }

    @Override
    protected void initView() {
        // A true orderDetail extra means the order already exists and its number arrives as the
        // "orderNo" extra, so paying skips order creation.
        isOrderDetail = getIntent().getBooleanExtra("orderDetail",false);
        createOrderBean = (CreateOrderBean) getIntent().getSerializableExtra("CreateOrderBean");
        // Without the bean, the screen keeps its default layout and no checkbox or pay listeners
        // are attached.
        if (createOrderBean==null){
            return;
        }
        orderType = createOrderBean.getOrderType();
        // Three exclusive blocks are used: rlXianjie for type 3, rlCourseTopic for types 1 and 4,
        // and rlHuiyuan for type 2 or any non-type-4 order opened from detail. Other types that
        // are not opened from detail change no visibility here.
        if (orderType==4){
            ((ActivityConfirmOrderBinding) binding).rlXianjie.setVisibility(View.GONE);
            ((ActivityConfirmOrderBinding) binding).rlHuiyuan.setVisibility(View.GONE);
            ((ActivityConfirmOrderBinding) binding).rlCourseTopic.setVisibility(View.VISIBLE);
        }else if (!(orderType==2)&&!isOrderDetail){
            if (orderType==3){
                ((ActivityConfirmOrderBinding) binding).rlXianjie.setVisibility(View.VISIBLE);
                ((ActivityConfirmOrderBinding) binding).rlHuiyuan.setVisibility(View.GONE);
                ((ActivityConfirmOrderBinding) binding).rlCourseTopic.setVisibility(View.GONE);

            }else if (orderType==1){
                ((ActivityConfirmOrderBinding) binding).rlXianjie.setVisibility(View.GONE);
                ((ActivityConfirmOrderBinding) binding).rlHuiyuan.setVisibility(View.GONE);
                ((ActivityConfirmOrderBinding) binding).rlCourseTopic.setVisibility(View.VISIBLE);
            }
        }else {
            ((ActivityConfirmOrderBinding) binding).rlXianjie.setVisibility(View.GONE);
            ((ActivityConfirmOrderBinding) binding).rlHuiyuan.setVisibility(View.VISIBLE);
            ((ActivityConfirmOrderBinding) binding).rlCourseTopic.setVisibility(View.GONE);
        }
        CheckBox checkBoxWeixin = ((ActivityConfirmOrderBinding) binding).checkBoxWeixin;
        Button btnPay = ((ActivityConfirmOrderBinding) binding).btnPay;
        // Setting the same checked state again inside the listener does not fire it a second time,
        // because a CompoundButton only notifies on an actual change.
        checkBoxWeixin.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                currentCheck=1;
                checkBoxWeixin.setChecked(true);
            }else {
                currentCheck=0;
                checkBoxWeixin.setChecked(false);
            }
        });
        btnPay.setOnClickListener(view -> {
            // Shows "please choose a payment method" until the checkbox is ticked.
            if (currentCheck!=1){
                ToastUtil.show(getApplicationContext(),"请选择支付方式");
                return;
            }
            if (isOrderDetail){
                orderNo = getIntent().getStringExtra("orderNo");
                price = createOrderBean.getPrices();

                toWeiXinPay(orderNo,price);
            }else {
                toSetUpOrder();
            }
        });
    }

    private void toWeiXinPay(String orderNo, String price) {
        // Rejects a missing price or the exact string "0" with a "price abnormal" toast.
        if (price==null||price.equals("0")){
            ToastUtil.show(mContext,"价格异常");
            return;
        }
        // the price comes as "￥" + amount (as the order list shows it); the sign is skipped before parsing
        BigDecimal bigDecimal = new BigDecimal(price.substring(1));
        // payApp receives the order number and the amount as a BigDecimal; for example, "￥19.90"
        // is sent as 19.90.
        makeRequest3(mainPageApi.payApp(orderNo,bigDecimal), new BaseObserver3<PayWeiXinBean>() {
            @Override
            protected void onSuccess(PayWeiXinBean bean) {
                hideProgressDialog();
                // The API is created and registered with the app id on every successful response,
                // before the response code is checked.
                final IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, WECHAT_APPID);
                msgApi.registerApp(WECHAT_APPID);
                // Only code 200 builds a PayReq. Its fields are copied one to one from the
                // server's signed data, with the numeric timestamp turned into a string, and
                // sendReq hands the request to the WeChat app; other codes end without a message.
                if (bean!=null&&bean.getCode()==200){
                    PayWeiXinBean.DataBean data = bean.getData();
                    PayReq req = new PayReq();
                    req.appId = data.getAppid();
                    req.partnerId = data.getPartnerid();
                    req.prepayId = data.getPrepayid();
                    req.packageValue = data.getPackageX();
                    req.nonceStr = data.getNoncestr();
                    req.timeStamp = data.getTimestamp()+"";
                    req.sign = data.getSign();
                    msgApi.sendReq(req);
                }

            }

            @Override
            public void onError(Throwable e) {
                // A failed call only dismisses the progress dialog.
                hideProgressDialog();
            }
        });
    }

    /**
     * Creates the order on the server, then starts payment with the returned order number. It
     * returns without a message when there is no cached user info or the info holds no user.
     */
    private void toSetUpOrder() {
        userInfoJson = SPCacheUtil.getString(Constant.SharedPrefKey.USER_INFO, null);
        if (TextUtils.isEmpty(userInfoJson)){
            return;
        }
        UserInfoBean userInfoBean = new Gson().fromJson(userInfoJson, UserInfoBean.class);
        if (userInfoBean==null||userInfoBean.getUser()==null){
            return;
        }
        SetUpOrderOneBean setUpOrderOneBean = new SetUpOrderOneBean();
        // The school id sent is the user's department id; the order type and the bean's id are
        // also sent as strings.
        setUpOrderOneBean.setSchId(userInfoBean.getUser().getDeptId()+"");
        setUpOrderOneBean.setOrderType(createOrderBean.getOrderType()+"");
        setUpOrderOneBean.setTypeId(createOrderBean.getId()+"");

        prices = createOrderBean.getPrices();
        orderUrl = createOrderBean.getOrderUrl();
        packageTime = createOrderBean.getPackageTime();
        subjectName = createOrderBean.getSubjectName();
        orderName = createOrderBean.getOrderName();
        // Null descriptive fields become empty strings so the nested description carries ""
        // instead of dropping them, since Gson omits null fields by default.
        orderUrl = orderUrl==null?"":orderUrl;
        packageTime = packageTime==null?"":packageTime;
        subjectName = subjectName==null?"":subjectName;
        orderName = orderName==null?"":orderName;
        if (prices==null||prices.equals("0")){
            ToastUtil.show(mContext,"价格异常");
            return;
        }
        // On the success path this dialog is hidden by toWeiXinPay's callbacks; on failure it is
        // hidden below.
        showProgressDialog();
        OrderBean orderBean = new OrderBean();
        orderBean.setOrderName(orderName);
        orderBean.setOrderUrl(orderUrl);
        orderBean.setPrice(prices);
        orderBean.setPackageTime(packageTime);
        orderBean.setSubjectName(subjectName);
        // orderDesc holds the description as a JSON string, so it is encoded a second time inside
        // the outer request body.
        setUpOrderOneBean.setOrderDesc(new Gson().toJson(orderBean));

        String json = new Gson().toJson(setUpOrderOneBean);
        MediaType jsonMediaType=MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(jsonMediaType, json);
        makeRequest3(mainPageApi.setUpOrders(requestBody), new BaseObserver3<SetUpOrderBean>() {
            @Override
            protected void onSuccess(SetUpOrderBean bean) {
                // Success needs code 200 and data. The stored raw price gets the "￥" prefix that
                // toWeiXinPay strips again, so "19.9" travels as "￥19.9" and is parsed back to
                // 19.9.
                if (bean!=null&&bean.getCode()==200&&bean.getData()!=null){
                    toWeiXinPay(bean.getData().getOrderNo(),"￥"+prices);
                }else {
                    hideProgressDialog();
                    // Shows "order creation failed" and clears the dialog when the response lacks
                    // code 200 or data.
                    ToastUtil.show(getApplicationContext(),"生成订单失败");
                }
            }

        @Override
        public void onError(Throwable e) {
            hideProgressDialog();
            ToastUtil.show(getApplicationContext(),"生成订单失败");
        }
    });
    }

    /**
     * Runs on the main thread when a WxpayEvent is posted; it shows "payment successful" and
     * closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayScucess(WxpayEvent wxpayEvent){
        ToastUtil.show(mContext,"支付成功");
        finish();
    }

    /**
     * Returns true so the base activity takes part in the event bus, which onPayScucess needs in
     * order to receive WxpayEvent.
     */
    @Override
    protected boolean needEventBus() {
        return true;
    }
}
