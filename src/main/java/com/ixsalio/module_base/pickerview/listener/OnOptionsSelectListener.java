/*
 * Receives a confirmed choice as three indexes plus the clicked view.
 */
package com.ixsalio.module_base.pickerview.listener;

import android.view.View;

/**
 * 确定选择的回调
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
