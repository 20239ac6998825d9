/*
 * Receives the inflated picker layout so the caller can wire its buttons.
 */
package com.ixsalio.module_base.pickerview.listener;

import android.view.View;

/**
 * 自定义布局：布局加载后回调，用于设置按钮等
 */
public interface CustomListener {
    void customLayout(View v);
}
