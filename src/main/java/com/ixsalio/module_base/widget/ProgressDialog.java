/*
 * Builds its loading view in code as a vertical LinearLayout with a ProgressBar above one line of
 * text, on a rounded background. The window background is made transparent so only that rounded
 * box shows. Touching outside never dismisses it, and setCancelAble decides whether the back key
 * does.
 */
package com.ixsalio.module_base.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中的对话框：转圈加提示文字
 */
public class ProgressDialog extends Dialog {

    private final TextView mContent;

    public ProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are given in dp and multiplied by density: at density 3, the 20 dp padding becomes
        // 60 px and the 120 dp minimum width 360 px.
        int padding = (int) (20 * density);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.setMinimumWidth((int) (120 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(8 * density);
        layout.setBackground(background);

        layout.addView(new ProgressBar(context));
        mContent = new TextView(context);
        mContent.setTextColor(Color.WHITE);
        // This setTextSize takes sp.
        mContent.setTextSize(14);
        mContent.setGravity(Gravity.CENTER);
        mContent.setText("加载中...");
        mContent.setPadding(0, padding / 2, 0, 0);
        layout.addView(mContent);

        setContentView(layout);
        // Without a transparent window background, the default dialog frame would show around the
        // rounded box.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
    }

    public void setCancelAble(boolean cancelAble) {
        setCancelable(cancelAble);
    }

    public void setContent(String content) {
        mContent.setText(content);
    }
}
