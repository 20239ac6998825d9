/*
 * Shows a centered tip dialog from the dialog_member_expired_tip layout over a half-dimmed
 * background. Touching outside cancels it, and its single button only dismisses it. Both
 * constructors build the base dialog first and then run the same setup.
 */
package com.mivatia.aliyunplayer.gesture.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import com.ralreto.module_aliyun.R;

public class MemberExepireTipsDialog extends BaseDialog {

    public MemberExepireTipsDialog(Context context) {
        super(context);
        init(context,0);
    }

    public MemberExepireTipsDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context,0);
    }

    private void init(Context context, int resId){
        // The layout must be set before initData runs, because findViewById looks for btn_sure
        // inside it.
        contentView(R.layout.dialog_member_expired_tip);
        dimAmount(0.5f);
        canceledOnTouchOutside(true);
        gravity(Gravity.CENTER);
        initData(context);
    }

    private void initData(Context context) {
        Button btnSure = findViewById(R.id.btn_sure);
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
