/*
 * Counts down an unpaid order through CountDownTimer's callbacks. Each tick shows the time left on
 * the given views, and the end switches the page to the cancelled state by hiding the buttons and
 * changing the texts and image. The caller starts the countdown.
 */
package com.ixsalio.module_base.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsalio.tenmin.R;

/**
 * 待支付订单的倒计时，结束后把页面显示为已取消
 */
public class OrderCountDownUtil extends CountDownTimer {

    private final TextView content;
    private final TextView status;
    private final ImageView image;
    private final LinearLayout buttonLayout;
    private final Context context;

    public OrderCountDownUtil(long millisInFuture, int countDownInterval, TextView content, TextView status,
                              ImageView image, LinearLayout buttonLayout, Context context) {
        super(millisInFuture, countDownInterval);
        this.content = content;
        this.status = status;
        this.image = image;
        this.buttonLayout = buttonLayout;
        this.context = context;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds, then split into minutes and seconds: 125000 ms gives 125 s, shown as
        // 2分5秒.
        long seconds = millisUntilFinished / 1000;
        status.setText("待支付");
        content.setText("请在" + seconds / 60 + "分" + seconds % 60 + "秒内完成支付，超时订单将自动取消");
    }

    @Override
    public void onFinish() {
        buttonLayout.setVisibility(View.GONE);
        status.setText("已取消");
        content.setText("您的订单已取消");
        // Replaces the image's background, not its source drawable.
        image.setBackground(context.getDrawable(R.drawable.cancel));
    }
}
