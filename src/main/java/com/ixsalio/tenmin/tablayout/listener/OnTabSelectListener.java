package com.ixsalio.tenmin.tablayout.listener;

/**
 * 标签选中回调，沿用 FlycoTabLayout 的 OnTabSelectListener
 */
public interface OnTabSelectListener extends com.flyco.tablayout.listener.OnTabSelectListener {
}
