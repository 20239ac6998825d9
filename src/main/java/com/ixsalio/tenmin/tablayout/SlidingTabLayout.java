/*
 * Subclass of FlycoTabLayout's SlidingTabLayout that adds no behaviour: each of the three
 * constructors forwards unchanged to the library's, so it can be named under this package.
 */
package com.ixsalio.tenmin.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 滑动标签栏，沿用 FlycoTabLayout 的 SlidingTabLayout
 */
public class SlidingTabLayout extends com.flyco.tablayout.SlidingTabLayout {

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
