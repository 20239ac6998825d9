/*
 * Builds a title-less dialog from a layout, centered and sized from the screen width; the caller
 * shows it.
 */
package com.ixsalio.module_base.update.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

public class BaseDialogUtil {

    /**
     * 居中显示的对话框，内容为 layoutRes，宽度为屏幕的 4/5
     */
    public static Dialog getCenterDialog(Context context, int layoutRes) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutRes);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // A 1080 px wide screen gives 1080 * 4 / 5 = 864 px; the multiply runs first, so the
        // integer division truncates only once.
        window.setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }
}
