/*
 * Shows a centered prompt whose button calls the registered onLoginDialog callback, if one is set,
 * and then dismisses the dialog. When built with isMember true, the two tip lines are replaced
 * with text saying membership is active and asking the user to log in again. Touching outside does
 * not cancel it, because setCanceledOnTouchOutside(false) runs after canceledOnTouchOutside(true).
 */
package com.mivatia.aliyunplayer.gesture.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralreto.module_aliyun.R;

public class MemberPromptDialog extends BaseDialog {

    private onLoginDialog onLoginDialog;
    private Button btnGotoLogin;
    private TextView tvTips, tvTips1;

    private boolean isMember;

    public MemberPromptDialog(Context context) {
        super(context);
        init(context, 0);
    }

    public MemberPromptDialog(Context context, boolean isMember) {
        super(context);
        // The flag must be set before init, because initData reads it once to choose the texts;
        // the other constructors leave it false.
        this.isMember = isMember;
        init(context, 0);
    }

    public MemberPromptDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context, 0);
    }


    private void init(Context context, int themeResId) {
        contentView(R.layout.dialog_member_prompt_tips);
        dimAmount(0.5f);
        canceledOnTouchOutside(true);
        gravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        initData(context);
    }

    private void initData(final Context context) {
        btnGotoLogin = findViewById(R.id.btn_go_to_login);
        tvTips = findViewById(R.id.tv_tips);
        tvTips1 = findViewById(R.id.tv_tips1);
        if (isMember) {
            tvTips.setText("你的会员信息已开通");
            tvTips1.setText("请重新登陆刷新你的用户信息");
            tvTips1.setGravity(Gravity.CENTER);
        }
        btnGotoLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onLoginDialog) {
                    onLoginDialog.onLogin();
                }
                dismiss();
            }
        });
    }

    /**
     * The callback can be set after construction, since the click handler reads this field only
     * when the button is pressed.
     */
    public void setOnLoginDialog(onLoginDialog onLoginDialog) {
        this.onLoginDialog = onLoginDialog;
    }

    public interface onLoginDialog {
        void onLogin();
    }
}
