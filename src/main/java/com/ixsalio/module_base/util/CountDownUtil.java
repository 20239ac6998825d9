/*
 * Counts down on a TextView: each tick disables it in grey with the seconds left, and at the end
 * it is re-enabled in orange; the caller calls start().
 */
package com.ixsalio.module_base.util;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 倒计时
 */
public class CountDownUtil extends CountDownTimer {


    private TextView textView;

    public CountDownUtil(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        textView.setTextColor(Color.parseColor("#CCCCCC"));
        // Integer division truncates, e.g. 59900 ms shows "59s".
        textView.setText("重新获取(" + millisUntilFinished / 1000 + "s)");

    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setTextColor(Color.parseColor("#F75316"));
        textView.setText("重新获取");
    }


}
