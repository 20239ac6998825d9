/*
 * Receives each wheel's current index after a wheel settles on a new item.
 */
package com.ixsalio.module_base.pickerview.listener;

/**
 * 滚轮停在新的一项时回调各列的序号
 */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
