package com.mivatia.aliyunplayer.gesture.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Base of the player's dialogs. contentView sets the layout at once, so a subclass can look up
 * its views right after it.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected void contentView(int layoutResId) {
        setContentView(layoutResId);
    }

    protected void dimAmount(float amount) {
        getWindow().setDimAmount(amount);
    }

    protected void canceledOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
    }

    protected void gravity(int gravity) {
        getWindow().setGravity(gravity);
    }
}
