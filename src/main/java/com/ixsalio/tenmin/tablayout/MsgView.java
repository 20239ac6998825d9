/*
 * Subclass of FlycoTabLayout's MsgView that adds nothing: each constructor passes straight to the
 * library's matching one, letting code refer to it under this package.
 */
package com.ixsalio.tenmin.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 标签上的消息提示，沿用 FlycoTabLayout 的 MsgView
 */
public class MsgView extends com.flyco.tablayout.widget.MsgView {

    public MsgView(Context context) {
        super(context);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
